// Small working replacement (stand-in) for Farmer's Delight's CookingPotBlock, not the real mod.
package vectorwing.farmersdelight.common.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_5558;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.block.state.CookingPotSupport;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;
import vectorwing.farmersdelight.common.tag.ModTags;

public class CookingPotBlock extends class_2237 implements class_3737 {
    public static final MapCodec<CookingPotBlock> CODEC = method_54094(CookingPotBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2754<CookingPotSupport> SUPPORT = class_2754.method_11850("support", CookingPotSupport.class);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    protected static final class_265 SHAPE = method_9541(2, 0, 2, 14, 10, 14);

    public CookingPotBlock(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043)
                .method_11657(SUPPORT, CookingPotSupport.NONE).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SUPPORT, WATERLOGGED);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /** Water keeps ticking while waterlogged; a tray shows when the block below is a tray heat source. */
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        if (direction == class_2350.field_11033) {
            return state.method_11657(SUPPORT, neighborState.method_26164(ModTags.Blocks.TRAY_HEAT_SOURCES)
                    ? CookingPotSupport.TRAY : CookingPotSupport.NONE);
        }
        return state;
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
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CookingPotBlockEntity cookingPot) {
                class_1264.method_5451(world, pos, cookingPot);
                world.method_8455(pos, this);
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CookingPotBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return world.field_9236
                ? method_31618(type, ModBlockEntityTypes.COOKING_POT.get(), CookingPotBlockEntity::animationTick)
                : method_31618(type, ModBlockEntityTypes.COOKING_POT.get(), CookingPotBlockEntity::cookingTick);
    }
}
