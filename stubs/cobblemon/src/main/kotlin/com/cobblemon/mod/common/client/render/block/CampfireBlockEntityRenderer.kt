// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common.client.render.block

import com.cobblemon.mod.common.block.entity.CampfireBlockEntity
import com.cobblemon.mod.common.item.CampfirePotItem
import net.minecraft.*

/** Draws the pot on the campfire (plain: only the placement reaches the matrix stack). */
class CampfireBlockEntityRenderer {
    fun renderPot(potItem: CampfirePotItem, blockEntity: CampfireBlockEntity, tickDelta: Float, matrices: class_4587, vertexConsumers: class_4597?, light: Int, overlay: Int) {
        // The pot sits on top of the campfire, 7/16 up, centred.
        matrices.method_22904(0.5, 0.4375, 0.5)
    }
}
