// Stand-in for Minecraft 1.21.1 (intermediary names): ServerPlayerInteractionManager.
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    // A right click on a block, as the game's survival interactBlock and BlockItem.place run it.
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        // The game skips both block uses when the player is sneaking with an item in either hand;
        // this stub always tries them.
        class_9062 itemResult = state.method_55780(player.method_5998(hand), world, player, hand, hit);
        if (itemResult.method_55645().method_23665()) {
            return itemResult.method_55645();
        }
        if (itemResult == class_9062.field_47731 && hand == class_1268.field_5808) {
            class_1269 result = state.method_55781(world, player, hit);
            if (result.method_23665()) {
                return result;
            }
        }
        if (!stack.method_7960() && stack.method_7909() instanceof class_1747 blockItem) {
            return place(new class_1750(player, hand, stack, hit), blockItem.method_7711());
        }
        return class_1269.field_5811;
    }

    private static class_1269 place(class_1750 ctx, class_2248 block) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        // Air and water are the stand-in world's replaceable states.
        class_2680 target = world.method_8320(pos);
        if (!target.method_26215() && !target.method_27852(class_2246.field_10382)) {
            return class_1269.field_5814;
        }
        class_2680 state = block.method_9605(ctx);
        if (state == null || !state.method_26184(world, pos) || !world.method_8652(pos, state, 11)) {
            return class_1269.field_5814;
        }
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(block)) {
            block.method_9567(world, pos, placed, ctx.method_8036(), ctx.method_8041());
        }
        // The game leaves a creative player's stack whole; here it always shrinks.
        ctx.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
