// Stand-in for Minecraft 1.21.1's MinecraftClient: a plain host piece for the mod, not the game.
package net.minecraft;

public final class class_310 {
    private static class_310 instance;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
