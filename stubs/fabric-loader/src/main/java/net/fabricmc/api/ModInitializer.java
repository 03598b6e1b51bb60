// Stand-in for Fabric Loader.
package net.fabricmc.api;

/** A mod's "main" entrypoint, run on both sides. */
public interface ModInitializer {
    void onInitialize();
}
