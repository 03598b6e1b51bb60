// Stand-in for Minecraft 1.21.1's NamedScreenHandlerFactory (plain: the menu is made from the sync id and the player): a plain host piece for the mod, not the game.
package net.minecraft;

public interface class_3908 {
    class_1703 method_17357(int syncId, class_1657 player);
}
