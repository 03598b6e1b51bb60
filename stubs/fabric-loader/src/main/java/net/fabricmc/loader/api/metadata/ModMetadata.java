// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.loader.api.metadata;

/** The parts of a fabric.mod.json that mods read back. */
public interface ModMetadata {
    String getId();

    String getName();

    String getVersion();
}
