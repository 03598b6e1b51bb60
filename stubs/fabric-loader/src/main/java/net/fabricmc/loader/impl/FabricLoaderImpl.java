// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.*;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.fabricmc.loader.impl.launch.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

/** Finds the mods (builtins and each fabric.mod.json on the class path), boots Mixin with their configs, calls their entrypoints. */
public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    /** A mod: its fabric.mod.json and its root, a directory or the inside of a jar (null for builtins). */
    record ModCandidate(JsonObject json, Path root) implements ModContainer, ModMetadata {
        public ModMetadata getMetadata() { return this; }
        public String getId() { return json.get("id").getAsString(); }
        public String getVersion() { return json.get("version").getAsString(); }
        public Optional<Path> findPath(String file) { return Optional.ofNullable(root).map(r -> r.resolve(file)).filter(Files::exists); }

        /** The array at this path of keys, or nothing. */
        Iterable<JsonElement> list(String... keys) {
            JsonElement e = json;
            for (String k : keys) e = e == null ? null : e.getAsJsonObject().get(k);
            return e == null ? List.of() : e.getAsJsonArray();
        }
    }

    private Map<String, ModCandidate> mods;
    private ClassLoader gameClassLoader;

    /** Boots the loader for one side; later calls return the same game class loader. */
    public synchronized ClassLoader boot(EnvType side) {
        if (gameClassLoader == null) {
            System.setProperty("mixin.service", MixinServiceKnot.class.getName());
            MixinBootstrap.init();
            // Each mixins entry must be a plain string here; Fabric also accepts objects that give
            // a config and an environment.
            for (ModCandidate mod : mods().values()) for (JsonElement c : mod.list("mixins")) Mixins.addConfiguration(c.getAsString());
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(side.name()));
            try {
                var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                List<URL> urls = new ArrayList<>();
                for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                    if (!entry.isEmpty()) urls.add(Path.of(entry).toAbsolutePath().toUri().toURL());
                }
                gameClassLoader = new KnotClassLoader(urls.toArray(URL[]::new), MixinServiceKnot.factory.createTransformer());
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return gameClassLoader;
    }

    /** The class loader made by {@link #boot}, or null before it. */
    public synchronized ClassLoader getGameClassLoader() {
        return gameClassLoader;
    }

    /** Calls every mod's "main" (ModInitializer) or "client" (ClientModInitializer) entrypoints; "kotlin" ones name an object. */
    public void invokeEntrypoints(String key) {
        for (ModCandidate mod : mods().values()) {
            for (JsonElement e : mod.list("entrypoints", key)) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                try {
                    Class<?> type = Class.forName(o == null ? e.getAsString() : o.get("value").getAsString(), true, getGameClassLoader());
                    // An object entry without an adapter key throws here, where Fabric falls back
                    // to its default adapter; only a Kotlin object's INSTANCE or a public
                    // no-argument constructor is handled.
                    Object entry = o != null && o.get("adapter").getAsString().equals("kotlin")
                            ? type.getField("INSTANCE").get(null) : type.getConstructor().newInstance();
                    // Every key other than main is treated as client here, whereas Fabric has
                    // further entrypoint keys such as server and preLaunch, each with its own
                    // interface.
                    if (key.equals("main")) ((ModInitializer) entry).onInitialize();
                    else ((ClientModInitializer) entry).onInitializeClient();
                } catch (ReflectiveOperationException x) {
                    throw new IllegalStateException("entrypoint " + e + " of " + mod.getId(), x);
                }
            }
        }
    }

    public boolean isModLoaded(String id) { return mods().containsKey(id); }
    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods().get(id)); }
    public Collection<ModContainer> getAllMods() { return Collections.unmodifiableCollection(mods().values()); }

    /** The mods, each after the present mods it depends on, otherwise in discovery order. */
    private synchronized Map<String, ModCandidate> mods() {
        if (mods == null) {
            Map<String, ModCandidate> found = new LinkedHashMap<>();
            JsonParser.parseString("{java:" + Runtime.version().feature() + ",minecraft:'1.21.1',fabricloader:'0.16.14',"
                    + "'fabric-api':'0.116.0+1.21.1','fabric-language-kotlin':'1.13.4+kotlin.2.2.0'}")
                    .getAsJsonObject().entrySet().forEach(b -> {
                        JsonObject json = new JsonObject();
                        json.addProperty("id", b.getKey());
                        json.add("version", b.getValue());
                        found.put(b.getKey(), new ModCandidate(json, null));
                    });
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream())) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        URI uri = url.toURI();
                        Path root = uri.getScheme().equals("jar")
                                ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent();
                        found.putIfAbsent(json.get("id").getAsString(), new ModCandidate(json, root));
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("cannot read the fabric.mod.json files", e);
            }
            mods = new LinkedHashMap<>();
            for (String id : List.copyOf(found.keySet())) visit(id, found);
        }
        return mods;
    }

    private void visit(String id, Map<String, ModCandidate> found) {
        ModCandidate mod = found.remove(id);
        if (mod != null) {
            // An absent dependency is skipped and version ranges are never checked here; Fabric
            // refuses to launch when a dependency is unmet.
            if (mod.json.has("depends")) for (String d : mod.json.getAsJsonObject("depends").keySet()) visit(d, found);
            mods.put(id, mod);
        }
    }
}
