// Stand-in for Fabric Loader (part of the test/host harness, not the real loader).
package net.fabricmc.api;

/** The side the game runs as. */
public enum EnvType {
    CLIENT,
    SERVER
}
