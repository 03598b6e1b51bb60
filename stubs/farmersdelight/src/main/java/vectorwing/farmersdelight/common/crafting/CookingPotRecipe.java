// Stand-in for Farmer's Delight's CookingPotRecipe (small working replacement).
package vectorwing.farmersdelight.common.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_8786;

/** A shapeless pot recipe, each ingredient used once; cookTime in ticks. */
public record CookingPotRecipe(List<class_1792> ingredients, class_1799 result, int cookTime) {
    /** The recipes the pots know (Farmer's Delight loads them from data; tests add them here). */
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
