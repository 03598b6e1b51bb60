// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common.block

import com.cobblemon.mod.common.CobblemonBlockEntities
import com.cobblemon.mod.common.block.entity.BerryBlockEntity
import net.minecraft.*

/** A berry plant growing through AGE 0 to MAX_AGE, each stage lasting stageTicks. */
class BerryBlock(settings: class_4970.class_2251, val stageTicks: Int) : class_2237(settings) {
    override fun method_53969() = method_54094 { BerryBlock(it, stageTicks) }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(AGE)
    }

    override fun method_10123(pos: class_2338, state: class_2680) = BerryBlockEntity(pos, state)

    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>) =
        method_31618(type, CobblemonBlockEntities.BERRY, BerryBlockEntity.TICKER)

    companion object {
        const val MAX_AGE = 5
        @JvmField val AGE: class_2758 = class_2758.method_11867("age", 0, MAX_AGE)
    }
}

/** A mint plant: it grows on vanilla farmland or dirt. */
class MintBlock(settings: class_4970.class_2251) : class_2248(settings) {
    public override fun method_9558(state: class_2680, world: class_4538, pos: class_2338): Boolean {
        val below = world.method_8320(pos.method_10074()).method_26204()
        return below == class_2246.field_10362 || below == class_2246.field_10566
    }
}
