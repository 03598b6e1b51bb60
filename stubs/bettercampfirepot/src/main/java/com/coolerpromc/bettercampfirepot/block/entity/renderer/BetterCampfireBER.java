// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot.block.entity.renderer;

import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.coolerpromc.bettercampfirepot.item.BetterCampfirePotItem;
import net.minecraft.*;

/** Draws the pot (plain: only its placement reaches the matrix stack). */
public class BetterCampfireBER {
    public void renderPot(BetterCampfirePotItem potItem, BetterCampfireBlockEntity campfire, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // The pot sits on top of the campfire, 7/16 up, centred.
        matrices.method_22904(0.5, 0.4375, 0.5);
    }
}
