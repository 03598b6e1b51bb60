// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot.item;

import com.cobblemon.mod.common.item.CampfirePotColor;
import net.minecraft.class_1792;

/** A campfire pot of a tier (cooking speed) and a colour. */
public class BetterCampfirePotItem extends class_1792 {
    public final String tier;
    public final CampfirePotColor color;

    public BetterCampfirePotItem(class_1793 settings, String tier, CampfirePotColor color) {
        super(settings);
        this.tier = tier;
        this.color = color;
    }
}
