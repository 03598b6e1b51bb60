// Stand-in for Minecraft 1.21.1's VoxelShape (plain: a list of boxes): a plain host piece for the mod, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_265 {
    public final List<double[]> boxes = new ArrayList<>();

    class_265(double... box) {
        if (box.length > 0) {
            boxes.add(box);
        }
    }
}
