/*
 * Cancels class_2586.method_61175 at its start for stove campfires, combined cooking pots and the
 * two compat better campfire pots, so none of its body runs for those blocks. It covers the
 * block-entity side of the same blocks that BlockEntityTypeValidationMixin accepts on the type
 * side.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.fdcompat.block.CombinedCookingPotBlock;
import com.cobblemon.fdcompat.block.StoveCampfireBlock;

import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2586.class)
public abstract class BlockEntityValidationMixin {

    @Inject(method = "method_61175", at = @At("HEAD"), cancellable = true)
    private void cobblemonFarmersDelightCompat$skipValidationForCompatBlocks(class_2680 state, CallbackInfo ci) {
        if (state.method_26204() instanceof StoveCampfireBlock
                || state.method_26204() instanceof CombinedCookingPotBlock
                || isCompatBetterCampfirePot(state)) {
            // Cancelling at HEAD skips the whole original method for a matching state, not just
            // one check inside it.
            ci.cancel();
        }
    }

    /**
     * Both namespace and path must match exactly, so another mod's block with the same path is not
     * matched.
     */
    private static boolean isCompatBetterCampfirePot(class_2680 state) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        return "cobblemon_farmers_delight_compat".equals(id.method_12836())
                && (id.method_12832().equals("better_combined_campfire_pot")
                || id.method_12832().equals("better_combined_soul_campfire_pot"));
    }
}
