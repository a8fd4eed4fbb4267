package com.google.pixel.livewallpaper.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import com.google.pixel.livewallpaper.common.R;

/**
 * Builds the settings slice's row of color chips. Tapping chip i broadcasts
 * "<package>.action.SET_COLOR" with extra_color_index i and extra_wallpaper_uri; the wallpaper
 * that registered for that action applies and stores the choice.
 */
public class ColorChipsRowBuilder {

  /** A color the slice offers: its color value and the string resource that names it. */
  public static class ColorOption {
    public int value;
    public int description;
    public int resId;

    public ColorOption(int value, int description) {
      this(value, description, 0);
    }

    public ColorOption(int value, int description, int resId) {
      this.value = value;
      this.description = description;
      this.resId = resId;
    }
  }

  /**
   * Returns null when the package name is empty or resources are missing. The selected chip's
   * description starts with the "selected" text; cells after the options are padded with blank
   * icons up to reserveSpaces.
   */
  public static GridRowBuilder create(Context context, ColorOption[] colorOptions,
      int selected, CharSequence title, int reserveSpaces, String uriString) {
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
    Bitmap emptyBitmap = Bitmap.createBitmap(
        resources.getDimensionPixelSize(R.dimen.slice_icon_width),
        resources.getDimensionPixelSize(R.dimen.slice_icon_height), Bitmap.Config.ARGB_8888);
    GridRowBuilder gridRowBuilder = new GridRowBuilder();
    gridRowBuilder.setPrimaryAction(SliceAction.create(PendingIntent.getBroadcast(context, 0,
        new Intent(packageName + ".action.PRIMARY")
            .setPackage(packageName).putExtra("extra_color_index", 0),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE),
        IconCompat.createWithBitmap(emptyBitmap), ListBuilder.SMALL_IMAGE, ""));
    gridRowBuilder.setContentDescription(title);
    int i = 0;
    for (ColorOption colorOption : colorOptions) {
      CharSequence text = resources.getText(colorOption.description);
      if (i == selected) {
        text = TextUtils.concat(resources.getText(R.string.slice_selected),
            resources.getText(R.string.selected_separator), text);
      }
      // The request code is the index: intents that differ only in extras would be one.
      gridRowBuilder.addCell(new GridRowBuilder.CellBuilder()
          .addImage(createIcon(colorOption, i == selected, resources), ListBuilder.SMALL_IMAGE)
          .setContentIntent(PendingIntent.getBroadcast(context, i,
              new Intent(packageName + ".action.SET_COLOR")
                  .setPackage(packageName).putExtra("extra_color_index", i)
                  .putExtra("extra_wallpaper_uri", uriString),
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
          .setContentDescription(text));
      i++;
    }
    while (i < reserveSpaces) {
      gridRowBuilder.addCell(new GridRowBuilder.CellBuilder()
          .addImage(IconCompat.createWithBitmap(emptyBitmap), ListBuilder.SMALL_IMAGE));
      i++;
    }
    return gridRowBuilder;
  }

  /** A disc of the option's color, centred, drawn at the "on" size when selected. */
  private static IconCompat createIcon(ColorOption colorOption, boolean isSelected,
      Resources resources) {
    int width = resources.getDimensionPixelSize(R.dimen.slice_icon_width);
    int height = resources.getDimensionPixelSize(R.dimen.slice_icon_height);
    int size = resources.getDimensionPixelSize(isSelected
        ? R.dimen.common_slice_vector_icon_on_size : R.dimen.common_slice_vector_icon_off_size);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(colorOption.value);
    new Canvas(bitmap).drawCircle(width / 2f, height / 2f, size / 2f, paint);
    return IconCompat.createWithBitmap(bitmap);
  }
}
