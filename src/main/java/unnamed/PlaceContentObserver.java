/*
 * Content observer that queries the changed URI on each change notification. The query goes
 * through an unstable content provider client, and the first row, converted by
 * PlacePickerContract.fromCursor, goes to the owner's onLocationChanged. A RemoteException from
 * the query is logged and otherwise dropped.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

final class PlaceContentObserver extends ContentObserver {
    final WallpaperColorExtractorBase owner;
    public PlaceContentObserver(WallpaperColorExtractorBase owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        try {
            Context context = owner.context;
            ContentResolver contentResolver = context.getContentResolver();
            // An unstable client means a crash of the provider's process does not also kill this
            // process.
            ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);

            try {
                Cursor cursor = client.query(uri, null, null, null);
                if (cursor != null) {

                    // Only the first row is read; an empty cursor leaves the owner's location
                    // unchanged.
                    if (cursor.moveToFirst()) {
                        this.owner.onLocationChanged(PlacePickerContract.fromCursor(cursor));
                    }

                    cursor.close();
                }
            } catch (Throwable error) {

                // On failure the client is closed, and any close error is attached as suppressed,
                // so the original error is the one rethrown.
                if (client != null) {
                    try {
                        client.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }

                throw error;
            }

            if (client != null) {
                client.close();
            }
        } catch (RemoteException exception) {
            // Only RemoteException is caught here; other errors rethrown above propagate out of
            // onChange.
            Log.e(WallpaperColorExtractorBase.TAG, "Can\'t query place picker content.", exception);
        }
    }
}
