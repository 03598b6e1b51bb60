// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot;

import java.util.Map;

/** Cooking progress per tick by pot tier (the real mod reads it from its config file). */
public class BetterCampfirePotConfig {
    public static final BetterCampfirePotConfig CONFIG = new BetterCampfirePotConfig();

    public int getTickByTier(String tier) {
        return Map.of("vanilla", 1, "copper", 2, "iron", 3, "gold", 4, "diamond", 6).getOrDefault(tier, 1);
    }
}
