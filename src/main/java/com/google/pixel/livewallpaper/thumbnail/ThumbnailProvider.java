/*
 * A read-only content provider that serves a wallpaper preview image as a raw resource file
 * descriptor. openAssetFile takes the URI's last path segment, minus ".webp", as the wallpaper
 * name and loads that wallpaper's config store. It then searches the package's services for one
 * whose thumbnail metadata equals the full URI and which is enabled; only then is the stored
 * version used, otherwise version 0. The name, version and device color suffix form a preview key,
 * which goes to DrawableHandle, whose resourceId and source Context open the file. Insert, update
 * and delete throw, and query returns null.
 */
package com.google.pixel.livewallpaper.thumbnail;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

import unnamed.DrawableHandle;

public class ThumbnailProvider extends ContentProvider {
    /**
     * Holds the handle built by the most recent openAssetFile call; each call replaces it.
     */
    private DrawableHandle previewHolder;

    /**
     * The stored version is offset by one and the suffix defaults to empty, so name "kent" with
     * version 0 and no suffix gives "kent_v1_preview".
     */
    private static final String buildPreviewKey(CustomizedSharedPreferences configStore, String wallpaperName, int wallpaperVersionKey) {
        return wallpaperName + "_v" + (wallpaperVersionKey + 1) + "_preview" + configStore.getString("DEVICE_COLOR_SUFFIX", "");
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete is not supported.");
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        // The MIME type comes only from the URI's file extension; MimeTypeMap returns null for an
        // extension it does not know.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException("Insert is not supported.");
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        return false;
    }

    @Override // android.content.ContentProvider
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        // The URI must have a last path segment; for example, ".../kent.webp" gives the store name
        // "config.kent".
        CustomizedSharedPreferences configStore = new CustomizedSharedPreferences(getContext(), "config.".concat(uri.getLastPathSegment().replace(".webp", "")));
        configStore.load(false);
        PackageManager packageManager = getContext().getPackageManager();
        // Only an enabled wallpaper service declaring this thumbnail uses the stored version
        boolean matched = false;
        try {
            // Disabled services are listed too, because being enabled is checked separately below
            // through ComponentStateUtils.
            for (ServiceInfo serviceInfo : packageManager.getPackageInfo(getContext().getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_SERVICES | PackageManager.MATCH_DISABLED_COMPONENTS).services) {
                Bundle bundle = serviceInfo.metaData;
                if (bundle != null) {
                    String string = bundle.getString("android.service.wallpaper.thumbnail");
                    if (string != null) {
                        ComponentName componentName = new ComponentName(getContext().getPackageName(), serviceInfo.name);
                        // The metadata must equal the whole URI string, not just its file name,
                        // for a match.
                        if (TextUtils.equals(string, uri.toString()) && ComponentStateUtils.isServiceEnabled(packageManager, componentName)) {
                            matched = true;
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the code only logs; matched stays false, so the preview falls back
            // to version 0.
            String packageName = getContext().getPackageName();
            StringBuilder sb = new StringBuilder(packageName.length() + 32);
            sb.append("Name not found: ");
            sb.append(packageName);
            Log.w("ThumbnailProvider", sb.toString());
        }
        int version = 0;
        if (matched) {
            version = configStore.getVersion();
        }
        DrawableHandle drawableHandle = new DrawableHandle(getContext(), buildPreviewKey(configStore, uri.getLastPathSegment().replace(".webp", ""), version));
        this.previewHolder = drawableHandle;
        int resourceId = drawableHandle.resourceId;
        // openRawResourceFd throws Resources.NotFoundException if the resolved id names no
        // resource.
        return ((Context) drawableHandle.source).getResources().openRawResourceFd(resourceId);
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update is not supported.");
    }
}
