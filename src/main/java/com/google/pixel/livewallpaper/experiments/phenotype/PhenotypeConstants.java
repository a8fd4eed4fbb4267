/*
 * Holds the flag name, package name and default value for a comma-separated list of module names,
 * plus the separator used to split it; the private constructor prevents instances.
 */
package com.google.pixel.livewallpaper.experiments.phenotype;

public class PhenotypeConstants {
    public static final String MENDEL_PACKAGE_NAME = "com.google.pixel.livewallpaper";
    public static final String BLOCKING_MODULE_LIST_FLAG = "DownloadableWallpaper__blocking_module_list";
    /**
     * Splitting on MODULE_SEPARATOR gives one module name per entry.
     */
    public static final String DEFAULT_BLOCKING_MODULES = "pokemon,pulley,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,sunset,surfandturf,tactile_offset_bloom,tactile_offset_burst,tactile_center,windy,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,switzerland,fiji,earth,moon,newyork,sanfrancisco,honolulu,lagos,vesuvius,uyuni,earthorbit,moab";

    public static final String MODULE_SEPARATOR = ",";

    private PhenotypeConstants() {}
}
