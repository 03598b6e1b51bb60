// Small working replacement (stand-in) for Farmer's Delight's CookingPotBlockEntity, not the real mod.
package vectorwing.farmersdelight.common.block.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3908;
import net.minecraft.class_8786;
import net.minecraft.class_9331;
import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.tag.ModTags;

/** Slots 0-5 hold ingredients, slot 6 (MEAL_SLOT) the cooked meals. */
public class CookingPotBlockEntity extends class_2586 implements class_1263, class_3908 {
    public static final int MEAL_SLOT = 6;
    /** The contents a picked-up pot item carries (a copy of every slot, in order). */
    public static final class_9331<List<class_1799>> CONTENTS = new class_9331<>("farmersdelight:cooking_pot_contents");
    /** What a cooked ingredient leaves behind. Not a constant: it may be replaced, so read it each time. */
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

    /** The cooking pot item, carrying copies of this pot's slots in CONTENTS. */
    public class_1799 getAsItem() {
        class_1799 item = new class_1799(ModBlocks.COOKING_POT.get().method_8389());
        List<class_1799> contents = new ArrayList<>();
        for (class_1799 stack : slots) {
            contents.add(stack.method_7972());
        }
        item.method_57379(CONTENTS, List.copyOf(contents));
        return item;
    }

    public boolean isHeated() {
        return method_10997() != null && isHeated(method_10997(), method_11016());
    }

    /** Heated by a heat source right below that is lit or has no LIT property. */
    public boolean isHeated(class_1937 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        return below.method_26164(ModTags.Blocks.HEAT_SOURCES)
                && (!below.method_28498(class_2741.field_12548) || below.method_11654(class_2741.field_12548));
    }

    private List<class_1799> ingredients() {
        return Arrays.asList(slots).subList(0, MEAL_SLOT);
    }

    private boolean canTake(class_1799 result) {
        class_1799 meal = slots[MEAL_SLOT];
        return meal.method_7960() || meal.method_7909() == result.method_7909()
                && meal.method_7947() + result.method_7947() <= 64;
    }

    /** Cooks once; each used ingredient leaves its remainder in its emptied slot, else scattered. */
    public boolean processCooking(class_8786<CookingPotRecipe> recipe, CookingPotBlockEntity cookingPot) {
        class_1799 result = recipe.value().result();
        if (!recipe.value().matches(cookingPot.ingredients()) || !cookingPot.canTake(result)) {
            return false;
        }
        class_1799 meal = cookingPot.slots[MEAL_SLOT];
        if (meal.method_7960()) {
            cookingPot.slots[MEAL_SLOT] = result.method_7972();
        } else {
            meal.method_7939(meal.method_7947() + result.method_7947());
        }
        for (int slot = 0; slot < MEAL_SLOT; slot++) {
            class_1799 stack = cookingPot.slots[slot];
            if (stack.method_7960()) {
                continue;
            }
            class_1792 remainder = INGREDIENT_REMAINDER_OVERRIDES.get(stack.method_7909());
            stack.method_7934(1);
            if (remainder == null) {
                continue;
            }
            if (stack.method_7960()) {
                cookingPot.slots[slot] = new class_1799(remainder);
            } else if (cookingPot.method_10997() != null) {
                class_2338 pos = cookingPot.method_11016();
                class_1264.method_5449(cookingPot.method_10997(), pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5, new class_1799(remainder));
            }
        }
        cookingPot.method_5431();
        return true;
    }

    /** Server ticker: while heated, counts up the matching recipe's cook time, then cooks it. */
    public static void cookingTick(class_1937 level, class_2338 pos, class_2680 state, CookingPotBlockEntity cookingPot) {
        if (!cookingPot.isHeated()) {
            return;
        }
        class_8786<CookingPotRecipe> match = null;
        for (class_8786<CookingPotRecipe> recipe : CookingPotRecipe.RECIPES) {
            if (recipe.value().matches(cookingPot.ingredients()) && cookingPot.canTake(recipe.value().result())) {
                match = recipe;
                break;
            }
        }
        if (match != cookingPot.cooking) {
            cookingPot.cooking = match;
            cookingPot.cookTime = 0;
        }
        if (match != null && ++cookingPot.cookTime >= match.value().cookTime()) {
            cookingPot.cookTime = 0;
            cookingPot.processCooking(match, cookingPot);
        }
    }

    /** Client ticker: while heated, a steam particle rises from the pot's centre. */
    public static void animationTick(class_1937 level, class_2338 pos, class_2680 state, CookingPotBlockEntity cookingPot) {
        if (cookingPot.isHeated()) {
            level.method_8406(class_2398.field_11251, pos.method_10263() + 0.5, pos.method_10264() + 0.5625,
                    pos.method_10260() + 0.5, 0.0, 0.05, 0.0);
        }
    }
}
