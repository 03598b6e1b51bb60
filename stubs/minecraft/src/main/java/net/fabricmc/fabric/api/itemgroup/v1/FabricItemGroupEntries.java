// Plain stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;
import net.minecraft.class_1935;

/**
 * Appends only; Fabric's can also insert elsewhere.
 */
public final class FabricItemGroupEntries implements class_1761.class_7704 {
    private final class_1761.class_7704 entries;

    FabricItemGroupEntries(class_1761.class_7704 entries) {
        this.entries = entries;
    }

    @Override
    public void method_45421(class_1935 item) {
        entries.method_45421(item);
    }
}
