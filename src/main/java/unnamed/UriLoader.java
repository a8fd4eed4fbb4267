/*
 * Base for loaders that open a URI as an asset descriptor; the MIME type is guessed from the URI's
 * file extension alone.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public abstract class UriLoader {

	public String getMimeType(Uri uri) {
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
	}

	abstract AssetFileDescriptor openAsset(Uri uri, String mode);
}
