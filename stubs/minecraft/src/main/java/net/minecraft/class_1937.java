// Plain stand-in for Minecraft's World (plain: block states and block entities by position; sounds, particles, fluid ticks and dropped items are recorded).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Positions never set read as air, light reads 0 unless setLight gave it, and sounds, particles
 * (without velocity), fluid ticks and drops are only recorded in the public lists.
 */
public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();

    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, Integer> light = new HashMap<>();
    private final Set<class_2338> openSky = new HashSet<>();
    private int updateDepth;

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<FluidTick> fluidTicks = new ArrayList<>();
    public final List<class_1799> droppedItems = new ArrayList<>();

    public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public record Particle(class_2394 type, double x, double y, double z) {
    }

    public record FluidTick(class_2338 pos, class_3611 fluid, int delay) {
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Sets the state: the old block hears it is replaced, block entities follow the block, neighbours update.
     * On a server world the old block's method_9536 removes its block entity; a client world drops it itself.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        // The old block hears of the replacement on both sides here, while Minecraft's chunk calls
        // it only on a server world.
        old.method_26204().method_9536(old, this, pos, state, false);
        if (field_9236 && !old.method_27852(state.method_26204())) {
            method_8544(pos);
        }
        if (state.method_26204() instanceof class_2343 provider && method_8320(pos) == state) {
            class_2586 blockEntity = blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = provider.method_10123(pos, state);
                if (blockEntity != null) {
                    blockEntity.field_11863 = this;
                    blockEntities.put(pos, blockEntity);
                }
            } else {
                blockEntity.method_31664(state);
            }
        }
        // Chained neighbour shape updates stop 16 levels deep, where Minecraft allows 512.
        if ((flags & 16) == 0 && updateDepth < 16) {
            updateDepth++;
            try {
                for (class_2350 direction : class_2350.values()) {
                    class_2338 neighborPos = pos.method_10093(direction);
                    class_2680 neighbor = method_8320(neighborPos);
                    class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
                    if (updated != neighbor) {
                        method_8652(neighborPos, updated, flags & ~1);
                    }
                }
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    /** Breaks a block as a player would: its drops (method_9560) fall, then it becomes air. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (drop && !field_9236) {
            droppedItems.addAll(state.method_26204().method_9560(state, new class_8567.class_8568(this, pos, method_8321(pos))));
        }
        // Always leaves air, while Minecraft leaves the block of the position's fluid state, so a
        // waterlogged block becomes water there.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** Runs every block entity's ticker for this side, as a game tick does. */
    @SuppressWarnings("unchecked")
    public void tick() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            class_2338 pos = blockEntity.method_11016();
            class_2680 state = method_8320(pos);
            if (blockEntities.get(pos) == blockEntity && state.method_26204() instanceof class_2343 provider) {
                class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) blockEntity.method_11017());
                if (ticker != null) {
                    ticker.method_31662(this, pos, state, blockEntity);
                }
            }
        }
    }

    /**
     * Does nothing here, while Minecraft tells all six neighbours of the change.
     */
    public void method_8455(class_2338 pos, class_2248 block) {
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, category, volume, pitch));
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(particle, x, y, z));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        fluidTicks.add(new FluidTick(pos, fluid, delay));
    }

    public void setLight(class_2338 pos, int level) {
        light.put(pos, level);
    }

    public void setSkyVisible(class_2338 pos) {
        openSky.add(pos);
    }

    @Override
    public int method_22335(class_2338 pos, int ambientDarkness) {
        return Math.max(0, light.getOrDefault(pos, 0) - ambientDarkness);
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        return openSky.contains(pos);
    }
}
