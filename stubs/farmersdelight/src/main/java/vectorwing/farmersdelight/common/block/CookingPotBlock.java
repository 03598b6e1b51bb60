// Stand-in for Farmer's Delight's CookingPotBlock (small working replacement).
package vectorwing.farmersdelight.common.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.*;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.block.state.CookingPotSupport;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;

public class CookingPotBlock extends class_2237 implements class_3737 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2754<CookingPotSupport> SUPPORT = class_2754.method_11850("support", CookingPotSupport.class);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public CookingPotBlock(class_2251 settings) {
        super(settings);
        // This block sets no placement state, while in Farmer's Delight placement picks SUPPORT
        // from the block below, giving TRAY over a tray heat source.
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043)
                .method_11657(SUPPORT, CookingPotSupport.NONE).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return method_54094(CookingPotBlock::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SUPPORT, WATERLOGGED);
    }

    /** Opens the pot's menu on the server. */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof CookingPotBlockEntity cookingPot) {
            player.method_17355(cookingPot);
        }
        return class_1269.method_29236(world.field_9236);
    }

    /** When the block goes away, the pot's contents scatter. */
    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof CookingPotBlockEntity cookingPot) {
            class_1264.method_5451(world, pos, cookingPot);
            world.method_8455(pos, this);
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CookingPotBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return method_31618(type, ModBlockEntityTypes.COOKING_POT.get(),
                world.field_9236 ? CookingPotBlockEntity::animationTick : CookingPotBlockEntity::cookingTick);
    }
}
