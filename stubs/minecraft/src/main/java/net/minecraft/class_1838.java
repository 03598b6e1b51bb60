// Plain stand-in for Minecraft's ItemUsageContext.
package net.minecraft;

/**
 * Holds no hand or item stack, unlike Minecraft's context.
 */
public class class_1838 {
    private final class_1657 player;
    private final class_3965 hit;

    public class_1838(class_1657 player, class_3965 hit) {
        this.player = player;
        this.hit = hit;
    }

    public class_1937 method_8045() {
        return player.world;
    }

    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_2350 method_8042() {
        return player.method_5735();
    }
}
