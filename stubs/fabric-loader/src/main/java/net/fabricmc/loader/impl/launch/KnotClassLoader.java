// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * The game class loader: defines the game, mod and test classes of the class path itself, each
 * passed through Mixin's transformer, and leaves the JDK, libraries and the loader to its parent.
 */
public final class KnotClassLoader extends URLClassLoader {
    private static final List<String> PARENT_FIRST = List.of(
            "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.",
            "com.google.", "kotlin.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "org.apache.maven.", "org.jetbrains.annotations.", "org.intellij.",
            "net.fabricmc.loader.", "net.fabricmc.api.");

    static {
        registerAsParallelCapable();
    }

    private final IMixinTransformer transformer;

    public KnotClassLoader(URL[] classPath, ClassLoader parent, IMixinTransformer transformer) {
        super("knot", classPath, parent);
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                type = parentFirst(name) ? loadParentFirst(name) : loadChildFirst(name);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }

    private static boolean parentFirst(String name) {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private Class<?> loadParentFirst(String name) throws ClassNotFoundException {
        if (transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(name) != null) {
            // A class Mixin generates (the Args$N of @ModifyArgs): it must live beside its users.
            byte[] bytes = transformer.transformClassBytes(name, name, null);
            return defineClass(name, bytes, 0, bytes.length);
        }
        return getParent().loadClass(name);
    }

    private Class<?> loadChildFirst(String name) throws ClassNotFoundException {
        URL resource = findResource(name.replace('.', '/') + ".class");
        if (resource == null) {
            return getParent().loadClass(name);
        }
        byte[] bytes;
        try (InputStream in = resource.openStream()) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + resource, e);
        }
        bytes = transformer.transformClassBytes(name, name, bytes);
        return defineClass(name, bytes, 0, bytes.length);
    }
}
