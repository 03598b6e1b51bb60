// Stand-in for Farmer's Delight's ModTags (small working replacement).
package vectorwing.farmersdelight.common.tag;

import net.minecraft.*;

public final class ModTags {
    /** Fills the block tags, as Farmer's Delight's data pack would. */
    public static void fill() {
        Blocks.TRAY_HEAT_SOURCES.add(class_2246.field_17350, class_2246.field_23860);
        // Three blocks fill each tag here, while the mod's data pack lists more heat sources.
        Blocks.HEAT_SOURCES.add(class_2246.field_17350, class_2246.field_23860, class_2246.field_10092);
        Blocks.HEAT_CONDUCTORS.add(class_2246.field_10085);
    }

    public static final class Blocks {
        public static final class_6862<class_2248> HEAT_SOURCES = tag("heat_sources");
        public static final class_6862<class_2248> TRAY_HEAT_SOURCES = tag("tray_heat_sources");
        public static final class_6862<class_2248> HEAT_CONDUCTORS = tag("heat_conductors");

        private static class_6862<class_2248> tag(String path) {
            return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("farmersdelight", path));
        }
    }
}
