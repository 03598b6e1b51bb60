// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common.block.entity

import com.cobblemon.mod.common.CobblemonBlockEntities
import com.cobblemon.mod.common.cobblemon
import com.cobblemon.mod.common.block.BerryBlock
import com.cobblemon.mod.common.block.campfirepot.CampfireBlock
import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipe
import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipes
import com.cobblemon.mod.common.client.particle.ParticleStorm
import net.minecraft.*

/** The pot is kept apart; the inventory is 9 ingredient slots, 3 seasoning slots and the result slot. */
class CampfireBlockEntity(pos: class_2338, state: class_2680) :
    class_2586(CobblemonBlockEntities.CAMPFIRE, pos, state), class_1263, class_3908 {
    private val items = MutableList(RESULT_SLOT + 1) { class_1799.field_8037 }
    private var pot = class_1799.field_8037
    private var progress = 0

    fun getPotItem(): class_1799 = pot
    fun setPotItem(stack: class_1799) { pot = stack }

    fun getIngredients() = items.subList(0, INGREDIENT_SLOTS)
    fun getSeasonings() = items.subList(INGREDIENT_SLOTS, RESULT_SLOT)

    override fun method_5439() = items.size
    override fun method_5438(slot: Int) = items[slot]
    override fun method_5447(slot: Int, stack: class_1799) { items[slot] = stack }

    override fun method_17357(syncId: Int, player: class_1657) = CampfirePotMenu(syncId, this)

    fun particleEntityHandler(position: class_243, world: class_1937, effect: class_2960): ParticleStorm {
        val storm = ParticleStorm(effect, position)
        world.method_8406(storm, position.field_1352, position.field_1351, position.field_1350, 0.0, 0.0, 0.0)
        return storm
    }

    private fun canOutput(recipe: CampfirePotRecipe) =
        items[RESULT_SLOT].method_7960() || items[RESULT_SLOT].method_7909() == recipe.result.method_7909()

    /** Uses one of each input; the result goes to the result slot. */
    private fun finishCooking(result: class_1799) {
        for (slot in 0 until RESULT_SLOT) if (!items[slot].method_7960()) items[slot].method_7934(1)
        val output = items[RESULT_SLOT]
        if (output.method_7960()) items[RESULT_SLOT] = result else output.method_7939(output.method_7947() + result.method_7947())
    }

    companion object {
        const val INGREDIENT_SLOTS = 9
        const val RESULT_SLOT = 12
        const val COOK_TIME = 5

        /** Cooks a matching recipe for COOK_TIME ticks. */
        fun serverTick(world: class_1937, pos: class_2338, state: class_2680, campfire: CampfireBlockEntity) {
            // Only the nine ingredient slots decide the recipe here, and the result gets nothing
            // from the seasonings, yet finishCooking also uses up one item from each seasoning
            // slot; in Cobblemon, seasonings can change the cooked food.
            val recipe = CampfirePotRecipes.find(campfire.getIngredients())
            val cooking = recipe != null && campfire.canOutput(recipe)
            if (state.method_28498(CampfireBlock.COOKING) && state.method_11654(CampfireBlock.COOKING) != cooking) {
                world.method_8652(pos, state.method_11657(CampfireBlock.COOKING, cooking), 2)
            }
            if (!cooking) campfire.progress = 0
            if (!cooking || ++campfire.progress < COOK_TIME) return
            campfire.progress = 0
            val result = recipe!!.assemble(campfire.getIngredients())
            campfire.finishCooking(result)
        }

        /** Steam above the pot while it cooks. */
        fun clientTick(world: class_1937, pos: class_2338, state: class_2680, campfire: CampfireBlockEntity) {
            if (!state.method_28498(CampfireBlock.COOKING) || !state.method_11654(CampfireBlock.COOKING)) return
            val position = class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.75, pos.method_10260() + 0.5)
            campfire.particleEntityHandler(position, world, cobblemon("campfire_pot_steam"))
        }
    }
}

/** The pot's menu: usable while the block entity stands and the player is within 8 blocks. */
class CampfirePotMenu(syncId: Int, val campfire: CampfireBlockEntity) : class_1703(syncId) {
    override fun method_7597(player: class_1657): Boolean {
        val pos = campfire.method_11016()
        return campfire.method_10997()?.method_8321(pos) === campfire &&
            player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0
    }
}

/** A berry grows one stage each time its stage timer runs out. */
class BerryBlockEntity(pos: class_2338, state: class_2680) : class_2586(CobblemonBlockEntities.BERRY, pos, state) {
    private var timer: Int = (state.method_26204() as? BerryBlock)?.stageTicks ?: 0

    fun getStageTimer(): Int = timer
    fun setStageTimer(ticks: Int) { timer = ticks }

    companion object {
        val TICKER = class_5558<BerryBlockEntity> { world, pos, state, berry ->
            if (world.field_9236 || berry.timer > 0 && --berry.timer > 0) return@class_5558
            val block = state.method_26204() as? BerryBlock ?: return@class_5558
            val age = state.method_11654(BerryBlock.AGE)
            if (age >= BerryBlock.MAX_AGE) return@class_5558
            world.method_8652(pos, state.method_11657(BerryBlock.AGE, age + 1), 3)
            if (age + 1 < BerryBlock.MAX_AGE) berry.setStageTimer(block.stageTicks)
        }
    }
}
