// Small working replacement (stand-in) for Farmer's Delight's CookingPotRecipe, not the real mod.
package vectorwing.farmersdelight.common.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_8786;

/**
 * A shapeless pot recipe: each filled ingredient slot holds one of the ingredients, each used
 * once. container is the item the meal is served into (air for none); cookTime is in ticks.
 */
public record CookingPotRecipe(List<class_1792> ingredients, class_1799 result, class_1792 container, int cookTime) {
    /** The recipes the pots know; Farmer's Delight loads them from data, so a test adds them here. */
    public static final List<class_8786<CookingPotRecipe>> RECIPES = new ArrayList<>();

    /** True when the non-empty stacks are exactly the ingredients, in any order. */
    public boolean matches(List<class_1799> stacks) {
        List<class_1792> left = new ArrayList<>(ingredients);
        for (class_1799 stack : stacks) {
            if (!stack.method_7960() && !left.remove(stack.method_7909())) {
                return false;
            }
        }
        return left.isEmpty() && !ingredients.isEmpty();
    }
}
