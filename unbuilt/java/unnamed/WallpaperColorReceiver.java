/*
 * Applies color and slider broadcasts to a DepthOfFieldSliceScene, handling only intents whose
 * extra_wallpaper_uri matches the scene's URI. A color index is stored with flag true, also with
 * false when depth of field is on, and then selects a preset. A range value is stored the same way
 * for the current index. When it is absent, the stored value for that index is applied again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class WallpaperColorReceiver extends BroadcastWatcher {
    private final IntentFilter filter;
    private final DepthOfFieldSliceScene sliceHost;

    public WallpaperColorReceiver(Context context, IntentFilter filter, DepthOfFieldSliceScene sliceHost) {
        super(context);
        context.getClass();
        this.filter = filter;
        this.sliceHost = sliceHost;
    }

    @Override
    protected final boolean checkAvailable() {
        return true;
    }

    @Override
    public final void onReceive(Intent intent, String action) {
        int rangeValue;

        // A missing URI extra never equals the scene's URI string, so such intents are ignored.
        if (!Intrinsics.areEqual(intent.getStringExtra("extra_wallpaper_uri"), this.sliceHost.wallpaperUri.toString()))
            return;

        if (intent.hasExtra("extra_color_index")) {
            rangeValue = intent.getIntExtra("extra_color_index", 0);

            this.sliceHost.settings.setColorIndex(rangeValue, true);

            if (this.sliceHost.depthOfFieldEnabled) {
                this.sliceHost.settings.setColorIndex(rangeValue, false);
            }

            this.sliceHost.selectPreset(rangeValue);

        }

        if (intent.hasExtra("android.app.slice.extra.RANGE_VALUE")) {
            // 40 is used only when the extra is present but not an int, since hasExtra was checked
            // first.
            rangeValue = intent.getIntExtra("android.app.slice.extra.RANGE_VALUE", 40);

            this.sliceHost.settings.setRangeValue(rangeValue, this.sliceHost.currentIndex, true);

            if (this.sliceHost.depthOfFieldEnabled) {
                this.sliceHost.settings.setRangeValue(rangeValue, this.sliceHost.currentIndex, false);
            }

            this.sliceHost.setCurrentValue(rangeValue);
        } else {
            // This runs after any color change above, so the value applied again belongs to
            // whatever index is current at that point.
            rangeValue = this.sliceHost.settings.getRangeValue(this.sliceHost.currentIndex, true);

            this.sliceHost.setCurrentValue(rangeValue);

            return;
        }
    }

    @Override
    protected final IntentFilter createIntentFilter() {
        return this.filter;
    }

}
