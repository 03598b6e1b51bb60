// Plain stand-in for Minecraft's VoxelShapes.
package net.minecraft;

public final class class_259 {
    public static class_265 method_1077() {
        return new class_265(0, 0, 0, 1, 1, 1);
    }

    public static class_265 method_1084(class_265 first, class_265 second) {
        return method_17786(first, second);
    }

    /**
     * Only concatenates box lists; Minecraft merges overlapping boxes.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 union = new class_265();
        union.boxes.addAll(first.boxes);
        for (class_265 other : others) {
            union.boxes.addAll(other.boxes);
        }
        return union;
    }
}
