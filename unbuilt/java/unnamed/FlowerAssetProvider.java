/*
 * Content provider that serves one thing: a raw resource picked from a list of flower resource ids
 * by a color index saved in preferences under the given key. openAssetFile reads the index, opens
 * the matching raw resource and falls back to ContentProvider's own openAssetFile when no context
 * or resources are reachable. getType, insert, delete, query and update all throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder;
import com.google.android.torus.settings.storage.CustomizedSharedPreferences;

import java.io.FileNotFoundException;
import java.util.List;

public abstract class FlowerAssetProvider extends ContentProvider {
    private final List<Integer> flowerResIds;
    private final String preferencesKey;

    /**
     * Both arguments must be non-null; the list is kept as given and indexed directly by the
     * stored color index, so it needs an entry for every index that may be saved.
     */
    public FlowerAssetProvider(String str, List<Integer> list) {
        Intrinsics.checkNotNullParameter(str, "preferencesKey");
        Intrinsics.checkNotNullParameter(list, "flowerResIds");
        this.preferencesKey = str;
        this.flowerResIds = list;
    }

    /**
     * No setup happens here; preferences are opened and loaded again on every openAssetFile call.
     */
    public boolean onCreate() {
        return false;
    }

    public AssetFileDescriptor openAssetFile(Uri uri, String str) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(str, "mode");
        CustomizedSharedPreferences customizedSharedPreferences = null;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "it");
            customizedSharedPreferences = new CustomizedSharedPreferences(context, this.preferencesKey);
        }
        if (customizedSharedPreferences != null) {
            customizedSharedPreferences.load(true);
        }
        // With no context the index falls back to 0; otherwise the stored "COlOR_INDEX" value is
        // read, defaulting to the color chips' default index when nothing is saved.
        int i = customizedSharedPreferences != null ? customizedSharedPreferences.getInt("COlOR_INDEX", ColorChipsRowBuilder.INSTANCE.getDEFAULT_COLOR_INDEX()) : 0;
        // An index outside the list throws IndexOutOfBoundsException before any file is opened;
        // for example a saved index of 3 with a three-entry list fails here.
        int intValue = this.flowerResIds.get(i).intValue();
        AssetFileDescriptor assetFileDescriptor = null;
        Context context2 = getContext();
        Resources resources;
        if (!(context2 == null || (resources = context2.getResources()) == null)) {
            assetFileDescriptor = resources.openRawResourceFd(intValue);
        }
        // Reached only when there is no context or no Resources; the request is then handed to the
        // base class with the original uri and mode.
        if (assetFileDescriptor == null) {
            assetFileDescriptor = super.openAssetFile(uri, str);
        }
        return assetFileDescriptor;
    }

    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Only openAssetFile is served; this and the other data methods reject every call.
        throw new UnsupportedOperationException("getType not supported for this provider");
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("insert not supported for this provider");
    }

    public int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("delete not supported for this provider");
    }

    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("query not supported for this provider");
    }

    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("update not supported for this provider");
    }
}
