// Plain stand-in for Minecraft's ComposterBlock (only its table of compost chances).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3962 {
    public static final Map<class_1935, Float> field_17566 = new HashMap<>();
}
