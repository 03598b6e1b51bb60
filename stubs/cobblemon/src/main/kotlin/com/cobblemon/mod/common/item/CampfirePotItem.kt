// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common.item

import net.minecraft.class_1792

enum class CampfirePotColor { RED, BLUE, GREEN, YELLOW, PINK, BLACK, WHITE, ORANGE, PURPLE }

/** A campfire pot of one colour; it is set on a campfire and kept by the campfire's block entity. */
class CampfirePotItem(val color: CampfirePotColor) : class_1792(class_1792.class_1793())
