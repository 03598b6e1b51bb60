// Stand-in for Better Campfire Pot: a small working replacement, not the real mod.
package com.coolerpromc.bettercampfirepot;

import java.util.HashMap;
import java.util.Map;

/** Cooking progress per tick by pot tier (the real mod reads it from its config file). */
public class BetterCampfirePotConfig {
    public static final BetterCampfirePotConfig CONFIG = new BetterCampfirePotConfig();

    public final Map<String, Integer> tickByTier =
            new HashMap<>(Map.of("vanilla", 1, "copper", 2, "iron", 3, "gold", 4, "diamond", 6));

    public int getTickByTier(String tier) {
        return tickByTier.getOrDefault(tier, 1);
    }
}
