// Small working replacement (stand-in) for Vegan Delight's ReplacementMap, not the real mod.
package net.player005.vegandelightfabric.labels;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;

public final class ReplacementMap {
    public record Replacement(class_1792 veganItem, class_1792 nonVeganItem) {
    }

    private static final List<Replacement> REPLACEMENTS = new ArrayList<>();

    private ReplacementMap() {
    }

    /** Records that veganItem replaces nonVeganItem; the two items join the label tags. */
    public static void registerReplacement(class_1792 veganItem, class_1792 nonVeganItem) {
        REPLACEMENTS.add(new Replacement(veganItem, nonVeganItem));
        VeganTags.VEGAN_ALTERNATIVE.add(veganItem);
        VeganTags.NOT_VEGAN.add(nonVeganItem);
    }

    public static List<Replacement> getReplacements() {
        return List.copyOf(REPLACEMENTS);
    }
}
