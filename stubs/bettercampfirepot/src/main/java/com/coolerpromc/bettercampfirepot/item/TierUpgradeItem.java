// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot.item;

import net.minecraft.class_1792;

/** Upgrades a pot of fromTier to toTier; it wears with each use. */
public class TierUpgradeItem extends class_1792 {
    public final String fromTier, toTier;

    public TierUpgradeItem(class_1793 settings, String fromTier, String toTier) {
        super(settings);
        this.fromTier = fromTier;
        this.toTier = toTier;
    }
}
