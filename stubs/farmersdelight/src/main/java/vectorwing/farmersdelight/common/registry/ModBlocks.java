// Small working replacement (stand-in) for Farmer's Delight's ModBlocks, not the real mod.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import vectorwing.farmersdelight.common.block.CookingPotBlock;
import vectorwing.farmersdelight.common.block.RichSoilFarmlandBlock;
import vectorwing.farmersdelight.common.block.StoveBlock;

/** The blocks (and the pot's block item) exist from class load; the entrypoint registers them. */
public final class ModBlocks {
    private static final class_2248 COOKING_POT_BLOCK = new CookingPotBlock(
            class_4970.class_2251.method_9637().method_9632(0.5F).method_9626(class_2498.field_17734));
    private static final class_1792 COOKING_POT_ITEM = new class_1747(COOKING_POT_BLOCK, new class_1792.class_1793());
    private static final class_2248 STOVE_BLOCK = new StoveBlock(class_4970.class_2251.method_9637().method_9632(3.5F));
    private static final class_2248 RICH_SOIL_FARMLAND_BLOCK = new RichSoilFarmlandBlock(
            class_4970.class_2251.method_9637().method_9632(0.6F));

    public static final Supplier<class_2248> COOKING_POT = () -> COOKING_POT_BLOCK;
    public static final Supplier<class_2248> STOVE = () -> STOVE_BLOCK;
    public static final Supplier<class_2248> RICH_SOIL_FARMLAND = () -> RICH_SOIL_FARMLAND_BLOCK;

    private ModBlocks() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41175, id("cooking_pot"), COOKING_POT_BLOCK);
        class_2378.method_10230(class_7923.field_41175, id("stove"), STOVE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, id("rich_soil_farmland"), RICH_SOIL_FARMLAND_BLOCK);
        class_2378.method_10230(class_7923.field_41178, id("cooking_pot"), COOKING_POT_ITEM);
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("farmersdelight", path);
    }
}
