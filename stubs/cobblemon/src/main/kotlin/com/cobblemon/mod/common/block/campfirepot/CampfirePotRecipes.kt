// Stand-in for Cobblemon: a small working replacement, not the real mod.
package com.cobblemon.mod.common.block.campfirepot

import com.cobblemon.mod.common.CobblemonItemComponents
import com.cobblemon.mod.common.item.components.IngredientComponent
import net.minecraft.*

/** A shapeless campfire pot recipe: these ingredient items, one stack each, give the result. */
class CampfirePotRecipe(val ingredients: List<class_1792>, val result: class_1799) {
    fun matches(stacks: List<class_1799>): Boolean = ingredients.isNotEmpty() &&
        stacks.filterNot { it.method_7960() }.groupingBy { it.method_7909() }.eachCount() == ingredients.groupingBy { it }.eachCount()

    /** A copy of the result naming the ingredients it was made from, seasoned with the seasonings. */
    fun assemble(stacks: List<class_1799>, seasonings: List<class_1799>): class_1799 {
        val stack = result.method_7972()
        stack.method_57379(CobblemonItemComponents.INGREDIENT, IngredientComponent(idsOf(stacks)))
        CampfirePotRecipes.applySeasoning(stack, seasonings)
        return stack
    }
}

private fun idsOf(stacks: List<class_1799>) = stacks.filterNot { it.method_7960() }.map { class_7923.field_41178.method_10221(it.method_7909()) }

/** Cobblemon's campfire pot recipes. The real ones are data; this list is open for additions. */
object CampfirePotRecipes {
    @JvmField val RECIPES: MutableList<CampfirePotRecipe> = mutableListOf()

    @JvmStatic fun add(recipe: CampfirePotRecipe) {
        RECIPES.add(recipe)
    }

    @JvmStatic fun find(stacks: List<class_1799>): CampfirePotRecipe? = RECIPES.firstOrNull { it.matches(stacks) }

    /** Records the non-empty seasonings on the stack, if there are any. */
    @JvmStatic fun applySeasoning(stack: class_1799, seasonings: List<class_1799>) {
        if (seasonings.any { !it.method_7960() }) stack.method_57379(CobblemonItemComponents.SEASONINGS, idsOf(seasonings))
    }

    /** A few recipes standing in for Cobblemon's data. */
    internal fun loadDefaults() = listOf(
        "cobblemon:potion" to listOf("cobblemon:medicinal_brew", "cobblemon:energy_root"),
        "cobblemon:smoked_tail_curry" to listOf("cobblemon:tasty_tail", "cobblemon:big_root"),
        "cobblemon:ponigiri" to listOf("minecraft:potato", "cobblemon:tasty_tail"),
    ).forEach { (result, ingredients) -> add(CampfirePotRecipe(ingredients.map(::item), class_1799(item(result)))) }

    private fun item(id: String): class_1792 = class_7923.field_41178.method_10223(class_2960.method_60654(id))
}
