// Stand-in for Minecraft 1.21.1's ClientWorld: a plain host piece for the mod, not the game.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }
}
