/*
 * Serves one raw resource through a content provider. openAssetFile reads an integer index from a
 * preferences store named by the constructor, uses that index to pick a resource id from the
 * supplied list, and opens that resource's file descriptor. The query, insert, update, delete and
 * getType operations all throw UnsupportedOperationException, so openAssetFile is the one working
 * entry point.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.List;

public class ColorAssetProvider extends ContentProvider {
	private final String preferencesName;
	private final List rawResourceIds;

	public ColorAssetProvider(String preferencesName, List rawResourceIds) {
		super();
		this.preferencesName = preferencesName;
		this.rawResourceIds = rawResourceIds;
	}

	public final int delete(Uri uri, String selection, String[] selectionArgs) {
		// getClass() here throws NullPointerException for a null uri, before the
		// unsupported-operation exception is reached.
		uri.getClass();
		throw new UnsupportedOperationException("delete not supported for this provider");
	}

	public final String getType(Uri uri) {
		uri.getClass();
		throw new UnsupportedOperationException("getType not supported for this provider");
	}

	public final Uri insert(Uri uri, ContentValues values) {
		uri.getClass();
		throw new UnsupportedOperationException("insert not supported for this provider");
	}

	public final boolean onCreate() {
		// Nothing is prepared at creation; each openAssetFile call builds its own preferences
		// store.
		return false;
	}

	public final AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		uri.getClass();
		mode.getClass();
		Context context = this.getContext();
		AssetFileDescriptor assetFileDescriptor = null;
		SharedPrefsStore sharedPrefsStore;
		if(context != null) {
			String string = this.preferencesName;
			sharedPrefsStore = new SharedPrefsStore(context, string);
		}
		else {
			sharedPrefsStore = null;
		}
		// A new store is built on every call and reloaded before it is read, so the index is read
		// fresh for each request.
		if(sharedPrefsStore != null) sharedPrefsStore.reload(true);
		int index = 0;
		// With no context, the index stays 0 and the first resource id in the list is used.
		if(sharedPrefsStore != null) index = sharedPrefsStore.getInt("COlOR_INDEX", 0);
		List resourceIds = this.rawResourceIds;
		// The index must lie inside the list. For example, with three ids and a stored value of 3,
		// get throws IndexOutOfBoundsException. Each element must be a Number.
		int asset = ((Number) resourceIds.get(index)).intValue();
		Context context2 = this.getContext();
		if(context2 == null) ;
		else {
			Resources resources = context2.getResources();
			if(resources == null) ;
			else assetFileDescriptor = resources.openRawResourceFd(asset);
		}
		// If there is no context or no resources, the call falls back to the base ContentProvider
		// implementation, which goes through openFile.
		if(assetFileDescriptor == null) return super.openAssetFile(uri, mode);
		return assetFileDescriptor;
	}

	public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		uri.getClass();
		throw new UnsupportedOperationException("query not supported for this provider");
	}

	public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		uri.getClass();
		throw new UnsupportedOperationException("update not supported for this provider");
	}
}
