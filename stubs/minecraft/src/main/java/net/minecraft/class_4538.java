// Stand-in for Minecraft 1.21.1's WorldView: a plain host piece for the mod, not the game.
package net.minecraft;

public interface class_4538 extends class_1920 {
    boolean method_8608();
}
