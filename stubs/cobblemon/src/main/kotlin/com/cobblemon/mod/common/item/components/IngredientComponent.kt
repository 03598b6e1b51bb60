// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common.item.components

import net.minecraft.class_2960

class IngredientComponent(val ingredientIds: List<class_2960>)
