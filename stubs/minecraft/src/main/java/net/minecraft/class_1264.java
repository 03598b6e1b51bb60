// Plain stand-in for Minecraft's ItemScatterer (plain: scattered stacks are recorded in the world and emptied, as the game splits them into item entities).
package net.minecraft;

public final class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory.method_5438(slot));
        }
    }

    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        if (!stack.method_7960()) {
            world.droppedItems.add(stack.method_7972());
            stack.method_7939(0);
        }
    }
}
