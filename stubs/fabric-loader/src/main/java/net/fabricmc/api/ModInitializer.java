// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.api;

/** A mod's "main" entrypoint, run on both sides. */
public interface ModInitializer {
    void onInitialize();
}
