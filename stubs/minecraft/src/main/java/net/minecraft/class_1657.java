// Plain stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    /** The menu this player has open (currentScreenHandler). */
    public class_1703 field_7512;
    private int syncId;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.method_17357(++syncId, this);
        return OptionalInt.of(syncId);
    }
}
