/*
 * Implements the combined campfire-and-pot block on top of the better campfire block, adding lit,
 * waterlogged, support and raised flags. RAISED means the block replaced a campfire: it keeps the
 * parent's shapes, drops a campfire and turns back into one when emptied. Without RAISED it is a
 * pot standing above a heat source, uses the pot-vessel shape and becomes air when emptied.
 * Cooking ticks run only on the server and only while isActiveForCooking holds, which reads the
 * block's own LIT when raised and the block below otherwise. Water puts the fire out through
 * tryFillWithFluid and neighbour updates, and a shovel, flint and steel or fire charge switch LIT
 * by hand.
 */
package com.cobblemon.fdcompat.compat.bettercampfirepot;

import com.cobblemon.fdcompat.block.StoveCampfireBlock;
import com.coolerpromc.bettercampfirepot.BetterCampfirePot;
import com.coolerpromc.bettercampfirepot.block.BetterCampfireBlock;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_8567;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BetterCompatCampfireBlock extends BetterCampfireBlock implements class_3737 {
    /**
     * LIT and WATERLOGGED reuse the shared vanilla property objects, so campfire values copied in
     * BetterCampfirePotCompat and restoreCampfire map directly onto them.
     */
    public static final class_2746 LIT = class_2741.field_12548;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2746 SUPPORT = class_2746.method_11825("support");
    public static final class_2746 RAISED = class_2746.method_11825("raised");

    /**
     * Picks the soul campfire for the extra drop and for restoreCampfire.
     */
    private final boolean soul;

    public BetterCompatCampfireBlock(class_4970.class_2251 properties, boolean soul) {
        super(properties, soul);
        this.soul = soul;
        // The default is lit, dry, raised and without support; every placement path in
        // BetterCampfirePotCompat sets each flag explicitly anyway.
        method_9590(method_9564()
                .method_11657(LIT, true)
                .method_11657(WATERLOGGED, false)
                .method_11657(SUPPORT, false)
                .method_11657(RAISED, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LIT, WATERLOGGED, SUPPORT, RAISED);
    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos,
                                           class_3726 selectionContext) {
        // A raised block keeps the parent's outline and collision; a pot over a heat source uses
        // the smaller pot-vessel shape, and the collision shape below follows the same rule.
        return state.method_11654(RAISED)
                ? super.method_9530(state, level, pos, selectionContext)
                : StoveCampfireBlock.POT_VESSEL_SHAPE;
    }

    @Override
    public @NotNull class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos,
                                           class_3726 selectionContext) {
        return state.method_11654(RAISED)
                ? super.method_9549(state, level, pos, selectionContext)
                : StoveCampfireBlock.POT_VESSEL_SHAPE;
    }

    @Override
    protected @NotNull List<class_1799> method_9560(class_2680 state,
                                                     class_8567.class_8568 params) {
        // Starts from the parent's drops; a raised block also yields one campfire of its own kind,
        // e.g. a raised soul block adds a soul campfire.
        List<class_1799> drops = new ArrayList<>(super.method_9560(state, params));
        if (state.method_11654(RAISED)) {
            drops.add(new class_1799(soul ? class_2246.field_23860 : class_2246.field_17350));
        }
        return drops;
    }

    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction,
                                               class_2680 neighborState, class_1936 level,
                                               class_2338 pos, class_2338 neighborPos) {
        // A waterlogged block schedules a water tick so the water inside keeps flowing to
        // neighbours.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        // Water always wins over fire: a lit, waterlogged state comes out unlit before the parent
        // handles the update.
        state = state.method_11657(LIT, state.method_11654(LIT) && !state.method_11654(WATERLOGGED));
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean method_10311(class_1936 level, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // Only water is accepted; the server plays the extinguish sound and effects if the fire
        // was lit, then stores the block as waterlogged, unlit and not cooking.
        if (fluidState.method_15772() == class_3612.field_15910) {
            if (!level.method_8608()) {
                if (state.method_11654(LIT)) {
                    level.method_8396(null, pos, class_3417.field_15222, class_3419.field_15245, 1.0F, 1.0F);
                    class_3922.method_29288(null, level, pos, state);
                }

                level.method_8652(pos, state.method_11657(WATERLOGGED, true)
                        .method_11657(LIT, false)
                        .method_11657(COOKING, false), 3);
            }
            // The fluid tick is scheduled on both sides, and true reports that the water was taken
            // in; any other fluid returns false and changes nothing.
            level.method_39281(pos, fluidState.method_15772(), fluidState.method_15772().method_15789(level));
            return true;
        }
        return false;
    }

    @Override
    protected @NotNull class_3610 method_9545(class_2680 state) {
        // A waterlogged block reports still water, so it acts as a water source for flow and
        // rendering.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected @NotNull class_9062 method_55765(class_1799 stack, class_2680 state,
                                                 class_1937 level, class_2338 pos,
                                                 class_1657 player, class_1268 hand,
                                                 class_3965 hitResult) {
        if (!stack.method_7960()) {
            // A shovel puts out a lit fire, clears cooking and costs one point of durability.
            if (state.method_11654(LIT) && stack.method_7909() instanceof class_1821) {
                if (!level.field_9236) {
                    level.method_8652(pos, state.method_11657(LIT, false).method_11657(COOKING, false), 3);
                    level.method_8396(null, pos, class_3417.field_15222, class_3419.field_15245, 1.0F, 1.0F);
                    class_3922.method_29288(player, level, pos, state);
                    stack.method_7970(1, player, class_1309.method_56079(hand));
                }
                return class_9062.method_55644(level.field_9236);
            }

            // Relighting needs an unlit, dry, raised block; a non-raised pot takes its heat from
            // the block below, whose own LIT is what cooking reads.
            if (!state.method_11654(LIT) && !state.method_11654(WATERLOGGED) && state.method_11654(RAISED)
                    && (stack.method_7909() instanceof class_1786 || stack.method_7909() instanceof class_1778)) {
                if (!level.field_9236) {
                    level.method_8652(pos, state.method_11657(LIT, true), 3);
                    if (stack.method_7909() instanceof class_1786) {
                        // Pitch is a random value from 0.8 to 1.2.
                        level.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0F,
                                level.field_9229.method_43057() * 0.4F + 0.8F);
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    } else {
                        // The difference of two random floats lies between -1 and 1, so the pitch
                        // also falls between 0.8 and 1.2; the fire charge is used up unless the
                        // player is in creative.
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

        // Sneaking with an empty hand takes the pot out: contents drop into the world and the pot
        // goes to the hand, which is known to be empty, so nothing is overwritten.
        if (player.method_5715() && stack.method_7960()) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof BetterCampfireBlockEntity campfire) {
                // The pot stack is read before dropContents runs and cleared only afterwards.
                class_1799 potItem = campfire.getPotItem();
                class_1264.method_5451(level, pos, campfire.dropContents());
                if (potItem != null && !potItem.method_7960() && !level.field_9236
                        && !player.method_31549().field_7477) {
                    player.method_6122(hand, potItem.method_7972());
                }
                campfire.setPotItem(class_1799.field_8037);
                // A raised block gives its campfire back; a pot over a heat source leaves only
                // air.
                if (state.method_11654(RAISED)) {
                    restoreCampfire(level, pos, state);
                } else {
                    level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                }
                return class_9062.method_55644(level.field_9236);
            }
        }

        // Every other interaction is handled by the parent block.
        return super.method_55765(stack, state, level, pos, player, hand, hitResult);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level,
                                                               class_2680 state,
                                                               class_2591<T> blockEntityType) {
        // Only the better campfire block entity type gets a ticker, and only on the server; any
        // other type, or the client, yields null.
        return level.field_9236 ? null : method_31618(
                blockEntityType,
                BetterCampfirePot.BETTER_CAMPFIRE_BE,
                (tickLevel, pos, tickState, tickEntity) -> {
                    // Cooking only runs while heated; otherwise the cooking flag is cleared
                    if (tickState.method_26204() instanceof BetterCompatCampfireBlock compatBlock
                            && compatBlock.isActiveForCooking(tickLevel, pos, tickState)) {
                        BetterCampfireBlockEntity.serverTick(
                                tickLevel,
                                pos,
                                tickState,
                                (BetterCampfireBlockEntity) tickEntity
                        );
                    } else if (tickState.method_11654(COOKING)) {
                        // Flag 2 only sends the changed state to clients, without block updates to
                        // the neighbours.
                        tickLevel.method_8652(pos, tickState.method_11657(COOKING, false), 2);
                    }
                }
        );
    }

    /**
     * restoreCampfire reaches the first branch when it swaps this block for a campfire.
     */
    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos,
                                class_2680 newState, boolean moved) {
        // Turning back into a campfire skips the usual removal handling
        if (newState.method_27852(class_2246.field_17350) || newState.method_27852(class_2246.field_23860)) {
            // The pot block entity is still removed and neighbours are notified of the change.
            level.method_8544(pos);
            level.method_8455(pos, this);
        } else {
            super.method_9536(state, level, pos, newState, moved);
        }
    }

    /**
     * Waterlogged never cooks; a raised block needs its own LIT, and otherwise the block below
     * must be an active heat source, e.g. a pot over an unlit campfire gives false and the ticker
     * clears COOKING.
     */
    private boolean isActiveForCooking(class_1937 level, class_2338 pos, class_2680 state) {
        if (state.method_11654(WATERLOGGED)) {
            return false;
        }
        if (state.method_11654(RAISED)) {
            return state.method_11654(LIT);
        }
        class_2680 below = level.method_8320(pos.method_10074());
        return BetterCampfirePotCompat.isActiveHeatSource(below);
    }

    /**
     * Rebuilds the campfire with the same facing and waterlogging, lit only when the block was lit
     * and dry.
     */
    private void restoreCampfire(class_1937 level, class_2338 pos, class_2680 state) {
        class_2680 campfire = (soul ? class_2246.field_23860 : class_2246.field_17350)
                .method_9564()
                .method_11657(class_2383.field_11177, state.method_11654(class_2383.field_11177))
                .method_11657(class_3922.field_17352, state.method_11654(LIT) && !state.method_11654(WATERLOGGED))
                .method_11657(class_2741.field_12508, state.method_11654(WATERLOGGED));
        level.method_8501(pos, campfire);
    }
}
