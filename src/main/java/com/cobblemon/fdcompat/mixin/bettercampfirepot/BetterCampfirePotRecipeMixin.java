/*
 * Once onServerStarted has returned, deletes from the campfire pot's recipe list every recipe
 * whose result item's registry id appears in a fixed set of cobblemon ids. All other recipes stay
 * in the list.
 */
package com.cobblemon.fdcompat.mixin.bettercampfirepot;

import com.coolerpromc.bettercampfirepot.recipe.BetterCampfirePotRecipe;

import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BetterCampfirePotRecipe.class)
public abstract class BetterCampfirePotRecipeMixin {
    /**
     * Set.of throws during class initialisation if any id appears twice, so each entry must be
     * unique. Membership is matched on the full cobblemon namespace and path.
     */
    private static final Set<class_2960> COBBLEMON_FARMERS_DELIGHT_COMPAT$PLATED_RESULTS = Set.of(
            cobblemonFarmersDelightCompat$id("medicinal_brew"),
            cobblemonFarmersDelightCompat$id("potion"),
            cobblemonFarmersDelightCompat$id("super_potion"),
            cobblemonFarmersDelightCompat$id("hyper_potion"),
            cobblemonFarmersDelightCompat$id("ether"),
            cobblemonFarmersDelightCompat$id("elixir"),
            cobblemonFarmersDelightCompat$id("antidote"),
            cobblemonFarmersDelightCompat$id("awakening"),
            cobblemonFarmersDelightCompat$id("burn_heal"),
            cobblemonFarmersDelightCompat$id("ice_heal"),
            cobblemonFarmersDelightCompat$id("paralyze_heal"),
            cobblemonFarmersDelightCompat$id("full_heal"),
            cobblemonFarmersDelightCompat$id("x_attack"),
            cobblemonFarmersDelightCompat$id("x_defence"),
            cobblemonFarmersDelightCompat$id("x_special_attack"),
            cobblemonFarmersDelightCompat$id("x_special_defence"),
            cobblemonFarmersDelightCompat$id("x_speed"),
            cobblemonFarmersDelightCompat$id("x_accuracy"),
            cobblemonFarmersDelightCompat$id("dire_hit"),
            cobblemonFarmersDelightCompat$id("guard_spec"),
            cobblemonFarmersDelightCompat$id("smoked_tail_curry"),
            cobblemonFarmersDelightCompat$id("vivichoke_dip")
    );

    @Inject(method = "onServerStarted", at = @At("RETURN"))
    private static void cobblemonFarmersDelightCompat$removePlatedRecipesFromBetterPot(MinecraftServer server, CallbackInfo ci) {
        // removeIf edits the list that getRecipes returns in place, so that list must be
        // modifiable. Running at RETURN means the recipes onServerStarted added are already
        // present when the filter runs.
        BetterCampfirePotRecipe.getRecipes().removeIf(recipe -> {
            class_1792 item = recipe.result().method_7909();
            // A reverse registry lookup turns the result's item into its id, which is then checked
            // against the set.
            class_2960 id = class_7923.field_41178.method_10221(item);
            return COBBLEMON_FARMERS_DELIGHT_COMPAT$PLATED_RESULTS.contains(id);
        });
    }

    /**
     * Every id in the set is built in the cobblemon namespace, so ids from other namespaces never
     * match.
     */
    private static class_2960 cobblemonFarmersDelightCompat$id(String path) {
        return class_2960.method_60655("cobblemon", path);
    }
}
