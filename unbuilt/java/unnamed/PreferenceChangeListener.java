package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * One listener serves two provider types. mode 0 treats target as a LocationSliceProvider and any
 * other mode as a WallpaperSliceProvider. Pairing a mode with the wrong constructor throws
 * ClassCastException.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final int mode;
    final SliceProvider target;

    public PreferenceChangeListener(WallpaperSliceProvider provider, int mode) {
        this.mode = mode;
        this.target = provider;
    }

    public PreferenceChangeListener(LocationSliceProvider provider, int mode) {
        this.mode = mode;
        this.target = provider;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (mode != 0) {
            WallpaperSliceProvider wallpaperSliceProvider = (WallpaperSliceProvider) target;
            // The cached preferences are refreshed before the selection is re-read and the change
            // is notified. This way the rebound slice sees the new values.
            wallpaperSliceProvider.getPreferences().invalidate(true);
            wallpaperSliceProvider.loadSelectedIndex();
            Context context = wallpaperSliceProvider.getContext();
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

        } else {
            LocationSliceProvider locationSliceProvider = (LocationSliceProvider) target;
            locationSliceProvider.locationStore.reload(true);
            locationSliceProvider.refreshLocation();
            // Order is reload, then refresh, then notify, so the slice rebinds with current
            // values.
            locationSliceProvider.context.getContentResolver().notifyChange(locationSliceProvider.getLocationUri(), null);
        }
    }
}
