/*
 * Speeds up berry growth on rich soil farmland by shortening each stage timer that Cobblemon's
 * berry ticker sets. The HEAD injection computes a boost from the block below and stores it in a
 * thread-local, the ModifyArg subtracts that boost from each setStageTimer argument during the
 * tick, and the RETURN injection clears it. All three target the same ticker lambda, so the stored
 * value is in place only while that lambda runs.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.mod.common.block.entity.BerryBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vectorwing.farmersdelight.common.block.RichSoilFarmlandBlock;

@Mixin(BerryBlockEntity.class)
public abstract class BerryBlockEntityMixin {

    /**
     * Thread-local, so ticks on different threads never see each other's boost; the initial 0
     * means a setStageTimer call outside the HEAD/RETURN pair subtracts nothing.
     */
    private static final ThreadLocal<Integer> cobblemonFarmersDelightCompat$richSoilGrowthBoost = ThreadLocal.withInitial(() -> 0);

    @Inject(method = "TICKER$lambda$0", at = @At("HEAD"))
    private static void cobblemonFarmersDelightCompat$startRichSoilGrowthBoost(
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            BerryBlockEntity blockEntity,
            CallbackInfo ci
    ) {
        cobblemonFarmersDelightCompat$richSoilGrowthBoost.set(cobblemonFarmersDelightCompat$getRichSoilGrowthBoost(level, pos));
    }

    @ModifyArg(
            method = "TICKER$lambda$0",
            at = @At(value = "INVOKE", target = "Lcom/cobblemon/mod/common/block/entity/BerryBlockEntity;setStageTimer(I)V"),
            index = 0
    )
    private static int cobblemonFarmersDelightCompat$boostBerryGrowthOnRichSoil(int nextStageTimer) {
        // A timer of 100 set on rich soil with a positive property value becomes 98; on any other
        // soil it stays 100.
        return nextStageTimer - cobblemonFarmersDelightCompat$richSoilGrowthBoost.get();
    }

    @Inject(method = "TICKER$lambda$0", at = @At("RETURN"))
    private static void cobblemonFarmersDelightCompat$stopRichSoilGrowthBoost(
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            BerryBlockEntity blockEntity,
            CallbackInfo ci
    ) {
        // remove() drops this thread's entry instead of storing 0, and a later get() falls back to
        // the initial 0.
        cobblemonFarmersDelightCompat$richSoilGrowthBoost.remove();
    }

    private static int cobblemonFarmersDelightCompat$getRichSoilGrowthBoost(class_1937 level, class_2338 pos) {
        class_2680 soil = level.method_8320(pos.method_10074());
        if (!(soil.method_26204() instanceof RichSoilFarmlandBlock)) {
            return 0;
        }

        // Checked first so method_11654 is read only on states that have field_11009.
        if (!soil.method_28498(RichSoilFarmlandBlock.field_11009)) {
            return 0;
        }

        // Any positive value gives the same flat boost of 2, and zero gives none.
        return soil.method_11654(RichSoilFarmlandBlock.field_11009) > 0 ? 2 : 0;
    }
}
