// Stand-in for Farmer's Delight's mod entrypoint (small working replacement).
package vectorwing.farmersdelight;

import net.fabricmc.api.ModInitializer;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.tag.ModTags;

public final class FarmersDelight implements ModInitializer {
    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModBlockEntityTypes.register();
        // Tags here come from code, not data.
        ModTags.fill();
    }
}
