package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.google.pixel.livewallpaper.location.PlacePickerReceiver;
import com.google.pixel.livewallpaper.location.PlacePickerUtils;

/** Hands the place the picker stored for "config.surf_and_turf" to the renderer. */
final class SettingsChangeObserver extends ContentObserver {
    private final WallpaperColorExtractorBase owner;

    SettingsChangeObserver(WallpaperColorExtractorBase owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        Cursor cursor = owner.context.getContentResolver().query(
                PlacePickerUtils.getUri("config.surf_and_turf"), null, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            PlacePickerReceiver.PlaceInfo info = PlacePickerUtils.getPlaceInfo(cursor);
            PlaceState state = new PlaceState();
            state.useCurrentLocation = info.useCurrentLocation;
            state.latitude = info.latitude;
            state.longitude = info.longitude;
            state.name = info.locationName;
            owner.onLocationChanged(state);
        } finally {
            cursor.close();
        }
    }
}
