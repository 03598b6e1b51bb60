// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common

import com.cobblemon.mod.common.block.BerryBlock
import com.cobblemon.mod.common.block.MintBlock
import com.cobblemon.mod.common.block.campfirepot.CampfireBlock
import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipes
import com.cobblemon.mod.common.block.entity.BerryBlockEntity
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity
import com.cobblemon.mod.common.item.CampfirePotColor
import com.cobblemon.mod.common.item.CampfirePotItem
import com.cobblemon.mod.common.item.components.IngredientComponent
import net.fabricmc.api.ModInitializer
import net.minecraft.*

/** The "main" entrypoint: registers blocks, items and block entity types under "cobblemon". */
object CobblemonInit : ModInitializer {
    override fun onInitialize() {
        CobblemonBlocks.register()
        CobblemonItems.register()
        CobblemonBlockEntities.register()
        CampfirePotRecipes.loadDefaults()
    }
}

internal fun cobblemon(path: String): class_2960 = class_2960.method_60655("cobblemon", path)

private fun <T> register(registry: class_2378<T>, vararg entries: Pair<String, T>) = entries.forEach { class_2378.method_10230(registry, cobblemon(it.first), it.second) }

object CobblemonSounds {
    @JvmField val CAMPFIRE_POT_SET = class_3414.method_47908(cobblemon("block.campfire_pot.set"))
    @JvmField val CAMPFIRE_POT_BREAK = class_3414.method_47908(cobblemon("block.campfire_pot.break"))
}

object CobblemonItemComponents {
    /** The ingredient ids a cooked stack got. */
    @JvmField val INGREDIENT = class_9331<IngredientComponent>("cobblemon:ingredient")
}

object CobblemonBlocks {
    @JvmField val CAMPFIRE_POT = CampfireBlock(class_4970.class_2251.method_9630(class_2246.field_17350).method_22488())
    @JvmField val ORAN_BERRY = BerryBlock(class_4970.class_2251.method_9637().method_22488(), 100)
    @JvmField val MINT = MintBlock(class_4970.class_2251.method_9637().method_22488())

    fun register() = register(class_7923.field_41175, "campfire_pot" to CAMPFIRE_POT, "oran_berry" to ORAN_BERRY, "red_mint" to MINT)
}

object CobblemonBlockEntities {
    @JvmField val CAMPFIRE = class_2591<CampfireBlockEntity>(CobblemonBlocks.CAMPFIRE_POT)
    @JvmField val BERRY = class_2591<BerryBlockEntity>(CobblemonBlocks.ORAN_BERRY)

    fun register() = register(class_7923.field_41181, "campfire" to CAMPFIRE, "berry" to BERRY)
}

object CobblemonItems {
    private val entries = mutableListOf<Pair<String, class_1792>>()

    @JvmField val PONIGIRI = item("ponigiri")
    @JvmField val TASTY_TAIL = item("tasty_tail")
    @JvmField val BIG_ROOT = item("big_root")
    @JvmField val ENERGY_ROOT = item("energy_root")

    /** One campfire pot per colour, "<colour>_campfire_pot". */
    @JvmField val CAMPFIRE_POTS = CampfirePotColor.entries.associateWith { item(it.name.lowercase() + "_campfire_pot", CampfirePotItem(it)) }

    /**
     * This stub registers only these ids and the ones above, while Cobblemon itself registers many
     * more items.
     */
    init {
        // Medicines and plated dishes, looked up by id only.
        listOf(
            "medicinal_brew", "potion", "super_potion", "hyper_potion", "ether", "elixir", "antidote",
            "awakening", "burn_heal", "ice_heal", "paralyze_heal", "full_heal", "x_attack", "x_defence",
            "x_special_attack", "x_special_defence", "x_speed", "x_accuracy", "dire_hit", "guard_spec",
            "smoked_tail_curry", "vivichoke_dip",
        ).forEach { item(it) }
    }

    private fun <T : class_1792> item(id: String, item: T): T = item.also { entries += id to it }

    private fun item(id: String) = item(id, class_1792(class_1792.class_1793()))

    fun register() = register(class_7923.field_41178, *entries.toTypedArray())
}
