// Stand-in for Minecraft 1.21.1's BlockView: a plain host piece for the mod, not the game.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    class_3610 method_8316(class_2338 pos);
}
