/*
 * Builds the slice for the Surf and Turf wallpaper on top of an inherited location slice provider.
 * It supplies the settings URI, a key string and the colour options the inherited logic asks for.
 * onBindSlice lays out three parts: a header carrying only a content description, a grid of colour
 * chips, and one row. Tapping that row broadcasts the add-location action to this package, and its
 * subtitle holds the current location name. Both methods that need resources return null while no
 * context is available.
 */
package com.google.pixel.livewallpaper.surfandturf.provider;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import unnamed.LocationSliceProvider;
import unnamed.SurfAndTurfColors;
import unnamed.WallpaperColorExtractorBase;

public class SurfAndTurfSliceProvider extends LocationSliceProvider {

  @Override
  protected final Uri getLocationUri() {
    if (context == null) {
      return null;
    }
    return Uri.parse(context.getString(R.string.surf_and_turf_settings_uri));
  }

  @Override
  protected final String getCurrentLocationName() {
    return "config.surf_and_turf";
  }

  @Override
  protected final ColorOption[] getLocations() {
    return SurfAndTurfColors.DEFAULT_COLORS;
  }

  @Override
  public final Slice onBindSlice(Uri uri) {
    if (context == null) {
      return null;
    }
    // INFINITY marks the slice content as never going stale.
    ListBuilder sliceActionBuilder = new ListBuilder(context, uri, ListBuilder.INFINITY);
    // Uses the same colour array as getLocations and passes the inherited currentIndex.
    GridRowBuilder colorGrid =
        ColorChipsRowBuilder.create(
            context, SurfAndTurfColors.DEFAULT_COLORS, currentIndex, null, 5, "");

    String string = context.getString(R.string.slice_action_text);
    // A new 1×1 ARGB bitmap starts fully transparent; it serves only to give the action the icon
    // SliceAction.create takes.
    Bitmap createBitmap = Bitmap.createBitmap(1,1, Bitmap.Config.ARGB_8888);
    SliceAction sliceAction =
        SliceAction.create(
            PendingIntent.getBroadcast(
                context,
                1,
                new Intent(WallpaperColorExtractorBase.ADD_LOCATION_ACTION)
                    .setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE),
            IconCompat.createWithBitmap(createBitmap),
            ListBuilder.ICON_IMAGE,
            string);

    // The header has no title, only a description for accessibility.
    ListBuilder.HeaderBuilder shiftParams = new ListBuilder.HeaderBuilder();
    shiftParams.setContentDescription(context.getString(R.string.slice_default_preview_description));
    sliceActionBuilder.setHeader(shiftParams);
    sliceActionBuilder.addGridRow(colorGrid);
    ListBuilder.RowBuilder sliceListBuilder = new ListBuilder.RowBuilder();
    sliceListBuilder.setTitle(string);
    sliceListBuilder.setPrimaryAction(sliceAction);
    // The subtitle formats slice_text with the location name from the base class.
    sliceListBuilder.setSubtitle(context.getString(
        R.string.slice_text, this.getLocationName()));
    sliceActionBuilder.addRow(sliceListBuilder);
    // Parts appear in the order they were added: header, chip grid, then the action row.
    return sliceActionBuilder.build();
  }
}
