/*
 * Replaces the menu's method_7597 check for pots on a CombinedCookingPotBlock, while other pots
 * keep the original check. A combined pot stays valid while its level is non-null and the block at
 * its position is still the same block. The player's method_5649 result, measured to the block
 * centre, must also be at most 64.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.fdcompat.block.CombinedCookingPotBlock;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;

@Mixin(CookingPotMenu.class)
public abstract class CookingPotMenuMixin {
    @Shadow
    public CookingPotBlockEntity blockEntity;

    @Inject(method = "method_7597", at = @At("HEAD"), cancellable = true)
    private void cobblemonFarmersDelightCompat$combinedCookingPotStillValid(
            class_1657 player,
            CallbackInfoReturnable<Boolean> cir
    ) {
        class_2680 state = blockEntity.method_11010();
        if (state.method_26204() instanceof CombinedCookingPotBlock) {
            class_2338 pos = blockEntity.method_11016();
            // The 0.5 offsets measure to the centre of the block. Each condition short-circuits,
            // so the level is never queried when it is null.
            cir.setReturnValue(blockEntity.method_10997() != null
                    && blockEntity.method_10997().method_8320(pos).method_26204() == state.method_26204()
                    && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0D);
        }
    }
}
