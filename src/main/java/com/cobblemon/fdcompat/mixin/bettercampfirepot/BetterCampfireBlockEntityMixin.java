/*
 * Hooks serverTick right after applySeasoning returns and replaces local variable 11 with the
 * stack that VeganDelightLabels.applyToCampfirePotResult returns. That call receives the result
 * together with the campfire's ingredients followed by its seasonings. Whatever stack it returns
 * is the one serverTick continues with from that point.
 */
package com.cobblemon.fdcompat.mixin.bettercampfirepot;

import com.cobblemon.fdcompat.compat.vegandelight.VeganDelightLabels;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(BetterCampfireBlockEntity.class)
public abstract class BetterCampfireBlockEntityMixin {
    @ModifyVariable(
            method = "serverTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/coolerpromc/bettercampfirepot/recipe/BetterCampfirePotRecipe;applySeasoning(Lnet/minecraft/class_1799;Ljava/util/List;)V",
                    shift = At.Shift.AFTER
            ),
            index = 11
    )
    private static class_1799 cobblemonFarmersDelightCompat$applyVeganDelightLabelsToBetterCampfirePotResult(
            class_1799 result,
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            BetterCampfireBlockEntity campfireBlockEntity
    ) {
        // Building a fresh list means the addAll below never writes into the list that
        // getIngredients returned. Ingredients come first and seasonings after them, in that
        // order.
        List<class_1799> inputs = new ArrayList<>(campfireBlockEntity.getIngredients());
        inputs.addAll(campfireBlockEntity.getSeasonings());
        return VeganDelightLabels.applyToCampfirePotResult(result, inputs);
    }
}
