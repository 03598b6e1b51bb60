// Stand-in for Cobblemon: a small working replacement, not the real mod.
package com.cobblemon.mod.common

import com.cobblemon.mod.common.block.BerryBlock
import com.cobblemon.mod.common.block.MintBlock
import com.cobblemon.mod.common.block.campfirepot.CampfireBlock
import com.cobblemon.mod.common.block.campfirepot.CampfirePotRecipes
import com.cobblemon.mod.common.block.entity.BerryBlockEntity
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity
import com.cobblemon.mod.common.item.components.IngredientComponent
import net.fabricmc.api.ModInitializer
import net.minecraft.*

/** The "main" entrypoint: registers the blocks, items and block entity types under "cobblemon". */
object CobblemonInit : ModInitializer {
    override fun onInitialize() {
        CobblemonBlocks.register()
        CobblemonItems.register()
        CobblemonBlockEntities.register()
        CampfirePotRecipes.loadDefaults()
    }
}

internal fun cobblemon(path: String): class_2960 = class_2960.method_60655("cobblemon", path)

object CobblemonSounds {
    @JvmField val CAMPFIRE_POT_SET = class_3414.method_47908(cobblemon("block.campfire_pot.set"))
    @JvmField val CAMPFIRE_POT_BREAK = class_3414.method_47908(cobblemon("block.campfire_pot.break"))
}

object CobblemonItemComponents {
    /** What a cooked stack was made from, by ingredient id. */
    @JvmField val INGREDIENT = class_9331<IngredientComponent>("cobblemon:ingredient")
    /** The seasonings a cooked stack got, by item id. */
    @JvmField val SEASONINGS = class_9331<List<class_2960>>("cobblemon:seasonings")
}

object CobblemonBlocks {
    @JvmField val CAMPFIRE_POT = CampfireBlock(class_4970.class_2251.method_9630(class_2246.field_17350).method_22488())
    @JvmField val ORAN_BERRY = BerryBlock(class_4970.class_2251.method_9637().method_22488(), 100)
    @JvmField val MINT = MintBlock(class_4970.class_2251.method_9637().method_22488())

    fun register() {
        class_2378.method_10230(class_7923.field_41175, cobblemon("campfire_pot"), CAMPFIRE_POT)
        class_2378.method_10230(class_7923.field_41175, cobblemon("oran_berry"), ORAN_BERRY)
        class_2378.method_10230(class_7923.field_41175, cobblemon("red_mint"), MINT)
    }
}

object CobblemonBlockEntities {
    @JvmField val CAMPFIRE = class_2591<CampfireBlockEntity>(::CampfireBlockEntity, CobblemonBlocks.CAMPFIRE_POT)
    @JvmField val BERRY = class_2591<BerryBlockEntity>(::BerryBlockEntity, CobblemonBlocks.ORAN_BERRY)

    fun register() {
        class_2378.method_10230(class_7923.field_41181, cobblemon("campfire"), CAMPFIRE)
        class_2378.method_10230(class_7923.field_41181, cobblemon("berry"), BERRY)
    }
}
