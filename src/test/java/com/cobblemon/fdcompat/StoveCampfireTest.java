/*
 * Exercises two of the mod's campfire pot blocks through Game's use, fill and tick calls, and
 * reads the results back from block states, the cooking block entity and the world's dropped
 * items. The first test puts a pot on the heat block at POS so that a stove campfire appears above
 * it. It then cooks there, checks that changing the block below updates the stove's state, and
 * takes the pot back or breaks the stove to see what drops. The second test turns a campfire into
 * a combined campfire pot and walks it through dousing, relighting, cooking, waterlogging and
 * removal. Each test builds its own fresh class_3218 world, so no block or drop carries over
 * between them.
 */
package com.cobblemon.fdcompat;

import static com.cobblemon.fdcompat.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.fdcompat.block.CombinedCampfirePotBlock;
import com.cobblemon.fdcompat.block.CompatBlocks;
import com.cobblemon.fdcompat.block.StoveCampfireBlock;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.block.entity.CampfirePotMenu;
import com.cobblemon.mod.common.item.CampfirePotColor;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3922;

import org.junit.jupiter.api.Test;

/** The stove campfire and the combined campfire pots. */
class StoveCampfireTest {
    /**
     * Every stove check reads this position, because using a pot on the block at POS puts the
     * stove campfire here rather than at POS itself.
     */
    static final class_2338 ABOVE = POS.method_10084();

    /**
     * Casts whatever block entity sits at pos, so an empty spot gives null and any other type
     * throws ClassCastException. Callers look it up again after each change instead of keeping it,
     * since the block there may be replaced.
     */
    static CampfireBlockEntity campfire(class_1937 world, class_2338 pos) {
        return (CampfireBlockEntity) world.method_8321(pos);
    }

    /**
     * Turns each dropped stack into its item's toString, which the assertions compare with
     * registry ids. The list keeps the order in which the world recorded the drops.
     */
    static List<String> dropped(class_1937 world) {
        return world.droppedItems.stream().map(stack -> stack.method_7909().toString()).toList();
    }

    @Test
    void stoveCampfireOpensCooksOverHeatAndGivesThePotBack() {
        class_1937 world = new class_3218();
        world.method_8501(POS, class_2246.field_10092.method_9564());
        // The blue pot is used on the heat block at POS, not on ABOVE, and that is what creates
        // the stove campfire one block up.
        Game.use(Game.player(world, Game.pot(CampfirePotColor.BLUE), false), POS);
        class_1657 player = Game.player(world, null, false);
        // An empty hand (a null item) without sneaking opens the pot menu; the same empty hand
        // while sneaking later removes the pot.
        Game.use(player, ABOVE);
        assertTrue(player.field_7512 instanceof CampfirePotMenu);

        Game.fill(campfire(world, ABOVE), "cobblemon:medicinal_brew", "cobblemon:energy_root");
        // One tick is enough for the block to set COOKING, while the result only appears after the
        // fifth tick in total.
        Game.tick(world, 1);
        assertTrue(world.method_8320(ABOVE).method_11654(StoveCampfireBlock.COOKING));
        Game.tick(world, 4);
        assertSame(Game.item("cobblemon:potion"), campfire(world, ABOVE).method_5438(CampfireBlockEntity.RESULT_SLOT).method_7909());

        // SUPPORT is already true right after field_17350 with field_17352 false is swapped in
        // below, with no tick in between.
        world.method_8501(POS, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false));
        assertTrue(world.method_8320(ABOVE).method_11654(StoveCampfireBlock.SUPPORT));
        Game.fill(campfire(world, ABOVE), "cobblemon:medicinal_brew", "cobblemon:energy_root");
        // COOKING and RAISED are forced true by hand, so the following five ticks must be what
        // turns COOKING off when this support sits below instead of the heat block.
        world.method_8652(ABOVE, world.method_8320(ABOVE).method_11657(StoveCampfireBlock.COOKING, true).method_11657(StoveCampfireBlock.RAISED, true), 16);
        Game.tick(world, 5);
        assertFalse(world.method_8320(ABOVE).method_11654(StoveCampfireBlock.COOKING));
        assertEquals(1, campfire(world, ABOVE).method_5438(CampfireBlockEntity.RESULT_SLOT).method_7947());
        // Putting the heat block back clears both RAISED and SUPPORT, so the stove follows the
        // block below rather than keeping the values forced above.
        world.method_8501(POS, class_2246.field_10092.method_9564());
        assertFalse(world.method_8320(ABOVE).method_11654(StoveCampfireBlock.RAISED));
        assertFalse(world.method_8320(ABOVE).method_11654(StoveCampfireBlock.SUPPORT));

        class_1657 sneaking = Game.player(world, null, true);
        // A sneaking, empty-handed use gives the blue pot back to the hand, turns ABOVE into
        // field_10124 and drops the contents.
        Game.use(sneaking, ABOVE);
        assertSame(Game.pot(CampfirePotColor.BLUE), Game.held(sneaking).method_7909());
        assertTrue(world.method_8320(ABOVE).method_27852(class_2246.field_10124));
        // Drops follow slot order: both ingredients from the second fill come first, then the
        // potion from the result slot.
        assertEquals(List.of("cobblemon:medicinal_brew", "cobblemon:energy_root", "cobblemon:potion"), dropped(world));

        class_1937 replaced = new class_3218();
        replaced.method_8501(POS, class_2246.field_10092.method_9564());
        Game.use(Game.player(replaced, Game.pot(CampfirePotColor.RED), false), POS);
        Game.fill(campfire(replaced, ABOVE), "cobblemon:tasty_tail");
        // Replacing the stove with another block, rather than using it, still drops its contents
        // first and the pot item last.
        replaced.method_8501(ABOVE, class_2246.field_10340.method_9564());
        assertEquals(List.of("cobblemon:tasty_tail", "cobblemon:red_campfire_pot"), dropped(replaced));
        // This checks the block state alone, with no world involved: a WATERLOGGED stove state
        // reports field_15910 as its fluid.
        assertEquals(class_3612.field_15910, CompatBlocks.STOVE_CAMPFIRE.method_9564().method_11657(StoveCampfireBlock.WATERLOGGED, true).method_26227().method_15772());
    }

    @Test
    void combinedCampfirePotDousesRelightsCooksAndTurnsBackIntoACampfire() {
        class_1937 world = new class_3218();
        // The campfire is given a facing of field_11039 so that the final checks can see the
        // combined pot hand that same facing back.
        world.method_8501(POS, class_2246.field_23860.method_9564().method_11657(class_2383.field_11177, class_2350.field_11039));
        // Here the pot is used while sneaking and on the campfire itself. That turns POS into the
        // combined block, as the later cast to CombinedCampfirePotBlock relies on.
        Game.use(Game.player(world, Game.pot(CampfirePotColor.GREEN), true), POS);
        class_1657 shovel = Game.player(world, class_1802.field_8876, false);
        // The shovel douses the fire and takes one point of damage; flint and steel then relights
        // it, also at one point of damage.
        Game.use(shovel, POS);
        assertFalse(world.method_8320(POS).method_11654(CombinedCampfirePotBlock.LIT));
        assertEquals(1, Game.held(shovel).method_7919());
        class_1657 flint = Game.player(world, class_1802.field_8884, false);
        Game.use(flint, POS);
        assertTrue(world.method_8320(POS).method_11654(CombinedCampfirePotBlock.LIT));
        assertEquals(1, Game.held(flint).method_7919());
        // Dousing again lets the fire charge show that it lights the pot too. Unlike the two tools
        // it is used up, leaving an empty stack.
        Game.use(shovel, POS);
        class_1657 charge = Game.player(world, class_1802.field_8814, false);
        Game.use(charge, POS);
        assertTrue(world.method_8320(POS).method_11654(CombinedCampfirePotBlock.LIT));
        assertTrue(Game.held(charge).method_7960());

        // The combined pot cooks at POS itself, so its block entity is read here and not one block
        // up.
        Game.fill(campfire(world, POS), "cobblemon:tasty_tail", "cobblemon:big_root");
        Game.tick(world, 5);
        assertEquals(1, campfire(world, POS).method_5438(CampfireBlockEntity.RESULT_SLOT).method_7947());

        class_2680 lit = world.method_8320(POS);
        ((CombinedCampfirePotBlock) lit.method_26204()).method_10311(world, POS, lit, class_3612.field_15910.method_15729(false));
        assertTrue(world.method_8320(POS).method_11654(StoveCampfireBlock.WATERLOGGED));
        assertFalse(world.method_8320(POS).method_11654(CombinedCampfirePotBlock.LIT));
        // Flint and steel cannot relight the pot while it is waterlogged, so LIT stays false.
        Game.use(Game.player(world, class_1802.field_8884, false), POS);
        assertFalse(world.method_8320(POS).method_11654(CombinedCampfirePotBlock.LIT));
        // Cooking is checked again while the pot is waterlogged and unlit.
        Game.fill(campfire(world, POS), "cobblemon:tasty_tail", "cobblemon:big_root");
        Game.tick(world, 5);
        assertEquals(1, campfire(world, POS).method_5438(CampfireBlockEntity.RESULT_SLOT).method_7947());

        class_1657 sneaking = Game.player(world, null, true);
        // Taking the pot back restores the campfire with its old facing, field_17352 false and
        // WATERLOGGED kept, and leaves no block entity at POS.
        Game.use(sneaking, POS);
        assertSame(Game.pot(CampfirePotColor.GREEN), Game.held(sneaking).method_7909());
        class_2680 campfire = world.method_8320(POS);
        assertSame(class_2246.field_23860, campfire.method_26204());
        assertEquals(class_2350.field_11039, campfire.method_11654(class_2383.field_11177));
        assertFalse(campfire.method_11654(class_3922.field_17352));
        assertTrue(campfire.method_11654(StoveCampfireBlock.WATERLOGGED));
        assertNull(world.method_8321(POS));
    }
}
