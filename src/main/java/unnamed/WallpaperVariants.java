/*
 * Holds a fixed, immutable lookup from long keys to comma-separated strings of wallpaper names,
 * built once when the class initializes. Nine entries are added, matching the expected size given
 * to the builder. A duplicate key would make buildOrThrow throw during static initialization,
 * leaving the class unusable.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class WallpaperVariants {
    /**
     * Each value is a single string, so callers must split it on commas themselves. Several keys
     * share identical strings, such as the third, fourth and fifth entries.
     */
    public static final ImmutableMap<Long, String> variants;
    static {
        // The expected size only pre-sizes the builder; adding more than nine entries still works.
        ImmutableMap.Builder<Long, String> builder = ImmutableMap.builderWithExpectedSize(9);
        // Every list begins with the same 21 names, ending at windy, and adds varying names after
        // them; lists run from 21 up to 32 names.
        builder.put(-2426116403552192032L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,switzerland,newyork,sanfrancisco,pantheon");
        builder.put(-3716168649561342631L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,switzerland,fiji,newyork,sanfrancisco,honolulu,vesuvius,uyuni,pantheon,halfDome");
        builder.put(-6834957834498439862L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,newyork,sanfrancisco");
        builder.put(-4403263780546862220L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,newyork,sanfrancisco");
        builder.put(-2568417895746265063L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,newyork,sanfrancisco");
        builder.put(3867690475758504664L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,switzerland,newyork,sanfrancisco,pantheon,lagos,earthorbit,kent,mexico,honolulu,vesuvius,monumentvalley");
        builder.put(432280635839222314L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,switzerland,fiji,newyork,sanfrancisco,honolulu,vesuvius,uyuni,pantheon,halfDome");
        builder.put(-3997238674329302423L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,switzerland,newyork,sanfrancisco,pantheon,lagos,earthorbit,kent,mexico,honolulu,vesuvius,monumentvalley");
        builder.put(-2182310534678442854L, "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,switzerland,newyork,sanfrancisco,pantheon,lagos,earthorbit,kent,mexico,honolulu,vesuvius,monumentvalley");
        // The resulting map iterates in the order the entries were put.
        variants = builder.buildOrThrow();
    }
}
