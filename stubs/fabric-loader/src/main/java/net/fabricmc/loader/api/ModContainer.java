// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;
import net.fabricmc.loader.api.metadata.ModMetadata;

/** A mod found by the loader. */
public interface ModContainer {
    ModMetadata getMetadata();

    /** A file inside the mod's root (a directory or a jar); empty if it is not there. */
    Optional<Path> findPath(String file);
}
