// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.loader.impl.junit;

import java.lang.reflect.InvocationTargetException;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the loader (client side) when a JUnit launcher session opens and makes the game class
 * loader the context class loader, so the tests themselves load through it and see mixed-in
 * classes; then starts the game client if its main class is there.
 */
public final class FabricLauncherSessionListener implements LauncherSessionListener {
    private static final String CLIENT_MAIN = "net.minecraft.client.main.Main";
    private static boolean gameStarted;

    private ClassLoader previous;

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Thread thread = Thread.currentThread();
        previous = thread.getContextClassLoader();
        ClassLoader loader = FabricLoaderImpl.INSTANCE.boot(EnvType.CLIENT);
        thread.setContextClassLoader(loader);
        synchronized (FabricLauncherSessionListener.class) {
            if (gameStarted) {
                return;
            }
            gameStarted = true;
        }
        Class<?> main;
        try {
            main = loader.loadClass(CLIENT_MAIN);
        } catch (ClassNotFoundException e) {
            return; // no game on the class path: only the loader is booted
        }
        try {
            main.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("the game client failed to start", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot call " + CLIENT_MAIN + ".main", e);
        }
    }

    @Override
    public void launcherSessionClosed(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(previous);
    }
}
