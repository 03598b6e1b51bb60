// Small working replacement (stand-in) for Vegan Delight's VeganDataComponents, not the real mod.
package net.player005.vegandelightfabric.labels;

import com.mojang.datafixers.util.Unit;

import net.minecraft.class_6880;
import net.minecraft.class_9331;

public final class VeganDataComponents {
    public static final class_6880<class_9331<Boolean>> is_vegan = class_6880.method_40223(new class_9331<>("vegandelight:is_vegan"));
    public static final class_6880<class_9331<Unit>> contains_substitutes = class_6880.method_40223(new class_9331<>("vegandelight:contains_substitutes"));

    private VeganDataComponents() {
    }
}
