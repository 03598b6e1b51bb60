/*
 * Catches the first ItemStack stored as a local in the campfire companion's serverTick and passes
 * it, with the block entity's ingredients and seasonings, through VeganDelightLabels; the rest of
 * the tick then uses the returned stack. The labels reflect every ingredient and seasoning stack
 * held at that moment.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.fdcompat.compat.vegandelight.VeganDelightLabels;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(targets = "com/cobblemon/mod/common/block/entity/CampfireBlockEntity$Companion")
public abstract class CampfireBlockEntityCompanionMixin {

    @ModifyVariable(method = "serverTick", at = @At("STORE"), ordinal = 0)
    private class_1799 cobblemonFarmersDelightCompat$applyVeganDelightLabelsToCampfirePotResult(
            class_1799 result,
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            CampfireBlockEntity campfireBlockEntity
    ) {
        // A new list, so appending the seasonings leaves whatever getIngredients returned
        // untouched.
        List<class_1799> inputs = new ArrayList<>(campfireBlockEntity.getIngredients());
        inputs.addAll(campfireBlockEntity.getSeasonings());
        // Returns the same stack, changed in place or not at all; when Vegan Delight isn't loaded
        // it comes back unchanged.
        return VeganDelightLabels.applyToCampfirePotResult(result, inputs);
    }
}
