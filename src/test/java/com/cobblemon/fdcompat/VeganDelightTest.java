/*
 * Checks the Vegan Delight integration from three sides. Starting a server registers the mod's
 * ingredient replacements. Cooking in a campfire pot labels the result through the IS_VEGAN and
 * SUBSTITUTES components. A model predicate for Ponigiri reads the stack's ingredient component.
 * The cook helper builds a fresh world on each call, so no two cooks share a pot.
 */
package com.cobblemon.fdcompat;

import static com.cobblemon.fdcompat.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.fdcompat.item.CompatItems;
import com.cobblemon.mod.common.CobblemonItemComponents;
import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipe;
import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipes;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.item.CampfirePotColor;
import com.cobblemon.mod.common.item.components.IngredientComponent;
import com.coolerpromc.bettercampfirepot.BetterCampfirePot;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.mojang.datafixers.util.Unit;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5272;
import net.minecraft.class_9331;
import net.minecraft.server.MinecraftServer;
import net.player005.vegandelightfabric.labels.ReplacementMap;
import net.player005.vegandelightfabric.labels.VeganDataComponents;

import org.junit.jupiter.api.Test;

/** Vegan Delight replacements, labels on campfire pot results, and the Ponigiri overlay. */
class VeganDelightTest {
    /**
     * These are the component types taken from Vegan Delight's data component holders. IS_VEGAN
     * holds a Boolean, while SUBSTITUTES only marks presence with a Unit value.
     */
    static final class_9331<Boolean> IS_VEGAN = VeganDataComponents.is_vegan.comp_349();
    static final class_9331<Unit> SUBSTITUTES = VeganDataComponents.contains_substitutes.comp_349();

    /** Cooks the stacks on a stove campfire (or a better pot) over magma and returns the result. */
    static class_1799 cook(boolean better, class_1799... inputs) {
        class_1937 world = new class_3218();
        world.method_8501(POS, class_2246.field_10092.method_9564());
        // orElseThrow makes a missing red iron better pot fail right here. Either pot goes on the
        // heat block at POS, so the cooking block entity sits one block up.
        Game.use(Game.player(world, better ? BetterCampfirePot.findBetterPotByTierAndColor(CampfirePotColor.RED, "iron").orElseThrow() : Game.pot(CampfirePotColor.RED), false), POS);
        class_1263 pot = (class_1263) world.method_8321(POS.method_10084());
        // Inputs go into slots from 0 in the order given, so the argument order is the slot order.
        for (int slot = 0; slot < inputs.length; slot++) {
            pot.method_5447(slot, inputs[slot]);
        }
        Game.tick(world, 5);
        // The better pot exposes its result through getResult instead of
        // CampfireBlockEntity.RESULT_SLOT, so each kind of pot is read its own way.
        return better ? ((BetterCampfireBlockEntity) pot).getResult() : pot.method_5438(CampfireBlockEntity.RESULT_SLOT);
    }

    static class_1799 stack(String id) {
        return new class_1799(Game.item(id));
    }

    @Test
    void serverStartRegistersTheFourReplacementsOnce() {
        // Starting two servers and still finding exactly these four entries, in this order, shows
        // that a second start adds no duplicates.
        new MinecraftServer().start();
        new MinecraftServer().start();
        assertEquals(List.of(
                new ReplacementMap.Replacement(CompatItems.TOFU_SLOWPOKE_TAIL, CobblemonItems.TASTY_TAIL),
                new ReplacementMap.Replacement(CompatItems.LEATHER_SUBSTITUTE_SCRAP, class_1802.field_8245),
                new ReplacementMap.Replacement(CobblemonItems.BIG_ROOT, class_1802.field_8748),
                new ReplacementMap.Replacement(CobblemonItems.ENERGY_ROOT, class_1802.field_8504)), ReplacementMap.getReplacements());
    }

    @Test
    void campfirePotResultsGetVeganLabels() {
        // This recipe goes into the shared CampfirePotRecipes list so that a tofu tail with
        // field_8567 has something to cook into.
        CampfirePotRecipes.add(new CampfirePotRecipe(List.of(CompatItems.TOFU_SLOWPOKE_TAIL, class_1802.field_8567), new class_1799(CobblemonItems.PONIGIRI)));
        class_1799 meaty = cook(false, stack("minecraft:potato"), stack("cobblemon:tasty_tail"));
        // assertFalse takes a primitive boolean, so a missing IS_VEGAN value would fail by
        // unboxing null. Passing means the result carries an explicit false.
        assertFalse(meaty.method_57824(IS_VEGAN));
        assertFalse(meaty.method_57826(SUBSTITUTES));
        class_1799 tofu = cook(false, new class_1799(CompatItems.TOFU_SLOWPOKE_TAIL), stack("minecraft:potato"));
        // A substitute ingredient both makes the result vegan and adds the SUBSTITUTES marker.
        assertTrue(tofu.method_57824(IS_VEGAN));
        assertTrue(tofu.method_57826(SUBSTITUTES));
        class_1799 markedVegan = stack("cobblemon:tasty_tail");
        // A real tasty tail that is already marked vegan passes that mark on to the result, so the
        // label follows the stacks and not only their item types.
        markedVegan.method_57379(IS_VEGAN, true);
        assertTrue(cook(false, stack("minecraft:potato"), markedVegan).method_57824(IS_VEGAN));
        // The same unboxing rule holds here, so the better pot also writes an explicit false label
        // for the meaty pair.
        assertFalse(cook(true, stack("minecraft:potato"), stack("cobblemon:tasty_tail")).method_57824(IS_VEGAN));
    }

    @Test
    void clientStartRegistersThePonigiriOverlay() {
        // The predicate is looked up in class_5272 under cobblemon:ponigiri_overlay for the
        // Ponigiri item.
        var overlay = class_5272.method_27878(CobblemonItems.PONIGIRI, class_2960.method_60655("cobblemon", "ponigiri_overlay"));
        class_1799 ponigiri = new class_1799(CobblemonItems.PONIGIRI);
        // A stack without an ingredient component gives 0.0; once potato and egg are recorded it
        // gives 0.01, so the value comes from the INGREDIENT component.
        assertEquals(0.0f, overlay.unclampedCall(ponigiri, null, null, 0));
        ponigiri.method_57379(CobblemonItemComponents.INGREDIENT, new IngredientComponent(List.of(class_2960.method_60654("minecraft:potato"), class_2960.method_60654("minecraft:egg"))));
        assertEquals(0.01f, overlay.unclampedCall(ponigiri, null, null, 0));
    }
}
