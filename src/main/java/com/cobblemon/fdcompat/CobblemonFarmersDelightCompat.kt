/*
 * Sets up the compat mod at startup by registering its items and blocks, composting chances, and a
 * block-use handler. It also adds built-in resource packs or hooks only for the optional mods that
 * are installed. The handler turns right-clicks with a pot item on a heat source into new blocks.
 * A sneak-click on a campfire with a Farmer's Delight cooking pot or a Cobblemon campfire pot
 * replaces the campfire with a combined block. A plain click with a Cobblemon pot places a stove
 * campfire block in the space above.
 */
package com.cobblemon.fdcompat

import com.cobblemon.fdcompat.block.CombinedCampfirePotBlock
import com.cobblemon.fdcompat.block.CombinedCookingPotBlock
import com.cobblemon.fdcompat.block.CompatBlocks
import com.cobblemon.fdcompat.block.StoveCampfireBlock
import com.cobblemon.fdcompat.item.CompatItems
import com.cobblemon.mod.common.CobblemonSounds
import com.cobblemon.mod.common.block.campfirepot.CampfireBlock
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity
import com.cobblemon.mod.common.item.CampfirePotItem

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry
import net.fabricmc.fabric.api.resource.ResourceManagerHelper
import net.fabricmc.fabric.api.resource.ResourcePackActivationType
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1269
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2383
import net.minecraft.class_2741
import net.minecraft.class_2960
import net.minecraft.class_3419
import net.minecraft.class_3481
import net.minecraft.class_3612
import net.minecraft.class_3922
import net.minecraft.server.MinecraftServer

import vectorwing.farmersdelight.common.block.CookingPotBlock
import vectorwing.farmersdelight.common.block.state.CookingPotSupport
import vectorwing.farmersdelight.common.registry.ModBlocks

object CobblemonFarmersDelightCompat : ModInitializer {
    /**
     * Namespace for the resource pack identifiers below and the key used to look up this mod's
     * container.
     */
    const val MOD_ID = "cobblemon_farmers_delight_compat"

    /**
     * Items are registered before blocks, and both before the compat hooks and the use handler.
     */
    override fun onInitialize() {
        CompatItems.register()
        CompatBlocks.register()
        registerVeganDelightCompat()
        registerMegaShowdownCompat()
        registerLegendaryMonumentsCompat()
        registerBetterCampfirePotCompat()
        registerStovePotPlacement()
        registerComposting()
    }

    private fun registerComposting() {
        // Composting chances are 0 to 1 per item inserted, so the cooked grains raise the
        // composter level more often than the raw panicle.
        CompostingChanceRegistry.INSTANCE.add(CompatItems.HEARTY_PANICLE, 0.65f)
        CompostingChanceRegistry.INSTANCE.add(CompatItems.COOKED_HEARTY_GRAINS, 0.85f)
    }

    private fun registerVeganDelightCompat() {
        // When the mod is absent, neither the pack nor the server-start hook is registered.
        if (!FabricLoader.getInstance().isModLoaded("vegandelight")) return

        // orElseThrow stops initialization if no container is found for MOD_ID; the pack stays
        // enabled and cannot be turned off by players.
        ResourceManagerHelper.registerBuiltinResourcePack(
            class_2960.method_60655(MOD_ID, "vegandelight_compat"),
            FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow(),
            ResourcePackActivationType.ALWAYS_ENABLED,
        )

        // The compat class is looked up by name so it is only loaded when the mod is present.
        ServerLifecycleEvents.SERVER_STARTING.register { server: MinecraftServer ->
            Class.forName("com.cobblemon.fdcompat.compat.vegandelight.VeganDelightCompat")
                .getMethod("register")
                .invoke(null)
        }
    }

    private fun registerMegaShowdownCompat() {
        if (!FabricLoader.getInstance().isModLoaded("mega_showdown")) return

        ResourceManagerHelper.registerBuiltinResourcePack(
            class_2960.method_60655(MOD_ID, "mega_showdown_compat"),
            FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow(),
            ResourcePackActivationType.ALWAYS_ENABLED,
        )
    }

    private fun registerLegendaryMonumentsCompat() {
        if (!FabricLoader.getInstance().isModLoaded("legendarymonuments")) return

        ResourceManagerHelper.registerBuiltinResourcePack(
            class_2960.method_60655(MOD_ID, "legendarymonuments_compat"),
            FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow(),
            ResourcePackActivationType.ALWAYS_ENABLED,
        )
    }

    private fun registerBetterCampfirePotCompat() {
        if (!FabricLoader.getInstance().isModLoaded("bettercampfirepot")) return
        // Unlike the vegan delight hook, this one runs at once during initialization rather than
        // at server start.
        Class.forName("com.cobblemon.fdcompat.compat.bettercampfirepot.BetterCampfirePotCompat")
            .getMethod("register")
            .invoke(null)
    }

    private fun registerStovePotPlacement() {
        // Runs on every block use by any player, on both client and server. The cooking pot branch
        // must come before the CampfirePotItem cast, because that cast passes on any other item.
        UseBlockCallback.EVENT.register { player, world, hand, hitResult ->
            val stack = player.method_5998(hand)
            val pos = hitResult.method_17777()
            val state = world.method_8320(pos)
            // Position directly above the clicked block, where a stove campfire is placed.
            val potPos = pos.method_10084()
            val potState = world.method_8320(potPos)

            // Example: a player facing east sneak-clicks a lit soul campfire facing north. The
            // result is a combined soul cooking pot whose pot faces west, whose campfire still
            // faces north, and which stays lit. Its waterlogging is copied from the campfire.
            if (player.method_18276() && state.method_26164(class_3481.field_23799) && stack.method_7909() == ModBlocks.COOKING_POT.get().method_8389()) {
                // The world is only changed on the server side, but both sides return success
                // below.
                if (!world.field_9236) {
                    val combinedBlock = if (state.method_27852(class_2246.field_23860)) {
                        CompatBlocks.COMBINED_SOUL_COOKING_POT
                    } else {
                        CompatBlocks.COMBINED_COOKING_POT
                    }
                    val combinedState = combinedBlock.method_9564()
                        .method_11657(class_2383.field_11177, player.method_5735().method_10153())
                        .method_11657(
                            CombinedCookingPotBlock.CAMPFIRE_FACING,
                            state.method_11654(class_2383.field_11177),
                        )
                        .method_11657(CookingPotBlock.SUPPORT, CookingPotSupport.NONE)
                        .method_11657(CookingPotBlock.WATERLOGGED, state.method_11654(class_2741.field_12508))
                        .method_11657(CombinedCookingPotBlock.LIT, state.method_11654(class_3922.field_17352))
                    world.method_8501(pos, combinedState)
                    // Players in creative mode keep the pot in their hand.
                    if (!player.method_31549().field_7477) stack.method_7934(1)
                    world.method_8396(
                        null,
                        pos,
                        state.method_26231().method_10598(),
                        class_3419.field_15245,
                        1.0f,
                        1.0f,
                    )
                }
                // A non-pass result ends use handling, so the cooking pot is not also placed as a
                // normal block.
                return@register class_1269.field_5812
            }

            // Anything other than a Cobblemon campfire pot falls through to normal handling.
            val potItem = stack.method_7909() as? CampfirePotItem ?: return@register class_1269.field_5811
            // StoveCampfireBlock decides which blocks count as heat sources; any other block
            // passes.
            if (!StoveCampfireBlock.isValidHeatSource(state)) return@register class_1269.field_5811

            // Here the pot goes into the campfire itself: the campfire's facing is kept, the item
            // direction comes from the player, and the block is marked raised without a tray.
            if (player.method_18276() && state.method_26164(class_3481.field_23799)) {
                if (!world.field_9236) {
                    val facing = player.method_5735().method_10153()
                    val combinedBlock = if (state.method_27852(class_2246.field_23860)) {
                        CompatBlocks.COMBINED_SOUL_CAMPFIRE_POT
                    } else {
                        CompatBlocks.COMBINED_CAMPFIRE_POT
                    }
                    val combinedState = combinedBlock.method_9564()
                        .method_11657(class_2383.field_11177, state.method_11654(class_2383.field_11177))
                        .method_11657(CampfireBlock.ITEM_DIRECTION, facing)
                        .method_11657(StoveCampfireBlock.POT_COLOR, StoveCampfireBlock.PotColor.fromCobblemonPot(potItem))
                        .method_11657(StoveCampfireBlock.WATERLOGGED, state.method_11654(class_2741.field_12508))
                        .method_11657(StoveCampfireBlock.RAISED, true)
                        .method_11657(StoveCampfireBlock.SUPPORT, false)
                        .method_11657(CombinedCampfirePotBlock.LIT, state.method_11654(class_3922.field_17352))
                    world.method_8501(pos, combinedState)
                    // The block entity is read after the block is replaced. The pot item is stored
                    // as a new one-item stack. The held item is only consumed, and the sound only
                    // played, when the entity is a CampfireBlockEntity.
                    val blockEntity = world.method_8321(pos)
                    if (blockEntity is CampfireBlockEntity) {
                        blockEntity.setPotItem(class_1799(stack.method_7909()))
                        if (!player.method_31549().field_7477) stack.method_7934(1)
                        world.method_8396(
                            null,
                            pos,
                            CobblemonSounds.CAMPFIRE_POT_SET,
                            class_3419.field_15245,
                            1.0f,
                            1.0f,
                        )
                    }
                }
                return@register class_1269.field_5812
            }

            // If the space above cannot be replaced, a sneaking player gets pass, so normal
            // handling still runs. A non-sneaking player gets fail, which stops the click.
            if (!potState.method_45474()) {
                return@register if (player.method_18276()) class_1269.field_5811 else class_1269.field_5814
            }

            // The stove campfire faces away from the player, so its front points toward them.
            if (!world.field_9236) {
                val facing = player.method_5735().method_10153()
                // Raised and tray support are never both true: a sneak-click on a heat source that
                // supports a raised pot gives raised. Otherwise a tray is added only when
                // needsTraySupport says the source needs one.
                val raised = player.method_18276() && StoveCampfireBlock.supportsRaisedPot(state)
                // Waterlogging comes from the fluid already in the space above, not from the
                // clicked block.
                val newState = CompatBlocks.STOVE_CAMPFIRE.method_9564()
                    .method_11657(class_2383.field_11177, facing)
                    .method_11657(CampfireBlock.ITEM_DIRECTION, facing)
                    .method_11657(StoveCampfireBlock.POT_COLOR, StoveCampfireBlock.PotColor.fromCobblemonPot(potItem))
                    .method_11657(StoveCampfireBlock.WATERLOGGED, potState.method_26227().method_15772() == class_3612.field_15910)
                    .method_11657(StoveCampfireBlock.RAISED, raised)
                    .method_11657(StoveCampfireBlock.SUPPORT, !raised && StoveCampfireBlock.needsTraySupport(state))
                // The clicked heat source is left in place, and the new block goes on top of it.
                world.method_8501(potPos, newState)
                val blockEntity = world.method_8321(potPos)
                if (blockEntity is CampfireBlockEntity) {
                    blockEntity.setPotItem(class_1799(stack.method_7909()))
                    if (!player.method_31549().field_7477) stack.method_7934(1)
                    world.method_8396(
                        null,
                        potPos,
                        CobblemonSounds.CAMPFIRE_POT_SET,
                        class_3419.field_15245,
                        1.0f,
                        1.0f,
                    )
                }
            }

            // Both client and server report success once the space above is free, even though only
            // the server places the block.
            class_1269.field_5812
        }
    }
}
