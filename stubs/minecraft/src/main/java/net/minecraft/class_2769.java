// Plain stand-in for Minecraft's Property (equal by name and values).
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;

    protected class_2769(String name, Class<T> type, List<T> values) {
        this.name = name;
        this.type = type;
        this.values = List.copyOf(values);
    }

    public String method_11899() {
        return name;
    }

    public List<T> method_11898() {
        return values;
    }

    public Class<T> method_11902() {
        return type;
    }

    /**
     * Unlike the game, which also requires equal value classes, the class is ignored here.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof class_2769<?> property && property.name.equals(name) && property.values.equals(values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
