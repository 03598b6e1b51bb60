/*
 * Registers a normal and a soul combined campfire-pot block and a block-use hook that turns a held
 * better-campfire-pot item into one of them. The hook either swaps a campfire the player
 * sneak-clicks for a raised combined block, or places the combined block in the space above a
 * valid heat source. In both cases setPot then loads the new block entity with one pot and the
 * cook speed for that pot's tier. A tier-upgrade item used while sneaking on a stove campfire that
 * holds a vanilla pot goes to upgradeCompatVanillaPot, which replaces that block with the better
 * variant. register adds the registry entries and installs the hook, so none of this takes effect
 * until it has run.
 */
package com.cobblemon.fdcompat.compat.bettercampfirepot;

import com.cobblemon.fdcompat.block.CombinedCampfirePotBlock;
import com.cobblemon.fdcompat.block.StoveCampfireBlock;
import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.item.CampfirePotItem;
import com.coolerpromc.bettercampfirepot.BetterCampfirePot;
import com.coolerpromc.bettercampfirepot.BetterCampfirePotConfig;
import com.coolerpromc.bettercampfirepot.block.BetterCampfireBlock;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.coolerpromc.bettercampfirepot.item.BetterCampfirePotItem;
import com.coolerpromc.bettercampfirepot.item.TierUpgradeItem;

import java.util.Optional;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2383;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3612;
import net.minecraft.class_3922;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class BetterCampfirePotCompat {
    /**
     * Copies the vanilla campfire's settings, changes the sound group and makes the block
     * non-opaque; false selects the normal variant, whose drops and restored campfire are plain
     * campfires.
     */
    public static final BetterCompatCampfireBlock BETTER_COMBINED_CAMPFIRE_POT = new BetterCompatCampfireBlock(
            class_4970.class_2251.method_9630(class_2246.field_17350).method_9626(class_2498.field_11547).method_22488(),
            false
    );
    /**
     * Same settings taken from the soul campfire; true makes drops and restored campfires soul
     * campfires.
     */
    public static final BetterCompatCampfireBlock BETTER_COMBINED_SOUL_CAMPFIRE_POT = new BetterCompatCampfireBlock(
            class_4970.class_2251.method_9630(class_2246.field_23860).method_9626(class_2498.field_11547).method_22488(),
            true
    );

    private BetterCampfirePotCompat() {
    }

    /**
     * Both blocks go into the block registry under the mod namespace before the use hook is
     * installed.
     */
    public static void register() {
        class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("cobblemon_farmers_delight_compat", "better_combined_campfire_pot"),
                BETTER_COMBINED_CAMPFIRE_POT
        );
        class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("cobblemon_farmers_delight_compat", "better_combined_soul_campfire_pot"),
                BETTER_COMBINED_SOUL_CAMPFIRE_POT
        );
        registerPlacement();
    }

    private static void registerPlacement() {
        // PASS lets other handlers and the normal block use run, while SUCCESS stops them; world
        // changes happen only on the server, but SUCCESS is returned on both sides so the client
        // also treats the click as handled.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            // Upgrade items are checked before pot items, so they never reach the placement logic
            // below.
            if (stack.method_7909() instanceof TierUpgradeItem tierUpgradeItem) {
                return upgradeCompatVanillaPot(player, world, hand, stack, hitResult.method_17777(),
                        tierUpgradeItem);
            }
            if (!(stack.method_7909() instanceof BetterCampfirePotItem potItem)) {
                return class_1269.field_5811;
            }

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);
            class_2338 potPos = pos.method_10084();
            class_2680 potState = world.method_8320(potPos);

            // A click on an existing better campfire, including these compat blocks because they
            // extend it, is left to that block's own use handling.
            if (state.method_26204() instanceof BetterCampfireBlock) {
                return class_1269.field_5811;
            }

            // Sneak-clicking any block in the campfire tag replaces the campfire itself; facing,
            // lit and waterlogged carry over, and RAISED records that the campfire now lives
            // inside this block, so breaking or emptying it gives the campfire back.
            if (player.method_18276() && state.method_26164(class_3481.field_23799)) {
                if (!world.field_9236) {
                    // A soul campfire gets the soul variant; any other campfire-tag block gets the
                    // normal one.
                    BetterCompatCampfireBlock combinedBlock = state.method_27852(class_2246.field_23860)
                            ? BETTER_COMBINED_SOUL_CAMPFIRE_POT
                            : BETTER_COMBINED_CAMPFIRE_POT;
                    class_2680 combinedState = combinedBlock.method_9564()
                            .method_11657(class_2383.field_11177, state.method_11654(class_2383.field_11177))
                            .method_11657(BetterCompatCampfireBlock.ITEM_DIRECTION, player.method_5735().method_10153())
                            .method_11657(BetterCompatCampfireBlock.LIT, state.method_11654(class_3922.field_17352))
                            .method_11657(BetterCompatCampfireBlock.WATERLOGGED,
                                    state.method_11654(class_2741.field_12508))
                            .method_11657(BetterCompatCampfireBlock.RAISED, true)
                            .method_11657(BetterCompatCampfireBlock.SUPPORT, false);
                    world.method_8501(pos, combinedState);
                    setPot(world.method_8321(pos), stack, potItem, player);
                    // Plays the place sound from the campfire's own sound group.
                    world.method_8396(null, pos, state.method_26231().method_10598(), class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_1269.field_5812;
            }

            // Otherwise the pot goes into the space above the heat source, which must be
            // replaceable, air for example; since sneaking on a campfire is already handled above,
            // raised can only be true here for a sneak-click on a source outside the campfire tag
            // that supportsRaisedPot accepts.
            if (StoveCampfireBlock.isValidHeatSource(state) && potState.method_45474()) {
                if (!world.field_9236) {
                    boolean raised = player.method_18276() && StoveCampfireBlock.supportsRaisedPot(state);
                    // A non-raised pot on a campfire, or on a source that needsTraySupport names,
                    // gets the SUPPORT flag; a raised pot never does.
                    boolean support = !raised && (state.method_26164(class_3481.field_23799)
                            || StoveCampfireBlock.needsTraySupport(state));
                    BetterCompatCampfireBlock combinedBlock = state.method_27852(class_2246.field_23860)
                            ? BETTER_COMBINED_SOUL_CAMPFIRE_POT
                            : BETTER_COMBINED_CAMPFIRE_POT;
                    class_2680 combinedState = combinedBlock.method_9564()
                            .method_11657(class_2383.field_11177, player.method_5735().method_10153())
                            .method_11657(BetterCompatCampfireBlock.ITEM_DIRECTION, player.method_5735().method_10153())
                            .method_11657(BetterCompatCampfireBlock.LIT, isActiveHeatSource(state))
                            .method_11657(BetterCompatCampfireBlock.WATERLOGGED,
                                    potState.method_26227().method_15772() == class_3612.field_15910)
                            .method_11657(BetterCompatCampfireBlock.RAISED, raised)
                            .method_11657(BetterCompatCampfireBlock.SUPPORT, support);
                    world.method_8501(potPos, combinedState);
                    setPot(world.method_8321(potPos), stack, potItem, player);
                    world.method_8396(null, potPos, state.method_26231().method_10598(), class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_1269.field_5812;
            }

            return class_1269.field_5811;
        });
    }

    /**
     * Only proceeds when the player sneaks, the clicked block is a stove campfire holding a
     * vanilla campfire pot, the item upgrades from the "vanilla" tier, and a better pot exists for
     * the old pot's colour at the item's target tier; any failed check returns PASS so normal use
     * continues.
     */
    private static class_1269 upgradeCompatVanillaPot(class_1657 player, class_1937 world,
                                                      class_1268 hand, class_1799 stack,
                                                      class_2338 pos,
                                                      TierUpgradeItem tierUpgradeItem) {
        if (!player.method_18276()) {
            return class_1269.field_5811;
        }
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof StoveCampfireBlock)) {
            return class_1269.field_5811;
        }
        if (!"vanilla".equals(tierUpgradeItem.fromTier)) {
            return class_1269.field_5811;
        }
        if (!(world.method_8321(pos) instanceof CampfireBlockEntity campfire)) {
            return class_1269.field_5811;
        }

        class_1799 potStack = campfire.getPotItem();
        if (potStack == null || !(potStack.method_7909() instanceof CampfirePotItem potItem)) {
            return class_1269.field_5811;
        }
        Optional<BetterCampfirePotItem> upgradedPot = BetterCampfirePot.findBetterPotByTierAndColor(
                potItem.getColor(), tierUpgradeItem.toTier);
        if (upgradedPot.isEmpty()) {
            return class_1269.field_5811;
        }

        if (!world.field_9236) {
            // A combined campfire-pot block reports its own soul flag; for any other stove
            // campfire the block below decides, so only a soul campfire underneath gives the soul
            // variant.
            boolean soul = state.method_26204() instanceof CombinedCampfirePotBlock combinedCampfirePotBlock
                    ? combinedCampfirePotBlock.isSoulCompat()
                    : world.method_8320(pos.method_10074()).method_27852(class_2246.field_23860);
            BetterCompatCampfireBlock upgradedBlock = soul
                    ? BETTER_COMBINED_SOUL_CAMPFIRE_POT
                    : BETTER_COMBINED_CAMPFIRE_POT;
            // Keeps the old LIT value when the state has one; otherwise lit means the block below
            // is an active heat source.
            boolean lit = state.method_28498(CombinedCampfirePotBlock.LIT)
                    ? state.method_11654(CombinedCampfirePotBlock.LIT)
                    : isActiveHeatSource(world.method_8320(pos.method_10074()));
            class_2680 upgradedState = upgradedBlock.method_9564()
                    .method_11657(class_2383.field_11177, state.method_11654(StoveCampfireBlock.FACING))
                    .method_11657(BetterCompatCampfireBlock.ITEM_DIRECTION,
                            state.method_11654(StoveCampfireBlock.ITEM_DIRECTION))
                    .method_11657(BetterCompatCampfireBlock.LIT, lit)
                    .method_11657(BetterCompatCampfireBlock.WATERLOGGED,
                            state.method_11654(StoveCampfireBlock.WATERLOGGED))
                    .method_11657(BetterCompatCampfireBlock.RAISED,
                            state.method_11654(StoveCampfireBlock.RAISED))
                    .method_11657(BetterCompatCampfireBlock.SUPPORT,
                            state.method_11654(StoveCampfireBlock.SUPPORT));
            // The old entity's contents are scattered at the position and its vanilla pot is
            // cleared rather than returned, so the upgrade uses up the old pot.
            class_1264.method_5451(world, pos, campfire);
            campfire.setPotItem(class_1799.field_8037);
            world.method_8501(pos, upgradedState);
            // setPot gets a new one-item stack, so its decrement only touches that temporary
            // stack; the player's only cost is one point of damage to the upgrade item.
            setPot(world.method_8321(pos), new class_1799(upgradedPot.get()), upgradedPot.get(), player);
            stack.method_7970(1, player, class_1309.method_56079(hand));
            world.method_8396(null, pos, CobblemonSounds.CAMPFIRE_POT_SET, class_3419.field_15245, 1.0F, 1.0F);
        }
        return class_1269.field_5812;
    }

    /**
     * A heat source without a LIT property always counts, one with LIT counts only while lit; e.g.
     * an unlit campfire gives false and the pot above it stops cooking.
     */
    static boolean isActiveHeatSource(class_2680 state) {
        return StoveCampfireBlock.isValidHeatSource(state)
                && (!state.method_28498(class_2741.field_12548)
                || state.method_11654(class_2741.field_12548));
    }

    /**
     * Stores a one-item copy of the stack and takes the tier's cook speed from the config; the
     * held stack shrinks by one unless the player is in creative, and nothing happens when the
     * block entity is not a better campfire entity.
     */
    private static void setPot(class_2586 blockEntity, class_1799 stack, BetterCampfirePotItem potItem, class_1657 player) {
        if (blockEntity instanceof BetterCampfireBlockEntity campfire) {
            campfire.setPotItem(stack.method_46651(1));
            campfire.progressPerTick = BetterCampfirePotConfig.CONFIG.getTickByTier(potItem.tier);
            if (!stack.method_7960() && !player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
    }
}
