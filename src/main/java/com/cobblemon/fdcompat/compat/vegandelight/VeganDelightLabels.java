/*
 * Sets the vegan labels on a campfire-pot result from its input stacks, using Vegan Delight tags
 * and data components found by reflection. initialize() resolves two tags and two component types
 * once and caches them in static fields. applyToCampfirePotResult returns the result untouched
 * when the mod is absent or the result is empty; otherwise it folds the inputs into two flags and
 * writes them onto the same result stack.
 */
package com.cobblemon.fdcompat.compat.vegandelight;

import com.mojang.datafixers.util.Unit;

import java.lang.reflect.Field;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_9331;

public final class VeganDelightLabels {

    /**
     * initialized records that the lookup ran, and available records that it succeeded. A failed
     * lookup throws with initialized already true, so later calls return false and leave results
     * unchanged.
     */
    private static boolean initialized;
    private static boolean available;

    private static class_6862<class_1792> veganAlternativeTag;
    private static class_6862<class_1792> notVeganTag;
    private static class_9331<Boolean> isVeganComponent;
    private static class_9331<Unit> containsSubstitutesComponent;

    private VeganDelightLabels() {
    }

    public static class_1799 applyToCampfirePotResult(class_1799 result, Iterable<class_1799> inputs) {
        if (result.method_7960() || !initialize()) {
            return result;
        }

        // Both flags start at their permissive values, and no later input reverts a change: one
        // non-vegan input clears isVegan for good.
        boolean isVegan = true;
        boolean containsSubstitutes = false;

        for (class_1799 input : inputs) {
            if (input.method_7960()) {
                continue;
            }

            Boolean inputVegan = input.method_57824(isVeganComponent);
            // An explicit is_vegan component decides first, and the tags are consulted only when
            // it is absent; an item tagged both not-vegan and vegan-alternative counts as vegan.
            if (Boolean.FALSE.equals(inputVegan)) {
                isVegan = false;
            } else if (inputVegan == null && input.method_31573(notVeganTag) && !input.method_31573(veganAlternativeTag)) {
                isVegan = false;
            }

            // A stack with is_vegan=true counts as a substitute even though it is vegan, and so
            // does a stack that already carries contains_substitutes, so the mark carries over
            // from earlier dishes used as inputs.
            if (Boolean.TRUE.equals(inputVegan) || input.method_31573(veganAlternativeTag) || input.method_57826(containsSubstitutesComponent)) {
                containsSubstitutes = true;
            }
        }

        if (containsSubstitutes) {
            result.method_57379(containsSubstitutesComponent, Unit.INSTANCE);
        }
        if (isVegan && !containsSubstitutes && result.method_31573(veganAlternativeTag)) {
            // A vegan alternative result made without substitutes keeps its labels unchanged.
            return result;
        }

        // Reached whenever the early return above does not apply, so is_vegan is written either
        // way: an untagged carrot plus a porkchop tagged not-vegan give isVegan false and no
        // substitutes, so the result gets is_vegan=false.
        result.method_57379(isVeganComponent, isVegan);
        return result;
    }

    private static boolean initialize() {
        if (initialized) {
            return available;
        }
        // Set before the mod check, so the loader query and the reflection run at most once.
        initialized = true;

        if (!FabricLoader.getInstance().isModLoaded("vegandelight")) {
            return false;
        }

        try {
            Class<?> tagsClass = Class.forName("net.player005.vegandelightfabric.labels.VeganTags");
            // A field of the wrong raw type raises ClassCastException, which is caught below along
            // with the reflective errors.
            veganAlternativeTag = (class_6862<class_1792>) getStaticField(tagsClass, "VEGAN_ALTERNATIVE");
            notVeganTag = (class_6862<class_1792>) getStaticField(tagsClass, "NOT_VEGAN");

            Class<?> componentsClass = Class.forName("net.player005.vegandelightfabric.labels.VeganDataComponents");
            // The component fields hold a class_6880 wrapper; componentType unwraps it with
            // comp_349 before the unchecked cast.
            isVeganComponent = componentType(getStaticField(componentsClass, "is_vegan"));
            containsSubstitutesComponent = componentType(getStaticField(componentsClass, "contains_substitutes"));
            available = true;
            return true;
        } catch (ReflectiveOperationException | ClassCastException exception) {
            throw new IllegalStateException("Failed to initialize Vegan Delight label compatibility", exception);
        }
    }

    private static Object getStaticField(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getField(name);
        return field.get(null);
    }

    private static <T> class_9331<T> componentType(Object holder) {
        return (class_9331<T>) ((class_6880<?>) holder).comp_349();
    }
}
