// Small working replacement (stand-in) for Farmer's Delight's RichSoilFarmlandBlock, not the real mod.
package vectorwing.farmersdelight.common.block;

import net.minecraft.class_2344;

/** Farmland (its MOISTURE, field_11009, is inherited) that the mod treats as rich soil. */
public class RichSoilFarmlandBlock extends class_2344 {
    public RichSoilFarmlandBlock(class_2251 settings) {
        super(settings);
    }
}
