// Stand-in for Minecraft 1.21.1's BlockRenderType: a plain host piece for the mod, not the game.
package net.minecraft;

public enum class_2464 {
    field_11455, field_11458
}
