/*
 * Base for sources that open content for a Uri as a stream or an asset file descriptor; subclasses
 * supply both, while getType is shared.
 */
package com.google.pixel.livewallpaper.thumbnail;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamStrategy {
    private static final String TAG = "StreamStrategy";

    abstract InputStream getInputStream(Uri uri) throws IOException;

    abstract AssetFileDescriptor openAssetFile(Uri uri, String fileMode) throws FileNotFoundException;

    public String getType(Uri uri) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Guesses the MIME type from the Uri's file extension alone; the result is null when the
        // extension is missing or unknown.
        String type = mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));

        return type;
    }
}
