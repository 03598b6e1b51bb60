// Stand-in for Minecraft 1.21.1's RecipeEntry: a plain host piece for the mod, not the game.
package net.minecraft;

public record class_8786<T>(class_2960 id, T value) {
}
