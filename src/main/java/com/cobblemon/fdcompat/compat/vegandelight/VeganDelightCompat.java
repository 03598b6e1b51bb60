/*
 * Registers four item pairs with Vegan Delight's ReplacementMap.registerReplacement through
 * reflection, so this class holds no compile-time reference to that mod. Each call passes a compat
 * or Cobblemon item first and a second item after it, e.g. TOFU_SLOWPOKE_TAIL with TASTY_TAIL, and
 * the static flag stops a second successful register() from repeating them.
 */
package com.cobblemon.fdcompat.compat.vegandelight;

import com.cobblemon.fdcompat.item.CompatItems;
import com.cobblemon.mod.common.CobblemonItems;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public final class VeganDelightCompat {

    private static boolean registered;

    private VeganDelightCompat() {
    }

    public static void register() {
        if (registered) {
            return;
        }

        // All four calls share one try: if a later one throws, the earlier pairs stay registered
        // while the flag stays false, so a retry repeats those calls.
        try {
            Class.forName("net.player005.vegandelightfabric.labels.ReplacementMap")
                    .getMethod("registerReplacement", class_1792.class, class_1792.class)
                    .invoke(null, CompatItems.TOFU_SLOWPOKE_TAIL, CobblemonItems.TASTY_TAIL);
            Class.forName("net.player005.vegandelightfabric.labels.ReplacementMap")
                    .getMethod("registerReplacement", class_1792.class, class_1792.class)
                    .invoke(null, CompatItems.LEATHER_SUBSTITUTE_SCRAP, class_1802.field_8245);
            Class.forName("net.player005.vegandelightfabric.labels.ReplacementMap")
                    .getMethod("registerReplacement", class_1792.class, class_1792.class)
                    .invoke(null, CobblemonItems.BIG_ROOT, class_1802.field_8748);
            Class.forName("net.player005.vegandelightfabric.labels.ReplacementMap")
                    .getMethod("registerReplacement", class_1792.class, class_1792.class)
                    .invoke(null, CobblemonItems.ENERGY_ROOT, class_1802.field_8504);
            registered = true;
        } catch (ReflectiveOperationException exception) {
            // Any reflective failure, such as a missing class or method or an exception thrown
            // inside the call, reaches the caller as an unchecked exception.
            throw new IllegalStateException("Failed to register Vegan Delight replacements", exception);
        }
    }
}
