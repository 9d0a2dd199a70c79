// Stand-in for Minecraft 1.21.1 (intermediary names): AbstractBlock.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_2251 method_54095() {
        return field_23155;
    }

    public abstract class_1792 method_8389();

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> blockFromSettings) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(method_54096()).apply(instance, blockFromSettings));
    }

    public static <B extends class_4970> RecordCodecBuilder<B, class_2251> method_54096() {
        return class_2251.field_46532.fieldOf("properties").forGetter(class_4970::method_54095);
    }

    // ---- hooks, with the game's plain defaults ----

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every state gets this one fixed shape here, collidable or not, whereas the game's
        // default gives the block's outline shape when its settings are collidable and an empty
        // shape when they are not.
        return class_259.method_1077();
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) {
            world.method_8544(pos);
        }
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected boolean method_9542(class_2680 state) {
        return field_23155.randomTicks;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
    }

    /** Block settings: stored as given, mostly unread. */
    public static class class_2251 {
        public static final Codec<class_2251> field_46532 = Codec.unit(class_2251::method_9637);
        float hardness;
        float resistance;
        boolean collidable = true;
        boolean randomTicks;
        boolean opaque = true;
        boolean isAir;
        boolean solid;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_3620 mapColor;
        class_2498 soundGroup;
        class_3619 pistonBehavior;

        private class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_55226(class_4970 block) {
            class_2251 from = block.field_23155;
            class_2251 s = new class_2251();
            s.hardness = from.hardness;
            s.resistance = from.resistance;
            s.collidable = from.collidable;
            s.randomTicks = from.randomTicks;
            s.opaque = from.opaque;
            s.isAir = from.isAir;
            s.solid = from.solid;
            s.luminance = from.luminance;
            s.mapColor = from.mapColor;
            s.soundGroup = from.soundGroup;
            s.pistonBehavior = from.pistonBehavior;
            return s;
        }

        // The game's deep copy adds only predicates and the loot table, which are not kept here.
        public static class_2251 method_9630(class_4970 block) {
            return method_55226(block);
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            // A negative resistance is stored as given here, whereas the game's settings raise it
            // to 0.
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_36557(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            this.mapColor = color;
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            this.pistonBehavior = behavior;
            return this;
        }

        public class_2251 method_51369() {
            solid = true;
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        public class_2251 method_9640() {
            randomTicks = true;
            return this;
        }

        public class_2251 method_9634() {
            collidable = false;
            opaque = false;
            return this;
        }

        public class_2251 method_26250() {
            isAir = true;
            return this;
        }
    }

    /** A block state's public face: each call goes to the block's hook of the same meaning. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        protected abstract class_2680 method_26233();

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        public boolean method_26215() {
            return field_24739.field_23155.isAir;
        }

        public boolean method_26229() {
            return field_24739.method_9542(method_26233());
        }

        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
            field_24739.method_9514(method_26233(), world, pos, random);
        }

        public class_3610 method_26227() {
            return field_24739.method_9545(method_26233());
        }

        public void method_26197(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            field_24739.method_9536(method_26233(), world, pos, newState, moved);
        }

        public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            field_24739.method_9615(method_26233(), world, pos, oldState, notify);
        }

        public void method_26181(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
            field_24739.method_9612(method_26233(), world, pos, sourceBlock, sourcePos, notify);
        }

        public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return field_24739.method_9559(method_26233(), direction, neighborState, world, pos, neighborPos);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return field_24739.method_55766(method_26233(), world, hit.method_17777(), player, hit);
        }

        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_55765(stack, method_26233(), world, hit.method_17777(), player, hand, hit);
        }

        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
            return field_24739.method_9530(method_26233(), world, pos, context);
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return field_24739.method_9558(method_26233(), world, pos);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return field_24739.method_9598(method_26233(), rotation);
        }

        // Solid when the collision shape (the outline shape of a collidable block) covers the whole face.
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return field_24739.field_23155.collidable
                    && method_26172(world, pos, class_3726.method_16194()).coversFace(direction);
        }

        public boolean method_31709() {
            return field_24739 instanceof class_2343;
        }

        @Nullable
        public <T extends class_2586> class_5558<T> method_31708(class_1937 world, class_2591<T> type) {
            return field_24739 instanceof class_2343 provider ? provider.method_31645(world, method_26233(), type) : null;
        }
    }
}
