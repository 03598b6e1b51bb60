// Plain stand-in for Minecraft's LootContextParameterSet (only its builder, carrying the world, position and block entity).
package net.minecraft;

public final class class_8567 {
    public record class_8568(class_1937 world, class_2338 pos, class_2586 blockEntity) {
    }
}
