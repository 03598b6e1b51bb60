// Stand-in for Minecraft 1.21.1's Random: a plain host piece for the mod, not the game.
package net.minecraft;

public final class class_5819 {
    private final java.util.Random random = new java.util.Random();

    public float method_43057() {
        return random.nextFloat();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}
