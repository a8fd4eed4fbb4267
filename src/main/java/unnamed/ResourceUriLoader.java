/*
 * Serves one drawable resource, looked up by name once at construction, as a raw file descriptor
 * for whatever URI and mode are asked for.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public class ResourceUriLoader extends UriLoader {
	private Context context;

	private int resId;

	public ResourceUriLoader(Context _context, String drawable) {
		context = _context;
		resId = context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
	}

	@Override
	public AssetFileDescriptor openAsset(Uri uri, String mode) {
		return context.getResources().openRawResourceFd(resId);
	}


}
