/*
 * Defines a campfire-pot block that reuses Cobblemon's CampfireBlockEntity but cooks only while a
 * block from the farmersdelight heat_sources tag sits directly beneath it. Placement reads the
 * world to set facing, waterlogging and tray support, and changes to the block below keep RAISED
 * and SUPPORT in step with the new support block. The ticker sends server ticks through a heat
 * check before handing them to the Cobblemon campfire logic, and clears COOKING when there is no
 * heat. Sneaking with an empty hand and replacing the block both scatter the stored contents and
 * give back or drop the pot. PotColor turns a Cobblemon pot item's colour into a state value.
 */
package com.cobblemon.fdcompat.block;

import com.cobblemon.mod.common.CobblemonBlockEntities;
import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.block.campfirepot.CampfireBlock;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.item.CampfirePotItem;
import com.mojang.serialization.MapCodec;

import java.util.Locale;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StoveCampfireBlock extends class_2237 implements class_3737 {
    /**
     * Rebuilds the block from its properties through the constructor; method_53969 returns it.
     */
    public static final MapCodec<StoveCampfireBlock> CODEC = method_54094(StoveCampfireBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * These four properties come from CampfireBlock's companion rather than being created here, so
     * this block's states carry the same property objects as Cobblemon's campfire.
     */
    public static final class_2753 ITEM_DIRECTION = CampfireBlock.Companion.getITEM_DIRECTION();
    public static final class_2746 POWERED = CampfireBlock.Companion.getPOWERED();
    public static final class_2746 COOKING = CampfireBlock.Companion.getCOOKING();
    public static final class_2746 LID = CampfireBlock.Companion.getLID();
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * SUPPORT and RAISED exist only on this block and are set by method_9605 and by updates from
     * the block below in method_9559.
     */
    public static final class_2746 SUPPORT = class_2746.method_11825("support");
    public static final class_2746 RAISED = class_2746.method_11825("raised");
    public static final class_2754<PotColor> POT_COLOR = class_2754.method_11850("pot_color", PotColor.class);
    /**
     * HEAT_SOURCES decides whether the server tick cooks, and TRAY_HEAT_SOURCES decides SUPPORT;
     * both tags use the farmersdelight namespace.
     */
    public static final class_6862<class_2248> HEAT_SOURCES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("farmersdelight", "heat_sources"));
    public static final class_6862<class_2248> TRAY_HEAT_SOURCES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("farmersdelight", "tray_heat_sources"));
    /**
     * Shape coordinates are in sixteenths of a block, so this is a full-width slab 7 units tall.
     */
    public static final class_265 CAMPFIRE_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);
    /**
     * A 12 by 12 floor one unit thick from 2 to 14, with four walls one unit thick rising to 6.
     * Outline and collision both return this shape whatever the state.
     */
    public static final class_265 POT_VESSEL_SHAPE = class_259.method_17786(
            class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 1.0, 14.0),
            class_2248.method_9541(3.0, 1.0, 2.0, 14.0, 6.0, 3.0),
            class_2248.method_9541(13.0, 1.0, 3.0, 14.0, 6.0, 14.0),
            class_2248.method_9541(2.0, 1.0, 2.0, 3.0, 6.0, 13.0),
            class_2248.method_9541(2.0, 1.0, 13.0, 13.0, 6.0, 14.0)
    );
    /**
     * The same vessel lifted by 7 units, so its floor rests on top of the 7-unit CAMPFIRE_SHAPE.
     */
    public static final class_265 RAISED_POT_VESSEL_SHAPE = class_259.method_17786(
            class_2248.method_9541(2.0, 7.0, 2.0, 14.0, 8.0, 14.0),
            class_2248.method_9541(3.0, 8.0, 2.0, 14.0, 13.0, 3.0),
            class_2248.method_9541(13.0, 8.0, 3.0, 14.0, 13.0, 14.0),
            class_2248.method_9541(2.0, 8.0, 2.0, 3.0, 13.0, 13.0),
            class_2248.method_9541(2.0, 8.0, 13.0, 13.0, 13.0, 14.0)
    );
    public static final class_265 COMBINED_CAMPFIRE_POT_SHAPE = class_259.method_1084(CAMPFIRE_SHAPE, RAISED_POT_VESSEL_SHAPE);
    public static final class_265 COMBINED_CAMPFIRE_COOKING_POT_SHAPE = class_259.method_1084(
            CAMPFIRE_SHAPE,
            class_2248.method_9541(2.0, 7.0, 2.0, 14.0, 17.0, 14.0)
    );

    public StoveCampfireBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state: facing north, every flag false, RED pot.
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(ITEM_DIRECTION, class_2350.field_11043)
                .method_11657(POWERED, false)
                .method_11657(COOKING, false)
                .method_11657(LID, false)
                .method_11657(WATERLOGGED, false)
                .method_11657(SUPPORT, false)
                .method_11657(RAISED, false)
                .method_11657(POT_COLOR, PotColor.RED));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, ITEM_DIRECTION, POWERED, COOKING, LID, WATERLOGGED, SUPPORT, RAISED, POT_COLOR);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // FACING and ITEM_DIRECTION take the opposite of the context direction. For example, if
        // method_8042 gives north, both become south. WATERLOGGED is true only when the fluid at
        // the target position is water, and SUPPORT depends on the block underneath.
        class_2350 direction = context.method_8042().method_10153();
        return method_9564()
                .method_11657(FACING, direction)
                .method_11657(ITEM_DIRECTION, direction)
                .method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910)
                .method_11657(RAISED, false)
                .method_11657(SUPPORT, needsTraySupport(context.method_8045().method_8320(context.method_8037().method_10074())));
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Placement is allowed at every position, with no check of the block below.
        return true;
    }

    @Override
    protected @NotNull class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 adjacent,
            class_1936 level,
            class_2338 pos,
            class_2338 adjacentPos
    ) {
        // A waterlogged block schedules a water tick at its own position so the water inside keeps
        // updating.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }

        class_2680 next = state;
        // Only changes from below re-evaluate the flags. RAISED can stay true only if it was
        // already true and the new block is in class_3481.field_23799; nothing here turns it on.
        // SUPPORT is set only when the block is not raised and the new block is a tray heat
        // source. Example: a raised pot whose support is replaced by a tray heat source outside
        // that tag ends with RAISED false and SUPPORT true.
        if (direction == class_2350.field_11033) {
            boolean raised = state.method_11654(RAISED) && supportsRaisedPot(adjacent);
            next = next.method_11657(RAISED, raised).method_11657(SUPPORT, !raised && needsTraySupport(adjacent));
        }

        return super.method_9559(next, direction, adjacent, level, pos, adjacentPos);
    }

    @Override
    protected @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return POT_VESSEL_SHAPE;
    }

    @Override
    protected @NotNull class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return POT_VESSEL_SHAPE;
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Without a CampfireBlockEntity at this position the interaction passes.
        class_2586 blockEntity = level.method_8321(pos);
        if (!(blockEntity instanceof CampfireBlockEntity campfire)) {
            return class_1269.field_5811;
        }

        // The screen opens only on the server; the client just returns the result built from its
        // side flag.
        if (!level.field_9236) {
            player.method_17355(campfire);
        }

        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected @NotNull class_9062 method_55765(
            class_1799 stack,
            class_2680 state,
            class_1937 level,
            class_2338 pos,
            class_1657 player,
            class_1268 hand,
            class_3965 hit
    ) {
        // Only a sneaking player with an empty hand takes the pot; any other use goes to the
        // parent behaviour.
        if (!player.method_5715() || !stack.method_7960()) {
            return super.method_55765(stack, state, level, pos, player, hand, hit);
        }

        class_2586 blockEntity = level.method_8321(pos);
        if (!(blockEntity instanceof CampfireBlockEntity campfire)) {
            return super.method_55765(stack, state, level, pos, player, hand, hit);
        }

        // The pot is read before the contents are scattered.
        class_1799 potItem = campfire.getPotItem();
        class_1264.method_5451(level, pos, campfire);
        // With no pot, the contents have already been scattered at this point, and the call still
        // falls through to the parent behaviour.
        if (potItem == null || potItem.method_7960()) {
            return super.method_55765(stack, state, level, pos, player, hand, hit);
        }

        // Creative players get no copy of the pot, and the sound plays only on the server.
        if (!level.field_9236 && !player.method_31549().field_7477) {
            player.method_6122(hand, potItem.method_7972());
            level.method_8396(null, pos, CobblemonSounds.CAMPFIRE_POT_BREAK, class_3419.field_15245, 1.0F, 1.0F);
        }
        // Clearing the pot before the block becomes class_2246.field_10124 keeps method_9536,
        // which runs on that replacement, from dropping the pot a second time.
        campfire.setPotItem(class_1799.field_8037);
        level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        return class_9062.method_55644(level.field_9236);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> blockEntityType) {
        // The ticker is chosen once per side and is returned only for Cobblemon's CAMPFIRE block
        // entity type.
        return method_31618(
                blockEntityType,
                CobblemonBlockEntities.CAMPFIRE,
                level.field_9236
                        ? (tickerLevel, pos, tickerState, blockEntity) -> clientTick(tickerLevel, pos, tickerState, (CampfireBlockEntity) blockEntity)
                        : (tickerLevel, pos, tickerState, blockEntity) -> serverTick(tickerLevel, pos, tickerState, (CampfireBlockEntity) blockEntity)
        );
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CampfireBlockEntity(pos, state);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Drops happen only when the block itself changes. State-only changes, such as the COOKING
        // toggle in serverTick, keep the entity and its contents.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = level.method_8321(pos);
            // Contents and the pot drop only in a server level. The pot spawns at the block's
            // minimum corner coordinates.
            if (blockEntity instanceof CampfireBlockEntity campfire && level instanceof class_3218) {
                class_1264.method_5451(level, pos, campfire);
                class_1799 potItem = campfire.getPotItem();
                if (potItem != null && !potItem.method_7960()) {
                    class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), potItem);
                }
            }
        }

        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected @NotNull class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1792 method_8389() {
        return class_2246.field_10124.method_8389();
    }

    @Override
    protected @NotNull class_3610 method_9545(class_2680 state) {
        // A waterlogged block reports still water; otherwise it uses the parent's fluid state.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public static boolean isValidHeatSource(class_2680 state) {
        return state.method_26164(HEAT_SOURCES);
    }

    // Heat sources without a lit property always count as active.
    private static boolean isActiveHeatSource(class_2680 state) {
        // Example: a block in the tag with the lit property set to false is inactive, while a
        // tagged block with no such property is active.
        return isValidHeatSource(state) && (!state.method_28498(class_2741.field_12548) || state.method_11654(class_2741.field_12548));
    }

    private static void clientTick(class_1937 level, class_2338 pos, class_2680 state, CampfireBlockEntity campfire) {
        CampfireBlockEntity.Companion.clientTick(level, pos, state, campfire);
    }

    /**
     * Checks only the block directly below. Because it is protected and non-static, serverTick
     * calls it on the block instance so subclasses can change the rule.
     */
    protected boolean isActiveForCooking(class_1937 level, class_2338 pos, class_2680 state) {
        return isActiveHeatSource(level.method_8320(pos.method_10074()));
    }

    private static void serverTick(class_1937 level, class_2338 pos, class_2680 state, CampfireBlockEntity campfire) {
        // The Cobblemon server tick, which does the actual cooking, runs only while the block
        // below is an active heat source.
        if (state.method_26204() instanceof StoveCampfireBlock stoveCampfire && stoveCampfire.isActiveForCooking(level, pos, state)) {
            CampfireBlockEntity.Companion.serverTick(level, pos, state, campfire);
            return;
        }

        // Without heat, COOKING is cleared with update flag 2. The write happens only when the
        // flag is set, so an idle block does not rewrite its state every tick.
        if (state.method_11654(COOKING)) {
            level.method_8652(pos, state.method_11657(COOKING, false), 2);
        }
    }

    /**
     * Decides SUPPORT both at placement and when the block below changes.
     */
    public static boolean needsTraySupport(class_2680 state) {
        return state.method_26164(TRAY_HEAT_SOURCES);
    }

    /**
     * Decides whether RAISED may stay true in method_9559.
     */
    public static boolean supportsRaisedPot(class_2680 state) {
        return state.method_26164(class_3481.field_23799);
    }

    /**
     * The serialized names are the lowercase values stored in the pot_color property.
     */
    public enum PotColor implements class_3542 {
        RED("red"),
        BLUE("blue"),
        GREEN("green"),
        YELLOW("yellow"),
        PINK("pink"),
        BLACK("black"),
        WHITE("white");

        private final String serializedName;

        PotColor(String serializedName) {
            this.serializedName = serializedName;
        }

        @Override
        public @NotNull String method_15434() {
            return this.serializedName;
        }

        /**
         * Matches on the lowercased enum name of the item's colour. RED is the default, so both
         * "red" and any colour without a case here, for example a hypothetical "orange", map to
         * RED.
         */
        public static PotColor fromCobblemonPot(CampfirePotItem item) {
            return switch (item.getColor().name().toLowerCase(Locale.ROOT)) {
                case "blue" -> BLUE;
                case "green" -> GREEN;
                case "yellow" -> YELLOW;
                case "pink" -> PINK;
                case "black" -> BLACK;
                case "white" -> WHITE;
                default -> RED;
            };
        }
    }
}
