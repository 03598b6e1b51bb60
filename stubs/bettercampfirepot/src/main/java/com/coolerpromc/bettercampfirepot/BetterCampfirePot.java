// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot;

import com.cobblemon.mod.common.item.CampfirePotColor;
import com.coolerpromc.bettercampfirepot.block.BetterCampfireBlock;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.coolerpromc.bettercampfirepot.item.BetterCampfirePotItem;
import com.coolerpromc.bettercampfirepot.item.TierUpgradeItem;
import com.coolerpromc.bettercampfirepot.recipe.BetterCampfirePotRecipe;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.*;

/** The "main" entrypoint: the better campfire, its block entity type, the tiered pots and an upgrade. */
public class BetterCampfirePot implements ModInitializer {
    public static final BetterCampfireBlock BETTER_CAMPFIRE = new BetterCampfireBlock(
            class_4970.class_2251.method_9630(class_2246.field_17350).method_22488(), false);
    public static final class_2591<BetterCampfireBlockEntity> BETTER_CAMPFIRE_BE = new class_2591<>(BETTER_CAMPFIRE);
    /** A pot for every tier and colour, "<tier>_<colour>_campfire_pot". */
    public static final List<BetterCampfirePotItem> POTS = Stream.of("copper", "iron", "gold", "diamond")
            .flatMap(tier -> Arrays.stream(CampfirePotColor.values()).map(color -> new BetterCampfirePotItem(new class_1792.class_1793(), tier, color)))
            .toList();
    public static final TierUpgradeItem VANILLA_TO_COPPER_UPGRADE =
            new TierUpgradeItem(new class_1792.class_1793().method_7895(4), "vanilla", "copper");

    public static Optional<BetterCampfirePotItem> findBetterPotByTierAndColor(CampfirePotColor color, String tier) {
        return POTS.stream().filter(pot -> pot.color == color && pot.tier.equals(tier)).findFirst();
    }

    @Override
    public void onInitialize() {
        register(class_7923.field_41175, "better_campfire", BETTER_CAMPFIRE);
        register(class_7923.field_41181, "better_campfire_be", BETTER_CAMPFIRE_BE);
        for (BetterCampfirePotItem pot : POTS) {
            register(class_7923.field_41178, pot.tier + "_" + pot.color.name().toLowerCase() + "_campfire_pot", pot);
        }
        register(class_7923.field_41178, "vanilla_to_copper_upgrade", VANILLA_TO_COPPER_UPGRADE);
        ServerLifecycleEvents.SERVER_STARTED.register(BetterCampfirePotRecipe::onServerStarted);
    }

    private static <V, T extends V> void register(class_2378<V> registry, String path, T value) {
        class_2378.method_10230(registry, class_2960.method_60655("bettercampfirepot", path), value);
    }
}
