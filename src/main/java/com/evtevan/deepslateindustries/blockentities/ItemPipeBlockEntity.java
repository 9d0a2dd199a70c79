/*
 * Block entity for an item pipe that moves one buffered stack at a time from adjacent inventories
 * to inventories reached through the pipe network. On the server side, tick registers the pipe
 * with ItemPipeNetworkManager once. If the buffer is empty, it pulls up to 16 items from the first
 * side in extractingDirs that yields any. It then asks the manager for a path and inserts into the
 * first inventory on it that is not the source. The extracting sides are saved as a bitmask and
 * copied into the block state's EXTRACT_ properties when loaded.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.pipenetwork.ItemPipeNetworkManager;
import com.evtevan.deepslateindustries.pipenetwork.PipeType;
import com.evtevan.deepslateindustries.pipes.ItemPipeBlock;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_5558;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class ItemPipeBlockEntity extends class_2586 implements class_5558<ItemPipeBlockEntity> {

    /**
     * A single slot holds the stack in transit, so a pipe never carries more than one stack; tick
     * only extracts while this slot tests empty.
     */
    private final class_2371<class_1799> buffer = class_2371.method_10213(1, class_1799.field_8037);
    /**
     * Sides this pipe pulls from; stored in NBT as the ExtractingBits mask and mirrored into the
     * block state on load.
     */
    private final Set<class_2350> extractingDirs = EnumSet.noneOf(class_2350.class);
    /**
     * Guards registration with the network manager, which can happen in method_11014 or in the
     * first server-side tick, whichever comes first, so the pipe is registered only once.
     */
    private boolean networkRegistered = false;
    /**
     * Stays -1 until setNetworkId is called or a saved NetworkId is read.
     */
    private int networkId = -1;
    /**
     * Inventory the buffered stack came from, passed to findPath and compared in tick so items are
     * not pushed straight back. Reset when the buffer is empty at the start of a tick or after a
     * delivery.
     */
    private class_1263 lastSourceInventory = null;

    public ItemPipeBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityRegistry.ITEM_PIPE, pos, state);
    }

    public void setNetworkId(int id) {
        this.networkId = id;
        method_5431();
    }

    public int getNetworkId() {
        return networkId;
    }

    public class_2371<class_1799> getBuffer() {
        return buffer;
    }

    // --------- Extraction config ---------

    public boolean canConnect(class_2350 dir) {
        // Reads the connection flag from the current block state, so it needs field_11863 to be
        // set.
        class_2680 state = this.field_11863.method_8320(this.field_11867);
        return state.method_11654(ItemPipeBlock.propFor(dir));
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // The manager is only told about removal when field_11863.field_9236 is false, matching
        // the same check used for registration.
        if (!field_11863.field_9236) {
            ItemPipeNetworkManager.getInstance().removePipe(field_11863, field_11867);
        }
    }

    public boolean isExtracting(class_2350 dir) {
        return extractingDirs.contains(dir);
    }

    /**
     * Each call flips one side, so calling twice with the same dir restores the original
     * configuration; method_5431 follows so the change is saved.
     */
    public void toggleExtracting(class_2350 dir) {
        if (extractingDirs.contains(dir)) {
            extractingDirs.remove(dir);
        }
        else {
            extractingDirs.add(dir);
        }
        method_5431();
    }

    // --------- NBT ---------

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Each side sets the bit at its ordinal, e.g. sides with ordinals 0 and 3 give bits = 1 |
        // 8 = 9.
        int bits = 0;
        for (class_2350 dir : extractingDirs) {
            bits |= 1 << dir.ordinal();
        }
        nbt.method_10569("NetworkId", networkId);
        nbt.method_10569("ExtractingBits", bits);
        class_1262.method_5426(nbt, buffer, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        int bits = nbt.method_10550("ExtractingBits");
        networkId = nbt.method_10550("NetworkId");
        class_1262.method_5429(nbt, buffer, registryLookup);
        // Cleared before the bits are decoded so sides from earlier state do not survive a reload.
        extractingDirs.clear();
        for (class_2350 dir : class_2350.values()) {
            if ((bits & (1 << dir.ordinal())) != 0) {
                extractingDirs.add(dir);
            }
        }
        // field_11863 can be null during loading, in which case registration is left to tick.
        if (!networkRegistered && field_11863 != null && !field_11863.field_9236) {
            ItemPipeNetworkManager.getInstance().registerPipe(field_11863, field_11867, PipeType.ITEM);
            networkRegistered = true;
        }
        if (field_11863 != null && !field_11863.field_9236) {
            // Sync the block state's extract flags with the loaded configuration
            class_2680 st = field_11863.method_8320(field_11867);
            for (class_2350 dir : class_2350.values()) {
                var prop = getExtractProperty(dir);
                if (prop != null) {
                    boolean visual = st.method_11654(prop);
                    boolean actual = extractingDirs.contains(dir);
                    if (visual != actual) {
                        st = st.method_11657(prop, actual);
                    }
                }
            }
            // The state is written back even when no flag differed.
            field_11863.method_8652(field_11867, st, 2);
        }
    }

    /**
     * Exhaustive switch over all six class_2350 constants, so it returns one of the six EXTRACT_
     * properties for every dir.
     */
    private class_2746 getExtractProperty(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> ItemPipeBlock.EXTRACT_NORTH;
            case field_11035 -> ItemPipeBlock.EXTRACT_SOUTH;
            case field_11034 -> ItemPipeBlock.EXTRACT_EAST;
            case field_11039 -> ItemPipeBlock.EXTRACT_WEST;
            case field_11036 -> ItemPipeBlock.EXTRACT_UP;
            case field_11033 -> ItemPipeBlock.EXTRACT_DOWN;
        };
    }

    /**
     * Returns the live set, so callers that modify it change this pipe's configuration without
     * method_5431 being called.
     */
    public Set<class_2350> getExtractingDirs() {
        return extractingDirs;
    }

    // --------- Tick / transport ---------

    @Nullable
    private class_1263 extractInventoryFrom(class_2586 be, class_1937 world, class_2338 pos) {
        // Pipes are excluded so one pipe never treats another pipe's buffer as a source or
        // destination.
        if (be instanceof class_1263 inv && !(be instanceof ItemPipeBlockEntity)) {
            return inv;
        }
        // Blocks of type class_2281 are resolved through class_2281.method_17458 instead of the
        // entity itself, and the result may be null.
        if (be != null && world != null && world.method_8320(pos).method_26204() instanceof class_2281 chest) {
            return class_2281.method_17458(chest, world.method_8320(pos), world, pos, false);
        }
        return null;
    }

    @Override
    public void tick(class_1937 world, class_2338 pos, class_2680 state, ItemPipeBlockEntity be) {
        // Registration runs before the field_9236 return so it happens once on the server and
        // never on the other side.
        if (!networkRegistered && !world.field_9236) {
            ItemPipeNetworkManager.getInstance().registerPipe(world, pos, PipeType.ITEM);
            networkRegistered = true;
        }
        if (world.field_9236) return;

        // 1. Extract from surrounding (chest/hopper) as config says
        if (buffer.get(0).method_7960()) {
            lastSourceInventory = null;
            // EnumSet iterates in ordinal order, so when several sides have items, the
            // lowest-ordinal side is always tried first.
            for (class_2350 dir : extractingDirs) {
                class_2338 neighborPos = pos.method_10093(dir);
                class_2586 neighbor = world.method_8321(neighborPos);
                class_1263 inv = extractInventoryFrom(neighbor, world, neighborPos);
                if (inv != null && !(neighbor instanceof ItemPipeBlockEntity)) {
                    class_1799 extracted = extractOne(inv, dir.method_10153());
                    if (!extracted.method_7960()) {
                        buffer.set(0, extracted);
                        lastSourceInventory = inv;
                        break;
                    }
                }
            }
        }

        // Nothing was buffered and nothing could be extracted, so no path search is done this
        // tick.
        if (buffer.get(0).method_7960()) return;

        // 2. Find route, skipping source chest
        List<class_2338> path = ItemPipeNetworkManager.getInstance().findPath(world, pos, PipeType.ITEM, lastSourceInventory);
        // prev starts at this pipe and trails one entry behind pathPos, so each candidate can be
        // given the side it is entered from.
        class_2338 prev = pos;
        for (class_2338 pathPos : path) {
            class_2586 beAt = world.method_8321(pathPos);
            class_1263 dest = extractInventoryFrom(beAt, world, pathPos);
            // Entries that do not resolve to an inventory, such as pipes, and the source inventory
            // are skipped; a failed insert moves on to later entries.
            if (dest != null && dest != lastSourceInventory) {
                // This is the offset from the destination to the path entry before it, this pipe or
                // the last pipe of the path, so it names the side that touches that pipe.
                class_2350 insertionDir = class_2350.method_50026(
                        prev.method_10263() - pathPos.method_10263(),
                        prev.method_10264() - pathPos.method_10264(),
                        prev.method_10260() - pathPos.method_10260()
                );
                // Example: prev (5,64,5) and pathPos (6,64,5) give offset (-1,0,0). If
                // method_50026 yields null, insertOne uses its slot-by-slot branch.
                if (insertOne(dest, buffer.get(0), insertionDir)) {
                    buffer.set(0, class_1799.field_8037);
                    lastSourceInventory = null;
                    break;
                }
            }
            // Only advanced when no delivery happened, since a success breaks out first.
            prev = pathPos;
        }
    }

    private class_1799 extractOne(class_1263 inv, class_2350 from) {
        if (inv instanceof class_1278 sided) {
            int[] slots = sided.method_5494(from);
            for (int slot : slots) {
                class_1799 stack = inv.method_5438(slot);
                if (!stack.method_7960() && sided.method_5493(slot, stack, from)) {
                    // At most 16 items leave per extraction, e.g. a stack of 40 gives 16 and
                    // leaves 24, and a stack of 5 gives all 5.
                    int count = Math.min(stack.method_7947(), 16);
                    class_1799 taken = inv.method_5434(slot, count);
                    inv.method_5431();
                    return taken;
                }
            }
            return class_1799.field_8037;
        } else {
            for (int i = 0; i < inv.method_5439(); i++) {
                class_1799 stack = inv.method_5438(i);
                if (!stack.method_7960()) {
                    int count = Math.min(stack.method_7947(), 16);
                    class_1799 taken = inv.method_5434(i, count);
                    inv.method_5431();
                    return taken;
                }
            }
            return class_1799.field_8037;
        }
    }

    private boolean insertOne(class_1263 inv, class_1799 stack, @Nullable class_2350 fromDir) {
        // A class_1278 inventory is only treated by side when a side is known; otherwise every
        // slot is scanned in index order.
        if (inv instanceof class_1278 sided && fromDir != null) {
            int[] slots = sided.method_5494(fromDir);
            for (int slot : slots) {
                if (sided.method_5492(slot, stack, fromDir)) {
                    class_1799 existing = inv.method_5438(slot);
                    if (existing.method_7960()) {
                        inv.method_5447(slot, stack.method_7972());
                        stack.method_7939(0);
                        inv.method_5431();
                        return true;
                    } else if (class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914()) {
                        // Example: existing 60 of max 64 and an incoming 16 gives toAdd 4, leaving
                        // 12. The method then returns false without trying later slots, and the
                        // loop in tick moves on to the next path entry.
                        int toAdd = Math.min(existing.method_7914() - existing.method_7947(), stack.method_7947());
                        existing.method_7933(toAdd);
                        stack.method_7934(toAdd);
                        inv.method_5431();
                        return stack.method_7960();
                    }
                }
            }
            return false;
        } else {
            // The first empty slot takes a copy of the whole stack; the first matching, non-full
            // slot takes as many as fit.
            for (int i = 0; i < inv.method_5439(); i++) {
                class_1799 slot = inv.method_5438(i);
                if (slot.method_7960()) {
                    inv.method_5447(i, stack.method_7972());
                    stack.method_7939(0);
                    inv.method_5431();
                    return true;
                } else if (class_1799.method_31577(slot, stack) && slot.method_7947() < slot.method_7914()) {
                    int toAdd = Math.min(slot.method_7914() - slot.method_7947(), stack.method_7947());
                    slot.method_7933(toAdd);
                    stack.method_7934(toAdd);
                    inv.method_5431();
                    return stack.method_7960();
                }
            }
            return false;
        }
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // The update tag is built with method_38242, so clients receive the same NetworkId,
        // ExtractingBits and buffer that method_11007 writes.
        return this.method_38242(registryLookup);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    /**
     * Always 1, the fixed size of buffer.
     */
    public int size() { return buffer.size(); }

    public class_1799 getStack(int i) { return buffer.get(i); }
}
