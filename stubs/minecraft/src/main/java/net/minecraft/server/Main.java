// Plain stand-in for Minecraft's dedicated server main.
package net.minecraft.server;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2966;

public final class Main {
    public static void main(String[] args) {
        class_2966.method_12851();
        FabricLoaderImpl.INSTANCE.invokeEntrypoints("main");
        new MinecraftServer().start();
    }
}
