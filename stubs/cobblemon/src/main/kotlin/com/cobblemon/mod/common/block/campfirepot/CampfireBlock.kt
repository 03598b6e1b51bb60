// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common.block.campfirepot

import com.cobblemon.mod.common.CobblemonBlockEntities
import com.cobblemon.mod.common.CobblemonItemComponents
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity
import com.cobblemon.mod.common.item.components.IngredientComponent
import net.minecraft.*

/** Cobblemon's campfire with a pot on it; its block entity holds the pot and cooks. */
class CampfireBlock(settings: class_4970.class_2251) : class_2237(settings) {
    override fun method_53969() = method_54094 { CampfireBlock(it) }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2383.field_11177, ITEM_DIRECTION, POWERED, COOKING, LID)
    }

    override fun method_10123(pos: class_2338, state: class_2680) = CampfireBlockEntity(pos, state)

    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>) =
        method_31618(type, CobblemonBlockEntities.CAMPFIRE) { w, pos, s, campfire ->
            if (w.field_9236) CampfireBlockEntity.clientTick(w, pos, s, campfire) else CampfireBlockEntity.serverTick(w, pos, s, campfire)
        }

    companion object {
        val ITEM_DIRECTION: class_2753 = class_2753.method_11844("item_direction", class_2350.class_2353.field_11062)
        val POWERED: class_2746 = class_2746.method_11825("powered")
        val COOKING: class_2746 = class_2746.method_11825("cooking")
        val LID: class_2746 = class_2746.method_11825("lid")
    }
}

/** A shapeless campfire pot recipe: these ingredient items, one stack each, give the result. */
class CampfirePotRecipe(val ingredients: List<class_1792>, val result: class_1799) {
    fun matches(stacks: List<class_1799>) = ingredients.isNotEmpty() &&
        stacks.filterNot { it.method_7960() }.groupingBy { it.method_7909() }.eachCount() == ingredients.groupingBy { it }.eachCount()

    /** A copy of the result naming its ingredients. */
    fun assemble(stacks: List<class_1799>): class_1799 {
        val stack = result.method_7972()
        stack.method_57379(CobblemonItemComponents.INGREDIENT, IngredientComponent(idsOf(stacks)))
        return stack
    }
}

private fun idsOf(stacks: List<class_1799>) = stacks.filterNot { it.method_7960() }.map { class_7923.field_41178.method_10221(it.method_7909()) }

private fun item(id: String) = class_7923.field_41178.method_10223(class_2960.method_60654(id))

/** Cobblemon's campfire pot recipes (data in the real mod). */
object CampfirePotRecipes {
    @JvmField val RECIPES = mutableListOf<CampfirePotRecipe>()

    @JvmStatic fun add(recipe: CampfirePotRecipe) { RECIPES.add(recipe) }

    fun find(stacks: List<class_1799>) = RECIPES.firstOrNull { it.matches(stacks) }

    internal fun loadDefaults() = listOf(
        "cobblemon:potion" to listOf("cobblemon:medicinal_brew", "cobblemon:energy_root"),
        "cobblemon:smoked_tail_curry" to listOf("cobblemon:tasty_tail", "cobblemon:big_root"),
        "cobblemon:ponigiri" to listOf("minecraft:potato", "cobblemon:tasty_tail"),
    ).forEach { (result, ingredients) -> add(CampfirePotRecipe(ingredients.map(::item), class_1799(item(result)))) }
}
