/*
 * Serves a preview image for the wallpaper module named by the first path segment of the requested
 * URI. For stack, conveyor and sundial, it reads the saved colour index from that module's
 * preferences and maps it to a preview index. It then combines the module, the index and the
 * current night mode into an asset path. If that asset cannot be opened, the request goes to the
 * base ContentProvider implementation. Query and insert return null, and update and delete return
 * zero.
 */
package com.torvatec.wallpapers20.twenty;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.torvatec.wallpapers20.stack.wallpaper.StackWallpaper;
import com.torvatec.wallpapers20.sundial.wallpaper.SundialWallpaper;

import unnamed.WallpaperConstants;

public class TwentyThumbnailProvider extends ContentProvider {

  @Override
  public boolean onCreate() {
    return false;
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    List<String> segments = uri.getPathSegments();
    // The first path segment names the module; for example, a path of /conveyor gives "conveyor".
    String moduleName = segments.get(0);

    int colorIndex = 0;
    int previewIdx;

    // Unknown modules keep a null key, so no preferences are read and the colour index stays 0.
    String key_colorIndex = null;
    if (moduleName.equals("stack")) {
      key_colorIndex = "config.stack";
    } else if (moduleName.equals("conveyor")) {
      key_colorIndex = "config.conveyor";
    } else if (moduleName.equals("sundial")) {
      key_colorIndex = "config.sundial";
    }

    // Read the saved color index for the module
    if (key_colorIndex != null) {
      CustomizedSharedPreferences prefs = new CustomizedSharedPreferences(getContext(), key_colorIndex);
      prefs.load(true);
      // Falls back to the shared default index when nothing has been saved under COlOR_INDEX.
      colorIndex = prefs.getInt("COlOR_INDEX", WallpaperConstants.defaultColorIndex);
    }

    if (moduleName.equals("stack")) {
      // Stack and sundial translate the stored index through their wallpaper's slice button
      // mapping, while conveyor and unknown modules use it unchanged.
      previewIdx = StackWallpaper.getSliceButtonIndex(colorIndex);
    } else if (moduleName.equals("conveyor")) {
      previewIdx = colorIndex;
    } else if (moduleName.equals("sundial")) {
      previewIdx = SundialWallpaper.getSliceButtonIndex(colorIndex);
    } else {
      previewIdx = colorIndex;
    }

    int uiMode = getContext().getResources().getConfiguration().uiMode;
    boolean isNightMode = ((uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES);
    StringBuilder filename = new StringBuilder();

    // For example, conveyor with index 2 in night mode gives conveyor/preview_conveyor_2_dark.png.
    filename.append(moduleName).append("/").append("preview_")
        .append(moduleName).append("_")
        .append(previewIdx)
        .append("_")
        .append(isNightMode ? "dark" : "light")
        .append(".png");

    AssetManager assetManager = getContext().getAssets();
    AssetFileDescriptor pfd = null;

    try {
      pfd = assetManager.openFd(filename.toString());
    } catch (IOException caught) {
      // A missing asset is only logged; pfd stays null, and the base implementation is used below.
      Log.w(getClass().getCanonicalName(), caught.getMessage());
    }

    if (pfd == null) {
      return super.openAssetFile(uri, mode);
    } else {
      return pfd;
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues contentValues) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
    return 0;
  }
}
