// Stand-in for Minecraft 1.21.1's ServerWorld: a plain host piece for the mod, not the game.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }
}
