/*
 * Fluid pipe block entity with a tank capped at 1000 units. On each server tick it first refills
 * when blank, from the sides marked extracting, then pushes the tank content along the path the
 * shared fluid network manager returns. Only the fluids a filled cauldron can hold pass the
 * transfer filter, and cauldrons are emptied into the tank or filled from it. The pipe registers
 * with the network manager on load in a server world or on its first server tick, and removes
 * itself when the entity is removed. The network id, extracting sides and tank are saved together
 * and sent to clients.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.pipenetwork.FluidPipeNetworkManager;
import com.evtevan.deepslateindustries.pipenetwork.PipeType;
import com.evtevan.deepslateindustries.pipes.FluidPipeBlock;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageUtil;
import net.fabricmc.fabric.api.transfer.v1.storage.base.ResourceAmount;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleVariantStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_5558;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class FluidPipeBlockEntity extends class_2586 implements class_5558<FluidPipeBlockEntity> {

  /**
   * The tank itself accepts any variant; the fluid limit comes from the filter passed to
   * StorageUtil.move and from the cauldron checks.
   */
  private final SingleVariantStorage<FluidVariant> tank =
      new SingleVariantStorage<>() {

        @Override
        protected FluidVariant getBlankVariant() {
          return FluidVariant.blank();
        }

        @Override
        protected long getCapacity(FluidVariant v) {
          return 1000L;
        }

        @Override
        protected boolean canInsert(FluidVariant v) {
          return true;
        }

        @Override
        protected boolean canExtract(FluidVariant v) {
          return true;
        }

        // When a transaction aborts, both amount and variant come back from the snapshot, so a
        // drained tank holds its old fluid again.
        @Override
        protected void readSnapshot(ResourceAmount<FluidVariant> snapshot) {
          super.readSnapshot(snapshot);
          this.amount = snapshot.amount();
          this.variant = snapshot.resource();
        }

      };

  /**
   * This filter is used for every storage move in or out; any other fluid stays where it is.
   */
  private static boolean isAllowedFluid(FluidVariant var) {
    class_3611 f = var.getFluid();
    return f == class_3612.field_15910 || f == class_3612.field_15908;
  }

  /**
   * Sides pulled from; saved as a bitmask, and the blocks beside them end a push in tick.
   */
  private final Set<class_2350> extractingDirs = EnumSet.noneOf(class_2350.class);
  private boolean networkRegistered = false;
  /**
   * It is -1 until an id is set; readNbt replaces it with the saved value, which is 0 when the key
   * is absent.
   */
  private int networkId = -1;

  public FluidPipeBlockEntity(class_2338 pos, class_2680 state) {
    super(BlockEntityRegistry.FLUID_PIPE, pos, state);
  }

  public void setNetworkId(int id) {
    this.networkId = id;
    this.method_5431();
  }

  public int getNetworkId() {
    return this.networkId;
  }

  /**
   * False before the entity has a world, otherwise it reads this side's connection property from
   * the block state.
   */
  public boolean canConnect(class_2350 dir) {
    return this.field_11863 != null &&
        this.field_11863.method_8320(this.field_11867).method_11654(FluidPipeBlock.propFor(dir));
  }

  public boolean isExtracting(class_2350 dir) {
    return this.extractingDirs.contains(dir);
  }

  public void toggleExtract(class_2350 dir) {
    if (this.extractingDirs.contains(dir))
      this.extractingDirs.remove(dir);
    else
      this.extractingDirs.add(dir);
    this.method_5431();
  }

  @Override
  public void method_11012() {
    super.method_11012();

    if (!this.field_11863.field_9236) {
      FluidPipeNetworkManager.getInstance().removePipe(this.field_11863, this.field_11867);
    }
  }

  @Override
  public void tick(class_1937 world, class_2338 pos, class_2680 state, FluidPipeBlockEntity blockEntity) {

    // The flag keeps registration to once, whether readNbt or this tick does it first.
    if (!this.networkRegistered && !world.field_9236) {
      FluidPipeNetworkManager.getInstance().registerPipe(world, pos, PipeType.FLUID);
      this.networkRegistered = true;
    }

    if (world.field_9236)
      return;

    // Pull from the first extracting side that yields fluid, either a fluid storage or a filled cauldron
    if (this.tank.isResourceBlank()) {

      // Runs only while the tank is blank, so a pipe never mixes two fluids; sides are tried in
      // direction ordinal order, EnumSet's order.
      for (class_2350 dir : this.extractingDirs) {

        class_2338 adjacent = pos.method_10093(dir);

        // The neighbour is asked from its face that points back at this pipe.
        Storage<FluidVariant> neighbour = FluidStorage.SIDED.find(
            world, adjacent, dir.method_10153());

        if (neighbour != null) {
          try (Transaction tx = Transaction.openOuter()) {

            // For a blank tank this moves at most its 1000-unit capacity; moving something commits
            // and ends the side search.
            long moved = StorageUtil.move(
                neighbour, this.tank,
                FluidPipeBlockEntity::isAllowedFluid,
                Long.MAX_VALUE,
                tx);

            if (moved > 0) {
              tx.commit();
              blockEntity.method_5431();
              break;
            }
          }
        }

        // Reached when the side has no storage or gave nothing; a filled cauldron there is tried
        // next.
        class_2680 nbState = world.method_8320(adjacent);
        FluidVariant var = null;
        if (nbState.method_27852(class_2246.field_27097))
          var = FluidVariant.of(class_3612.field_15910);
        else if (nbState.method_27852(class_2246.field_27098))
          var = FluidVariant.of(class_3612.field_15908);

        if (var != null && isAllowedFluid(var)) {

          // The cauldron is emptied before and outside the transaction, so it stays empty however
          // much the insert takes; a blank tank takes up to 1000 units.
          world.method_8652(adjacent, class_2246.field_10593.method_9564(), 3);

          try (Transaction tx = Transaction.openOuter()) {

            long inserted = this.tank.insert(var, Long.MAX_VALUE, tx);

            if (inserted > 0) {
              tx.commit();
              blockEntity.method_5431();
            }
          }
          // The search stops at the first filled cauldron, even if nothing was inserted.
          break;
        }
      }
    }

    // This also runs right after a refill, so fluid pulled in this tick can move on in the same
    // tick.
    if (!this.tank.isResourceBlank()) {
      FluidVariant var = this.tank.getResource();

      // This is the push budget for the tick, e.g. a tank of 1000 units lets at most 1000 move
      // across all targets.
      long toPush = this.tank.getAmount();
      // These are the blocks the fluid came from; reaching one on the path ends pushing, so fluid
      // is not sent straight back.
      Set<class_2338> sourcePositions = this.extractingDirs.stream()
          .map(pos::method_10093)
          .collect(Collectors.toSet());

      List<class_2338> path = FluidPipeNetworkManager.getInstance()
          .findPath(world, pos, PipeType.FLUID, null);

      for (class_2338 target : path) {

        // This uses return, not continue: a source position or a spent budget ends the whole tick.
        if (toPush <= 0 || sourcePositions.contains(target))
          return;

        // Only a target directly beside this pipe gets a side, the face pointing back at the pipe;
        // any farther target gets null, skips the storage query and reaches only the cauldron
        // check.
        class_2350 side = Arrays.stream(class_2350.values())
            .filter(d -> pos.method_10093(d).equals(target))
            .findFirst().map(class_2350::method_10153)
            .orElse(null);

        Storage<FluidVariant> dest = side != null
            ? FluidStorage.SIDED.find(world, target, side)
            : null;

        if (dest != null) {
          try (Transaction tx = Transaction.openOuter()) {
            // On a commit the budget shrinks, and the target's block entity is marked changed and
            // resent with flag 3 so clients see its new content.
            long moved = StorageUtil.move(
                this.tank, dest,
                FluidPipeBlockEntity::isAllowedFluid,
                Long.MAX_VALUE,
                tx);
            if (moved > 0) {
              tx.commit();
              toPush -= moved;
              blockEntity.method_5431();
              class_2586 destBe = world.method_8321(target);
              if (destBe != null) {
                destBe.method_5431();
                world.method_8413(target, world.method_8320(target),
                    world.method_8320(target), 3);
              }
            }
          }
          if (toPush <= 0)
            return;
        }

        // An empty cauldron on the path gets filled with the whole tank content
        class_2680 posState = world.method_8320(target);
        // The cauldron is set before the tank is drained, and the drain takes all of var still in
        // the tank, whatever the amount.
        if (posState.method_27852(class_2246.field_10593)) {

          class_2680 cauldronState = null;
          class_3611 f = var.getFluid();
          if (f == class_3612.field_15910)
            cauldronState = class_2246.field_27097.method_9564();
          else if (f == class_3612.field_15908)
            cauldronState = class_2246.field_27098.method_9564();

          if (cauldronState != null) {
            world.method_8652(target, cauldronState, 3);

            try (Transaction tx = Transaction.openOuter()) {
              long drained = this.tank.extract(var, Long.MAX_VALUE, tx);
              if (drained > 0) {
                tx.commit();
                blockEntity.method_5431();
              }
            }
            // Filling one cauldron ends pushing for this tick.
            return;
          }
        }
      }

    }
  }

  @Override
  protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11007(nbt, registryLookup);

    nbt.method_10569("NetworkId", this.networkId);

    // One bit per direction ordinal
    int bits = 0;
    for (class_2350 d : this.extractingDirs) {
      bits |= 1 << d.ordinal();
    }
    // Each side sets the bit at its ordinal, e.g. sides with ordinals 1 and 2 give 2 + 4 = 6.
    nbt.method_10569("ExtractingBits", bits);

    class_2487 tankNbt = new class_2487();
    SingleVariantStorage.writeNbt(this.tank, FluidVariant.CODEC, tankNbt, registryLookup);
    nbt.method_10566("Tank", tankNbt);
  }

  @Override
  public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11014(nbt, registryLookup);

    // A missing key reads as 0, not the -1 a fresh pipe starts with.
    this.networkId = nbt.method_10550("NetworkId");

    this.extractingDirs.clear();
    int bits = nbt.method_10550("ExtractingBits");
    for (class_2350 d : class_2350.values())
      if ((bits & (1 << d.ordinal())) != 0)
        this.extractingDirs.add(d);

    // Without a Tank key the tank keeps its current content.
    if (nbt.method_10545("Tank")) {
      class_2487 tankNbt = nbt.method_10562("Tank");
      SingleVariantStorage.readNbt(this.tank, FluidVariant.CODEC, FluidVariant::blank, tankNbt, registryLookup);
    }

    // Registering here needs the world already set; the flag keeps tick from registering again.
    if (!this.networkRegistered && this.field_11863 != null && !this.field_11863.field_9236) {
      FluidPipeNetworkManager.getInstance().registerPipe(this.field_11863, this.field_11867, PipeType.FLUID);
      this.networkRegistered = true;
    }
  }

  @Override
  public class_2487 method_16887(class_7225.class_7874 registryLookup) {
    // The chunk data is the full saved data, tank and extracting sides included, and method_38235
    // sends the same in the update packet.
    return super.method_38242(registryLookup);
  }

  @Nullable
  @Override
  public class_2596<class_2602> method_38235() {
    return class_2622.method_38585(this);
  }

  public Set<class_2350> getExtractingDirs() {
    // Returned as a read-only view, so sides change only through toggleExtract, which also marks
    // the entity changed.
    return Collections.unmodifiableSet(this.extractingDirs);
  }

  /**
   * Maps each of the six directions to its extract property on the pipe block; the switch covers
   * every constant, so it needs no default.
   */
  private class_2746 getExtractProperty(class_2350 d) {
    return switch (d) {
      case field_11043 -> FluidPipeBlock.EXTRACT_NORTH;
      case field_11035 -> FluidPipeBlock.EXTRACT_SOUTH;
      case field_11034 -> FluidPipeBlock.EXTRACT_EAST;
      case field_11039 -> FluidPipeBlock.EXTRACT_WEST;
      case field_11036 -> FluidPipeBlock.EXTRACT_UP;
      case field_11033 -> FluidPipeBlock.EXTRACT_DOWN;
    };
  }

}
