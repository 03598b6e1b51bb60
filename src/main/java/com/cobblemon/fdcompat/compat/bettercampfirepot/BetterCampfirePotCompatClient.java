/*
 * Puts both combined campfire-pot blocks on the cutout render layer on the client, so transparent
 * pixels in their models are cut out instead of drawn solid.
 */
package com.cobblemon.fdcompat.compat.bettercampfirepot;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public final class BetterCampfirePotCompatClient {
    private BetterCampfirePotCompatClient() {
    }

    public static void register() {
        BlockRenderLayerMap.INSTANCE.putBlock(
                BetterCampfirePotCompat.BETTER_COMBINED_CAMPFIRE_POT,
                class_1921.method_23581()
        );
        BlockRenderLayerMap.INSTANCE.putBlock(
                BetterCampfirePotCompat.BETTER_COMBINED_SOUL_CAMPFIRE_POT,
                class_1921.method_23581()
        );
    }
}
