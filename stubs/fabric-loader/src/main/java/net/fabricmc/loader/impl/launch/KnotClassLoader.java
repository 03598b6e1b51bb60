// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl.launch;

import java.io.*;
import java.net.*;
import java.util.List;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** Defines the game, mod and test classes through Mixin, and its synthetic Args$N classes; the rest is the parent's. */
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

    public KnotClassLoader(URL[] classPath, IMixinTransformer transformer) {
        super("knot", classPath, getSystemClassLoader());
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                byte[] bytes = null;
                if (PARENT_FIRST.stream().anyMatch(name::startsWith)) {
                    if (transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(name) != null) {
                        bytes = transformer.transformClassBytes(name, name, null);
                    }
                } else {
                    URL resource = findResource(name.replace('.', '/') + ".class");
                    if (resource != null) {
                        try (InputStream in = resource.openStream()) {
                            // Mixin is the only transformer applied here; Fabric's Knot also
                            // applies the mods' access wideners to these bytes.
                            bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    }
                }
                type = bytes == null ? getParent().loadClass(name) : defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }
}
