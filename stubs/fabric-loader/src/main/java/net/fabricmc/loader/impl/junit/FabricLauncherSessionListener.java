// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl.junit;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the loader (client side) when a JUnit session opens and makes its class loader the context
 * one, so tests load through it and see mixed-in classes; then starts the game client once, if present.
 */
public final class FabricLauncherSessionListener implements LauncherSessionListener {
    private static boolean gameStarted;
    private ClassLoader previous;

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        previous = Thread.currentThread().getContextClassLoader();
        ClassLoader loader = FabricLoaderImpl.INSTANCE.boot(EnvType.CLIENT);
        Thread.currentThread().setContextClassLoader(loader);
        synchronized (FabricLauncherSessionListener.class) {
            if (gameStarted) {
                return;
            }
            gameStarted = true;
        }
        try {
            loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        } catch (ClassNotFoundException e) {
            // no game on the class path
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the game client failed to start", e);
        }
    }

    @Override
    public void launcherSessionClosed(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(previous);
    }
}
