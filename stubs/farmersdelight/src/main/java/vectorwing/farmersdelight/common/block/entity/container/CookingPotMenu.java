// Small working replacement (stand-in) for Farmer's Delight's CookingPotMenu, not the real mod.
package vectorwing.farmersdelight.common.block.entity.container;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;

public class CookingPotMenu extends class_1703 {
    public CookingPotBlockEntity blockEntity;

    public CookingPotMenu(int syncId, CookingPotBlockEntity blockEntity) {
        super(syncId);
        this.blockEntity = blockEntity;
    }

    /** Valid while a cooking pot block stands at its position and the player is within 8 blocks of its centre. */
    @Override
    public boolean method_7597(class_1657 player) {
        class_1937 world = blockEntity.method_10997();
        class_2338 pos = blockEntity.method_11016();
        return world != null && world.method_8320(pos).method_27852(ModBlocks.COOKING_POT.get())
                && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0;
    }
}
