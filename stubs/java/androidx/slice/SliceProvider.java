/*
 * Stand-in for androidx.slice.SliceProvider (androidx.slice:slice-core), which is not fetched here:
 * a ContentProvider that hands out Slices. The host binds a slice URI through onBindSlice and
 * rebinds it when the provider notifies a change on that URI.
 */
package androidx.slice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class SliceProvider extends ContentProvider {
    public static final String SLICE_TYPE = "vnd.android.slice";

    private final String[] autoGrantPermissions;

    /** Callers holding one of these permissions may bind the slices without a separate grant. */
    public SliceProvider(String... autoGrantPermissions) {
        this.autoGrantPermissions = autoGrantPermissions;
    }

    public SliceProvider() {
        this(new String[0]);
    }

    public abstract boolean onCreateSliceProvider();

    public abstract Slice onBindSlice(Uri sliceUri);

    @Override
    public final boolean onCreate() {
        return onCreateSliceProvider();
    }

    @Override
    public final String getType(Uri uri) {
        return SLICE_TYPE;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
