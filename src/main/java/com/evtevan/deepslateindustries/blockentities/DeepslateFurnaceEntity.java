/*
 * Furnace block entity that records, by UUID, the player who placed it and stores that UUID under
 * "placer_uuid" in both its saved data and the data sent to clients. setPlacer records the UUID
 * and marks the entity changed so it gets saved. isPlacedBy compares against it. sync pushes the
 * current block state to clients from the server side only.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3858;
import net.minecraft.class_3956;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class DeepslateFurnaceEntity extends FurnaceEntity {
  private UUID placerUuid;

  public DeepslateFurnaceEntity(class_2338 pos, class_2680 state) {
    super(BlockEntityRegistry.DEEPSLATE_FURNACE_ENTITY, pos, state, class_3956.field_17546);
    this.cookSpeedBonus = 80;
  }

  @Override
  protected class_2561 method_17823() {
    return class_2561.method_43471(
        class_2960.method_60655(
                DeepslateIndustries.MOD_ID,
                "container.deepslate_furnace")
            .method_42094());
  }

  @Override
  protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
    return new class_3858(
        syncId, playerInventory, this, this.propertyDelegate);
  }

  @Override
  protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11007(nbt, registryLookup);
    if (placerUuid != null)
      nbt.method_25927("placer_uuid", placerUuid);
  }

  @Override
  protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11014(nbt, registryLookup);
    // The key check means data without a placer leaves any UUID already held in place, rather than
    // clearing it.
    if (nbt.method_10545("placer_uuid"))
      placerUuid = nbt.method_25926("placer_uuid");
  }

  @Nullable
  @Override
  public class_2596<class_2602> method_38235() {
    // The update packet is built from method_16887 below, so it carries the placer UUID too.
    return class_2622.method_38585(this);
  }

  @Override
  public class_2487 method_16887(class_7225.class_7874 registryLookup) {
    class_2487 nbt = super.method_16887(registryLookup);
    // Adding the UUID here puts it in the chunk data and in the update packet, not only in saved
    // data.
    if (placerUuid != null)
      nbt.method_25927("placer_uuid", placerUuid);
    return nbt;
  }

  public void sync() {
    // Acts only when the entity sits in a server world; old and new state are the same, so flag 2
    // just resends the block to clients.
    if (this.field_11863 != null && !this.field_11863.field_9236) {
      this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 2);
    }
  }

  public void setPlacer(class_1657 player) {
    this.placerUuid = player.method_5667();
    DeepslateIndustries.LOGGER.info("? Placer UUID Set: {}", placerUuid);
    this.method_5431();
  }

  public UUID getPlacerUuid() {
    return placerUuid;
  }

  public boolean isPlacedBy(UUID uuid) {
    // An unset placer matches no UUID, a null argument included.
    return placerUuid != null && placerUuid.equals(uuid);
  }

}
