// Plain stand-in for Minecraft's Items (the vanilla items used here).
package net.minecraft;

/**
 * Only the items used here are registered; mutton, rabbit and potato carry no food settings, and
 * the potato is a plain item rather than Minecraft's block item that plants potato crops.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 field_17346 = register("campfire", new class_1747(class_2246.field_17350, new class_1792.class_1793()));
    public static final class_1792 field_23842 = register("soul_campfire", new class_1747(class_2246.field_23860, new class_1792.class_1793()));
    public static final class_1792 field_8245 = register("leather", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8748 = register("mutton", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8504 = register("rabbit", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8567 = register("potato", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8428 = register("bowl", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8876 = register("wooden_shovel", new class_1821(new class_1792.class_1793().method_7895(59)));
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1786(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 field_8814 = register("fire_charge", new class_1778(new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), item);
    }
}
