// Plain stand-in for Minecraft's BlockHitResult.
package net.minecraft;

public final class class_3965 {
    private final class_2338 pos;

    /**
     * Keeps only pos; Minecraft also keeps hit, side and inside flag.
     */
    public class_3965(class_243 hit, class_2350 side, class_2338 pos, boolean insideBlock) {
        this.pos = pos;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
