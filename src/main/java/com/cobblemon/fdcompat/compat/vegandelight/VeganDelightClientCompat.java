/*
 * Maps the first ingredient of a PONIGIRI stack to a float and hands that mapping to
 * class_5272.method_27879 under the id cobblemon:ponigiri_overlay. register() runs the call once,
 * guarded by a static flag, and the lambda is evaluated per stack and delegates the id lookup to
 * overlayFor.
 */
package com.cobblemon.fdcompat.compat.vegandelight;

import com.cobblemon.mod.common.CobblemonItemComponents;
import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.item.components.IngredientComponent;

import net.minecraft.class_2960;
import net.minecraft.class_5272;

public final class VeganDelightClientCompat {

    /**
     * Set only after the registration call returns, so if registration throws the flag stays false
     * and a later call tries again.
     */
    private static boolean registered;

    private VeganDelightClientCompat() {
    }

    public static void register() {
        if (registered) {
            return;
        }

        class_5272.method_27879(
                CobblemonItems.PONIGIRI,
                class_2960.method_60655("cobblemon", "ponigiri_overlay"),
                (stack, level, entity, seed) -> {
                    IngredientComponent ingredient = stack.method_57824(CobblemonItemComponents.INGREDIENT);
                    // A stack with no INGREDIENT component, or with an empty id list, yields 0.0,
                    // the same value an unknown id gets from overlayFor.
                    if (ingredient == null || ingredient.getIngredientIds().isEmpty()) {
                        return 0.0f;
                    }

                    // Only the first id counts: ids [cobblemon:rice, minecraft:carrot] give 0.09,
                    // and the carrot is ignored.
                    return overlayFor(ingredient.getIngredientIds().getFirst());
                }
        );

        registered = true;
    }

    /**
     * Compares the full namespace:path string, so the namespace must match exactly. Paired ids
     * share one value, e.g. minecraft:chicken and vegandelight:tofu_slices both give 0.10, so the
     * tofu variant reads the same as its counterpart; any unlisted id falls to the default 0.0.
     */
    private static float overlayFor(class_2960 ingredientId) {
        return switch (ingredientId.toString()) {
            case "minecraft:potato" -> 0.01f;
            case "minecraft:beetroot" -> 0.02f;
            case "minecraft:carrot" -> 0.03f;
            case "minecraft:dried_kelp" -> 0.04f;
            case "cobblemon:medicinal_leek" -> 0.05f;
            case "minecraft:red_mushroom" -> 0.06f;
            case "minecraft:brown_mushroom" -> 0.07f;
            case "minecraft:pumpkin" -> 0.08f;
            case "cobblemon:rice" -> 0.09f;
            case "minecraft:chicken", "vegandelight:tofu_slices" -> 0.10f;
            case "minecraft:cod", "vegandelight:tofish" -> 0.11f;
            case "minecraft:mutton", "cobblemon:big_root" -> 0.12f;
            case "minecraft:porkchop", "vegandelight:smoked_tofu_slices" -> 0.13f;
            case "minecraft:rabbit", "cobblemon:energy_root" -> 0.14f;
            case "minecraft:salmon", "vegandelight:smoked_tofish" -> 0.15f;
            case "minecraft:beef", "vegandelight:minced_tofu" -> 0.16f;
            case "minecraft:egg", "vegandelight:silken_tofu" -> 0.17f;
            case "minecraft:poisonous_potato" -> 0.18f;
            case "minecraft:rotten_flesh" -> 0.19f;
            case "minecraft:golden_carrot" -> 0.20f;
            case "cobblemon:vivichoke" -> 0.21f;
            case "cobblemon:tasty_tail", "cobblemon_farmers_delight_compat:tofu_slowpoke_tail" -> 0.22f;
            case "minecraft:sweet_berries" -> 0.23f;
            default -> 0.0f;
        };
    }
}
