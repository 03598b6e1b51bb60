// Plain stand-in for Minecraft's ComponentType.
package net.minecraft;

/**
 * Name only; Minecraft's type also holds codecs.
 */
public final class class_9331<T> {
    private final String name;

    public class_9331(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
