/*
 * Client-side setup that gives each of the five compat blocks in CompatBlocks the render layer
 * from class_1921.method_23581, then wires in two optional integrations. Each integration is
 * skipped unless FabricLoader reports its mod id as loaded, and its compat classes are reached
 * only by name through reflection. The Better Campfire Pot hook runs at once during client
 * initialisation, while the Vegan Delight hooks wait for the client-started event.
 */
package com.cobblemon.fdcompat;

import com.cobblemon.fdcompat.block.CompatBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1921;

public final class CobblemonFarmersDelightCompatClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(CompatBlocks.STOVE_CAMPFIRE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(CompatBlocks.COMBINED_CAMPFIRE_POT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(CompatBlocks.COMBINED_SOUL_CAMPFIRE_POT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(CompatBlocks.COMBINED_COOKING_POT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(CompatBlocks.COMBINED_SOUL_COOKING_POT, class_1921.method_23581());
        registerBetterCampfirePotCompat();
        registerVeganDelightCompat();
    }

    private void registerBetterCampfirePotCompat() {
        if (!FabricLoader.getInstance().isModLoaded("bettercampfirepot")) {
            return;
        }

        // Loaded reflectively so the optional mod's classes are only touched when it is present
        try {
            // invoke(null) works only if register is a public static method with no parameters; a
            // missing class, a missing method or an exception thrown inside it all arrive as
            // ReflectiveOperationException and are rethrown from onInitializeClient.
            Class.forName("com.cobblemon.fdcompat.compat.bettercampfirepot.BetterCampfirePotCompatClient")
                .getMethod("register")
                .invoke(null);
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Failed to initialize Better Campfire Pot client compatibility", exception);
        }
    }

    private void registerVeganDelightCompat() {
        if (!FabricLoader.getInstance().isModLoaded("vegandelight")) {
            return;
        }

        // Both registrations wait for CLIENT_STARTED and run in order, VeganDelightCompat before
        // VeganDelightClientCompat; if the first fails, the second never runs, and the failure is
        // thrown from inside the event callback.
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            try {
                Class.forName("com.cobblemon.fdcompat.compat.vegandelight.VeganDelightCompat")
                    .getMethod("register")
                    .invoke(null);
                Class.forName("com.cobblemon.fdcompat.compat.vegandelight.VeganDelightClientCompat")
                    .getMethod("register")
                    .invoke(null);
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException("Failed to initialize Vegan Delight client compatibility", exception);
            }
        });
    }
}
