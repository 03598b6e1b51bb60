// Stand-in for Fabric API's ResourcePackActivationType: a plain host piece for the mod, not Fabric API.
package net.fabricmc.fabric.api.resource;

public enum ResourcePackActivationType {
    NORMAL, DEFAULT_ENABLED, ALWAYS_ENABLED
}
