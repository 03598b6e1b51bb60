// Plain stand-in for Minecraft's RenderLayer.
package net.minecraft;

/**
 * Only a name per layer; Minecraft's layers carry render settings.
 */
public final class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout");
    private static final class_1921 SOLID = new class_1921("solid");

    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23577() {
        return SOLID;
    }

    @Override
    public String toString() {
        return name;
    }
}
