// Stand-in for Minecraft 1.21.1's BlockRenderView: a plain host piece for the mod, not the game.
package net.minecraft;

public interface class_1920 extends class_1922 {
    int method_22335(class_2338 pos, int ambientDarkness);

    boolean method_8311(class_2338 pos);
}
