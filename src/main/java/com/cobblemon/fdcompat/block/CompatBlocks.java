/*
 * Holds the five compat block instances, built once in static initialisers; register() adds them
 * to class_7923.field_41175 under the cobblemon_farmers_delight_compat namespace. Construction and
 * registration are separate steps: the fields exist as soon as the class loads, but registration
 * happens only when register() is called. The cooking-pot variants copy their settings from
 * Farmer's Delight's cooking pot, so ModBlocks.COOKING_POT must already resolve when this class
 * first loads.
 */
package com.cobblemon.fdcompat.block;

import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import vectorwing.farmersdelight.common.registry.ModBlocks;

public final class CompatBlocks {
    /**
     * The only block here built from fresh settings rather than copied ones.
     */
    public static final StoveCampfireBlock STOVE_CAMPFIRE = new StoveCampfireBlock(
        class_4970.class_2251.method_9637()
            .method_9632(2.0F)
            .method_9626(class_2498.field_17734)
            .method_22488()
    );
    /**
     * The campfire pots copy settings from class_2246 blocks and pass the soul flag that
     * restoreCampfire later reads.
     */
    public static final CombinedCampfirePotBlock COMBINED_CAMPFIRE_POT = new CombinedCampfirePotBlock(
        class_4970.class_2251.method_9630(class_2246.field_17350)
            .method_22488(),
        false
    );
    public static final CombinedCampfirePotBlock COMBINED_SOUL_CAMPFIRE_POT = new CombinedCampfirePotBlock(
        class_4970.class_2251.method_9630(class_2246.field_23860)
            .method_22488(),
        true
    );
    public static final CombinedCookingPotBlock COMBINED_COOKING_POT = new CombinedCookingPotBlock(
        class_4970.class_2251.method_9630(ModBlocks.COOKING_POT.get())
            .method_9631(state -> state.method_11654(CombinedCookingPotBlock.LIT) ? 15 : 0)
            .method_22488(),
        false
    );
    public static final CombinedCookingPotBlock COMBINED_SOUL_COOKING_POT = new CombinedCookingPotBlock(
        class_4970.class_2251.method_9630(ModBlocks.COOKING_POT.get())
            .method_9631(state -> state.method_11654(CombinedCookingPotBlock.LIT) ? 10 : 0)
            .method_22488(),
        true
    );

    private CompatBlocks() {
    }

    public static void register() {
        class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cobblemon_farmers_delight_compat", "stove_campfire"),
            STOVE_CAMPFIRE
        );
        class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cobblemon_farmers_delight_compat", "combined_campfire_pot"),
            COMBINED_CAMPFIRE_POT
        );
        class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cobblemon_farmers_delight_compat", "combined_soul_campfire_pot"),
            COMBINED_SOUL_CAMPFIRE_POT
        );
        class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cobblemon_farmers_delight_compat", "combined_cooking_pot"),
            COMBINED_COOKING_POT
        );
        class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cobblemon_farmers_delight_compat", "combined_soul_cooking_pot"),
            COMBINED_SOUL_COOKING_POT
        );
    }
}
