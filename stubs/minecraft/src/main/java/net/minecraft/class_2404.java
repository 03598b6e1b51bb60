// Plain stand-in for Minecraft's FluidBlock (water).
package net.minecraft;

public class class_2404 extends class_2248 {
    private final class_3609 fluid;

    public class_2404(class_3609 fluid, class_2251 settings) {
        super(settings);
        this.fluid = fluid;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return fluid.method_15729(false);
    }

    @Override
    public class_1792 method_8389() {
        return class_1802.field_8162;
    }
}
