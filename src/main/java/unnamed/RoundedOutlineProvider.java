/*
 * Gives a view a rounded-rectangle outline. The corner radius is read once, from a dimension
 * resource through the activity, when the provider is built.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.pixel.livewallpaper.split.DownloadActivity;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    final DownloadActivity activity;
    private final int cornerRadius;

    public RoundedOutlineProvider(DownloadActivity activity) {
        super();
        this.activity = activity;
        this.cornerRadius = activity.getResources().getDimensionPixelSize(R.dimen.rounded_corners);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.cornerRadius;
        // The bottom edge sits one radius below the view, so only the top corners look rounded.
        // For example, radius 16 on a 100×50 view gives bounds from (0,0) to (100,66).
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + i, (float) i);
    }
}
