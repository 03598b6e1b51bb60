// Plain stand-in for Minecraft's BlockSoundGroup.
package net.minecraft;

/**
 * Holds only the place sound, unlike Minecraft's five sounds.
 */
public record class_2498(class_3414 placeSound) {
    public static final class_2498 field_11544 = new class_2498(class_3417.of("block.stone.place"));
    public static final class_2498 field_11547 = new class_2498(class_3417.of("block.wood.place"));
    public static final class_2498 field_17734 = new class_2498(class_3417.of("block.lantern.place"));

    public class_3414 method_10598() {
        return placeSound;
    }
}
