// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot.block.entity;

import com.coolerpromc.bettercampfirepot.BetterCampfirePot;
import com.coolerpromc.bettercampfirepot.block.BetterCampfireBlock;
import com.coolerpromc.bettercampfirepot.recipe.BetterCampfirePotRecipe;
import java.util.*;
import net.minecraft.*;

/** The pot is kept apart; the contents are 9 ingredient slots, 3 seasoning slots and the result slot. */
public class BetterCampfireBlockEntity extends class_2586 implements class_1263 {
    public static final int INGREDIENT_SLOTS = 9, RESULT_SLOT = 12;
    /** Progress a result needs; each tick adds progressPerTick. */
    public static final int COOK_TIME = 12;

    private final List<class_1799> items = new ArrayList<>(Collections.nCopies(RESULT_SLOT + 1, class_1799.field_8037));
    private class_1799 potItem = class_1799.field_8037;
    public int progressPerTick = 1;
    private int progress;

    public BetterCampfireBlockEntity(class_2338 pos, class_2680 state) {
        super(BetterCampfirePot.BETTER_CAMPFIRE_BE, pos, state);
    }

    public class_1799 getPotItem() { return potItem; }
    public void setPotItem(class_1799 stack) { potItem = stack; }
    public List<class_1799> getIngredients() { return items.subList(0, INGREDIENT_SLOTS); }
    public List<class_1799> getSeasonings() { return items.subList(INGREDIENT_SLOTS, RESULT_SLOT); }
    public class_1799 getResult() { return items.get(RESULT_SLOT); }

    /** The contents, as the inventory to scatter. */
    public class_1263 dropContents() { return this; }

    @Override public int method_5439() { return items.size(); }
    @Override public class_1799 method_5438(int slot) { return items.get(slot); }
    @Override public void method_5447(int slot, class_1799 stack) { items.set(slot, stack); }

    /** Cooks a matching recipe until progress reaches COOK_TIME. Keep the locals: result must stay in slot 11. */
    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, BetterCampfireBlockEntity campfire) {
        List<class_1799> ingredients = campfire.getIngredients();
        List<class_1799> seasonings = campfire.getSeasonings();
        BetterCampfirePotRecipe recipe = BetterCampfirePotRecipe.find(ingredients);
        class_1799 output = campfire.getResult();
        boolean cooking = recipe != null && (output.method_7960() || output.method_7909() == recipe.result().method_7909());
        boolean hasCooking = state.method_28498(BetterCampfireBlock.COOKING);
        if (hasCooking && state.method_11654(BetterCampfireBlock.COOKING) != cooking) {
            world.method_8652(pos, state.method_11657(BetterCampfireBlock.COOKING, cooking), 2);
        }
        int progress = cooking ? campfire.progress + campfire.progressPerTick : 0;
        campfire.progress = progress < COOK_TIME ? progress : 0;
        if (progress < COOK_TIME) {
            return;
        }
        class_1799 result = recipe.result().method_7972();
        recipe.applySeasoning(result, seasonings);
        for (class_1799 used : campfire.items.subList(0, RESULT_SLOT)) {
            if (!used.method_7960()) {
                used.method_7934(1);
            }
        }
        if (output.method_7960()) {
            campfire.items.set(RESULT_SLOT, result);
        } else {
            output.method_7939(output.method_7947() + result.method_7947());
        }
    }
}
