// Stand-in for Minecraft 1.21.1's ClampedModelPredicateProvider: a plain host piece for the mod, not the game.
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
