/*
 * Turns wallpaper activity into one stats-log write. Callers fill a WallpaperStats through its
 * Builder, with values the static helpers can supply, and pass it to logWallpaper, which hands its
 * fields to writeEvent. writeEvent maps the module name to a wallpaper id, derives a category from
 * that id, and writes both, along with the color, location and date types, into a fixed-layout
 * WallpaperStatsLog record. The only shared state is a static concurrent map that caches module
 * names per service class.
 */
package com.google.pixel.livewallpaper.logging;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.google.pixel.livewallpaper.WallpaperIdConstants;
import com.google.pixel.livewallpaper.common.WallpaperStatsLog;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

import java.util.concurrent.ConcurrentHashMap;

/** A wrapping class for wallpapers uploading events to StatsLog. */
public class StatusLogWrapper {
    /**
     * Action codes for WallpaperStats.action; logWallpaper writes whatever action it is given
     * without checking it against these.
     */
    public static final int EVENT_DOWNLOAD_SUCCESS = 11;
    public static final int EVENT_DOWNLOAD_FAILED = 12;
    public static final int EVENT_DOWNLOAD_CANCELLED = 13;
    public static final int EVENT_DELETE_SUCCESS = 14;
    public static final int EVENT_DELETE_FAILED = 15;
    public static final int EVENT_APPLIED = 16;
    public static final int EVENT_QUESTIONNAIRE_SELECT = 19;
    public static final int EVENT_QUESTIONNAIRE_APPLIED = 20;

    public static final int EVENT_EFFECT_SHOW = 21;
    private static final String TAG = "StatusLogWrapper";
    private static final String KEY_META_MODULE = "com.google.pixel.livewallpaper.module";

    /**
     * Date type codes; dateType is passed through unchecked, like the other int fields.
     */
    public static final int DATE_UNAVAILABLE = 1;
    public static final int DATE_MANUAL = 2;

    /**
     * Location type codes; getLocationType picks one of these three.
     */
    public static final int LOCATION_UNAVAILABLE = 1;
    public static final int LOCATION_CURRENT = 2;
    public static final int LOCATION_MANUAL = 3;

    /**
     * Caches module names by context class name so the PackageManager query runs once per class; a
     * concurrent map lets threads read and fill it without locks.
     */
    private static final ConcurrentHashMap<String, String> sModuleNameMap =
            new ConcurrentHashMap<String, String>();

    /** Log for Wallpaper. */
    public static void logWallpaper(WallpaperStats stats) {
        // Because WallpaperStats is nested, its private fields are readable here, and they go to
        // writeEvent one for one.
        writeEvent(
                stats.action,
                stats.moduleName,
                stats.color,
                stats.locationType,
                stats.dateType);
    }

    /**
     * Returns the value of the option at index colorFilterState, or 0 when the index is out of
     * range; with three options, states 0 to 2 give their values, while 3 or -1 give 0.
     */
    public static int getColor(int colorFilterState, ColorChipsRowBuilder.ColorOption[] colorOptions) {
        if (colorOptions.length > colorFilterState && colorFilterState >= 0) {
            return colorOptions[colorFilterState].value;
        }
        return 0;
    }

    /**
     * Obtains module name. Uses the cached name if the context's class was checked in the past.
     */
    public static String getModuleName(Context context) {
        // The key is the runtime class, so each service subclass gets its own cache entry.
        String key = context.getClass().getName();
        String moduleName = sModuleNameMap.get(key);
        if (moduleName != null) {
            return moduleName;
        }
        ServiceInfo serviceInfo = null;
        try {
            // The component is the context's own class in its package; without GET_META_DATA,
            // serviceInfo.metaData would be left null.
            serviceInfo = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, context.getClass().getName()),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing component is only logged; serviceInfo stays null and the private overload
            // returns an empty string.
            Log.w(TAG, "Fail to get serviceInfo: " + e);
        }
        moduleName = getModuleName(serviceInfo);
        // A null result, from meta-data without the module key, is not cached and is looked up
        // again next time, while the empty string from a failed lookup is cached.
        if (moduleName != null) {
            sModuleNameMap.put(key, moduleName);
        }
        return moduleName;
    }

    private static String getModuleName(ServiceInfo serviceInfo) {
        if (serviceInfo == null || serviceInfo.metaData == null) {
            return "";
        }
        return serviceInfo.metaData.getString(KEY_META_MODULE);
    }

    /**
     * Returns a location type indicator with the given parameters.
     */
    public static int getLocationType(boolean hasLocationPermission,
                                      boolean useCurrentLocation) {
        // Permission is checked first, so without it the result is LOCATION_UNAVAILABLE even when
        // useCurrentLocation is true.
        if (!hasLocationPermission) {
            return StatusLogWrapper.LOCATION_UNAVAILABLE;
        } else if (useCurrentLocation) {
            return StatusLogWrapper.LOCATION_CURRENT;
        } else {
            return StatusLogWrapper.LOCATION_MANUAL;
        }
    }

    private static void writeEvent(
            int action,
            String moduleName,
            int color,
            int locationType,
            int dateType) {
        final int wallpaperId = WallpaperIdConstants.getWallpaperId(moduleName);
        // Integer division takes the hundreds and thousands digits: an id of 12345 gives 123 % 100
        // = 23.
        final int category = (wallpaperId / 100) % 100;
        // Arguments are positional: only action, category, wallpaperId, color, locationType and
        // dateType carry data, and every other slot after the leading constant is written as zero.
        WallpaperStatsLog.write(
                179,
                action,
                0,
                0,
                0,
                0,
                0,
                category,
                wallpaperId,
                color,
                locationType,
                dateType,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0L,
                0);
    }

    /** Data class for logging parameters. */
    public static class WallpaperStats {
        private final int action;
        private final String moduleName;
        private final int color;
        private final int locationType;
        private final int dateType;

        public WallpaperStats(int action, String moduleName, int color, int locationType,
                               int dateType) {
            this.action = action;
            this.moduleName = moduleName;
            this.color = color;
            this.locationType = locationType;
            this.dateType = dateType;
        }

        /** Builder for WallpaperStats. */
        public static class Builder {
            /**
             * Unset fields keep their defaults, 0 for the ints and null for moduleName, and
             * build() copies them as they are.
             */
            private int action;
            private String moduleName;
            private int color;
            private int locationType;
            private int dateType;

            public Builder setAction(int action) {
                this.action = action;
                return this;
            }

            public Builder setModuleName(String moduleName) {
                this.moduleName = moduleName;
                return this;
            }

            public Builder setColor(int color) {
                this.color = color;
                return this;
            }

            public Builder setLocationType(int locationType) {
                this.locationType = locationType;
                return this;
            }

            public Builder setDateType(int dateType) {
                this.dateType = dateType;
                return this;
            }

            public WallpaperStats build() {
                return new WallpaperStats(action, moduleName, color, locationType, dateType);
            }
        }
    }


}
