/*
 * Slice provider for the conveyor wallpaper's inline controls. onBindSlice assembles a list with a
 * title header, the color chip grid from ConveyorChipRowBuilder, and a customize row whose button
 * broadcasts a shuffle request. Color options come from ConveyorWallpaperEngine. Before returning
 * them, getColorOptions pushes the device-default accent color into the engine, so the theme color
 * is refreshed on every read. The selected index, title and reserved spaces live in inherited
 * fields, and the constructor sets the last two.
 */
package com.torvatec.wallpapers20.conveyor.provider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import com.torvatec.wallpapers20.R;
import com.torvatec.wallpapers20.conveyor.wallpaper.ConveyorWallpaper;
import com.google.pixel.livewallpaper.inlinecontrol.BaseSliceConfigProvider;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

public class ConveyorSliceProvider extends BaseSliceConfigProvider {

  /**
   * Boolean extra on the SET_COLOR broadcast that marks a shuffle request in place of a color
   * index.
   */
  public static final String SHUFFLE_EXTRA = "SHUFFLE";

  public ConveyorSliceProvider() {
    super();
    sliceTitle = R.string.conveyor_slice_title;
    // Zero reserved spaces means the chip row gets no blank padding cells.
    sliceReservedSpaces = 0;
  }

  @Override
  protected ColorChipsRowBuilder.ColorOption[] getColorOptions() {
    int themeColor;
    // Wrapping the provider's context in the device-default theme makes colorAccent resolve from
    // that theme. The constant below is used when the attribute is missing.
    Context context = new ContextThemeWrapper(this.context, android.R.style.Theme_DeviceDefault);

    // Get themeColor from material theme
    TypedArray colorAccentTypedArray =
        context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
    themeColor = colorAccentTypedArray.getColor(0, -8627514);
    ConveyorWallpaper.ConveyorWallpaperEngine.setThemeColor(themeColor);
    // Recycled only after the color is read, since a TypedArray must not be used after recycle.
    colorAccentTypedArray.recycle();
    return ConveyorWallpaper.ConveyorWallpaperEngine.getHardwareColorOptions();
  }

  @Override
  protected String getSharedPrefKey() {
    return "config.conveyor";
  }

  @Override
  protected Uri getUri() {
    // Returns null when no context is attached yet.
    if (context == null) {
      return null;
    }
    return Uri.parse(context.getString(R.string.conveyor_slice_config_uri));
  }

  @Override
  public Slice onBindSlice(Uri sliceUri) {
    // Each getColorOptions call re-reads the accent and updates the engine, both here and in the
    // create call below.
    if (getColorOptions() == null) {
      return null;
    }
    CharSequence title = context.getString(sliceTitle);
    ListBuilder listBuilder = new ListBuilder(context, sliceUri, ListBuilder.INFINITY);
    // The uri string is put into every chip's broadcast alongside its color index.
    GridRowBuilder rowBuilder = ConveyorChipRowBuilder.create(context, getColorOptions(), colorIndex,
        title, sliceReservedSpaces, getUri().toString());
    listBuilder.setHeader(new ListBuilder.HeaderBuilder().setTitle(title))
        .addGridRow(rowBuilder)
        .addRow(generateButtonRow(context,
            context.getString(R.string.conveyor_slice_customize_title)));
    return listBuilder.build();
  }


  protected ListBuilder.RowBuilder generateButtonRow(Context context,
      String customizeText) {
    Resources resources = context.getResources();
    if (resources == null) {
      return null;
    }
    SliceAction primarySliceAction = null;
    String packageName = context.getPackageName();
    // Uses the same SET_COLOR action as the chips, but carries the shuffle extra instead of an
    // index.
    Intent shuffleIntent = new Intent(packageName + ".action.SET_COLOR")
        .setPackage(packageName).putExtra(SHUFFLE_EXTRA, true);
    PendingIntent clickIntent = PendingIntent.getBroadcast(context, 5, shuffleIntent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // Request code 20 keeps this PendingIntent apart from the chip ones, which use option indexes
    // starting at 0 as request codes.
    PendingIntent shuffleIntentPI = PendingIntent.getBroadcast(context, 20,
        shuffleIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    primarySliceAction = SliceAction.create(
        shuffleIntentPI,
        IconCompat.createWithResource(context, R.drawable.ic_conveyor_slice_customize), ListBuilder.ICON_IMAGE,
        resources.getString(R.string.conveyor_slice_customize_title));
    // The same action is both the row's primary action and its end item, so tapping the row or the
    // icon sends the same shuffle broadcast.
    return new ListBuilder.RowBuilder()
        .setTitle(customizeText)
        .setPrimaryAction(primarySliceAction)
        .addEndItem(primarySliceAction);
  }

}
