// Stand-in for Minecraft 1.21.1's Hand: a plain host piece for the mod, not the game.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
