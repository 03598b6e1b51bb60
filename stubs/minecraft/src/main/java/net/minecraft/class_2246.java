// Plain stand-in for Minecraft's Blocks (the vanilla blocks used here).
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_51371()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637().method_9631(state -> 3)));
    public static final class_2248 field_10362 = register("farmland", new class_2344(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_51371()));
    /**
     * Minecraft's campfire block also takes particle and fire damage arguments (true and 1 for
     * this campfire, false and 2 for the soul one), which are not given here.
     */
    public static final class_2248 field_17350 = register("campfire", new class_3922(class_4970.class_2251.method_9637()
            .method_9632(2.0F).method_9626(class_2498.field_11547).method_22488()
            .method_9631(state -> state.method_11654(class_3922.field_17352) ? 15 : 0)));
    public static final class_2248 field_23860 = register("soul_campfire", new class_3922(class_4970.class_2251.method_9637()
            .method_9632(2.0F).method_9626(class_2498.field_11547).method_22488()
            .method_9631(state -> state.method_11654(class_3922.field_17352) ? 10 : 0)));

    static {
        class_3481.field_23799.add(field_17350, field_23860);
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block);
    }
}
