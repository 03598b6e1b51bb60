/*
 * Moves the cooking particles spawned by the Cobblemon campfire companion's clientTick when the
 * block at their spawn point is an unraised StoveCampfireBlock. Only the first argument of
 * particleEntityHandler is replaced; other blocks and raised stoves keep the original position.
 */
package com.cobblemon.fdcompat.mixin;

import com.cobblemon.fdcompat.block.StoveCampfireBlock;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(targets = "com/cobblemon/mod/common/block/entity/CampfireBlockEntity$Companion")
public abstract class CampfireBlockEntityClientTickMixin {

    /**
     * The extra parameters receive the call's other arguments, and the level is used to read the
     * block at the spawn point.
     */
    @ModifyArg(method = "clientTick", at = @At(value = "INVOKE", target = "Lcom/cobblemon/mod/common/block/entity/CampfireBlockEntity;particleEntityHandler(Lnet/minecraft/class_243;Lnet/minecraft/class_1937;Lnet/minecraft/class_2960;)Lcom/cobblemon/mod/common/client/particle/ParticleStorm;"), index = 0)
    private class_243 cobblemonFarmersDelightCompat$lowerCompatCookingParticles(
            class_243 position,
            class_1937 level,
            class_2960 particle
    ) {
        // Cooking particles sit lower on a stove campfire that isn't raised.
        class_2338 pos = class_2338.method_49637(position.field_1352, position.field_1351, position.field_1350);
        // The type is checked before RAISED is read, so method_11654 only runs on stove states.
        if (level.method_8320(pos).method_26204() instanceof StoveCampfireBlock
                && !level.method_8320(pos).method_11654(StoveCampfireBlock.RAISED)) {
            // The new point is the block's horizontal center, 0.1 above its base: block (10, 64,
            // -4) gives (10.5, 64.1, -3.5).
            return new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5);
        }

        return position;
    }
}
