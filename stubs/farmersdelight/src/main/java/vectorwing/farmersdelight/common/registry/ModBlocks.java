// Stand-in for Farmer's Delight's ModBlocks (small working replacement).
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;
import net.minecraft.*;
import vectorwing.farmersdelight.common.block.CookingPotBlock;
import vectorwing.farmersdelight.common.block.RichSoilFarmlandBlock;

/** The blocks (and the pot's block item) exist from class load; the entrypoint registers them. */
public final class ModBlocks {
    private static final class_2248 POT = new CookingPotBlock(class_4970.class_2251.method_9637().method_9632(0.5F).method_9626(class_2498.field_17734));
    private static final class_1792 POT_ITEM = new class_1747(POT, new class_1792.class_1793());
    private static final class_2248 FARMLAND = new RichSoilFarmlandBlock(class_4970.class_2251.method_9637().method_9632(0.6F));

    public static final Supplier<class_2248> COOKING_POT = () -> POT;
    public static final Supplier<class_2248> RICH_SOIL_FARMLAND = () -> FARMLAND;

    public static void register() {
        // Only two blocks and the pot's item are registered, while Farmer's Delight registers many
        // more.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("farmersdelight", "cooking_pot"), POT);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("farmersdelight", "rich_soil_farmland"), FARMLAND);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("farmersdelight", "cooking_pot"), POT_ITEM);
    }
}
