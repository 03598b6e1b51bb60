// Plain stand-in for Minecraft's Bootstrap (loads the vanilla registries before mods run).
package net.minecraft;

public final class class_2966 {
    public static void method_12851() {
        class_2246.field_10124.method_8389();
        class_1802.field_8162.method_8389();
        class_7706.get(class_7706.field_41061);
    }
}
