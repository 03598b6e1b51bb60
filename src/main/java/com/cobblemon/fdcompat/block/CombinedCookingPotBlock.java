/*
 * Block for a Farmer's Delight cooking pot sitting on a campfire, extending CookingPotBlock, in
 * regular and soul variants chosen by a constructor flag. It adds LIT and a separate
 * CAMPFIRE_FACING, which restoreCampfire uses to rebuild the campfire. Fluid filling, neighbour
 * updates and player use keep a waterlogged state unlit. Sneaking with an empty hand gives the
 * player the pot as an item and swaps in a plain campfire. method_9536 then handles that swap
 * itself rather than running the parent's removal.
 */
package com.cobblemon.fdcompat.block;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1778;
import net.minecraft.class_1786;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;

import vectorwing.farmersdelight.common.block.CookingPotBlock;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.block.state.CookingPotSupport;

public class CombinedCookingPotBlock extends CookingPotBlock {
    public static final class_2746 LIT = class_2741.field_12548;
    /**
     * A direction property limited to the directions in class_2350.class_2353.field_11062; it
     * holds the campfire's facing apart from any facing the parent keeps.
     */
    public static final class_2753 CAMPFIRE_FACING = class_2753.method_11844(
        "campfire_facing",
        class_2350.class_2353.field_11062
    );

    private final boolean soul;

    public CombinedCookingPotBlock(class_4970.class_2251 properties, boolean soul) {
        super(properties);
        this.soul = soul;
        // Starts lit with SUPPORT at CookingPotSupport.NONE, the same value method_9559 forces on
        // every neighbour update.
        method_9590(this.method_9564()
            .method_11657(LIT, true)
            .method_11657(CAMPFIRE_FACING, class_2350.field_11043)
            .method_11657(SUPPORT, CookingPotSupport.NONE));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LIT, CAMPFIRE_FACING);
    }

    /**
     * The same fixed shape from StoveCampfireBlock serves as outline and collision for every
     * state.
     */
    @Override
    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return StoveCampfireBlock.COMBINED_CAMPFIRE_COOKING_POT_SHAPE;
    }

    @Override
    @NotNull
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return StoveCampfireBlock.COMBINED_CAMPFIRE_COOKING_POT_SHAPE;
    }

    @Override
    @NotNull
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        // The parent isn't called, so SUPPORT is pinned to NONE on every neighbour update, and LIT
        // is cleared whenever WATERLOGGED is set.
        return state.method_11657(LIT, state.method_11654(LIT) && !state.method_11654(WATERLOGGED))
            .method_11657(SUPPORT, CookingPotSupport.NONE);
    }

    @Override
    public boolean method_10311(class_1936 level, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // Other fluids return false unchanged. For class_3612.field_15910, the state change runs
        // only when method_8608() is false, while the fluid tick and the true result happen on
        // both sides.
        if (fluidState.method_15772() == class_3612.field_15910) {
            if (!level.method_8608()) {
                if (state.method_11654(LIT)) {
                    level.method_8396(null, pos, class_3417.field_15222, class_3419.field_15245, 1.0F, 1.0F);
                    class_3922.method_29288(null, level, pos, state);
                }
                level.method_8652(pos, state.method_11657(WATERLOGGED, true).method_11657(LIT, false), 3);
            }
            level.method_39281(pos, fluidState.method_15772(), fluidState.method_15772().method_15789(level));
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!stack.method_7960()) {
            // Shovel puts the fire out
            if (state.method_11654(LIT) && stack.method_7909() instanceof class_1821) {
                // Only LIT is cleared. The sound, effects and one point of durability damage
                // happen while level.field_9236 is false, and this case returns without reaching
                // the parent.
                if (!level.field_9236) {
                    level.method_8652(pos, state.method_11657(LIT, false), 3);
                    level.method_8396(null, pos, class_3417.field_15222, class_3419.field_15245, 1.0F, 1.0F);
                    class_3922.method_29288(player, level, pos, state);
                    stack.method_7970(1, player, class_1309.method_56079(hand));
                }
                return class_9062.method_55644(level.field_9236);
            }

            // Flint and steel or fire charge relights it
            if (!state.method_11654(LIT) && !state.method_11654(WATERLOGGED)
                && (stack.method_7909() instanceof class_1786 || stack.method_7909() instanceof class_1778)) {
                if (!level.field_9236) {
                    level.method_8652(pos, state.method_11657(LIT, true), 3);
                    // Flint and steel loses one durability point at pitch method_43057()*0.4+0.8,
                    // so 0.5 gives 1.0. A fire charge plays its sound for every player at pitch
                    // (a-b)*0.2+1 from two draws, so 0.3 and 0.8 give 0.9, and is consumed only
                    // when player.method_31549().field_7477 is false.
                    if (stack.method_7909() instanceof class_1786) {
                        level.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0F,
                                level.field_9229.method_43057() * 0.4F + 0.8F);
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    } else {
                        level.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F,
                                (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.2F + 1.0F);
                        if (!player.method_31549().field_7477) {
                            stack.method_7934(1);
                        }
                    }
                }
                return class_9062.method_55644(level.field_9236);
            }
        }

        // Sneaking with an empty hand picks up the cooking pot and leaves the campfire behind
        if (player.method_5715() && stack.method_7960()) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof CookingPotBlockEntity cookingPot) {
                // getAsItem is read on both sides, but the item is handed over and the block
                // replaced only when level.field_9236 is false.
                class_1799 potItem = cookingPot.getAsItem();
                if (!level.field_9236) {
                    // Creative players receive no item, and since method_9536 skips the parent's
                    // removal for the campfire swap, nothing is dropped for them either.
                    if (!player.method_31549().field_7477) {
                        player.method_6122(hand, potItem);
                    }
                    restoreCampfire(level, pos, state);
                }
                return class_9062.method_55644(level.field_9236);
            }
        }

        return super.method_55765(stack, state, level, pos, player, hand, hit);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Turning back into a campfire keeps the pot contents in the picked-up item, so nothing is dropped
        if (!state.method_27852(newState.method_26204())
            && (newState.method_27852(class_2246.field_17350) || newState.method_27852(class_2246.field_23860))) {
            // The block entity is still removed and neighbours notified when the parent's removal
            // is skipped.
            level.method_8544(pos);
            level.method_8455(pos, this);
            return;
        }
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    private void restoreCampfire(class_1937 level, class_2338 pos, class_2680 state) {
        // The class_2383.field_11177 value comes from CAMPFIRE_FACING, the lit value is LIT and
        // not WATERLOGGED, and WATERLOGGED is copied into class_2741.field_12508; e.g. lit and dry
        // gives a lit, dry campfire.
        class_2680 campfire = (soul ? class_2246.field_23860 : class_2246.field_17350)
            .method_9564()
            .method_11657(class_2383.field_11177, state.method_11654(CAMPFIRE_FACING))
            .method_11657(class_3922.field_17352, state.method_11654(LIT) && !state.method_11654(WATERLOGGED))
            .method_11657(class_2741.field_12508, state.method_11654(WATERLOGGED));
        level.method_8501(pos, campfire);
    }
}
