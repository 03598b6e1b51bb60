/*
 * Changes the pose-stack method_22904 calls inside renderPot for campfires whose block is a
 * BetterCompatCampfireBlock with RAISED false. For those campfires the second argument of each
 * call is set to 0. Raised campfires and other blocks render with their original arguments.
 */
package com.cobblemon.fdcompat.mixin.bettercampfirepot;

import com.cobblemon.fdcompat.compat.bettercampfirepot.BetterCompatCampfireBlock;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.coolerpromc.bettercampfirepot.block.entity.renderer.BetterCampfireBER;
import com.coolerpromc.bettercampfirepot.item.BetterCampfirePotItem;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(BetterCampfireBER.class)
public abstract class BetterCampfireBERMixin {
    @ModifyArgs(
            method = "renderPot",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_4587;method_22904(DDD)V"
            )
    )
    private void cobblemonFarmersDelightCompat$lowerBetterStovePot(
            Args args,
            BetterCampfirePotItem potItem,
            BetterCampfireBlockEntity blockEntity,
            float tickDelta,
            class_4587 poseStack,
            class_4597 vertexConsumers,
            int light,
            int overlay
    ) {
        if (blockEntity.method_11010().method_26204() instanceof BetterCompatCampfireBlock
                && !blockEntity.method_11010().method_11654(BetterCompatCampfireBlock.RAISED)) {
            // Index 1 is the second double, so a call with (0.5, 0.3, 0.5) becomes (0.5, 0.0,
            // 0.5). Because ModifyArgs matches every such call in renderPot, all of them are
            // changed.
            args.set(1, 0.0D);
        }
    }
}
