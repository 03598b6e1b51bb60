/*
 * Checks how the compat layer handles Better Campfire Pot: placing tiered pots, upgrading a plain
 * stove, dousing, relighting, cooking and removing combined better pots, and, after a server
 * start, the recipe filter and the renderer's height offset. Each case builds a fresh world
 * through world(below), which sets one state at POS. It then drives that world only through Game's
 * right clicks, fills and ticks, and reads back block states and block entities. The assertions
 * show where the result lands: a pot used on a campfire replaces the block at POS, while a pot
 * used on any other accepted block is placed at ABOVE.
 */
package com.cobblemon.fdcompat;

import static com.cobblemon.fdcompat.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.fdcompat.compat.bettercampfirepot.BetterCampfirePotCompat;
import com.cobblemon.fdcompat.compat.bettercampfirepot.BetterCompatCampfireBlock;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.item.CampfirePotColor;
import com.coolerpromc.bettercampfirepot.BetterCampfirePot;
import com.coolerpromc.bettercampfirepot.BetterCampfirePotConfig;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.coolerpromc.bettercampfirepot.block.entity.renderer.BetterCampfireBER;
import com.coolerpromc.bettercampfirepot.item.BetterCampfirePotItem;
import com.coolerpromc.bettercampfirepot.item.TierUpgradeItem;
import com.coolerpromc.bettercampfirepot.recipe.BetterCampfirePotRecipe;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3922;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** Better Campfire Pot placement, tier upgrade, blocks, recipe filter and renderer. */
class BetterCampfirePotTest {
    /**
     * The cell where pots placed over a non-campfire block end up, as every such assertion reads
     * its result here.
     */
    static final class_2338 ABOVE = POS.method_10084();
    /**
     * orElseThrow makes class setup fail if no blue iron pot is found, so every test in the class
     * stops at once instead of failing later on a null.
     */
    static final BetterCampfirePotItem IRON_BLUE = BetterCampfirePot.findBetterPotByTierAndColor(CampfirePotColor.BLUE, "iron").orElseThrow();

    /**
     * Only POS is set. Every other cell keeps the world's default, which the cases at ABOVE rely
     * on.
     */
    static class_1937 world(class_2680 below) {
        class_1937 world = new class_3218();
        world.method_8501(POS, below);
        return world;
    }

    /**
     * The cast throws if the block entity at pos has another type. A missing block entity comes
     * back as null, so a later call on it fails.
     */
    static BetterCampfireBlockEntity better(class_1937 world, class_2338 pos) {
        return (BetterCampfireBlockEntity) world.method_8321(pos);
    }

    static class_2680 state(class_1937 world, class_2338 pos) {
        return world.method_8320(pos);
    }

    @Test
    void betterPotsArePlacedOnCampfiresAndHeatSources() {
        // Sneaking on the block held in world: the pot replaces POS as the soul variant, is
        // raised, and stores the placed item in its block entity. Its tick progress comes from the
        // config's iron tier, and one item leaves the hand.
        class_1937 world = world(class_2246.field_23860.method_9564());
        class_1657 player = Game.player(world, IRON_BLUE, true);
        assertEquals(class_1269.field_5812, Game.use(player, POS));
        assertSame(BetterCampfirePotCompat.BETTER_COMBINED_SOUL_CAMPFIRE_POT, state(world, POS).method_26204());
        assertTrue(state(world, POS).method_11654(BetterCompatCampfireBlock.RAISED));
        assertSame(IRON_BLUE, better(world, POS).getPotItem().method_7909());
        assertEquals(BetterCampfirePotConfig.CONFIG.getTickByTier("iron"), better(world, POS).progressPerTick);
        assertTrue(BetterCampfirePot.BETTER_CAMPFIRE_BE.method_20526(state(world, POS)));
        assertTrue(Game.held(player).method_7960());

        // The state here has property field_17352 set to false. A non-sneaking player then puts
        // the pot at ABOVE with SUPPORT set and with neither LIT nor RAISED set.
        class_1937 unlit = world(class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false));
        class_1657 creative = Game.player(unlit, IRON_BLUE, false);
        // The flag set on the player's abilities makes this the creative player; the count check
        // below expects the held stack to keep its single item.
        creative.method_31549().field_7477 = true;
        Game.use(creative, POS);
        assertSame(BetterCampfirePotCompat.BETTER_COMBINED_CAMPFIRE_POT, state(unlit, ABOVE).method_26204());
        assertTrue(state(unlit, ABOVE).method_11654(BetterCompatCampfireBlock.SUPPORT));
        assertFalse(state(unlit, ABOVE).method_11654(BetterCompatCampfireBlock.LIT) || state(unlit, ABOVE).method_11654(BetterCompatCampfireBlock.RAISED));
        assertEquals(1, Game.held(creative).method_7947());

        // Over the block in the world named magma, the pot is lit by the heat below and has no
        // SUPPORT.
        class_1937 magma = world(class_2246.field_10092.method_9564());
        Game.use(Game.player(magma, IRON_BLUE, false), POS);
        assertTrue(state(magma, ABOVE).method_11654(BetterCompatCampfireBlock.LIT));
        assertFalse(state(magma, ABOVE).method_11654(BetterCompatCampfireBlock.SUPPORT));

        // Over the mod's own campfire nothing is placed: ABOVE must still be field_10124.
        class_1937 own = world(BetterCampfirePot.BETTER_CAMPFIRE.method_9564());
        Game.use(Game.player(own, IRON_BLUE, false), POS);
        assertTrue(state(own, ABOVE).method_27852(class_2246.field_10124));
    }

    @Test
    void vanillaUpgradeTurnsAStoveIntoABetterPot() {
        // A plain blue Cobblemon pot placed over the block at POS, holding a potato, is the
        // starting stove for the upgrade.
        class_1937 world = world(class_2246.field_10092.method_9564());
        Game.use(Game.player(world, Game.pot(CampfirePotColor.BLUE), false), POS);
        Game.fill((CampfireBlockEntity) world.method_8321(ABOVE), "minecraft:potato");
        // Sneaking with the vanilla-to-copper upgrade on the stove swaps it for a better combined
        // pot with the blue copper pot. The potato it held is dropped into the world, and the held
        // upgrade reports 1 from method_7919.
        class_1657 player = Game.player(world, BetterCampfirePot.VANILLA_TO_COPPER_UPGRADE, true);
        assertEquals(class_1269.field_5812, Game.use(player, ABOVE));
        assertSame(BetterCampfirePotCompat.BETTER_COMBINED_CAMPFIRE_POT, state(world, ABOVE).method_26204());
        assertSame(BetterCampfirePot.findBetterPotByTierAndColor(CampfirePotColor.BLUE, "copper").orElseThrow(), better(world, ABOVE).getPotItem().method_7909());
        assertSame(class_1802.field_8567, world.droppedItems.getFirst().method_7909());
        assertEquals(1, Game.held(player).method_7919());

        class_1937 none = world(class_2246.field_10092.method_9564());
        Game.use(Game.player(none, Game.pot(CampfirePotColor.BLUE), false), POS);
        // A vanilla-to-netherite upgrade made here is refused with field_5811, and the block at
        // ABOVE stays the compat stove.
        class_1792 toNetherite = new TierUpgradeItem(new class_1792.class_1793(), "vanilla", "netherite");
        assertEquals(class_1269.field_5811, Game.use(Game.player(none, toNetherite, true), ABOVE));
        assertTrue(none.method_8320(ABOVE).method_27852(com.cobblemon.fdcompat.block.CompatBlocks.STOVE_CAMPFIRE));
    }

    @Test
    void betterCombinedPotsDouseRelightCookAndComeOff() {
        class_1937 world = world(class_2246.field_17350.method_9564());
        // A sneaking placement on the campfire makes a combined pot at POS. Using field_8876 on it
        // then clears LIT.
        Game.use(Game.player(world, IRON_BLUE, true), POS);
        Game.use(Game.player(world, class_1802.field_8876, false), POS);
        assertFalse(state(world, POS).method_11654(BetterCompatCampfireBlock.LIT));
        // While unlit, four ticks leave the result empty. After field_8884 relights it, four more
        // ticks are enough to produce ponigiri, so cooking depends on LIT.
        Game.fill(better(world, POS), "minecraft:potato", "cobblemon:tasty_tail");
        Game.tick(world, 4);
        assertTrue(better(world, POS).getResult().method_7960());
        Game.use(Game.player(world, class_1802.field_8884, false), POS);
        assertTrue(state(world, POS).method_11654(BetterCompatCampfireBlock.LIT));
        Game.tick(world, 4);
        assertSame(Game.item("cobblemon:ponigiri"), better(world, POS).getResult().method_7909());
        // The fluid state is handed straight to the block's method_10311. The next check expects
        // WATERLOGGED to be set and LIT to be cleared.
        class_2680 lit = state(world, POS);
        ((BetterCompatCampfireBlock) lit.method_26204()).method_10311(world, POS, lit, class_3612.field_15910.method_15729(false));
        assertTrue(state(world, POS).method_11654(BetterCompatCampfireBlock.WATERLOGGED) && !state(world, POS).method_11654(BetterCompatCampfireBlock.LIT));
        // An empty-handed sneaking use takes the pot back into the hand. The plain campfire block
        // returns to POS, and no block entity is left behind.
        class_1657 sneaking = Game.player(world, null, true);
        Game.use(sneaking, POS);
        assertSame(IRON_BLUE, Game.held(sneaking).method_7909());
        assertSame(class_2246.field_17350, state(world, POS).method_26204());
        assertNull(world.method_8321(POS));

        // On the stove at ABOVE, field_8884 does not light it. Taking the pot off there leaves
        // field_10124 rather than a campfire.
        class_1937 stove = world(class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false));
        Game.use(Game.player(stove, IRON_BLUE, false), POS);
        Game.use(Game.player(stove, class_1802.field_8884, false), ABOVE);
        assertFalse(state(stove, ABOVE).method_11654(BetterCompatCampfireBlock.LIT));
        Game.use(Game.player(stove, null, true), ABOVE);
        assertTrue(state(stove, ABOVE).method_27852(class_2246.field_10124));

        class_1937 broken = world(class_2246.field_23860.method_9564());
        Game.use(Game.player(broken, IRON_BLUE, true), POS);
        // Breaking the cell with drops enabled puts a field_23842 stack among the dropped items.
        broken.method_22352(POS, true);
        assertTrue(broken.droppedItems.stream().anyMatch(stack -> stack.method_7909() == class_1802.field_23842));

        class_1937 client = new class_638();
        // On the world named client, one tick keeps COOKING set even though LIT is false.
        client.method_8501(POS, BetterCampfirePotCompat.BETTER_COMBINED_CAMPFIRE_POT.method_9564().method_11657(BetterCompatCampfireBlock.LIT, false).method_11657(BetterCompatCampfireBlock.COOKING, true));
        client.tick();
        assertTrue(state(client, POS).method_11654(BetterCompatCampfireBlock.COOKING));
    }

    @Test
    void serverStartDropsPlatedRecipesAndTheRendererLowersUnraisedPots() {
        // After the server start, no recipe may yield cobblemon:potion while ponigiri recipes
        // remain, so the filter removes only some recipes.
        new MinecraftServer().start();
        assertFalse(BetterCampfirePotRecipe.getRecipes().stream().anyMatch(recipe -> recipe.result().method_7909() == Game.item("cobblemon:potion")));
        assertTrue(BetterCampfirePotRecipe.getRecipes().stream().anyMatch(recipe -> recipe.result().method_7909() == Game.item("cobblemon:ponigiri")));

        // The renderer's first translation has a y of 0.0 for an unraised pot and 0.4375 for a
        // raised one.
        for (boolean raised : new boolean[]{false, true}) {
            class_1937 world = world(BetterCampfirePotCompat.BETTER_COMBINED_CAMPFIRE_POT.method_9564().method_11657(BetterCompatCampfireBlock.RAISED, raised));
            class_4587 matrices = new class_4587();
            new BetterCampfireBER().renderPot(IRON_BLUE, better(world, POS), 0, matrices, null, 0, 0);
            assertEquals(raised ? 0.4375 : 0.0, matrices.translations.getFirst()[1]);
        }
    }
}
