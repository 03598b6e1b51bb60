// Stand-in for Minecraft 1.21.1's PlayerAbilities: a plain host piece for the mod, not the game.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
