/*
 * Serves one drawable resource, found by name in the app's own package at construction, as either
 * a stream or a file descriptor. Both methods ignore the Uri and open the same resource.
 */
package com.google.pixel.livewallpaper.thumbnail;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ResourcesStrategy extends StreamStrategy {
    private static final String TAG = "ResourcesStrategy";

    private int mResourceId;
    private Context mContext;

    public ResourcesStrategy(Context context, String resourceName) {
        mContext = context;
        // getIdentifier returns 0 when no drawable has that name, and opening id 0 then throws
        // Resources.NotFoundException.
        mResourceId = context.getResources().getIdentifier(resourceName, "drawable", mContext.getPackageName());
    }

    @Override
    InputStream getInputStream(Uri uri) throws IOException {
        return mContext.getResources().openRawResource(mResourceId);
    }

    @Override
    AssetFileDescriptor openAssetFile(Uri uri, String fileMode) throws FileNotFoundException {
        return mContext.getResources().openRawResourceFd(mResourceId);
    }
}
