// Plain stand-in for Minecraft's FarmlandBlock.
package net.minecraft;

/**
 * No moisture ticking or trampling, unlike Minecraft.
 */
public class class_2344 extends class_2248 {
    public static final class_2758 field_11009 = class_2741.field_12510;

    public class_2344(class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11009);
    }
}
