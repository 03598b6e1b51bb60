// Plain stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, groupKey -> {
            Event<ModifyEntries> event = EventFactory.createArrayBacked(ModifyEntries.class, listeners -> entries -> {
                for (ModifyEntries listener : listeners) {
                    listener.modifyEntries(entries);
                }
            });
            class_7706.get(groupKey).entryModifiers.add(entries -> event.invoker().modifyEntries(new FabricItemGroupEntries(entries)));
            return event;
        });
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
