/*
 * Builds a slice grid row of color chips, with one tappable cell per color option, padded with
 * blank cells up to a reserved count. The short create overload fills in defaults and delegates to
 * the long one. For each option, the long overload asks getIcon for a bitmap icon and attaches a
 * broadcast carrying the option's index and a wallpaper uri string. getIcon picks a drawable by
 * position and selection state, tints it with the option's color value, and draws it centered in
 * an icon-sized bitmap.
 */
package com.torvatec.wallpapers20.conveyor.provider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import com.google.pixel.livewallpaper.common.R;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

public class ConveyorChipRowBuilder extends ColorChipsRowBuilder {

  public static GridRowBuilder create(Context context, ColorOption[] colorOptions,
      int selected) {
    // Defaults: a null title so the shared chip title resource is used, five reserved cells, and
    // an empty uri string.
    return create(context, colorOptions, selected, null, 5, "");
  }

  public static GridRowBuilder create(Context context, ColorOption[] colorOptions,
      int selected, CharSequence title, int reserveSpaces, String uriString) {
    // Both guards return null instead of a row, so callers must cope with a null builder.
    String packageName = context.getPackageName();
    if (TextUtils.isEmpty(packageName)) {
      return null;
    }
    Resources resources = context.getResources();
    if (resources == null) {
      return null;
    }
    if (title == null) {
      title = resources.getText(R.string.color_chips_title);
    }
    int colorItemHeight =
        resources.getDimensionPixelSize(R.dimen.slice_icon_height);
    int colorItemWidth =
        resources.getDimensionPixelSize(R.dimen.slice_icon_width);
    GridRowBuilder gridRowBuilder = new GridRowBuilder();
    // This bitmap stays blank and is reused as the icon for the primary action and for every
    // padding cell.
    Bitmap emptyBitmap = Bitmap.createBitmap(colorItemWidth, colorItemHeight,
        Bitmap.Config.ARGB_8888);
    // The row's primary action broadcasts the PRIMARY action with index 0 under request code 0.
    // FLAG_UPDATE_CURRENT replaces the extras of any matching pending intent that already exists.
    SliceAction primarySliceAction = SliceAction.create(PendingIntent.getBroadcast(context, 0,
        new Intent(packageName + ".action.PRIMARY")
            .setPackage(packageName).putExtra("extra_color_index", 0),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE),
        IconCompat.createWithBitmap(emptyBitmap),
        ListBuilder.SMALL_IMAGE, "");
    gridRowBuilder.setPrimaryAction(primarySliceAction);
    gridRowBuilder.setContentDescription(title);
    // i is both the option index and the count of cells added so far, and the padding loop below
    // continues from it.
    int i = 0;
    for (ColorOption colorOption : colorOptions) {
      CharSequence text;
      // Only the selected cell's description gets the selected prefix and separator, so
      // accessibility services can announce which chip is current.
      if (i == selected) {
        text = TextUtils.concat(
            resources.getText(com.torvatec.wallpapers20.R.string.slice_selected),
            resources.getText(com.torvatec.wallpapers20.R.string.selected_separator),
            resources.getText(colorOption.description));
      } else {
        text = resources.getText(colorOption.description);
      }
      gridRowBuilder.addCell(new GridRowBuilder.CellBuilder()
          .addImage(getIcon(colorOption, i, i == selected, resources), ListBuilder.SMALL_IMAGE)
          .setContentIntent(PendingIntent.getBroadcast(context, i,
              new Intent(packageName + ".action.SET_COLOR")
                  .setPackage(packageName).putExtra("extra_color_index", i)
                  .putExtra("extra_wallpaper_uri", uriString),
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
          .setContentDescription(
              text));
      i++;
    }
    // Pads with blank, non-clickable cells until the row has reserveSpaces cells. For example, 3
    // options with 5 reserved adds 2 blanks. When there are at least reserveSpaces options,
    // nothing is added.
    while (i < reserveSpaces) {
      gridRowBuilder.addCell(new GridRowBuilder.CellBuilder().addImage(
          IconCompat.createWithBitmap(emptyBitmap), ListBuilder.SMALL_IMAGE));
      i++;
    }
    return gridRowBuilder;
  }


  /**
   * Renders one chip icon into a new bitmap of the slice icon size, using the larger on-size when
   * selected and the off-size otherwise.
   */
  public static IconCompat getIcon(ColorOption colorOption, int index, boolean isSelected,
      Resources resources) {
    IconCompat icon = null;
    Drawable colorDrawable = null;
    int colorItemHeight =
        resources.getDimensionPixelSize(R.dimen.slice_icon_height);
    int colorItemWidth =
        resources.getDimensionPixelSize(R.dimen.slice_icon_width);
    int onSize =
        resources.getDimensionPixelSize(R.dimen.common_slice_vector_icon_on_size);

    int offSize =
        resources.getDimensionPixelSize(R.dimen.common_slice_vector_icon_off_size);

    Bitmap myBitmap = Bitmap.createBitmap(colorItemWidth, colorItemHeight, Bitmap.Config.ARGB_8888);


    Canvas myCanvas = new Canvas(myBitmap);

    int vectorSize = isSelected ? onSize : offSize;

    // The subtraction is integer division before the float conversion, so an odd remainder is
    // dropped. For example, width 48 with vector 35 gives 13 / 2 = 6, not 6.5.
    float xoff = (colorItemWidth - vectorSize) / 2;
    float yoff = (colorItemHeight - vectorSize) / 2;
    // Position 0 uses its own drawable pair and is not tinted. Position 3 uses the option d pair,
    // tinted. Every other position uses a fill drawable when selected or a stroke drawable when
    // not, tinted with the option's value.
    switch (index) {
      case 0:
        colorDrawable = resources.getDrawable(
            isSelected ? com.torvatec.wallpapers20.R.drawable.ic_conveyor_slice_option_a_selected
                : com.torvatec.wallpapers20.R.drawable.ic_conveyor_slice_option_a, null);
        break;
      case 3:
        colorDrawable = resources.getDrawable(
            isSelected ? com.torvatec.wallpapers20.R.drawable.ic_conveyor_slice_option_d_selected
                : com.torvatec.wallpapers20.R.drawable.ic_conveyor_slice_option_d, null);
        colorDrawable.setTint(colorOption.value);
        break;
      default:
        colorDrawable = resources.getDrawable(
            isSelected ? com.torvatec.wallpapers20.R.drawable.ic_conveyor_slice_option_fill
                : com.torvatec.wallpapers20.R.drawable.ic_conveyor_slice_option_stroke, null);
        colorDrawable.setTint(colorOption.value);
    }
    // The drawable is bounded at the origin, and the canvas translation then moves it to the
    // centered offset.
    colorDrawable.setBounds(0, 0, vectorSize, vectorSize);
    myCanvas.translate(xoff, yoff);
    colorDrawable.draw(myCanvas);

    icon = IconCompat.createWithBitmap(myBitmap);
    return icon;
  }

}
