/*
 * Client-only renderer that draws a rotating, color-cycling two-layer beam six units tall at a
 * DeepslateFurnaceEntity, and only when the entity's placer UUID equals one fixed UUID.
 * method_3569 derives the color from world time and hands off to renderBeamFromFurnace, which sets
 * up the matrix stack, picks one buffer per layer and calls renderBeamFace for each layer.
 * renderBeamFace emits every vertex through renderVertex. The last overrides return true
 * unconditionally and run a distance test against 256.
 */
package com.evtevan.deepslateindustries.renderers;

import com.evtevan.deepslateindustries.blockentities.DeepslateFurnaceEntity;

import java.awt.Color;
import java.util.Objects;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class DeepslateFurnaceRenderer implements class_827<DeepslateFurnaceEntity> {
    /**
     * One texture serves both beam layers; only the boolean passed to method_23592 differs between
     * them.
     */
    private static final class_2960 BEAM_TEXTURE = class_2960.method_60656("textures/entity/beacon_beam.png");

    public DeepslateFurnaceRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(DeepslateFurnaceEntity entity, float tickDelta, class_4587 matrices, class_4597 vcp, int light, int overlay) {
        final class_310 client = class_310.method_1551();
        final UUID clientUUID = client.method_1548().method_44717();
        final UUID PlacedUUID = entity.getPlacerUuid();

        // Nothing is drawn unless both UUIDs are present; clientUUID plays no other part.
        if (clientUUID == null || entity.getPlacerUuid() == null)
            return;

        if (Objects.equals(PlacedUUID, UUID.fromString("11111111-2222-4333-8444-555555555555"))) {
            // The hue cycles through [0, 1) every 200 units of world time: for example, time 250
            // gives 50 / 200 = 0.25, which HSBtoRGB at full saturation and brightness turns into
            // 0x80FF00.
            float hue = (entity.method_10997().method_8510() % 200L) / 200.0F;
            int rgb = Color.HSBtoRGB(hue, 1.0F, 1.0F);
            int color = 0xFF000000 | rgb; // Set alpha to 255 (fully opaque)

            renderBeamFromFurnace(matrices, vcp, tickDelta, entity.method_10997().method_8510(), entity.method_11016(), color, 6);
        }
    }

    /**
     * Emits two quads of four vertices each, one between corners 1 and 2 and one between corners 4
     * and 3. Top vertices (yEnd) take v1 and bottom ones take v2, and u runs from u2 to u1 across
     * each quad.
     */
    private void renderBeamFace(class_4587.class_4665 matrix, class_4588 vertices, int color, int yStart, int yEnd, float x1, float z1, float x2, float z2, float x3, float z3, float x4, float z4, float u1, float u2, float v1, float v2) {
        renderVertex(matrix, vertices, color, yEnd, x1, z1, u2, v1);
        renderVertex(matrix, vertices, color, yStart, x1, z1, u2, v2);
        renderVertex(matrix, vertices, color, yStart, x2, z2, u1, v2);
        renderVertex(matrix, vertices, color, yEnd, x2, z2, u1, v1);
        renderVertex(matrix, vertices, color, yEnd, x4, z4, u2, v1);
        renderVertex(matrix, vertices, color, yStart, x4, z4, u2, v2);
        renderVertex(matrix, vertices, color, yStart, x3, z3, u1, v2);
        renderVertex(matrix, vertices, color, yEnd, x3, z3, u1, v1);
    }

    /**
     * Every vertex gets the given color plus the same fixed overlay, the light constant and the
     * trailing (0, 1, 0); y is an int, so layer heights are whole units.
     */
    private void renderVertex(class_4587.class_4665 matrix, class_4588 consumer, int color, int y, float x, float z, float u, float v) {
        consumer.method_56824(matrix, x, y, z).method_39415(color).method_22913(u, v).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(matrix, 0.0F, 1.0F, 0.0F);
    }

    private void renderBeamFromFurnace(class_4587 matrices, class_4597 vertexConsumers, float tickDelta, long worldTime, class_2338 pos, int color, int height) {
        float beamRadiusInner = 0.2F;
        float beamRadiusOuter = 0.25F;
        // floorMod keeps the base in [0, 40) even for negative time, so scroll lies in [0, 41) and
        // drives both texture scrolling and rotation.
        float scroll = Math.floorMod(worldTime, 40) + tickDelta;
        float scrollOffset = class_3532.method_22450(scroll * 0.2F - class_3532.method_15375(scroll * 0.1F));
        // Starts at the block: the matrices are already in the block's own space.
        int startY = 0;
        int endY = startY + height;

        matrices.method_22903();
        // A half-unit shift on x and z centers the beam in the block column.
        matrices.method_22904(0.5, 0.0, 0.5);
        // This second push scopes the rotation to the inner layer only; it is popped before the
        // outer layer, so the outer square does not spin. For example, the angle is -45 degrees at
        // scroll 0 and 0 degrees at scroll 20.
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(scroll * 2.25F - 45.0F));

        class_4588 innerConsumer = vertexConsumers.getBuffer(class_1921.method_23592(BEAM_TEXTURE, false));
        // v spans height units, so the texture repeats six times along a six-tall beam and slides
        // with scrollOffset.
        float vStart = -1.0F + scrollOffset;
        float vEnd = height + vStart;
        // The inner corners (0, r), (r, 0), (-r, 0) and (0, -r) give two edges of a diamond of
        // radius 0.2.
        renderBeamFace(matrices.method_23760(), innerConsumer, color, startY, endY, 0.0F, beamRadiusInner, beamRadiusInner, 0.0F, -beamRadiusInner, 0.0F, 0.0F, -beamRadiusInner, 0.0F, 1.0F, vEnd, vStart);
        matrices.method_22909();

        class_4588 outerConsumer = vertexConsumers.getBuffer(class_1921.method_23592(BEAM_TEXTURE, true));
        // Keeps the RGB bits and sets alpha to 0x20 (32 of 255); for example, 0xFF80FF00 becomes
        // 0x2080FF00.
        int outerColor = (color & 16777215) | 0x20000000;
        // The outer corners give two opposite faces, at z = -0.25 and z = 0.25, of an unrotated
        // square 0.5 wide.
        renderBeamFace(matrices.method_23760(), outerConsumer, outerColor, startY, endY, -beamRadiusOuter, -beamRadiusOuter, beamRadiusOuter, -beamRadiusOuter, -beamRadiusOuter, beamRadiusOuter, beamRadiusOuter, beamRadiusOuter, 0.0F, 1.0F, height + vStart, vStart);
        matrices.method_22909();
    }

    @Override
    public boolean method_3563(DeepslateFurnaceEntity blockEntity) {
        return true;
    }

    public int method_33893() {
        return 256; // Adjust the value as needed
    }

    @Override
    public boolean method_33892(DeepslateFurnaceEntity blockEntity, class_243 pos) {
        class_243 blockPosCenter = class_243.method_24953(blockEntity.method_11016()).method_18805(1, 0, 1);
        pos = pos.method_18805(1, 0, 1);
        return blockPosCenter.method_24802(pos, method_33893());
    }
}
