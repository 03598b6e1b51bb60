// Stand-in for Farmer's Delight's CookingPotBlockEntity (small working replacement).
package vectorwing.farmersdelight.common.block.entity;

import java.util.*;
import net.minecraft.*;
import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.tag.ModTags;

/** Slots 0-5 hold ingredients, slot 6 (MEAL_SLOT) the meals. */
public class CookingPotBlockEntity extends class_2586 implements class_1263, class_3908 {
    public static final int MEAL_SLOT = 6;
    /** A picked-up pot item's contents: a copy of every slot. */
    public static final class_9331<List<class_1799>> CONTENTS = new class_9331<>("farmersdelight:cooking_pot_contents");
    /** What a cooked ingredient leaves. Not a constant: it may be replaced. */
    public static final Map<class_1792, class_1792> INGREDIENT_REMAINDER_OVERRIDES = new HashMap<>();

    private final class_1799[] slots = new class_1799[MEAL_SLOT + 1];
    private class_8786<CookingPotRecipe> cooking;
    private int cookTime;

    public CookingPotBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypes.COOKING_POT.get(), pos, state);
        Arrays.fill(slots, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return slots.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    @Override
    public class_1703 method_17357(int syncId, class_1657 player) {
        return new CookingPotMenu(syncId, this);
    }

    /** The cooking pot item, carrying copies of the slots in CONTENTS. */
    public class_1799 getAsItem() {
        class_1799 item = new class_1799(ModBlocks.COOKING_POT.get().method_8389());
        item.method_57379(CONTENTS, Arrays.stream(slots).map(class_1799::method_7972).toList());
        return item;
    }

    public boolean isHeated() {
        return method_10997() != null && isHeated(method_10997(), method_11016());
    }

    /** Heated by a heat source right below that is lit or has no LIT. */
    public boolean isHeated(class_1937 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        return below.method_26164(ModTags.Blocks.HEAT_SOURCES)
                && (!below.method_28498(class_2741.field_12548) || below.method_11654(class_2741.field_12548));
    }

    private boolean canCook(class_8786<CookingPotRecipe> recipe) {
        class_1799 meal = slots[MEAL_SLOT], result = recipe.value().result();
        return recipe.value().matches(Arrays.asList(slots).subList(0, MEAL_SLOT)) && (meal.method_7960()
                || meal.method_7909() == result.method_7909() && meal.method_7947() + result.method_7947() <= 64);
    }

    /** Cooks once; each used ingredient leaves its remainder in its emptied slot, else scattered. */
    public boolean processCooking(class_8786<CookingPotRecipe> recipe, CookingPotBlockEntity cookingPot) {
        if (!cookingPot.canCook(recipe)) {
            return false;
        }
        class_1799 meal = cookingPot.slots[MEAL_SLOT], result = recipe.value().result();
        if (meal.method_7960()) {
            cookingPot.slots[MEAL_SLOT] = result.method_7972();
        } else {
            meal.method_7939(meal.method_7947() + result.method_7947());
        }
        for (int slot = 0; slot < MEAL_SLOT; slot++) {
            class_1799 stack = cookingPot.slots[slot];
            class_1792 remainder = INGREDIENT_REMAINDER_OVERRIDES.get(stack.method_7909());
            if (stack.method_7960()) {
                continue;
            }
            stack.method_7934(1);
            if (remainder != null && stack.method_7960()) {
                cookingPot.slots[slot] = new class_1799(remainder);
            } else if (remainder != null && cookingPot.method_10997() != null) {
                class_2338 pos = cookingPot.method_11016();
                class_1264.method_5449(cookingPot.method_10997(), pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5, new class_1799(remainder));
            }
        }
        return true;
    }

    /** Server ticker: while heated, counts up the first matching recipe's cook time, then cooks it. */
    public static void cookingTick(class_1937 level, class_2338 pos, class_2680 state, CookingPotBlockEntity cookingPot) {
        if (!cookingPot.isHeated()) {
            return;
        }
        var match = CookingPotRecipe.RECIPES.stream().filter(cookingPot::canCook).findFirst().orElse(null);
        if (match != cookingPot.cooking) {
            cookingPot.cooking = match;
            cookingPot.cookTime = 0;
        }
        if (match != null && ++cookingPot.cookTime >= match.value().cookTime()) {
            cookingPot.cookTime = 0;
            cookingPot.processCooking(match, cookingPot);
        }
    }

    /** Client ticker: while heated, steam rises from the pot's centre. */
    public static void animationTick(class_1937 level, class_2338 pos, class_2680 state, CookingPotBlockEntity cookingPot) {
        if (cookingPot.isHeated()) {
            level.method_8406(class_2398.field_11251, pos.method_10263() + 0.5, pos.method_10264() + 0.5625,
                    pos.method_10260() + 0.5, 0.0, 0.05, 0.0);
        }
    }
}
