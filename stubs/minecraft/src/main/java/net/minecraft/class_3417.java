// Plain stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15222 = of("block.fire.extinguish");
    public static final class_3414 field_15145 = of("item.flintandsteel.use");
    public static final class_3414 field_15013 = of("item.firecharge.use");

    /**
     * Unlike Minecraft, nothing is registered here.
     */
    static class_3414 of(String id) {
        return class_3414.method_47908(class_2960.method_60654(id));
    }
}
