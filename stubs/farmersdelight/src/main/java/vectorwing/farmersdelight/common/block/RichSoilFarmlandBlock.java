// Stand-in for Farmer's Delight's RichSoilFarmlandBlock (small working replacement).
package vectorwing.farmersdelight.common.block;

import net.minecraft.class_2344;

/** Farmland (MOISTURE, field_11009, inherited) that counts as rich soil. */
public class RichSoilFarmlandBlock extends class_2344 {
    public RichSoilFarmlandBlock(class_2251 settings) {
        super(settings);
    }
}
