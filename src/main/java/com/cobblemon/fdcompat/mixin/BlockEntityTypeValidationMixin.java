/*
 * Widens class_2591.method_20526 so three block-entity types accept compat blocks: Cobblemon's
 * campfire type accepts StoveCampfireBlock, the Farmer's Delight cooking pot type accepts
 * CombinedCookingPotBlock, and bettercampfirepot:better_campfire_be accepts two compat pot ids.
 * The injection only forces true on a match; in every other case the original method runs
 * unchanged.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.fdcompat.block.CombinedCookingPotBlock;
import com.cobblemon.fdcompat.block.StoveCampfireBlock;
import com.cobblemon.mod.common.CobblemonBlockEntities;

import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;

@Mixin(class_2591.class)
public abstract class BlockEntityTypeValidationMixin {

    @Inject(method = "method_20526", at = @At("HEAD"), cancellable = true)
    private void cobblemonFarmersDelightCompat$supportCompatBlocks(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // The (Object) cast lets the mixin instance be compared against the target type objects.
        if ((Object) this == CobblemonBlockEntities.CAMPFIRE && state.method_26204() instanceof StoveCampfireBlock) {
            cir.setReturnValue(true);
        }

        if ((Object) this == ModBlockEntityTypes.COOKING_POT.get() && state.method_26204() instanceof CombinedCookingPotBlock) {
            cir.setReturnValue(true);
        }

        // Matched by registry id rather than by a class reference, so this code needs no
        // compile-time link to bettercampfirepot; both lookups run on every call that gets this
        // far.
        if (isBetterCampfireBlockEntityType((class_2591<?>) (Object) this)
                && isCompatBetterCampfirePot(state)) {
            cir.setReturnValue(true);
        }
    }

    private static boolean isBetterCampfireBlockEntityType(class_2591<?> type) {
        class_2960 id = class_7923.field_41181.method_10221(type);
        return id.method_12836().equals("bettercampfirepot")
                && id.method_12832().equals("better_campfire_be");
    }

    /**
     * Same test as in BlockEntityValidationMixin; a new pot id has to be added to both for the two
     * checks to agree.
     */
    private static boolean isCompatBetterCampfirePot(class_2680 state) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        return "cobblemon_farmers_delight_compat".equals(id.method_12836())
                && (id.method_12832().equals("better_combined_campfire_pot")
                || id.method_12832().equals("better_combined_soul_campfire_pot"));
    }
}
