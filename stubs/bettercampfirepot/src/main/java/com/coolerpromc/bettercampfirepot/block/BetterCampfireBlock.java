// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot.block;

import com.cobblemon.mod.common.block.campfirepot.CampfireBlock;
import com.coolerpromc.bettercampfirepot.BetterCampfirePot;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;

/** A campfire carrying a better pot; its block entity cooks. The soul flag picks the campfire left behind. */
public class BetterCampfireBlock extends class_2237 {
    public static final class_2753 ITEM_DIRECTION = CampfireBlock.Companion.getITEM_DIRECTION();
    public static final class_2746 COOKING = CampfireBlock.Companion.getCOOKING();
    public static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 13.0, 16.0);

    private final boolean soul;

    public BetterCampfireBlock(class_2251 settings, boolean soul) {
        super(settings);
        this.soul = soul;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return method_54094(settings -> new BetterCampfireBlock(settings, soul));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2383.field_11177, ITEM_DIRECTION, COOKING);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return SHAPE; }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return SHAPE; }

    /** Sneaking with an empty hand takes the pot back; the contents scatter and the campfire stays. */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (player.method_5715() && stack.method_7960()
                && world.method_8321(pos) instanceof BetterCampfireBlockEntity campfire && !campfire.getPotItem().method_7960()) {
            class_1264.method_5451(world, pos, campfire);
            if (!world.field_9236 && !player.method_31549().field_7477) {
                player.method_6122(hand, campfire.getPotItem().method_7972());
            }
            campfire.setPotItem(class_1799.field_8037);
            world.method_8501(pos, (soul ? class_2246.field_23860 : class_2246.field_17350).method_9564()
                    .method_11657(class_2383.field_11177, state.method_11654(class_2383.field_11177)));
            return class_9062.method_55644(world.field_9236);
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    /** Breaking it drops the pot; the contents scatter in method_9536. */
    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        List<class_1799> drops = new ArrayList<>(super.method_9560(state, params));
        if (params.blockEntity() instanceof BetterCampfireBlockEntity campfire && !campfire.getPotItem().method_7960()) {
            drops.add(campfire.getPotItem().method_7972());
        }
        return drops;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof BetterCampfireBlockEntity campfire) {
            class_1264.method_5451(world, pos, campfire);
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return world.field_9236 ? null : method_31618(type, BetterCampfirePot.BETTER_CAMPFIRE_BE, BetterCampfireBlockEntity::serverTick);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BetterCampfireBlockEntity(pos, state);
    }
}
