/*
 * Block for a campfire carrying a pot, built on StoveCampfireBlock, in regular and soul variants
 * chosen by a constructor flag. It adds a LIT property and works to keep waterlogged states unlit:
 * fluid filling, neighbour updates and the cooking check each clear LIT, and relighting is refused
 * while waterlogged. Player use handles a shovel, flint and steel or fire charge, and an
 * empty-handed sneak that hands the pot back and swaps in a plain campfire through
 * restoreCampfire. Anything else goes to the parent, and replacement by another block drops
 * contents and any stored pot through method_9536.
 */
package com.cobblemon.fdcompat.block;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;

import net.minecraft.class_1264;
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
import net.minecraft.class_3218;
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

public class CombinedCampfirePotBlock extends StoveCampfireBlock {
    /**
     * Reuses the shared property object class_2741.field_12548 rather than defining a new one, so
     * CombinedCookingPotBlock.LIT is the identical object.
     */
    public static final class_2746 LIT = class_2741.field_12548;

    /**
     * Fixed at construction; decides which of the two class_2246 blocks restoreCampfire places
     * back.
     */
    private final boolean soul;

    public CombinedCampfirePotBlock(class_4970.class_2251 properties, boolean soul) {
        super(properties);
        this.soul = soul;
        method_9590(this.method_9564()
            .method_11657(LIT, true)
            .method_11657(RAISED, true)
            .method_11657(SUPPORT, false));
    }

    public boolean isSoulCompat() {
        return soul;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // LIT is added after the inherited properties; without it, the constructor's call that
        // sets LIT on the default state would fail because the property wouldn't belong to this
        // block's states.
        builder.method_11667(LIT);
    }

    /**
     * Outline and collision both use the same fixed COMBINED_CAMPFIRE_POT_SHAPE for every state.
     */
    @NotNull
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return COMBINED_CAMPFIRE_POT_SHAPE; }

    @NotNull
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return COMBINED_CAMPFIRE_POT_SHAPE; }

    /**
     * Any waterlogged state returns false, and if that state is still lit while level.field_9236
     * is false, a state with LIT and COOKING cleared is written back so the mismatch gets
     * corrected. Otherwise the answer is simply LIT.
     */
    protected boolean isActiveForCooking(class_1937 level, class_2338 pos, class_2680 state) {
        if (state.method_11654(WATERLOGGED)) {
            if (state.method_11654(LIT) && !level.field_9236) {
                level.method_8652(pos, state.method_11657(LIT, false).method_11657(COOKING, false), 3);
            }
            return false;
        }
        return state.method_11654(LIT);
    }

    @NotNull
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        // The parent isn't consulted: LIT survives only while not waterlogged, and RAISED and
        // SUPPORT are reset to true and false, so a lit, waterlogged state comes back unlit.
        return state.method_11657(LIT, state.method_11654(LIT) && !state.method_11654(WATERLOGGED))
            .method_11657(RAISED, true)
            .method_11657(SUPPORT, false);
    }

    public boolean method_10311(class_1936 level, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // Other fluids return false with no change. For class_3612.field_15910, the state update
        // and extinguish effects run only when level.method_8608() is false, while the fluid tick
        // and the true result happen on both sides.
        if (fluidState.method_15772() == class_3612.field_15910) {
            if (!level.method_8608()) {
                if (state.method_11654(LIT)) {
                    level.method_8396(null, pos, class_3417.field_15222, class_3419.field_15245, 1.0F, 1.0F);
                    class_3922.method_29288(null, level, pos, state);
                }
                level.method_8652(pos, state.method_11657(WATERLOGGED, true)
                    .method_11657(LIT, false).method_11657(COOKING, false), 3);
            }
            level.method_39281(pos, fluidState.method_15772(), fluidState.method_15772().method_15789(level));
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        if (!stack.method_7960()) {
            // Shovel puts the fire out
            if (state.method_11654(LIT) && stack.method_7909() instanceof class_1821) {
                // The state change, sound, effects and one point of durability damage happen only
                // while level.field_9236 is false; both sides return the class_9062.method_55644
                // result for that flag, so the shovel case never reaches the parent.
                if (!level.field_9236) {
                    level.method_8652(pos, state.method_11657(LIT, false).method_11657(COOKING, false), 3);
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
                    // Flint and steel loses one durability point and plays at pitch
                    // method_43057()*0.4+0.8, e.g. 0.25 gives 0.9. Otherwise a fire charge is
                    // used: one is consumed unless player.method_31549().field_7477 is true, and
                    // the pitch is (a-b)*0.2+1 from two draws, e.g. 0.7 and 0.2 give 1.1.
                    if (stack.method_7909() instanceof class_1786) {
                        level.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0F,
                                level.field_9229.method_43057() * 0.4F + 0.8F);
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    } else if (!player.method_31549().field_7477) {
                        level.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F,
                                (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.2F + 1.0F);
                        stack.method_7934(1);
                    } else {
                        level.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F,
                                (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.2F + 1.0F);
                    }
                }
                return class_9062.method_55644(level.field_9236);
            }
        }

        // Sneaking with an empty hand takes the pot off and turns the block back into a plain campfire
        if (player.method_5715() && stack.method_7960()) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof CampfireBlockEntity campfire) {
                class_1799 potItem = campfire.getPotItem();
                // Contents are scattered first, whether or not a pot is stored; if there is no
                // pot, the call then falls through to the parent.
                class_1264.method_5451(level, pos, campfire);
                if (potItem != null && !potItem.method_7960()) {
                    // Creative players get neither the item nor the break sound, but the pot is
                    // still cleared and the campfire restored.
                    if (!level.field_9236 && !player.method_31549().field_7477) {
                        player.method_6122(hand, potItem.method_7972());
                        level.method_8396(null, pos, CobblemonSounds.CAMPFIRE_POT_BREAK, class_3419.field_15245, 1.0F, 1.0F);
                    }
                    // The pot is cleared before restoreCampfire because replacing the block runs
                    // method_9536, which drops any non-empty stored pot and would leave a second
                    // copy beside the one handed over.
                    campfire.setPotItem(class_1799.field_8037);
                    restoreCampfire(level, pos, state);
                    return class_9062.method_55644(level.field_9236);
                }
            }
        }

        return super.method_55765(stack, state, level, pos, player, hand, hit);
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Drops happen only when the block type actually changes and the level is a class_3218.
        // The campfire goes through method_5451, and a stored pot drops as an item at the block
        // position. The block entity is then removed, as the parent's removal would.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof CampfireBlockEntity campfire && level instanceof class_3218) {
                class_1264.method_5451(level, pos, campfire);
                class_1799 potItem = campfire.getPotItem();
                if (potItem != null && !potItem.method_7960()) {
                    class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), potItem);
                }
            }
            level.method_8544(pos);
        }
        // Neighbours are notified on every call, including state changes within this same block
        // where nothing drops.
        level.method_8455(pos, this);
    }

    private void restoreCampfire(class_1937 level, class_2338 pos, class_2680 state) {
        // Builds the plain campfire: FACING carries over, it is lit only if LIT was true and not
        // waterlogged, and waterlogging carries over. For example, lit and waterlogged gives an
        // unlit, waterlogged campfire.
        class_2680 campfire = (soul ? class_2246.field_23860 : class_2246.field_17350)
            .method_9564()
            .method_11657(class_2383.field_11177, state.method_11654(FACING))
            .method_11657(class_3922.field_17352, state.method_11654(LIT) && !state.method_11654(WATERLOGGED))
            .method_11657(class_2741.field_12508, state.method_11654(WATERLOGGED));
        level.method_8501(pos, campfire);
    }
}
