// Stand-in for Minecraft 1.21.1's EquipmentSlot: a plain host piece for the mod, not the game.
package net.minecraft;

public enum class_1304 {
    field_6173, field_6171
}
