/*
 * Checks that the mod starts and still works when Better Campfire Pot, Vegan Delight and two other
 * optional mods are not loaded. It first confirms that the loader reports each of them as absent.
 * It then checks what the registries, built-in packs and two creative tabs hold in that case.
 * Finally it places a pot and cooks one batch on the stove campfire.
 */
package com.cobblemon.fdcompat;

import static com.cobblemon.fdcompat.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.cobblemon.fdcompat.block.CompatBlocks;
import com.cobblemon.fdcompat.item.CompatItems;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.item.CampfirePotColor;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3218;
import net.minecraft.class_3283;
import net.minecraft.class_4696;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** The mod without the optional mods, run on a class path without their stand-ins. */
class WithoutOptionalModsTest {
    @Test
    void theModStartsAndPlacesPotsWithoutTheOptionalMods() {
        // The mod id is passed as the assertion message, so a failure names the mod that was
        // loaded.
        for (String mod : List.of("bettercampfirepot", "vegandelight", "mega_showdown", "legendarymonuments")) {
            assertFalse(FabricLoader.getInstance().isModLoaded(mod), mod);
        }
        // Without Better Campfire Pot nothing is registered under better_combined_campfire_pot, so
        // the lookup gives the same block as field_10124.
        assertSame(class_2246.field_10124, class_7923.field_41175.method_10223(StartTest.id("better_combined_campfire_pot")));
        assertEquals(5, class_4696.field_21469.size());
        assertEquals(List.of(), class_3283.BUILTIN);
        // The tofu tail is registered even without Vegan Delight, and each of the two tabs gets
        // exactly one item.
        assertSame(CompatItems.TOFU_SLOWPOKE_TAIL, class_7923.field_41178.method_10223(StartTest.id("tofu_slowpoke_tail")));
        assertEquals(List.of(CompatItems.COOKED_HEARTY_GRAINS), StartTest.tab(class_7706.field_41061));
        assertEquals(List.of(CompatItems.HEARTY_PANICLE), StartTest.tab(class_7706.field_41062));

        class_1937 world = new class_3218();
        world.method_8501(POS, class_2246.field_10092.method_9564());
        // Placing the pot has to report field_5812 and build the stove campfire with none of the
        // optional mods on the class path.
        assertEquals(class_1269.field_5812, Game.use(Game.player(world, Game.pot(CampfirePotColor.RED), false), POS));
        assertSame(CompatBlocks.STOVE_CAMPFIRE, world.method_8320(POS.method_10084()).method_26204());
        CampfireBlockEntity campfire = (CampfireBlockEntity) world.method_8321(POS.method_10084());
        Game.fill(campfire, "cobblemon:medicinal_brew", "cobblemon:energy_root");
        Game.tick(world, 5);
        assertSame(Game.item("cobblemon:potion"), campfire.method_5438(CampfireBlockEntity.RESULT_SLOT).method_7909());
    }
}
