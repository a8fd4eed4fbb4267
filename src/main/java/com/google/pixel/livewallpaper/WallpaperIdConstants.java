/*
 * Maps each wallpaper module name to a fixed integer id through one static lookup table. The table
 * is filled once, when the class loads. Callers pass a module name and get its id back. Nothing in
 * the class changes the table after the static block.
 */
package com.google.pixel.livewallpaper;

import java.util.HashMap;

public class WallpaperIdConstants {
    /**
     * Keys are exact, case-sensitive module names. Every id stored is a six-digit number.
     */
    private final static HashMap<String, Integer> sModuleIdMap = new HashMap<>();

    static {
        // Ids that share their first four digits are listed together, for example 220101 through
        // 220104 here. Each name appears once, so no later put overwrites an earlier one.
        sModuleIdMap.put("boatorchid", 220101);
        sModuleIdMap.put("flamingoflower", 220102);
        sModuleIdMap.put("makidahlia", 220103);
        sModuleIdMap.put("persianbuttercup", 220104);
        sModuleIdMap.put("bloomingbotanicals", 210101);
        sModuleIdMap.put("brightblooms", 210102);
        sModuleIdMap.put("conveyor", 200101);
        sModuleIdMap.put("stack", 200102);
        sModuleIdMap.put("sundial", 200103);
        sModuleIdMap.put("pulley", 200104);
        sModuleIdMap.put("pokemon", 190101);
        sModuleIdMap.put("delight", 180101);
        sModuleIdMap.put("soundviz", 180102);
        sModuleIdMap.put("tactile_center", 180103);
        sModuleIdMap.put("tactile_offset_bloom", 180104);
        sModuleIdMap.put("tactile_offset_burst", 180105);
        sModuleIdMap.put("miniman", 180106);
        sModuleIdMap.put("utah", 180201);
        sModuleIdMap.put("switzerland", 180202);
        sModuleIdMap.put("mexico", 180203);
        sModuleIdMap.put("fiji", 180204);
        sModuleIdMap.put("surfandturf", 180205);
        sModuleIdMap.put("pluto", 180206);
        sModuleIdMap.put("earth", 180207);
        sModuleIdMap.put("moon", 180208);
        sModuleIdMap.put("newyork", 180209);
        sModuleIdMap.put("sanfrancisco", 180210);
        sModuleIdMap.put("canyons", 170101);
        sModuleIdMap.put("imprint", 170102);
        sModuleIdMap.put("honolulu", 170201);
        sModuleIdMap.put("lagos", 170202);
        sModuleIdMap.put("monumentvalley", 170203);
        sModuleIdMap.put("vesuvius", 170204);
        sModuleIdMap.put("uyuni", 170205);
        sModuleIdMap.put("mars", 170206);
        sModuleIdMap.put("earthorbit", 170207);
        sModuleIdMap.put("windy", 170208);
        sModuleIdMap.put("moab", 160201);
        sModuleIdMap.put("kent", 160202);
        // Mixed case: only the exact string "halfDome" finds this entry, not "halfdome".
        sModuleIdMap.put("halfDome", 160203);
        sModuleIdMap.put("sunset", 160204);
        sModuleIdMap.put("pantheon", 160205);
        sModuleIdMap.put("togo", 160206);
        sModuleIdMap.put("whitehaven", 160207);
    }

    /**
     * @param moduleName module name of the wallpaper.
     * @return returns wallpaper id for specific modules targeted.
     */
    public static int getWallpaperId(String moduleName) {
        // For a name not in the table, get returns null, and unboxing that null to int throws
        // NullPointerException. Callers must therefore pass a name present in the table, matched
        // case-sensitively.
        return sModuleIdMap.get(moduleName);
    }
}
