/*
 * Replaces the translate calls in Cobblemon's campfire pot renderer so a pot on an unraised
 * StoveCampfireBlock is drawn with a y offset of 0. Every other block, raised stoves included,
 * keeps the original offsets.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.fdcompat.block.StoveCampfireBlock;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.client.render.block.CampfireBlockEntityRenderer;
import com.cobblemon.mod.common.item.CampfirePotItem;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(CampfireBlockEntityRenderer.class)
public abstract class CampfireBlockEntityRendererMixin {

    /**
     * Without an ordinal, the redirect applies to every method_22904(DDD) call in renderPot, and
     * each one gets the same treatment.
     */
    @Redirect(
            method = "renderPot",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22904(DDD)V")
    )
    private void cobblemonFarmersDelightCompat$lowerCompatPotRenderer(
            class_4587 matrices,
            double x,
            double y,
            double z,
            CampfirePotItem potItem,
            CampfireBlockEntity blockEntity,
            float tickDelta,
            class_4587 poseStack,
            class_4597 vertexConsumers,
            int light,
            int overlay
    ) {
        if (blockEntity.method_11010().method_26204() instanceof StoveCampfireBlock) {
            // Only y changes; x and z pass through, and on a raised stove y keeps its original
            // value too.
            matrices.method_22904(x, blockEntity.method_11010().method_11654(StoveCampfireBlock.RAISED) ? y : 0.0, z);
        } else {
            matrices.method_22904(x, y, z);
        }
    }
}
