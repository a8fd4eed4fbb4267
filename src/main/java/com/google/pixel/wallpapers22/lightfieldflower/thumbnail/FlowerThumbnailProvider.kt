/*
 * Serves the raw thumbnail resource that matches the flower color saved in preferences. Subclasses
 * supply the preferences key and a list of resource ids indexed by color index. Opening a file is
 * the only supported operation; every other provider call throws.
 */
package com.google.pixel.wallpapers22.lightfieldflower.thumbnail

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences
import java.io.FileNotFoundException

/**
 * Read only content provider that serves the flower thumbnail matching the saved color index.
 */
abstract class FlowerThumbnailProvider(
  private val preferencesKey: String,
  private val flowerResIds: List<Int>,
) : ContentProvider() {

  @Throws(FileNotFoundException::class)
  override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
    // When the provider has no context, the preferences object is null and the color index falls
    // back to 0 below.
    val preferences = context?.let { CustomizedSharedPreferences(it, preferencesKey) }
    preferences?.load(true)

    // A missing stored value yields ColorChipsRowBuilder's default index rather than 0.
    val colorIndex = preferences?.getInt("COlOR_INDEX", ColorChipsRowBuilder.DEFAULT_COLOR_INDEX) ?: 0
    // The stored index picks the list entry directly; for example index 2 selects the third
    // resource id.
    val resId = flowerResIds[colorIndex]

    // Without a context no resource can be opened, so the superclass implementation handles the
    // request instead.
    return context?.resources?.openRawResourceFd(resId) ?: super.openAssetFile(uri, mode)
  }

  override fun onCreate(): Boolean {
    return false
  }

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?,
  ): Cursor? {
    // Callers can only open the thumbnail file; queries, type lookups and writes all throw.
    throw UnsupportedOperationException("query not supported for this provider")
  }

  override fun getType(uri: Uri): String? {
    throw UnsupportedOperationException("getType not supported for this provider")
  }

  override fun insert(uri: Uri, values: ContentValues?): Uri? {
    throw UnsupportedOperationException("insert not supported for this provider")
  }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
    throw UnsupportedOperationException("delete not supported for this provider")
  }

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String>?,
  ): Int {
    throw UnsupportedOperationException("update not supported for this provider")
  }
}
