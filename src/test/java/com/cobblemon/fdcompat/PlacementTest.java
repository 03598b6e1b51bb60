/*
 * Checks that the use-block hook turns pots into compat blocks: cooking pots and campfire pots
 * used on a campfire become combined blocks, and a campfire pot over another block becomes a stove
 * one cell above. It also checks how the hook reports refusals. Most cases start from
 * campfireWorld, which puts a campfire facing field_11034 at POS, then right click through Game
 * and read the resulting state and block entity. The last test confirms that block entity types
 * accept the compat blocks and still throw for unrelated states.
 */
package com.cobblemon.fdcompat;

import static com.cobblemon.fdcompat.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.fdcompat.block.CombinedCampfirePotBlock;
import com.cobblemon.fdcompat.block.CombinedCookingPotBlock;
import com.cobblemon.fdcompat.block.CompatBlocks;
import com.cobblemon.fdcompat.block.StoveCampfireBlock;
import com.cobblemon.mod.common.CobblemonBlockEntities;
import com.cobblemon.mod.common.block.campfirepot.CampfireBlock;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.item.CampfirePotColor;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.CookingPotBlock;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.block.state.CookingPotSupport;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;
import vectorwing.farmersdelight.common.registry.ModBlocks;

/** Pots placed by the use-block hook, and their block entities accepted. */
class PlacementTest {
    /**
     * The item form of the cooking pot block, held by the players below.
     */
    static final class_1792 COOKING_POT = ModBlocks.COOKING_POT.get().method_8389();

    static class_1937 campfireWorld(class_1937 world, class_2248 campfire) {
        world.method_8501(POS, campfire.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034));
        return world;
    }

    @Test
    void cookingPotOnACampfireBecomesACombinedCookingPot() {
        // The combined cooking pot stores two facings: its own FACING, field_11035, and
        // CAMPFIRE_FACING, which keeps the campfire's field_11034. SUPPORT is NONE and LIT is set.
        class_1937 world = campfireWorld(new class_3218(), class_2246.field_17350);
        class_1657 player = Game.player(world, COOKING_POT, true);
        assertEquals(class_1269.field_5812, Game.use(player, POS));
        class_2680 state = world.method_8320(POS);
        assertSame(CompatBlocks.COMBINED_COOKING_POT, state.method_26204());
        assertEquals(class_2350.field_11035, state.method_11654(CookingPotBlock.FACING));
        assertEquals(class_2350.field_11034, state.method_11654(CombinedCookingPotBlock.CAMPFIRE_FACING));
        assertTrue(state.method_11654(CombinedCookingPotBlock.LIT));
        assertEquals(CookingPotSupport.NONE, state.method_11654(CookingPotBlock.SUPPORT));
        assertTrue(world.method_8321(POS) instanceof CookingPotBlockEntity);
        assertTrue(Game.held(player).method_7960());

        // On a soul campfire the soul variant appears, and the creative player keeps the one pot.
        class_1937 soul = campfireWorld(new class_3218(), class_2246.field_23860);
        class_1657 creative = Game.player(soul, COOKING_POT, true);
        creative.method_31549().field_7477 = true;
        Game.use(creative, POS);
        assertSame(CompatBlocks.COMBINED_SOUL_COOKING_POT, soul.method_8320(POS).method_26204());
        assertEquals(1, Game.held(creative).method_7947());

        // On the world built with class_638, the click still returns field_5812 but the campfire
        // at POS is left unchanged.
        class_1937 client = campfireWorld(new class_638(), class_2246.field_17350);
        assertEquals(class_1269.field_5812, Game.use(Game.player(client, COOKING_POT, true), POS));
        assertSame(class_2246.field_17350, client.method_8320(POS).method_26204());
    }

    @Test
    void campfirePotOnACampfireBecomesACombinedCampfirePot() {
        // The color comes from the pot item and FACING from the campfire. ITEM_DIRECTION is
        // field_11035, the pot is raised and lit without SUPPORT, and the block entity holds
        // exactly one pot.
        class_1937 world = campfireWorld(new class_3218(), class_2246.field_17350);
        class_1657 player = Game.player(world, Game.pot(CampfirePotColor.BLUE), true);
        assertEquals(class_1269.field_5812, Game.use(player, POS));
        class_2680 state = world.method_8320(POS);
        assertSame(CompatBlocks.COMBINED_CAMPFIRE_POT, state.method_26204());
        assertEquals(StoveCampfireBlock.PotColor.BLUE, state.method_11654(StoveCampfireBlock.POT_COLOR));
        assertEquals(class_2350.field_11034, state.method_11654(StoveCampfireBlock.FACING));
        assertEquals(class_2350.field_11035, state.method_11654(CampfireBlock.Companion.getITEM_DIRECTION()));
        assertTrue(state.method_11654(StoveCampfireBlock.RAISED));
        assertTrue(!state.method_11654(StoveCampfireBlock.SUPPORT) && state.method_11654(CombinedCampfirePotBlock.LIT));
        CampfireBlockEntity campfire = (CampfireBlockEntity) world.method_8321(POS);
        assertSame(Game.pot(CampfirePotColor.BLUE), campfire.getPotItem().method_7909());
        assertEquals(1, campfire.getPotItem().method_7947());
        assertTrue(Game.held(player).method_7960());

        class_1937 soul = campfireWorld(new class_3218(), class_2246.field_23860);
        class_1657 creative = Game.player(soul, Game.pot(CampfirePotColor.RED), true);
        creative.method_31549().field_7477 = true;
        Game.use(creative, POS);
        assertSame(CompatBlocks.COMBINED_SOUL_CAMPFIRE_POT, soul.method_8320(POS).method_26204());
        assertEquals(1, Game.held(creative).method_7947());
    }

    @Test
    void campfirePotAboveAHeatSourceBecomesAStoveCampfire() {
        class_1937 world = new class_3218();
        // Without sneaking, the pot over the block at POS becomes a stove at the cell above. It
        // faces field_11035, has no SUPPORT, RAISED or WATERLOGGED, and holds the blue pot.
        world.method_8501(POS, class_2246.field_10092.method_9564());
        assertEquals(class_1269.field_5812, Game.use(Game.player(world, Game.pot(CampfirePotColor.BLUE), false), POS));
        class_2680 stove = world.method_8320(POS.method_10084());
        assertSame(CompatBlocks.STOVE_CAMPFIRE, stove.method_26204());
        assertTrue(!stove.method_11654(StoveCampfireBlock.SUPPORT) && !stove.method_11654(StoveCampfireBlock.RAISED) && !stove.method_11654(StoveCampfireBlock.WATERLOGGED));
        assertEquals(class_2350.field_11035, stove.method_11654(StoveCampfireBlock.FACING));
        assertSame(Game.pot(CampfirePotColor.BLUE), ((CampfireBlockEntity) world.method_8321(POS.method_10084())).getPotItem().method_7909());

        // With field_10382 already in the cell above the campfire, the stove placed there has both
        // SUPPORT and WATERLOGGED set.
        class_1937 tray = campfireWorld(new class_3218(), class_2246.field_17350);
        tray.method_8501(POS.method_10084(), class_2246.field_10382.method_9564());
        Game.use(Game.player(tray, Game.pot(CampfirePotColor.RED), false), POS);
        assertTrue(tray.method_8320(POS.method_10084()).method_11654(StoveCampfireBlock.SUPPORT));
        assertTrue(tray.method_8320(POS.method_10084()).method_11654(StoveCampfireBlock.WATERLOGGED));

        class_1937 blocked = new class_3218();
        blocked.method_8501(POS, class_2246.field_10092.method_9564());
        blocked.method_8501(POS.method_10084(), class_2246.field_10340.method_9564());
        // With field_10340 filling the cell above, a non-sneaking pot gets field_5814. A sneaking
        // click, another item, or field_10340 at POS as well all get field_5811 instead.
        assertEquals(class_1269.field_5814, Game.use(Game.player(blocked, Game.pot(CampfirePotColor.RED), false), POS));
        assertEquals(class_1269.field_5811, Game.use(Game.player(blocked, Game.pot(CampfirePotColor.RED), true), POS));
        assertEquals(class_1269.field_5811, Game.use(Game.player(blocked, class_1802.field_8567, false), POS));
        blocked.method_8501(POS, class_2246.field_10340.method_9564());
        assertEquals(class_1269.field_5811, Game.use(Game.player(blocked, Game.pot(CampfirePotColor.RED), false), POS));
    }

    @Test
    void blockEntityTypesAcceptTheCompatBlocksAndStillRefuseOthers() {
        // Both registered block entity types accept the compat states. A CookingPotBlockEntity
        // built on the stove state keeps that state.
        assertTrue(CobblemonBlockEntities.CAMPFIRE.method_20526(CompatBlocks.COMBINED_SOUL_CAMPFIRE_POT.method_9564()));
        assertTrue(ModBlockEntityTypes.COOKING_POT.get().method_20526(CompatBlocks.COMBINED_COOKING_POT.method_9564()));
        assertTrue(new CookingPotBlockEntity(POS, CompatBlocks.STOVE_CAMPFIRE.method_9564()).method_11010().method_27852(CompatBlocks.STOVE_CAMPFIRE));
        // A state from an unrelated block still makes both constructors throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new CampfireBlockEntity(POS, class_2246.field_10340.method_9564()));
        assertThrows(IllegalStateException.class, () -> new CookingPotBlockEntity(POS, class_2246.field_10340.method_9564()));
    }
}
