/*
 * Watches a content URI for place picker changes. On each change it queries that URI through an
 * unstable provider client and hands the first row, converted by PlacePickerContract.fromCursor,
 * to the engine's onLocationChanged. A RemoteException from the provider is logged and otherwise
 * ignored.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

final class PlacePickerObserver extends ContentObserver {

    final EarthWallpaperEngine owner;

    public PlacePickerObserver(EarthWallpaperEngine owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(final boolean selfChange, final Uri uri) {
        super.onChange(selfChange, uri);
        // try-with-resources releases the client. An unstable client reports a provider crash as
        // RemoteException instead of taking this process down with it.
        try (final ContentProviderClient client = this.owner.context.getContentResolver()
                .acquireUnstableContentProviderClient(uri)) {
            final Cursor c = client.query(uri, null, null, null);
            // An empty cursor triggers no callback, and the cursor is closed in both cases.
            if (c.moveToFirst()) {
                this.owner.onLocationChanged(PlacePickerContract.fromCursor(c));
            }
            c.close();
        }  catch (final RemoteException e) {
            Log.e(EarthWallpaperEngine.LOG_TAG, "Can't query place picker content.", e);
        }
    }

}
