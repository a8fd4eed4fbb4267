/*
 * Serves a flower wallpaper thumbnail: openAssetFile reads a saved color index from the
 * preferences named by preferencesKey and opens the raw resource at that index in flowerResIds.
 * Every other ContentProvider operation throws UnsupportedOperationException, so only file opening
 * is served. Subclasses supply the key and the resource list.
 */
package com.google.pixel.wallpapers21.parallaxflower.thumbnail

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences

abstract class FlowerThumbnailProvider(
  private val preferencesKey: String,
  private val flowerResIds: List<Int>,
) : ContentProvider() {

  override fun onCreate(): Boolean {
    return false
  }

  override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
    // Preferences are reloaded on each open, so the thumbnail follows the latest saved color; the
    // result is null when there is no context.
    val preferences =
      context?.let { CustomizedSharedPreferences(it, preferencesKey) }?.apply { load(true) }
    // Without preferences the index falls back to 0.
    val colorIndex =
      preferences?.getInt("COlOR_INDEX", ColorChipsRowBuilder.DEFAULT_COLOR_INDEX)
        ?: 0
    // A stored index outside flowerResIds throws IndexOutOfBoundsException here.
    val flowerRes = flowerResIds[colorIndex]
    // Only falls back to the base implementation when no context is available.
    return context?.resources?.openRawResourceFd(flowerRes) ?: super.openAssetFile(uri, mode)
  }

  override fun query(
    uri: Uri,
    projection: Array<String>?,
    selection: String?,
    selectionArgs: Array<String>?,
    sortOrder: String?
  ): Cursor? {
    throw UnsupportedOperationException("query not supported for this provider")
  }

  override fun getType(uri: Uri): String? {
    throw UnsupportedOperationException("getType not supported for this provider")
  }

  override fun insert(uri: Uri, values: ContentValues?): Uri? {
    throw UnsupportedOperationException("insert not supported for this provider")
  }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
    throw UnsupportedOperationException("delete not supported for this provider")
  }

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
    throw UnsupportedOperationException("update not supported for this provider")
  }
}
