// Plain stand-in for Minecraft's ItemGroup (plain: built from its entries each time it is shown).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class class_1761 {
    /** Where Fabric API hangs its entry events for this group. */
    public final List<Consumer<class_7704>> entryModifiers = new ArrayList<>();

    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        class_7704 entries = item -> stacks.add(new class_1799(item));
        entryModifiers.forEach(modifier -> modifier.accept(entries));
        return stacks;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
