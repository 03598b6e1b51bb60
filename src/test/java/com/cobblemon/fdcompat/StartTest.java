/*
 * Checks what the game holds after the server and client starts: the mod's registered items and
 * blocks, the cooked grain food data, block light levels, compost chances, creative tab contents,
 * render layers and built-in data packs. Entries are looked up by ids under the mod's namespace
 * through id, and tab lists the items of a creative tab in order, so list equality checks order as
 * well as membership.
 */
package com.cobblemon.fdcompat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.fdcompat.block.CombinedCookingPotBlock;
import com.cobblemon.fdcompat.block.CompatBlocks;
import com.cobblemon.fdcompat.item.CompatItems;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3283;
import net.minecraft.class_3962;
import net.minecraft.class_4174;
import net.minecraft.class_4696;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.item.ConsumableItem;

/** What the booted game holds after the server and client starts. */
class StartTest {
    static class_2960 id(String path) {
        // Builds an id in the mod's own namespace for registry lookups.
        return class_2960.method_60655(CobblemonFarmersDelightCompat.MOD_ID, path);
    }

    static List<class_1792> tab(net.minecraft.class_5321<class_1761> key) {
        // Keeps the tab's order, so the list equality below also checks the position of each item.
        return class_7706.get(key).method_47313().stream().map(class_1799::method_7909).toList();
    }

    @Test
    void serverStartRegistersItemsBlocksCompostAndTabs() {
        assertEquals(CompatItems.TOFU_SLOWPOKE_TAIL, class_7923.field_41178.method_10223(id("tofu_slowpoke_tail")));
        assertEquals(CompatItems.LEATHER_SUBSTITUTE_SCRAP, class_7923.field_41178.method_10223(id("leather_substitute_scrap")));
        assertEquals(CompatItems.HEARTY_PANICLE, class_7923.field_41178.method_10223(id("hearty_panicle")));
        assertEquals(CompatItems.COOKED_HEARTY_GRAINS, class_7923.field_41178.method_10223(id("cooked_hearty_grains")));
        assertTrue(CompatItems.COOKED_HEARTY_GRAINS instanceof ConsumableItem);
        // The food component on a fresh stack carries nutrition 6, saturation modifier 0.4, and
        // one farmersdelight:nourishment effect lasting 600 with probability 1. Eating it returns
        // field_8428.
        class_4174 food = new class_1799(CompatItems.COOKED_HEARTY_GRAINS).method_57824(class_9334.field_50075);
        assertEquals(6, food.nutrition());
        assertEquals(0.4f, food.saturationModifier());
        assertEquals(class_2960.method_60655("farmersdelight", "nourishment"), food.effects().getFirst().effect().effect());
        assertEquals(600, food.effects().getFirst().effect().duration());
        assertEquals(1.0f, food.effects().getFirst().probability());
        assertEquals(class_1802.field_8428, food.usingConvertsTo());

        assertEquals(CompatBlocks.STOVE_CAMPFIRE, class_7923.field_41175.method_10223(id("stove_campfire")));
        assertEquals(CompatBlocks.COMBINED_CAMPFIRE_POT, class_7923.field_41175.method_10223(id("combined_campfire_pot")));
        assertEquals(CompatBlocks.COMBINED_SOUL_CAMPFIRE_POT, class_7923.field_41175.method_10223(id("combined_soul_campfire_pot")));
        assertEquals(CompatBlocks.COMBINED_COOKING_POT, class_7923.field_41175.method_10223(id("combined_cooking_pot")));
        assertEquals(CompatBlocks.COMBINED_SOUL_COOKING_POT, class_7923.field_41175.method_10223(id("combined_soul_cooking_pot")));
        // Light level depends on state: 15 when lit, 0 when unlit, and 10 for the soul variant's
        // default state.
        var lit = CompatBlocks.COMBINED_COOKING_POT.method_9564().method_11657(CombinedCookingPotBlock.LIT, true);
        assertEquals(15, lit.method_26213());
        assertEquals(0, lit.method_11657(CombinedCookingPotBlock.LIT, false).method_26213());
        assertEquals(10, CompatBlocks.COMBINED_SOUL_COOKING_POT.method_9564().method_26213());

        // Compost chances are 0.65 for the panicle and 0.85 for the cooked grains. Each of the two
        // tabs must hold exactly two of the mod's items in this order.
        assertEquals(0.65f, class_3962.field_17566.get(CompatItems.HEARTY_PANICLE));
        assertEquals(0.85f, class_3962.field_17566.get(CompatItems.COOKED_HEARTY_GRAINS));
        assertEquals(List.of(CompatItems.TOFU_SLOWPOKE_TAIL, CompatItems.COOKED_HEARTY_GRAINS), tab(class_7706.field_41061));
        assertEquals(List.of(CompatItems.HEARTY_PANICLE, CompatItems.LEATHER_SUBSTITUTE_SCRAP), tab(class_7706.field_41062));
    }

    @Test
    void clientStartPutsTheBlocksOnTheCutoutLayer() {
        for (String block : List.of("stove_campfire", "combined_campfire_pot", "combined_soul_campfire_pot",
                "combined_cooking_pot", "combined_soul_cooking_pot", "better_combined_campfire_pot", "better_combined_soul_campfire_pot")) {
            // The block id is passed as the failure message, so a failing run names the block that
            // is off the cutout layer.
            assertEquals(class_1921.method_23581(), class_4696.method_23679(class_7923.field_41175.method_10223(id(block)).method_9564()), block);
        }
    }

    @Test
    void builtInPacksAreRegisteredAlwaysEnabled() {
        // Only packs in the mod's namespace are kept. They must appear in this exact order, each
        // always enabled and with a pack.mcmeta at its root.
        List<class_3283.BuiltinPack> packs = class_3283.BUILTIN.stream().filter(pack -> pack.id().method_12836().equals(CobblemonFarmersDelightCompat.MOD_ID)).toList();
        assertEquals(List.of(id("vegandelight_compat"), id("mega_showdown_compat"), id("legendarymonuments_compat")),
                packs.stream().map(class_3283.BuiltinPack::id).toList());
        for (class_3283.BuiltinPack pack : packs) {
            assertTrue(pack.alwaysEnabled());
            assertTrue(Files.exists(pack.root().resolve("pack.mcmeta")));
        }
    }
}
