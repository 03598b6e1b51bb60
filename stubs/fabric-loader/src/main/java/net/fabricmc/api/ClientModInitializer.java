// Stand-in for Fabric Loader.
package net.fabricmc.api;

/** A mod's "client" entrypoint, run on the client after the "main" ones. */
public interface ClientModInitializer {
    void onInitializeClient();
}
