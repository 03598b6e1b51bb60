// Plain stand-in for Minecraft's Entity (plain: world, position, sneaking and facing are set directly).
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public double x;
    public double y;
    public double z;
    public boolean sneaking;
    public class_2350 facing = class_2350.field_11043;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    /**
     * Same flag as method_5715, while the game reads the pose.
     */
    public boolean method_18276() {
        return sneaking;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
