// Small working replacement (stand-in) for Farmer's Delight's CookingPotSupport, not the real mod.
package vectorwing.farmersdelight.common.block.state;

import java.util.Locale;

import net.minecraft.class_3542;

public enum CookingPotSupport implements class_3542 {
    NONE, TRAY, HANDLE;

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
