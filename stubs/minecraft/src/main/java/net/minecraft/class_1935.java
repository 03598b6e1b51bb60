// Stand-in for Minecraft 1.21.1's ItemConvertible: a plain host piece for the mod, not the game.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
