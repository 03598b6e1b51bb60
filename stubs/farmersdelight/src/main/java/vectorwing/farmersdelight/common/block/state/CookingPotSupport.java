// Stand-in for Farmer's Delight's CookingPotSupport (small working replacement).
package vectorwing.farmersdelight.common.block.state;

import net.minecraft.class_3542;

public enum CookingPotSupport implements class_3542 {
    NONE, TRAY;

    @Override
    public String method_15434() {
        return name().toLowerCase();
    }
}
