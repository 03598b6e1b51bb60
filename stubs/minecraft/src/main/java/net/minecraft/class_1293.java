// Stand-in for Minecraft 1.21.1's StatusEffectInstance: a plain host piece for the mod, not the game.
package net.minecraft;

public record class_1293(class_2960 effect, int duration) {
}
