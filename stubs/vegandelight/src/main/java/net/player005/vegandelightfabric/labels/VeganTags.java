// Small working replacement (stand-in) for Vegan Delight's VeganTags, not the real mod.
package net.player005.vegandelightfabric.labels;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class VeganTags {
    public static final class_6862<class_1792> VEGAN_ALTERNATIVE = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("vegandelight", "vegan_alternative"));
    public static final class_6862<class_1792> NOT_VEGAN = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("vegandelight", "not_vegan"));

    private VeganTags() {
    }
}
