// Small working replacement (stand-in) for Farmer's Delight's ModBlockEntityTypes, not the real mod.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;

public final class ModBlockEntityTypes {
    private static final class_2591<CookingPotBlockEntity> COOKING_POT_TYPE =
            new class_2591<>(CookingPotBlockEntity::new, ModBlocks.COOKING_POT.get());

    public static final Supplier<class_2591<CookingPotBlockEntity>> COOKING_POT = () -> COOKING_POT_TYPE;

    private ModBlockEntityTypes() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("farmersdelight", "cooking_pot"), COOKING_POT_TYPE);
    }
}
