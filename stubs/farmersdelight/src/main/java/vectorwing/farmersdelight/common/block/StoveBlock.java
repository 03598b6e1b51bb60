// Small working replacement (stand-in) for Farmer's Delight's StoveBlock, not the real mod.
package vectorwing.farmersdelight.common.block;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;

/** A heat source with a LIT property, lit by default. */
public class StoveBlock extends class_2248 {
    public static final class_2746 LIT = class_2741.field_12548;

    public StoveBlock(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(LIT, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }
}
