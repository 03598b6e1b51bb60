// Stand-in for Better Campfire Pot (small working replacement).
package com.coolerpromc.bettercampfirepot.block;

import com.cobblemon.mod.common.block.campfirepot.CampfireBlock;
import com.coolerpromc.bettercampfirepot.block.entity.BetterCampfireBlockEntity;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;

/** A campfire carrying a better pot; its block entity cooks. */
public class BetterCampfireBlock extends class_2237 {
    public static final class_2753 ITEM_DIRECTION = CampfireBlock.Companion.getITEM_DIRECTION();
    public static final class_2746 COOKING = CampfireBlock.Companion.getCOOKING();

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
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BetterCampfireBlockEntity(pos, state);
    }
}
