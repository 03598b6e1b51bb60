// Plain stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public final class class_310 {
}
