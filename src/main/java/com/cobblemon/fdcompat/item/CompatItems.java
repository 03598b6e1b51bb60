/*
 * Creates four items, registers them in class_7923.field_41178 under the
 * cobblemon_farmers_delight_compat namespace, and lists them in two class_7706 groups. The
 * instances are built when the class loads; register() binds them to their ids and attaches group
 * listeners, which run later as the group entries are built. Two items are listed only when
 * vegandelight is loaded, but all four are registered regardless.
 */
package com.cobblemon.fdcompat.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import vectorwing.farmersdelight.common.FoodValues;
import vectorwing.farmersdelight.common.item.ConsumableItem;

public final class CompatItems {

    /**
     * Plain items with default properties; VeganDelightCompat pairs this one with TASTY_TAIL, and
     * its id has the value 0.22 in VeganDelightClientCompat.
     */
    public static final class_1792 TOFU_SLOWPOKE_TAIL = new class_1792(new class_1792.class_1793());
    public static final class_1792 LEATHER_SUBSTITUTE_SCRAP = new class_1792(new class_1792.class_1793());
    public static final class_1792 HEARTY_PANICLE = new class_1792(new class_1792.class_1793());
    /**
     * Unlike the other three, this is a Farmer's Delight ConsumableItem carrying a food component
     * built by the chained calls, which include FoodValues.nourishment(600) applied with chance
     * 1.0.
     */
    public static final class_1792 COOKED_HEARTY_GRAINS = new ConsumableItem(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175()
                    .method_19238(6)
                    .method_19237(0.4f)
                    .method_19239(FoodValues.nourishment(600), 1.0f)
                    .method_60500(class_1802.field_8428)
                    .method_19242()));

    private CompatItems() {
    }

    /**
     * The ids are fixed strings that other code depends on, e.g.
     * cobblemon_farmers_delight_compat:tofu_slowpoke_tail appears in the switch in
     * VeganDelightClientCompat, so renaming one here means changing it there too.
     */
    public static void register() {
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("cobblemon_farmers_delight_compat", "tofu_slowpoke_tail"),
                TOFU_SLOWPOKE_TAIL
        );
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("cobblemon_farmers_delight_compat", "leather_substitute_scrap"),
                LEATHER_SUBSTITUTE_SCRAP
        );
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("cobblemon_farmers_delight_compat", "hearty_panicle"),
                HEARTY_PANICLE
        );
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("cobblemon_farmers_delight_compat", "cooked_hearty_grains"),
                COOKED_HEARTY_GRAINS
        );

        // The mod check runs each time this group's entries are built, not when the listener is
        // registered.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
                .register(entries -> {
                    if (FabricLoader.getInstance().isModLoaded("vegandelight")) {
                        entries.method_45421(TOFU_SLOWPOKE_TAIL);
                    }
                    entries.method_45421(COOKED_HEARTY_GRAINS);
                });

        // HEARTY_PANICLE is always listed, and LEATHER_SUBSTITUTE_SCRAP only when vegandelight is
        // loaded, the same mod its replacement pairing in VeganDelightCompat relies on.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> {
                    entries.method_45421(HEARTY_PANICLE);
                    if (FabricLoader.getInstance().isModLoaded("vegandelight")) {
                        entries.method_45421(LEATHER_SUBSTITUTE_SCRAP);
                    }
                });
    }
}
