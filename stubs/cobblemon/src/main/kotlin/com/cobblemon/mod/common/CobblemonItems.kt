// Stand-in for Cobblemon: a small working replacement, not the real mod.
package com.cobblemon.mod.common

import com.cobblemon.mod.common.item.CampfirePotColor
import com.cobblemon.mod.common.item.CampfirePotItem
import net.minecraft.*

object CobblemonItems {
    private val entries = linkedMapOf<String, class_1792>()

    @JvmField val PONIGIRI = item("ponigiri")
    @JvmField val TASTY_TAIL = item("tasty_tail")
    @JvmField val BIG_ROOT = item("big_root")
    @JvmField val ENERGY_ROOT = item("energy_root")

    /** One campfire pot per colour, registered as "<colour>_campfire_pot". */
    @JvmField val CAMPFIRE_POTS: Map<CampfirePotColor, CampfirePotItem> = CampfirePotColor.entries.associateWith {
        item(it.name.lowercase() + "_campfire_pot", CampfirePotItem(it))
    }

    init {
        // Medicines and plated dishes, looked up by id only.
        listOf(
            "medicinal_brew", "potion", "super_potion", "hyper_potion", "ether", "elixir", "antidote",
            "awakening", "burn_heal", "ice_heal", "paralyze_heal", "full_heal", "x_attack", "x_defence",
            "x_special_attack", "x_special_defence", "x_speed", "x_accuracy", "dire_hit", "guard_spec",
            "smoked_tail_curry", "vivichoke_dip",
        ).forEach { item(it) }
    }

    private fun <T : class_1792> item(id: String, item: T): T = item.also { entries[id] = it }

    private fun item(id: String) = item(id, class_1792(class_1792.class_1793()))

    fun register() = entries.forEach { (id, item) -> class_2378.method_10230(class_7923.field_41178, cobblemon(id), item) }
}
