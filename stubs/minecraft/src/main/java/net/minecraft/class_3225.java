// Plain stand-in for Minecraft's ServerPlayerInteractionManager (only the use-item-on-block step).
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public final class class_3225 {
    /**
     * A player's right click on a block: UseBlockCallback first, then (unless sneaking with an item in
     * hand) the block's use with the item, and on PASS_TO_DEFAULT_BLOCK_ACTION its plain use.
     */
    public static class_1269 method_14262(class_1657 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) {
            return result;
        }
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        boolean holding = !player.method_5998(class_1268.field_5808).method_7960() || !player.method_5998(class_1268.field_5810).method_7960();
        if (player.method_5715() && holding) {
            return class_1269.field_5811;
        }
        class_9062 itemResult = state.method_26204().method_55765(stack, state, world, pos, player, hand, hit);
        if (itemResult.method_55645()) {
            return itemResult.method_55643();
        }
        if (itemResult == class_9062.field_47731 && hand == class_1268.field_5808) {
            return state.method_26204().method_55766(state, world, pos, player, hit);
        }
        return class_1269.field_5811;
    }
}
