// Stand-in for Farmer's Delight's FoodValues (small working replacement).
package vectorwing.farmersdelight.common;

import net.minecraft.class_1293;
import net.minecraft.class_2960;

public final class FoodValues {
    /** The farmersdelight:nourishment effect for the given ticks. */
    public static class_1293 nourishment(int duration) {
        return new class_1293(class_2960.method_60655("farmersdelight", "nourishment"), duration);
    }
}
