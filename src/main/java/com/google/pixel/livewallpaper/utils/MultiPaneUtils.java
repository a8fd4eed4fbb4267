package com.google.pixel.livewallpaper.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class MultiPaneUtils {
  /**
   * The MIN_CURRENT_SCREEN_SPLIT_WIDTH_DP value is used to indicate the minimum width/height
   * required for multi pane requirement. When the current screen size is above this threshold,
   * (including this height and width), the app's current mode is split screen mode.
   */
  private static final float MIN_CURRENT_SCREEN_SPLIT_WIDTH_DP = 720f;

  /**
   * The MIN_SMALLEST_SCREEN_SPLIT_WIDTH_DP value is used to indicate
   * the minimum smallest width/height required for multi pane requirement.
   * When current_screen_width, current_screen_height is above this threshold,
   * then current mode is a split screen mode.
   */
  private static final float MIN_SMALLEST_SCREEN_SPLIT_WIDTH_DP = 600f;

  private int getMinCurrentScreenSplitWidthPx(DisplayMetrics dm) {
    // Converts dp to pixels by display density and truncates. At density 2.0, 720dp gives 1440 px
    // and 600dp gives 1200 px.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        MIN_CURRENT_SCREEN_SPLIT_WIDTH_DP, dm);
  }

  private int getMinSmallestScreenSplitWidthPx(DisplayMetrics dm) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        MIN_SMALLEST_SCREEN_SPLIT_WIDTH_DP, dm);
  }

  /**
   * Portrait needs a width of at least 600dp and a height of at least 720dp, and landscape swaps
   * the two. Meeting a threshold exactly counts as multi pane.
   */
  public boolean isMultiPaneResolution(Context context, boolean isPortrait) {
    Context applicationContext = context.getApplicationContext();
    DisplayMetrics dm = applicationContext.getResources().getDisplayMetrics();
    if (isPortrait) {
      if (dm.widthPixels < getMinSmallestScreenSplitWidthPx(dm) ||
          dm.heightPixels < getMinCurrentScreenSplitWidthPx(dm)) {
        return false;
      }
    } else {
      if (dm.widthPixels < getMinCurrentScreenSplitWidthPx(dm) ||
          dm.heightPixels < getMinSmallestScreenSplitWidthPx(dm)) {
        return false;
      }
    }

    return true;
  }

}
