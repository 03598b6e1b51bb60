// Stand-in for Minecraft 1.21.1's ScreenHandler: a plain host piece for the mod, not the game.
package net.minecraft;

public abstract class class_1703 {
    public final int field_7763;

    protected class_1703(int syncId) {
        this.field_7763 = syncId;
    }

    public abstract boolean method_7597(class_1657 player);
}
