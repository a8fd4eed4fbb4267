/*
 * On a preference change, any non-zero mode makes the wallpaper slice provider invalidate its
 * preferences, reload its selected index and notify its slice Uri so the slice is rebound. Mode 0
 * ignores every change.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.slice.SliceProvider;

/**
 * Rebinds a WallpaperSliceProvider's slice when its preferences change (mode 1; LocationSliceProvider
 * has its own listener).
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final int mode;
    /**
     * Always a WallpaperSliceProvider, because the constructor accepts only that type, so the cast
     * below cannot fail.
     */
    final SliceProvider target;

    public PreferenceChangeListener(WallpaperSliceProvider provider, int mode) {
        this.mode = mode;
        this.target = provider;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (mode != 0) {
            WallpaperSliceProvider wallpaperSliceProvider = (WallpaperSliceProvider) target;
            wallpaperSliceProvider.getPreferences().invalidate(true);
            // The index is reloaded before the notify so the rebound slice sees the new value.
            wallpaperSliceProvider.loadSelectedIndex();
            Context context = wallpaperSliceProvider.getContext();
            // With no context or no resolver the change is dropped without a notify.
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    Uri uri = wallpaperSliceProvider.sliceUri;
                    if (uri == null) {
                        Preconditions.a("uri");
                        uri = null;
                    }

                    contentResolver.notifyChange(uri, null);
                }
            }

        }
    }
}
