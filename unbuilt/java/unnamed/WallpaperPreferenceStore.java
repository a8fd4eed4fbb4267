package unnamed;

import android.content.Context;

import com.google.android.torus.settings.storage.CustomizedSharedPreferences;

/**
 * Store used to read and persist wallpaper app specific configuration.
 */
public final class WallpaperPreferenceStore {

    public static final Companion Companion = new Companion();

    /**
     * This is the stored key exactly as written. Changing its spelling would stop reading values
     * already saved under it.
     */
    private static final String COLOR_INDEX_KEY = "COlOR_INDEX";
    /**
     * Suffixed with the config index, for example "RANGE_VALUE_2", so each config keeps its own
     * value.
     */
    private static final String RANGE_VALUE_KEY = "RANGE_VALUE_";

    private final CustomizedSharedPreferences preferences;

    /**
     * Defines an instance of the preference storage manager.
     *
     * @param context        application context or service context
     * @param preferencesKey key under which preferences are stored
     */
    public WallpaperPreferenceStore(Context context, String preferencesKey) {
        this.preferences = new CustomizedSharedPreferences(context, preferencesKey);
    }

    /**
     * Writes color index preference
     *
     * @param colorIndex selected color index
     * @param untrusted  whether to store the value in untrusted preferences
     */
    public final void saveColorIndex(int colorIndex, boolean untrusted) {
        // Loads the chosen store first, so the put and save act on that store rather than on
        // whichever store was loaded last.
        this.preferences.load(untrusted);
        this.preferences.putInt(COLOR_INDEX_KEY, colorIndex);
        this.preferences.save(untrusted);
    }

    /**
     * Loads color index preference
     *
     * @param untrusted whether to load the value from untrusted preferences
     */
    public final int loadColorIndex(boolean untrusted) {
        this.preferences.load(untrusted);
        // Defaults to 0 when nothing is stored, so the first run uses config 0.
        return this.preferences.getInt(COLOR_INDEX_KEY, /* defaultValue= */ 0);
    }

    /**
     * Writes range value preference
     *
     * @param rangeValue    selected range value
     * @param orientationId index of the config the value belongs to
     * @param untrusted     whether to store the value in untrusted preferences
     */
    public final void saveRangeValue(int rangeValue, int orientationId, boolean untrusted) {
        this.preferences.load(untrusted);
        this.preferences.putInt(RANGE_VALUE_KEY + orientationId, rangeValue);
        this.preferences.save(untrusted);
    }

    /**
     * Loads selected range value preference
     *
     * @param orientationId index of the config the value belongs to
     * @param untrusted     whether to load the value from untrusted preferences
     */
    public final int loadRangeValue(int orientationId, boolean untrusted) {
        this.preferences.load(untrusted);
        // Defaults to -1 when nothing is stored. The engine treats -1 as "use the default zoom".
        return this.preferences.getInt(RANGE_VALUE_KEY + orientationId, /* defaultValue= */ -1);
    }

    public static final class Companion {

        private Companion() {
        }

    }
}
