/*
 * Loads a live wallpaper's thumbnail on a background thread, using the package manager from the
 * image view's context. It then sets the result on that view on the main thread.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

public final class ThumbnailLoadTask extends AsyncTask<Void, Void, Drawable> {
    private final ImageView imageView;
    private final WallpaperInfo wallpaperInfo;


    public ThumbnailLoadTask(ImageView imageView, WallpaperInfo wallpaperInfo) {
        this.imageView = imageView;
        this.wallpaperInfo = wallpaperInfo;
    }


    protected Drawable doInBackground(Void... voids) {
        PackageManager packageManager = this.imageView.getContext().getPackageManager();
        return this.wallpaperInfo.loadThumbnail(packageManager);
    }


    protected void onPostExecute(Drawable drawable) {
        // A null thumbnail or a cancelled task leaves the view's current image unchanged.
        if (drawable != null && !isCancelled()) {
            this.imageView.setImageDrawable(drawable);
        }
    }
}
