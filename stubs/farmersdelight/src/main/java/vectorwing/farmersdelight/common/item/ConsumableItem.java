// Small working replacement (stand-in) for Farmer's Delight's ConsumableItem, not the real mod.
package vectorwing.farmersdelight.common.item;

import net.minecraft.class_1792;

public class ConsumableItem extends class_1792 {
    public ConsumableItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
