/*
 * Makes mint accept any position that sits on a RichSoilFarmlandBlock and passes a light test. The
 * test passes if method_22335 at offset 0 is at least 8, or if method_8311 is true. Positions that
 * fail either test go to the original method_9558, so this hook can only add placements and never
 * forbid one.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.mod.common.block.MintBlock;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.block.RichSoilFarmlandBlock;

@Mixin(MintBlock.class)
public abstract class MintBlockMixin {
    @Inject(method = "method_9558", at = @At("HEAD"), cancellable = true)
    private void cobblemonFarmersDelightCompat$allowMintOnRichSoilFarmland(
            class_2680 floor,
            class_4538 reader,
            class_2338 pos,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // For example, a light value of 7 with method_8311 false leaves the decision to the
        // original method, even on rich soil.
        if ((reader.method_22335(pos, 0) >= 8 || reader.method_8311(pos))
                && reader.method_8320(pos.method_10074()).method_26204() instanceof RichSoilFarmlandBlock) {
            cir.setReturnValue(true);
        }
    }
}
