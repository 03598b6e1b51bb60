// Plain stand-in for Minecraft's VoxelShape (plain: a list of boxes).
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
