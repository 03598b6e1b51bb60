// Plain stand-in for Minecraft's ResourcePackManager (only the built-in packs mods add).
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class class_3283 {
    public record BuiltinPack(class_2960 id, Path root, boolean alwaysEnabled) {
    }

    public static final List<BuiltinPack> BUILTIN = new ArrayList<>();
}
