// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl.launch;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/** The launcher: {@code Knot [server|client] game-args...} boots that side (default server), lists the mods, runs the game's main. */
public final class Knot {
    public static void main(String[] args) throws Throwable {
        // The side comes from the first argument here; Fabric's Knot takes it from the fabric.side
        // system property or from its KnotClient and KnotServer main classes.
        boolean client = args.length > 0 && args[0].equals("client");
        int first = client || args.length > 0 && args[0].equals("server") ? 1 : 0;
        ClassLoader loader = FabricLoaderImpl.INSTANCE.boot(client ? EnvType.CLIENT : EnvType.SERVER);
        var mods = FabricLoaderImpl.INSTANCE.getAllMods();
        System.out.println("Loading " + mods.size() + " mods:");
        mods.stream().map(ModContainer::getMetadata).sorted(Comparator.comparing(ModMetadata::getId))
                .forEach(m -> System.out.println("  - " + m.getId() + " " + m.getVersion()));
        Thread.currentThread().setContextClassLoader(loader);
        try {
            Class.forName(client ? "net.minecraft.client.main.Main" : "net.minecraft.server.Main", false, loader)
                    .getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, first, args.length));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
