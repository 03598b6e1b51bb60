// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.loader.impl;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.impl.launch.KnotClassLoader;
import net.fabricmc.loader.impl.launch.MixinServiceKnot;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Finds the mods (every fabric.mod.json on the class path, plus the builtin ones), boots Mixin with
 * their mixin configs, makes the transforming game class loader and calls the mods' entrypoints.
 */
public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private List<ModCandidate> mods;
    private EnvType side;
    private KnotClassLoader gameClassLoader;

    private FabricLoaderImpl() {}

    /** Boots the loader for one side; later calls return the same game class loader. */
    public synchronized ClassLoader boot(EnvType side) {
        if (gameClassLoader != null) {
            return gameClassLoader;
        }
        this.side = side;
        List<ModCandidate> found = mods();
        System.setProperty("mixin.service", MixinServiceKnot.class.getName());
        MixinBootstrap.init();
        for (ModCandidate mod : found) {
            for (ModCandidate.MixinConfig config : mod.mixins) {
                if (config.environment().equals("*") || config.environment().equalsIgnoreCase(side.name())) {
                    Mixins.addConfiguration(config.config());
                }
            }
        }
        MixinEnvironment.getDefaultEnvironment()
                .setSide(side == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot move Mixin to its DEFAULT phase", e);
        }
        IMixinTransformer transformer = MixinServiceKnot.createTransformer();
        gameClassLoader = new KnotClassLoader(classPath(), ClassLoader.getSystemClassLoader(), transformer);
        return gameClassLoader;
    }

    /** The transforming class loader made by {@link #boot}, or null before it. */
    public synchronized ClassLoader getGameClassLoader() {
        return gameClassLoader;
    }

    /** Calls the "main" (ModInitializer) or "client" (ClientModInitializer) entrypoints of every mod. */
    public void invokeEntrypoints(String key) {
        if (!key.equals("main") && !key.equals("client")) {
            throw new IllegalArgumentException("unknown entrypoint key " + key);
        }
        ClassLoader loader = getGameClassLoader();
        if (loader == null) {
            throw new IllegalStateException("the loader is not booted");
        }
        for (ModCandidate mod : mods()) {
            for (ModCandidate.Entrypoint entry : mod.entrypoints.getOrDefault(key, List.of())) {
                Object instance;
                try {
                    Class<?> type = Class.forName(entry.value(), true, loader);
                    instance = entry.adapter().equals("kotlin")
                            ? type.getField("INSTANCE").get(null)
                            : type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(
                            "cannot create entrypoint " + entry.value() + " of mod " + mod.getId(), e);
                }
                if (key.equals("main")) {
                    ((ModInitializer) instance).onInitialize();
                } else {
                    ((ClientModInitializer) instance).onInitializeClient();
                }
            }
        }
    }

    @Override
    public boolean isModLoaded(String id) {
        return getModContainer(id).isPresent();
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return mods().stream().filter(m -> m.getId().equals(id)).map(m -> (ModContainer) m).findFirst();
    }

    @Override
    public Collection<ModContainer> getAllMods() {
        return Collections.unmodifiableList(mods());
    }

    @Override
    public synchronized EnvType getEnvironmentType() {
        if (side == null) {
            throw new IllegalStateException("the loader is not booted");
        }
        return side;
    }

    private synchronized List<ModCandidate> mods() {
        if (mods == null) {
            mods = order(discover());
        }
        return mods;
    }

    private static Map<String, ModCandidate> discover() {
        Map<String, ModCandidate> found = new LinkedHashMap<>();
        for (ModCandidate builtin : List.of(
                new ModCandidate("java", "Java", String.valueOf(Runtime.version().feature()), null),
                new ModCandidate("minecraft", "Minecraft", "1.21.1", null),
                new ModCandidate("fabricloader", "Fabric Loader", "0.16.14", null),
                new ModCandidate("fabric-api", "Fabric API", "0.116.0+1.21.1", null),
                new ModCandidate("fabric-language-kotlin", "Fabric Language Kotlin", "1.13.4+kotlin.2.2.0", null))) {
            found.put(builtin.getId(), builtin);
        }
        try {
            Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    ModCandidate mod = ModCandidate.parse(JsonParser.parseReader(reader).getAsJsonObject(), rootOf(url));
                    found.putIfAbsent(mod.getId(), mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the fabric.mod.json files", e);
        }
        return found;
    }

    /** The directory or jar that holds a fabric.mod.json. */
    private static Path rootOf(URL url) {
        try {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                String spec = uri.getRawSchemeSpecificPart();
                return Path.of(URI.create(spec.substring(0, spec.indexOf("!/"))));
            }
            return Path.of(uri).getParent();
        } catch (URISyntaxException e) {
            throw new IllegalStateException("bad fabric.mod.json location " + url, e);
        }
    }

    /** Each mod after the present mods it depends on, otherwise in discovery order. */
    private static List<ModCandidate> order(Map<String, ModCandidate> found) {
        List<ModCandidate> ordered = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ModCandidate mod : found.values()) {
            visit(mod, found, seen, ordered);
        }
        return ordered;
    }

    private static void visit(ModCandidate mod, Map<String, ModCandidate> found, Set<String> seen,
            List<ModCandidate> ordered) {
        if (!seen.add(mod.getId())) {
            return;
        }
        for (String dependency : mod.depends) {
            ModCandidate present = found.get(dependency);
            if (present != null) {
                visit(present, found, seen, ordered);
            }
        }
        ordered.add(mod);
    }

    private static URL[] classPath() {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                try {
                    urls.add(Path.of(entry).toAbsolutePath().toUri().toURL());
                } catch (MalformedURLException e) {
                    throw new IllegalStateException("bad class path entry " + entry, e);
                }
            }
        }
        return urls.toArray(new URL[0]);
    }
}
