// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot.recipe;

import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipe;
import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipes;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.server.MinecraftServer;

/** A shapeless pot recipe: these ingredient items, one stack each, give the result. */
public record BetterCampfirePotRecipe(List<class_1792> ingredients, class_1799 result) {
    private static final List<BetterCampfirePotRecipe> RECIPES = new ArrayList<>();

    public static List<BetterCampfirePotRecipe> getRecipes() { return RECIPES; }

    public static BetterCampfirePotRecipe find(List<class_1799> stacks) {
        return RECIPES.stream().filter(recipe -> new CampfirePotRecipe(recipe.ingredients, recipe.result).matches(stacks)).findFirst().orElse(null);
    }

    /** Seasons the stack; the stand-in records no seasonings, since nothing reads them. */
    public void applySeasoning(class_1799 stack, List<class_1799> seasonings) {
    }

    /** Refills the list at every server start from Cobblemon's campfire pot recipes. */
    public static void onServerStarted(MinecraftServer server) {
        RECIPES.clear();
        for (CampfirePotRecipe recipe : CampfirePotRecipes.RECIPES) {
            RECIPES.add(new BetterCampfirePotRecipe(List.copyOf(recipe.getIngredients()), recipe.getResult().method_7972()));
        }
    }
}
