// Plain stand-in for Minecraft's client main.
package net.minecraft.client.main;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public final class Main {
    /** Starts the client, then its integrated server, as single player does. */
    public static void main(String[] args) {
        class_2966.method_12851();
        FabricLoaderImpl.INSTANCE.invokeEntrypoints("main");
        FabricLoaderImpl.INSTANCE.invokeEntrypoints("client");
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(new class_310());
        new MinecraftServer().start();
    }
}
