/*
 * Supplies the shared helpers every test here uses: a fixed position, players holding one stack,
 * right clicks routed through class_3225.method_14262 as the game handles block use, registry item
 * lookup, inventory filling, ticking and reading the main hand. Tests create a player for one
 * world; use then acts on player.world, so the block they check must be in that same world.
 */
package com.cobblemon.fdcompat;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.item.CampfirePotColor;
import com.cobblemon.mod.common.item.CampfirePotItem;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3225;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/** Test helper: players and their right clicks in the booted stand-in game. */
final class Game {
    /**
     * All tests build around this one cell at (0, 64, 0).
     */
    static final class_2338 POS = new class_2338(0, 64, 0);

    private Game() {
    }

    /**
     * The player holds one of the item in the main hand, or an empty stack when item is null.
     * Sneaking is set directly on the player.
     */
    static class_1657 player(class_1937 world, class_1935 item, boolean sneaking) {
        class_1657 player = new class_1657(world);
        player.sneaking = sneaking;
        player.method_6122(class_1268.field_5808, item == null ? class_1799.field_8037 : new class_1799(item));
        return player;
    }

    /** A right click on the block at pos with the main hand, as the game runs it. */
    static class_1269 use(class_1657 player, class_2338 pos) {
        // The hit targets the top face centre of the block: for POS that is (0.5, 65, 0.5) on face
        // field_11036, with the inside flag false.
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false);
        return class_3225.method_14262(player, player.world, player.method_5998(class_1268.field_5808), class_1268.field_5808, hit);
    }

    static CampfirePotItem pot(CampfirePotColor color) {
        return CobblemonItems.CAMPFIRE_POTS.get(color);
    }

    /**
     * The id must carry its namespace, as in "minecraft:potato".
     */
    static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }

    /** Puts one of each item in the inventory's first slots. */
    static void fill(class_1263 inventory, String... ids) {
        // Slot i gets one ids[i]; slots from ids.length on are not touched, and an empty ids array
        // changes nothing.
        for (int slot = 0; slot < ids.length; slot++) {
            inventory.method_5447(slot, new class_1799(item(ids[slot])));
        }
    }

    /**
     * Zero or a negative count runs no ticks.
     */
    static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    static class_1799 held(class_1657 player) {
        return player.method_5998(class_1268.field_5808);
    }
}
