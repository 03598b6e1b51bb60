// Stand-in for Cobblemon: a small working replacement, not the real mod.
package com.cobblemon.mod.common.block.entity

import com.cobblemon.mod.common.CobblemonBlockEntities
import com.cobblemon.mod.common.block.BerryBlock
import net.minecraft.*

/** Times a berry's growth: when the current stage's timer runs out, the berry grows one stage. */
class BerryBlockEntity(pos: class_2338, state: class_2680) : class_2586(CobblemonBlockEntities.BERRY, pos, state) {
    private var timer: Int = (state.method_26204() as? BerryBlock)?.stageTicks ?: 0

    fun getStageTimer(): Int = timer
    fun setStageTimer(ticks: Int) { timer = ticks }

    internal fun countDown(): Int {
        if (timer > 0) timer--
        return timer
    }

    companion object {
        val TICKER = class_5558<BerryBlockEntity> { world, pos, state, berry ->
            if (world.field_9236 || berry.countDown() > 0) return@class_5558
            val block = state.method_26204() as? BerryBlock ?: return@class_5558
            val age = state.method_11654(BerryBlock.AGE)
            if (age >= BerryBlock.MAX_AGE) return@class_5558
            world.method_8652(pos, state.method_11657(BerryBlock.AGE, age + 1), 3)
            // The next stage starts, unless the berry is now fully grown.
            if (age + 1 < BerryBlock.MAX_AGE) berry.setStageTimer(block.stageTicks)
        }
    }
}
