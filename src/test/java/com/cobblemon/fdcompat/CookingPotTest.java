/*
 * Checks Farmer's Delight cooking pots in this mod: combined pots made on campfires, heating from
 * their own fire or from a block below, the menu's reach check, and leftover bottles after
 * brewing. Two recipes are added once to the static RECIPES list before any test runs, and every
 * test can then cook with them. combinedPot builds the starting state through a sneaking right
 * click, and cooks fills, ticks and reads the meal slot.
 */
package com.cobblemon.fdcompat;

import static com.cobblemon.fdcompat.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.fdcompat.block.CombinedCookingPotBlock;
import com.cobblemon.fdcompat.block.CompatBlocks;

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
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3922;
import net.minecraft.class_638;
import net.minecraft.class_8786;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.registry.ModBlocks;

/** Combined cooking pots and Farmer's Delight cooking, and the particle lift of combined pots. */
class CookingPotTest {
    static final class_2338 ABOVE = POS.method_10084();

    @BeforeAll
    static void recipes() {
        CookingPotRecipe.RECIPES.add(new class_8786<>(class_2960.method_60654("test:stew"),
                new CookingPotRecipe(List.of(class_1802.field_8504, class_1802.field_8567), new class_1799(class_1802.field_8748), 3)));
        CookingPotRecipe.RECIPES.add(new class_8786<>(class_2960.method_60654("test:brew"),
                new CookingPotRecipe(List.of(Game.item("cobblemon:medicinal_brew")), new class_1799(Game.item("cobblemon:potion")), 3)));
    }

    /** A combined cooking pot made by the hook from a campfire facing east. */
    static class_1937 combinedPot(class_1937 world, boolean soul) {
        // The campfire faces field_11034 so that, once the pot comes off, the test can check that
        // this facing was kept.
        world.method_8501(POS, (soul ? class_2246.field_23860 : class_2246.field_17350).method_9564().method_11657(class_2383.field_11177, class_2350.field_11034));
        // A sneaking right click with the cooking pot triggers the hook that replaces the campfire
        // at POS.
        Game.use(Game.player(world, ModBlocks.COOKING_POT.get(), true), POS);
        return world;
    }

    static CookingPotBlockEntity pot(class_1937 world, class_2338 pos) {
        return (CookingPotBlockEntity) world.method_8321(pos);
    }

    /**
     * Puts a rabbit and a potato into the pot, runs three ticks, and reports whether the meal slot
     * filled. It expects a CookingPotBlockEntity at pos.
     */
    static boolean cooks(class_1937 world, class_2338 pos) {
        Game.fill(pot(world, pos), "minecraft:rabbit", "minecraft:potato");
        Game.tick(world, 3);
        return !pot(world, pos).method_5438(CookingPotBlockEntity.MEAL_SLOT).method_7960();
    }

    @Test
    void combinedCookingPotDousesRelightsAndComesBackOffWithItsContents() {
        class_1937 world = combinedPot(new class_3218(), false);
        // field_8876 clears LIT and field_8884 sets it again.
        Game.use(Game.player(world, class_1802.field_8876, false), POS);
        assertFalse(world.method_8320(POS).method_11654(CombinedCookingPotBlock.LIT));
        Game.use(Game.player(world, class_1802.field_8884, false), POS);
        assertTrue(world.method_8320(POS).method_11654(CombinedCookingPotBlock.LIT));
        class_2680 lit = world.method_8320(POS);
        ((CombinedCookingPotBlock) lit.method_26204()).method_10311(world, POS, lit, class_3612.field_15910.method_15729(false));
        // Once waterlogged through method_10311, using field_8814 leaves LIT cleared and
        // WATERLOGGED set.
        Game.use(Game.player(world, class_1802.field_8814, false), POS);
        assertFalse(world.method_8320(POS).method_11654(CombinedCookingPotBlock.LIT));
        assertTrue(world.method_8320(POS).method_11654(CombinedCookingPotBlock.WATERLOGGED));

        // A potato inside means that taking the pot off must carry the contents. The hand gets the
        // pot item with the potato in its CONTENTS component, and nothing is dropped into the
        // world.
        Game.fill(pot(world, POS), "minecraft:potato");
        class_1657 sneaking = Game.player(world, null, true);
        Game.use(sneaking, POS);
        assertSame(ModBlocks.COOKING_POT.get().method_8389(), Game.held(sneaking).method_7909());
        assertSame(class_1802.field_8567, Game.held(sneaking).method_57824(CookingPotBlockEntity.CONTENTS).getFirst().method_7909());
        // The campfire left behind keeps its east facing and the waterlogged, unlit state the
        // combined pot had.
        class_2680 campfire = world.method_8320(POS);
        assertSame(class_2246.field_17350, campfire.method_26204());
        assertEquals(class_2350.field_11034, campfire.method_11654(class_2383.field_11177));
        assertTrue(campfire.method_11654(CombinedCookingPotBlock.WATERLOGGED) && !campfire.method_11654(class_3922.field_17352));
        assertTrue(world.droppedItems.isEmpty());
        assertNull(world.method_8321(POS));

        class_1937 soul = combinedPot(new class_3218(), true);
        // Taking the pot off a lit soul pot gives back a soul campfire with field_17352 still set.
        Game.use(Game.player(soul, null, true), POS);
        assertTrue(soul.method_8320(POS).method_11654(class_3922.field_17352));
        assertSame(class_2246.field_23860, soul.method_8320(POS).method_26204());
    }

    @Test
    void potsAreHeatedByTheirOwnFireOrAHeatSourceBelow() {
        // The lit combined pot cooks. An unlit one, or one made waterlogged through method_8652
        // with flag 16, does not.
        assertTrue(cooks(combinedPot(new class_3218(), false), POS));
        class_1937 unlit = combinedPot(new class_3218(), false);
        Game.use(Game.player(unlit, class_1802.field_8876, false), POS);
        assertFalse(cooks(unlit, POS));
        class_1937 wet = combinedPot(new class_3218(), false);
        class_2680 lit = wet.method_8320(POS);
        wet.method_8652(POS, lit.method_11657(CombinedCookingPotBlock.WATERLOGGED, true), 16);
        assertFalse(cooks(wet, POS));

        class_1937 world = new class_3218();
        world.method_8501(POS, class_2246.field_17350.method_9564());
        // A plain pot set directly over a campfire is heated.
        world.method_8501(ABOVE, ModBlocks.COOKING_POT.get().method_9564());
        assertTrue(pot(world, ABOVE).isHeated());
        // A pot two cells up, with field_10085 in between, is still heated. Once the campfire is
        // replaced with a field_17352 false state, it is not.
        world.method_8501(POS.method_10084().method_10084(), ModBlocks.COOKING_POT.get().method_9564());
        world.method_8501(ABOVE, class_2246.field_10085.method_9564());
        assertTrue(pot(world, ABOVE.method_10084()).isHeated());
        world.method_8501(POS, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false));
        assertFalse(pot(world, ABOVE.method_10084()).isHeated());
    }

    @Test
    void combinedCookingPotMenuStaysValidNearTheSameBlock() {
        class_1937 world = combinedPot(new class_3218(), false);
        class_1657 player = Game.player(world, null, false);
        // A player 7 blocks east of the block centre opens the menu, and the menu stays valid.
        player.x = 0.5 + 7;
        player.y = 64.5;
        player.z = 0.5;
        Game.use(player, POS);
        CookingPotMenu menu = (CookingPotMenu) player.field_7512;
        assertTrue(menu.method_7597(player));
        // At 9 blocks away the menu is no longer valid. Back at the centre, it is also invalid
        // once POS holds another block, so validity depends on both distance and block.
        player.x = 0.5 + 9;
        assertFalse(menu.method_7597(player));
        player.x = 0.5;
        world.method_8501(POS, class_2246.field_10340.method_9564());
        assertFalse(menu.method_7597(player));
    }

    @Test
    void cookingWithMedicinalBrewLeavesAGlassBottle() {
        class_1937 world = new class_3218();
        // The block at POS heats the plain pot above it. After three ticks the brew recipe fills
        // the meal slot, and input slot 0 holds a field_8469.
        world.method_8501(POS, class_2246.field_10092.method_9564());
        world.method_8501(ABOVE, ModBlocks.COOKING_POT.get().method_9564());
        Game.fill(pot(world, ABOVE), "cobblemon:medicinal_brew");
        Game.tick(world, 3);
        assertSame(Game.item("cobblemon:potion"), pot(world, ABOVE).method_5438(CookingPotBlockEntity.MEAL_SLOT).method_7909());
        assertSame(class_1802.field_8469, pot(world, ABOVE).method_5438(0).method_7909());
    }

    @Test
    void combinedCookingPotParticlesAreRaised() {
        // On worlds built with class_638, one tick gives each block its particles. The plain pot
        // sits a block higher, so removing 1 and adding the 0.4375 lift should match the combined
        // pot's particle height.
        class_1937 combined = new class_638();
        combined.method_8501(POS, CompatBlocks.COMBINED_COOKING_POT.method_9564());
        combined.tick();
        class_1937 plain = new class_638();
        plain.method_8501(POS, class_2246.field_10092.method_9564());
        plain.method_8501(ABOVE, ModBlocks.COOKING_POT.get().method_9564());
        plain.tick();
        assertEquals(plain.particles.getFirst().y() - 1 + 0.4375, combined.particles.getFirst().y(), 1e-9);
    }
}
