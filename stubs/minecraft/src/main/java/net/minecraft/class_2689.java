// Plain stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2689<O, S> {
    private final class_2248 owner;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
    private final class_2680 defaultState;

    private class_2689(class_2248 owner, Map<String, class_2769<?>> properties) {
        this.owner = owner;
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.values().forEach(property -> values.put(property, property.method_11898().get(0)));
        this.defaultState = intern(values);
    }

    @SuppressWarnings("unchecked")
    public S method_11664() {
        return (S) defaultState;
    }

    class_2680 intern(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, key -> new class_2680(owner, key));
    }

    public static final class class_2690<O, S> {
        private final class_2248 owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        class_2690(class_2248 owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                // Only duplicate names are checked; Minecraft also checks the name's characters
                // and that a property has at least two values.
                if (properties.putIfAbsent(property.method_11899(), property) != null) {
                    throw new IllegalArgumentException(owner.getClass().getName() + " has duplicate property " + property);
                }
            }
            return this;
        }

        class_2689<O, S> build() {
            return new class_2689<>(owner, properties);
        }
    }
}
