// Stand-in for Cobblemon: a small working replacement, not the real mod.
package com.cobblemon.mod.common.block.campfirepot

import com.cobblemon.mod.common.CobblemonBlockEntities
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity
import com.mojang.serialization.MapCodec
import net.minecraft.*

/** Cobblemon's campfire with a pot on it; its block entity holds the pot and cooks. */
class CampfireBlock(settings: class_4970.class_2251) : class_2237(settings) {
    override fun method_53969(): MapCodec<out class_2237> = method_54094 { CampfireBlock(it) }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2383.field_11177, ITEM_DIRECTION, POWERED, COOKING, LID)
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = CampfireBlockEntity(pos, state)

    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? =
        method_31618(type, CobblemonBlockEntities.CAMPFIRE,
            if (world.field_9236) class_5558 { w, pos, s, campfire -> CampfireBlockEntity.clientTick(w, pos, s, campfire) }
            else class_5558 { w, pos, s, campfire -> CampfireBlockEntity.serverTick(w, pos, s, campfire) })

    companion object {
        val ITEM_DIRECTION: class_2753 = class_2753.method_11844("item_direction", class_2350.class_2353.field_11062)
        val POWERED: class_2746 = class_2746.method_11825("powered")
        val COOKING: class_2746 = class_2746.method_11825("cooking")
        val LID: class_2746 = class_2746.method_11825("lid")
    }
}
