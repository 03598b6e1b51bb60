// Stand-in for Minecraft 1.21.1's VertexConsumerProvider: a plain host piece for the mod, not the game.
package net.minecraft;

public interface class_4597 {
}
