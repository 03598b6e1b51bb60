// Plain stand-in for Minecraft's NamedScreenHandlerFactory (plain: the menu is made from the sync id and the player).
package net.minecraft;

public interface class_3908 {
    class_1703 method_17357(int syncId, class_1657 player);
}
