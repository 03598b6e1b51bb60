// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.loader.impl.launch;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * The launcher: {@code Knot [server|client] game-args...} boots the loader for that side (server by
 * default), lists the mods and runs the game's main class through the game class loader.
 */
public final class Knot {
    private Knot() {}

    public static void main(String[] args) throws Throwable {
        EnvType side = EnvType.SERVER;
        int first = 0;
        if (args.length > 0 && (args[0].equals("server") || args[0].equals("client"))) {
            side = args[0].equals("client") ? EnvType.CLIENT : EnvType.SERVER;
            first = 1;
        }
        ClassLoader loader = FabricLoaderImpl.INSTANCE.boot(side);
        var mods = FabricLoaderImpl.INSTANCE.getAllMods().stream()
                .sorted(Comparator.comparing((ModContainer m) -> m.getMetadata().getId()))
                .toList();
        System.out.println("Loading " + mods.size() + " mods:");
        for (ModContainer mod : mods) {
            System.out.println("  - " + mod.getMetadata().getId() + " " + mod.getMetadata().getVersion());
        }
        String mainClass = side == EnvType.CLIENT ? "net.minecraft.client.main.Main" : "net.minecraft.server.Main";
        Thread.currentThread().setContextClassLoader(loader);
        invokeMain(Class.forName(mainClass, false, loader), Arrays.copyOfRange(args, first, args.length));
    }

    /** Calls a class's static main(String[]), rethrowing what it throws. */
    static void invokeMain(Class<?> type, String[] args) throws Throwable {
        try {
            type.getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
