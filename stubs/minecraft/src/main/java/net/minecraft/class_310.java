// Plain stand-in for Minecraft's MinecraftClient.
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
