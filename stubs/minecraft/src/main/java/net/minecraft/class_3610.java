// Plain stand-in for Minecraft's FluidState.
package net.minecraft;

public record class_3610(class_3611 fluid, boolean still) {
    public class_3611 method_15772() {
        return fluid;
    }
}
