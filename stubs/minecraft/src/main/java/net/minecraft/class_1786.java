// Stand-in for Minecraft 1.21.1's FlintAndSteelItem: a plain host piece for the mod, not the game.
package net.minecraft;

public class class_1786 extends class_1792 {
    public class_1786(class_1793 settings) {
        super(settings);
    }
}
