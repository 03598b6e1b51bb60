/*
 * Adds extra ingredient remainders to the cooking pot's static remainder map, lets pots on a
 * CombinedCookingPotBlock take their heat from their own block state, and raises the particles
 * those pots spawn. The remainder map is rebuilt only once, on the first processCooking call, and
 * is guarded by a static flag. The particle offset relies on three injections into animationTick
 * running in order on the same thread. The head injection sets a thread-local flag, the ModifyArg
 * reads it on each spawn call, and the return injection clears it.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.fdcompat.block.CombinedCookingPotBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.tag.ModTags;

@Mixin(CookingPotBlockEntity.class)
public abstract class CookingPotBlockEntityMixin {
    @Shadow
    @Final
    @Mutable
    public static Map<class_1792, class_1792> INGREDIENT_REMAINDER_OVERRIDES;

    /**
     * Starts as false, so the ModifyArg leaves y unchanged for any spawn call that runs without
     * the head injection having set the flag first.
     */
    private static final ThreadLocal<Boolean> cobblemonFarmersDelightCompat$raiseParticles = ThreadLocal.withInitial(() -> Boolean.FALSE);
    /**
     * Once this is true, later cooking calls skip the rebuild entirely.
     */
    private static boolean cobblemonFarmersDelightCompat$ingredientRemaindersAdded = false;

    @Inject(method = "processCooking", at = @At("HEAD"))
    private void cobblemonFarmersDelightCompat$addMedicinalBrewRemaindersBeforeCooking(
            class_8786<CookingPotRecipe> recipe,
            CookingPotBlockEntity cookingPot,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Runs at the start of every processCooking call, but only the first call does any work.
        cobblemonFarmersDelightCompat$addMedicinalBrewRemainders();
    }

    private static void cobblemonFarmersDelightCompat$addMedicinalBrewRemainders() {
        if (cobblemonFarmersDelightCompat$ingredientRemaindersAdded) {
            return;
        }

        // Copies the current overrides into a HashMap so the entries already there are kept. A put
        // below for the same key replaces that key's existing remainder.
        Map<class_1792, class_1792> remainders = new HashMap<>(INGREDIENT_REMAINDER_OVERRIDES);
        cobblemonFarmersDelightCompat$addGlassBottleRemainder(remainders, "medicinal_brew");
        cobblemonFarmersDelightCompat$addGlassBottleRemainder(remainders, "antidote");
        cobblemonFarmersDelightCompat$addGlassBottleRemainder(remainders, "awakening");
        cobblemonFarmersDelightCompat$addGlassBottleRemainder(remainders, "burn_heal");
        cobblemonFarmersDelightCompat$addGlassBottleRemainder(remainders, "ice_heal");
        cobblemonFarmersDelightCompat$addGlassBottleRemainder(remainders, "paralyze_heal");
        // The final static field can be reassigned because it is marked @Mutable. Map.copyOf
        // stores an unmodifiable map in it.
        INGREDIENT_REMAINDER_OVERRIDES = Map.copyOf(remainders);
        cobblemonFarmersDelightCompat$ingredientRemaindersAdded = true;
    }

    private static void cobblemonFarmersDelightCompat$addGlassBottleRemainder(
            Map<class_1792, class_1792> remainders,
            String itemName
    ) {
        // Looks up the registry entry for the id cobblemon:<itemName>.
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", itemName));
        // Ids that resolve to class_1802.field_8162 add no entry, so items that are absent from
        // the registry leave the map unchanged.
        if (item != class_1802.field_8162) {
            remainders.put(item, class_1802.field_8469);
        }
    }

    @Inject(method = "isHeated", at = @At("HEAD"), cancellable = true)
    private void cobblemonFarmersDelightCompat$combinedCookingPotUsesOwnLitState(
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Casting through Object reaches the block-entity method that reads this pot's block
        // state.
        class_2680 state = ((class_2586) (Object) this).method_11010();
        // Pots on other blocks fall through to the original isHeated. A combined pot that is lit
        // but waterlogged returns false.
        if (state.method_26204() instanceof CombinedCookingPotBlock) {
            cir.setReturnValue(state.method_11654(CombinedCookingPotBlock.LIT)
                    && !state.method_11654(CombinedCookingPotBlock.WATERLOGGED));
        }
    }

    // Combined pots use their own lit state; otherwise a lit heat source below, or one under a heat conductor, counts.
    public boolean isHeated(
            class_1937 level,
            class_2338 pos
    ) {
        class_2680 ownState = ((class_2586) (Object) this).method_11010();
        if (ownState.method_26204() instanceof CombinedCookingPotBlock) {
            return ownState.method_11654(CombinedCookingPotBlock.LIT)
                    && !ownState.method_11654(CombinedCookingPotBlock.WATERLOGGED);
        }

        // Checks the block directly below first, and an active heat source there is enough on its
        // own.
        class_2680 belowState = level.method_8320(pos.method_10074());
        if (cobblemonFarmersDelightCompat$isActiveHeatSource(belowState)) {
            return true;
        }

        // The block two below counts only when the block directly below is tagged as a heat
        // conductor.
        class_2680 conductorSource = level.method_8320(pos.method_10087(2));
        return belowState.method_26164(ModTags.Blocks.HEAT_CONDUCTORS)
                && cobblemonFarmersDelightCompat$isActiveHeatSource(conductorSource);
    }

    private boolean cobblemonFarmersDelightCompat$isActiveHeatSource(class_2680 state) {
        if (!state.method_26164(ModTags.Blocks.HEAT_SOURCES)) {
            return false;
        }

        // A tagged heat source without the property class_2741.field_12548 always counts as
        // active. One that has the property counts only while it is true.
        return !state.method_28498(class_2741.field_12548) || state.method_11654(class_2741.field_12548);
    }

    @Inject(method = "animationTick", at = @At("HEAD"))
    private static void cobblemonFarmersDelightCompat$startCombinedCookingPotParticleOffset(
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            CookingPotBlockEntity cookingPot,
            CallbackInfo ci
    ) {
        // Reads the block from the state passed into this tick, so each call sets the flag afresh.
        cobblemonFarmersDelightCompat$raiseParticles.set(state.method_26204() instanceof CombinedCookingPotBlock);
    }

    @ModifyArg(
            method = "animationTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_8406(Lnet/minecraft/class_2394;DDDDDD)V"
            ),
            index = 2
    )
    private static double cobblemonFarmersDelightCompat$raiseCombinedCookingPotParticles(double y) {
        // Index 2 is the y argument of each spawn call. For a combined pot, y = 0.5 becomes
        // 0.9375.
        return cobblemonFarmersDelightCompat$raiseParticles.get() ? y + 0.4375 : y;
    }

    @Inject(method = "animationTick", at = @At("RETURN"))
    private static void cobblemonFarmersDelightCompat$stopCombinedCookingPotParticleOffset(
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            CookingPotBlockEntity cookingPot,
            CallbackInfo ci
    ) {
        // Removing the entry instead of setting it to false leaves no per-thread value behind.
        // This runs on normal returns only.
        cobblemonFarmersDelightCompat$raiseParticles.remove();
    }
}
