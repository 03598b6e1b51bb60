// Stand-in for Cobblemon: a small working replacement, not the real mod.
package com.cobblemon.mod.common.block

import net.minecraft.*

/** A mint plant: it grows on vanilla farmland or dirt. */
class MintBlock(settings: class_4970.class_2251) : class_2248(settings) {
    public override fun method_9558(state: class_2680, world: class_4538, pos: class_2338): Boolean {
        val below = world.method_8320(pos.method_10074()).method_26204()
        return below == class_2246.field_10362 || below == class_2246.field_10566
    }
}
