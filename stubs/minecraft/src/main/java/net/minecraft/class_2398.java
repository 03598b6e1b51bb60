// Stand-in for Minecraft 1.21.1's ParticleTypes: a plain host piece for the mod, not the game.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11251 = new class_2394() { };
    public static final class_2394 field_11247 = new class_2394() { };
}
