// Stand-in for Farmer's Delight's ConsumableItem (small working replacement).
package vectorwing.farmersdelight.common.item;

import net.minecraft.class_1792;

public class ConsumableItem extends class_1792 {
    public ConsumableItem(class_1793 settings) {
        super(settings);
    }
}
