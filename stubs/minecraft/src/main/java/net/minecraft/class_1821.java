// Plain stand-in for Minecraft's ShovelItem.
package net.minecraft;

public class class_1821 extends class_1792 {
    public class_1821(class_1793 settings) {
        super(settings);
    }
}
