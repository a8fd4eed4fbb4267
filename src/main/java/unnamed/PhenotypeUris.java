/*
 * Turns a package name into a content Uri under a fixed authority prefix and caches it by the raw
 * name, so repeated calls return the same Uri object. The method is synchronized because ArrayMap
 * is not thread-safe.
 */
package unnamed;

import android.net.Uri;
import android.util.ArrayMap;

/** Builds and caches phenotype content provider Uris. */
public final class PhenotypeUris {
    private static final ArrayMap<String, Uri> uriCache = new ArrayMap<>();

    public static synchronized Uri buildUri(String packageName) {
        Uri uri = uriCache.get(packageName);
        if (uri == null) {
            // Uri.encode escapes reserved characters, so the name is added as one path segment;
            // the cache key stays the unencoded name.
            String encode = Uri.encode(packageName);
            StringBuilder builder = new StringBuilder(String.valueOf(encode).length() + 45);
            builder.append("content://com.google.android.gms.phenotype/");
            builder.append(encode);
            uri = Uri.parse(builder.toString());
            uriCache.put(packageName, uri);
        }
        return uri;
    }
}
