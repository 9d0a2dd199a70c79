package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.pipenetwork.EnergyPipeNetworkManager;
import com.evtevan.deepslateindustries.pipenetwork.PipeType;
import com.evtevan.deepslateindustries.pipes.EnergyPipeBlock;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import java.util.EnumSet;
import java.util.Set;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5558;
import net.minecraft.class_7225;

import team.reborn.energy.api.EnergyStorage;
import team.reborn.energy.api.base.SimpleEnergyStorage;

/**
 * Pipe block entity holding a small energy buffer and handing it to the machines its network
 * reaches each server tick.
 */
public class EnergyPipeBlockEntity extends class_2586 implements class_5558<EnergyPipeBlockEntity> {

  /**
   * Extracting sides are kept here and toggled, but tick hands energy to every machine of the
   * network whatever this set holds.
   */
  private final Set<class_2350> extractingDirs = EnumSet.noneOf(class_2350.class);
  private boolean networkRegistered = false;
  private int networkId = -1;

  public final SimpleEnergyStorage energyStorage =
      new SimpleEnergyStorage(1_000L, 256L, 256L) {
        @Override
        protected void onFinalCommit() {
          EnergyPipeBlockEntity.this.method_5431();
        }
      };

  public EnergyPipeBlockEntity(class_2338 pos, class_2680 state) {
    super(BlockEntityRegistry.ENERGY_PIPE, pos, state);
  }

  @Override
  protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11007(nbt, registryLookup);
    nbt.method_10544("Energy", energyStorage.amount);
    // One bit per direction ordinal, as the other pipes save theirs.
    int bits = 0;
    for (class_2350 d : extractingDirs)
      bits |= 1 << d.ordinal();
    nbt.method_10569("ExtractingBits", bits);
  }

  @Override
  protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11014(nbt, registryLookup);
    // A missing "Energy" key reads as 0, so an old or empty tag leaves the buffer empty.
    energyStorage.amount = nbt.method_10537("Energy");
    extractingDirs.clear();
    int bits = nbt.method_10550("ExtractingBits");
    for (class_2350 d : class_2350.values())
      if ((bits & (1 << d.ordinal())) != 0)
        extractingDirs.add(d);
  }

  public void setNetworkId(int id) {
    this.networkId = id;
    this.method_5431();
  }

  public int getNetworkId() {
    return this.networkId;
  }

  public boolean canConnect(class_2350 dir) {
    return field_11863 != null && field_11863.method_8320(field_11867)
        .method_11654(EnergyPipeBlock.propFor(dir));
  }

  public boolean isExtracting(class_2350 dir) {
    return this.extractingDirs.contains(dir);
  }

  public Set<class_2350> getExtractingDirs() {
    return extractingDirs;
  }

  public void toggleExtract(class_2350 dir) {
    if (extractingDirs.contains(dir))
      extractingDirs.remove(dir);
    else
      extractingDirs.add(dir);
    this.method_5431();
  }

  @Override
  public void method_11012() {
    super.method_11012();

    // field_11863 is used without a null check here, unlike canConnect.
    if (!field_11863.field_9236) {
      EnergyPipeNetworkManager.getInstance().removePipe(field_11863, this.field_11867);
    }
  }

  @Override
  public void tick(class_1937 world, class_2338 pos, class_2680 state, EnergyPipeBlockEntity blockEntity) {

    if (world.field_9236)
      return;

    // Registration happens lazily on the first server tick; the flag is never reset, so a pipe
    // registers once per entity instance.
    if (!networkRegistered) {
      EnergyPipeNetworkManager.getInstance().registerPipe(world, pos, PipeType.ENERGY);
      networkRegistered = true;
    }

    // An empty buffer has nothing to hand on, so the network search is skipped.
    if (energyStorage.amount <= 0)
      return;

    final long pushLimit = 256;

    // The machines this pipe's network reaches; pipes are passed through, never handed to, so
    // energy does not go back and forth between them.
    for (class_2338 destination : EnergyPipeNetworkManager.getInstance().getValidDestinations(world, pos, PipeType.ENERGY)) {

      // One outer transaction per machine, so each gets its own try at up to 256 units.
      try (Transaction tx = Transaction.openOuter()) {

        long extracted = energyStorage.extract(pushLimit, tx);
        if (extracted <= 0)
          continue;

        long inserted = 0;

        // The machine was found through a face that touches the network; the side-less query
        // answers the same storage.
        EnergyStorage external = EnergyStorage.SIDED.find(world, destination, null);

        if (external != null) {
          inserted = external.insert(extracted, tx);
        }

        // Put back whatever the machine did not accept
        long leftover = extracted - inserted;
        // Putting the rest back inside the same transaction keeps the buffer whole if the
        // machine takes only part.
        if (leftover > 0)
          energyStorage.insert(leftover, tx);

        // Nothing is committed unless something moved, so a refusing machine leaves no trace.
        if (inserted > 0) {
          tx.commit();
          method_5431();
        }

      }
    }
  }
}
