// Plain stand-in for Minecraft's ItemGroups.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7706 {
    private static final Map<class_5321<class_1761>, class_1761> GROUPS = new HashMap<>();

    public static final class_5321<class_1761> field_41061 = register("food_and_drinks");
    public static final class_5321<class_1761> field_41062 = register("ingredients");

    /**
     * Kept in a private map here, where Minecraft registers each group in its item group registry.
     */
    private static class_5321<class_1761> register(String id) {
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_2960.method_60654(id));
        GROUPS.put(key, new class_1761());
        return key;
    }

    public static class_1761 get(class_5321<class_1761> key) {
        return GROUPS.get(key);
    }
}
