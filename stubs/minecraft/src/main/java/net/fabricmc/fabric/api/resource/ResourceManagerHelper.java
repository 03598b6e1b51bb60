// Plain stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;

import java.nio.file.Path;
import java.util.Optional;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;
import net.minecraft.class_3283;

public final class ResourceManagerHelper {
    private ResourceManagerHelper() {
    }

    /** Adds the pack in the mod's resourcepacks/NAME folder; false when the mod has no such folder. */
    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType type) {
        Optional<Path> root = container.findPath("resourcepacks/" + id.method_12832());
        root.ifPresent(path -> class_3283.BUILTIN.add(new class_3283.BuiltinPack(id, path, type == ResourcePackActivationType.ALWAYS_ENABLED)));
        return root.isPresent();
    }
}
