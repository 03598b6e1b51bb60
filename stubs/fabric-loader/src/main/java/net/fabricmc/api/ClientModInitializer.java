// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.api;

/** A mod's "client" entrypoint, run on the client side after the "main" ones. */
public interface ClientModInitializer {
    void onInitializeClient();
}
