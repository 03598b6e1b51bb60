// Plain stand-in for Minecraft's TagKey (plain: tag contents are kept here, by registry and id).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<Object>> CONTENTS = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Adds entries to this tag, as a data pack's tag file would. */
    @SafeVarargs
    public final class_6862<T> add(T... values) {
        CONTENTS.computeIfAbsent(this, key -> new HashSet<>()).addAll(java.util.Arrays.asList(values));
        return this;
    }

    public boolean contains(T value) {
        return CONTENTS.getOrDefault(this, Set.of()).contains(value);
    }
}
