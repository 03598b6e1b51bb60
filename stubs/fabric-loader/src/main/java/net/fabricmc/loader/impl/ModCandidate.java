// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

/** One mod: its fabric.mod.json and the jar or directory that holds it (null for builtin mods). */
public final class ModCandidate implements ModContainer, ModMetadata {
    /** An entrypoint: a class name, and the language adapter that turns it into an object. */
    public record Entrypoint(String adapter, String value) {}

    /** A mixin config and the side it is for ("*", "client" or "server"). */
    public record MixinConfig(String config, String environment) {}

    private final String id;
    private final String name;
    private final String version;
    private final Path root;
    final Map<String, List<Entrypoint>> entrypoints = new LinkedHashMap<>();
    final List<MixinConfig> mixins = new ArrayList<>();
    final List<String> depends = new ArrayList<>();
    private FileSystem jarFileSystem;

    ModCandidate(String id, String name, String version, Path root) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.root = root;
    }

    static ModCandidate parse(JsonObject json, Path root) {
        String id = json.get("id").getAsString();
        String name = json.has("name") ? json.get("name").getAsString() : id;
        String version = json.has("version") ? json.get("version").getAsString() : "0";
        ModCandidate mod = new ModCandidate(id, name, version, root);
        if (json.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("entrypoints").entrySet()) {
                List<Entrypoint> list = new ArrayList<>();
                for (JsonElement entry : e.getValue().getAsJsonArray()) {
                    if (entry.isJsonObject()) {
                        JsonObject o = entry.getAsJsonObject();
                        String adapter = o.has("adapter") ? o.get("adapter").getAsString() : "default";
                        list.add(new Entrypoint(adapter, o.get("value").getAsString()));
                    } else {
                        list.add(new Entrypoint("default", entry.getAsString()));
                    }
                }
                mod.entrypoints.put(e.getKey(), list);
            }
        }
        if (json.has("mixins")) {
            for (JsonElement entry : json.getAsJsonArray("mixins")) {
                if (entry.isJsonObject()) {
                    JsonObject o = entry.getAsJsonObject();
                    String env = o.has("environment") ? o.get("environment").getAsString() : "*";
                    mod.mixins.add(new MixinConfig(o.get("config").getAsString(), env));
                } else {
                    mod.mixins.add(new MixinConfig(entry.getAsString(), "*"));
                }
            }
        }
        if (json.has("depends")) {
            mod.depends.addAll(json.getAsJsonObject("depends").keySet());
        }
        return mod;
    }

    @Override
    public ModMetadata getMetadata() {
        return this;
    }

    @Override
    public synchronized Optional<Path> findPath(String file) {
        if (root == null) {
            return Optional.empty();
        }
        String relative = file.replaceFirst("^/+", "");
        Path path;
        if (Files.isDirectory(root)) {
            path = root.resolve(relative);
        } else {
            try {
                if (jarFileSystem == null) {
                    jarFileSystem = FileSystems.newFileSystem(root, (ClassLoader) null);
                }
            } catch (IOException e) {
                throw new UncheckedIOException("cannot open " + root, e);
            }
            path = jarFileSystem.getPath(relative);
        }
        return Files.exists(path) ? Optional.of(path) : Optional.empty();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }
}
