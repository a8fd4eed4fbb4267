/*
 * Holds the fixed intent actions, extra keys, state codes and preference names that the live
 * wallpaper code shares with other components and with its stored settings. Nothing here runs.
 * Each value must match exactly on both the sending and the receiving side.
 */
package com.google.pixel.livewallpaper;

public class Constants {
    public static final String WPPG_PACKAGE = "com.google.android.apps.wallpaper";
    /**
     * A fully qualified class name inside WPPG_PACKAGE, so together the two constants name one
     * component.
     */
    public static final String WPPG_RESTORER_CLASS =
            "com.google.android.apps.wallpaper.module.DownloadableRestorer";

    /** Request action to download a live wallpaper. */
    public static final String ACTION_DOWNLOAD =
            "com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER";

    /** Request action to pick a location. */
    public static final String ACTION_PICK_LOCATION =
            "com.google.pixel.livewallpaper.action.PICK_LOCATION";

    /** Message action sent when a location was picked. */
    public static final String ACTION_LOCATION_PICKED =
            "com.google.pixel.livewallpaper.action.LOCATION_PICKED";
    public static final String ACTION_RESET_TO_CURRENT_LOC =
            "com.google.pixel.livewallpaper.action.RESET_TO_CURRENT_LOC";
    /**
     * Unlike the other actions, this one uses the same prefix as WPPG_PACKAGE rather than
     * PACKAGENAME.
     */
    public static final String ACTION_RESTORE =
            "com.google.android.apps.wallpaper.action.RESTORE_DOWNLOADABLE";

    /** Action carrying the current state of a download request. */
    public static final String ACTION_DOWNLOAD_STATE =
            "com.google.pixel.livewallpaper.action.DOWNLOAD_STATE";
    public static final String ACTION_CANCEL_DOWNLOAD =
            "com.google.pixel.livewallpaper.action.CANCEL_LIVE_WALLPAPER";

    /**
     * Key whose value is one of the STATE_ codes below. Those codes run from 1 to 7 with no zero,
     * so a default of 0 matches none of them.
     */
    public static final String KEY_DOWNLOAD_STATE =
            "com.google.pixel.livewallpaper.download_state";
    public static final int STATE_DOWNLOAD_SUCCESS = 1;
    public static final int STATE_DOWNLOAD_PROGRESS = 2;
    public static final int STATE_DOWNLOAD_FAILURE = 3;
    public static final int STATE_DOWNLOAD_CANCEL = 4;
    public static final int STATE_DOWNLOAD_CANCEL_CONFIRM = 5;
    public static final int STATE_DOWNLOAD_CANCEL_EXIT = 6;
    public static final int STATE_REQUIRE_USER_CONFIRMATION = 7;

    /**
     * Only the values 0 and 2 are defined here, so a stored target of 1 equals neither constant.
     */
    public static final int DEST_HOME_SCREEN = 0;
    public static final int DEST_BOTH = 2;

    public static final String DOWNLOAD_SERVICE =
            "com.google.pixel.livewallpaper.split.DownloadService";

    /**
     * These extra keys are plain strings that a sender and a receiver must spell identically.
     */
    public static final String EXTRA_LIVE_WALLPAPER_INFO = "android.live_wallpaper.info";
    public static final String EXTRA_CALLER_PACKAGE_NAME = "EXTRA_CALLER_PACKAGE_NAME";

    public static final String PERMISSION_DOWNLOAD =
            "com.google.pixel.livewallpaper.permission.DOWNLOAD_LIVE_WALLPAPER";

    // Intent extra
    public static final String EXTRA_LATITUDE = "extra_latitude";
    public static final String EXTRA_LONGITUDE = "extra_longitude";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_CURRENT_LOC_NAME = "EXTRA_CURRENT_LOC_NAME";
    public static final String EXTRA_PREF_NAME = "EXTRA_PREF_NAME";

    /**
     * -1000 lies outside both latitude (-90 to 90) and longitude (-180 to 180), so it cannot equal
     * a real coordinate and can mark one as unset.
     */
    public static final float OUT_RANGE_LNGLAT = -1000;
    public static final String PACKAGENAME = "com.google.pixel.livewallpaper";
    public static final String EXTRA_RESTORE_TARGET = "android.live_wallpaper.restore_target";
    public static final String EXTRA_RESTORE_FLAG = "android.live_wallpaper.is_restore";

    /**
     * Keys for stored settings; renaming one means values already saved under the old key are no
     * longer found.
     */
    public static final String PREF_DEVICE_COLOR_SUFFIX = "DEVICE_COLOR_SUFFIX";
    public static final String PREF_LOCATION_LATITUDE = "LOCATION_LATITUDE";
    public static final String PREF_LOCATION_LONGITUDE = "LOCATION_LONGITUDE";
    public static final String PREF_LOCATION_NAME = "LOCATION_NAME";
    public static final String PREF_USE_CURRENT_LOCATION = "USE_CURRENT_LOCATION";
    public static final String PREF_CURRENT_LOC_NAME = "CURRENT_LOC_NAME";
    public static final String PREF_APPLIED_COMPONENT = "APPLIED_COMPONENT";
    public static final String PREF_APPLIED_TARGET = "APPLIED_TARGET";
    public static final String PREF_COLOR_INDEX = "COlOR_INDEX";
    public static final String PREF_APPLIED_KEY = "applied_wallpaper";
}
