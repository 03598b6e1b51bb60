/*
 * Checks Cobblemon-side tweaks: how fast berries grow on rich soil farmland, where mint may be
 * placed on rich soil, where stove cooking particles appear, and how far the pot renderer lifts
 * the pot. Each helper builds a new world, sets the blocks it needs, runs the one game step under
 * test and returns a single number or vector. The test then compares these against expected
 * values.
 */
package com.cobblemon.fdcompat;

import static com.cobblemon.fdcompat.Game.POS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.fdcompat.block.CompatBlocks;
import com.cobblemon.fdcompat.block.StoveCampfireBlock;
import com.cobblemon.mod.common.CobblemonBlocks;
import com.cobblemon.mod.common.block.entity.BerryBlockEntity;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;
import com.cobblemon.mod.common.client.render.block.CampfireBlockEntityRenderer;
import com.cobblemon.mod.common.item.CampfirePotColor;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.registry.ModBlocks;

/** Berries and mint on rich soil, stove cooking particles and the pot renderer. */
class CobblemonTweaksTest {
    static final class_2338 ABOVE = POS.method_10084();

    /**
     * An oran berry sits over the given soil for 100 ticks, then its stage timer is read. The test
     * expects 98 only for rich soil with field_11009 at 7; plain rich soil and field_10362 at 7
     * both give 100.
     */
    static int nextStageTimer(class_2680 soil) {
        class_1937 world = new class_3218();
        world.method_8501(POS, soil);
        world.method_8501(ABOVE, CobblemonBlocks.ORAN_BERRY.method_9564());
        Game.tick(world, 100);
        return ((BerryBlockEntity) world.method_8321(ABOVE)).getStageTimer();
    }

    /**
     * Sets the light level, and optionally sky visibility, at the mint's cell, then asks the mint
     * whether it can stay there.
     */
    static boolean mintFits(class_2680 soil, int light, boolean sky) {
        class_1937 world = new class_3218();
        world.method_8501(POS, soil);
        world.setLight(ABOVE, light);
        if (sky) {
            world.setSkyVisible(ABOVE);
        }
        // The cases below show the rule on rich soil: light 8 without sky passes, 7 without sky
        // fails, and 0 passes when the sky is visible. field_10340 fails even at light 15 with
        // sky.
        return CobblemonBlocks.MINT.method_9558(CobblemonBlocks.MINT.method_9564(), world, ABOVE);
    }

    /**
     * Only index 1, the vertical part of the first translation the renderer pushes, is compared by
     * the test.
     */
    static double[] render(class_2680 state) {
        class_1937 world = new class_3218();
        world.method_8501(POS, state);
        class_4587 matrices = new class_4587();
        new CampfireBlockEntityRenderer().renderPot(Game.pot(CampfirePotColor.RED), (CampfireBlockEntity) world.method_8321(POS), 0, matrices, null, 0, 0);
        return matrices.translations.getFirst();
    }

    /**
     * Ticks a cooking stove once on the world created with class_638 and returns the first
     * particle's x, y and z.
     */
    static double[] particle(boolean raised) {
        class_1937 world = new class_638();
        world.method_8501(POS, CompatBlocks.STOVE_CAMPFIRE.method_9564().method_11657(StoveCampfireBlock.COOKING, true).method_11657(StoveCampfireBlock.RAISED, raised));
        world.tick();
        class_1937.Particle particle = world.particles.getFirst();
        return new double[]{particle.x(), particle.y(), particle.z()};
    }

    @Test
    void richSoilBerriesMintParticlesAndPotRenderer() {
        class_2680 richSoil = ModBlocks.RICH_SOIL_FARMLAND.get().method_9564();
        assertEquals(98, nextStageTimer(richSoil.method_11657(class_2344.field_11009, 7)));
        assertEquals(100, nextStageTimer(richSoil));
        assertEquals(100, nextStageTimer(class_2246.field_10362.method_9564().method_11657(class_2344.field_11009, 7)));

        assertTrue(mintFits(richSoil, 8, false));
        assertTrue(mintFits(richSoil, 0, true));
        assertFalse(mintFits(richSoil, 7, false));
        assertFalse(mintFits(class_2246.field_10340.method_9564(), 15, true));

        // With POS at y 64, the particle rises from 64.1 to 64.75 when RAISED is set, a lift of
        // 0.65. It stays at the block centre, 0.5, on x and z.
        assertArrayEquals(new double[]{0.5, 64.1, 0.5}, particle(false), 1e-9);
        assertArrayEquals(new double[]{0.5, 64.75, 0.5}, particle(true), 1e-9);

        // An unraised stove is not lifted. A raised one gets the same 0.4375 offset as Cobblemon's
        // own CAMPFIRE_POT.
        assertEquals(0.0, render(CompatBlocks.STOVE_CAMPFIRE.method_9564())[1]);
        assertEquals(0.4375, render(CompatBlocks.STOVE_CAMPFIRE.method_9564().method_11657(StoveCampfireBlock.RAISED, true))[1]);
        assertEquals(0.4375, render(CobblemonBlocks.CAMPFIRE_POT.method_9564())[1]);
    }
}
