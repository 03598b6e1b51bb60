// Plain stand-in for Minecraft's MatrixStack (plain: keeps its translation and each translate call).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_4587 {
    public final List<double[]> translations = new ArrayList<>();

    public void method_22904(double x, double y, double z) {
        translations.add(new double[]{x, y, z});
    }
}
