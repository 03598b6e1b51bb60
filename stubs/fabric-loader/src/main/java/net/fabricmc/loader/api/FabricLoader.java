// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.util.Collection;
import java.util.Optional;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Besides getInstance, only three mod queries are declared here; Fabric's FabricLoader also offers
 * entrypoints, the environment type, the game and config directories and more.
 */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    boolean isModLoaded(String id);

    Optional<ModContainer> getModContainer(String id);

    Collection<ModContainer> getAllMods();
}
