// Plain stand-in for Minecraft's CampfireBlock (plain: a lit, waterloggable, facing block; no cooking of its own).
package net.minecraft;

public class class_3922 extends class_2248 implements class_3737 {
    public static final class_2746 field_17352 = class_2741.field_12548;
    public static final class_2753 field_17564 = class_2383.field_11177;

    public class_3922(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_17352, true).method_11657(class_2741.field_12508, false)
                .method_11657(field_17564, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_17352, class_2741.field_12508, field_17564);
    }

    /** Puts the fire out: smoke particles at the block. */
    public static void method_29288(class_1297 entity, class_1936 world, class_2338 pos, class_2680 state) {
        if (world.method_8608()) {
            world.method_8406(class_2398.field_11251, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 0, 0.05, 0);
        }
    }
}
