// Stand-in for Farmer's Delight's CookingPotMenu (small working replacement).
package vectorwing.farmersdelight.common.block.entity.container;

import net.minecraft.*;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.registry.ModBlocks;

public class CookingPotMenu extends class_1703 {
    public CookingPotBlockEntity blockEntity;

    public CookingPotMenu(int syncId, CookingPotBlockEntity blockEntity) {
        super(syncId);
        this.blockEntity = blockEntity;
    }

    /** Valid while a cooking pot stands there and the player is within 8 blocks of its centre. */
    @Override
    public boolean method_7597(class_1657 player) {
        class_1937 world = blockEntity.method_10997();
        class_2338 pos = blockEntity.method_11016();
        return world != null && world.method_8320(pos).method_27852(ModBlocks.COOKING_POT.get())
                && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0;
    }
}
