// Small working replacement (stand-in) for Vegan Delight's mod entrypoint, not the real mod.
package net.player005.vegandelightfabric;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1802;
import net.player005.vegandelightfabric.labels.VeganTags;

public final class VeganDelight implements ModInitializer {
    @Override
    public void onInitialize() {
        VeganTags.NOT_VEGAN.add(class_1802.field_8245, class_1802.field_8748, class_1802.field_8504);
    }
}
