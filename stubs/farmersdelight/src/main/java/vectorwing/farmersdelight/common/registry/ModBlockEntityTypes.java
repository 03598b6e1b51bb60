// Stand-in for Farmer's Delight's ModBlockEntityTypes (small working replacement).
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;
import net.minecraft.*;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;

public final class ModBlockEntityTypes {
    private static final class_2591<CookingPotBlockEntity> TYPE = new class_2591<>(ModBlocks.COOKING_POT.get());
    public static final Supplier<class_2591<CookingPotBlockEntity>> COOKING_POT = () -> TYPE;

    public static void register() {
        class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("farmersdelight", "cooking_pot"), TYPE);
    }
}
