/*
 * Describes one live wallpaper to its base renderer. Each option from 0 to 4 picks a
 * PaletteSettings preset, the reported WallpaperColors, and a projection, transform and view pose
 * from DisplayUtil. Options 0 and 1 share the standard poses and 2 to 4 share the alternate ones.
 * Any other option falls back to option 0's preset and poses. The class also names the content
 * Uri, the preview asset, the preferences file and the color chips offered to the user.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class ImprintWallpaper extends WallpaperRenderer2 {
  /**
   * Five chips, each a color int and a string resource. createEffects returns this same array, so
   * callers share it and a change to an element is visible to all of them.
   */
  public static final ColorOption[] presets;
  public ImprintWallpaper (Context context) {
    super(context);
  }
  @Override
  protected final Uri getContentUri () {
    // The Uri is parsed from a string resource on every call; it is not cached.
    return Uri.parse(constructorContext.getString(R.string.imprint_slice_uri));
  }
  @Override
  protected final PaletteSettings buildConfig (int option) {
    switch (option) {
      case 0:
        return new PaletteSettings((byte[]) null);
      case 1:
        return new PaletteSettings((char[]) null);
      case 2:
        return new PaletteSettings((int[]) null);
      case 3:
        return new PaletteSettings((boolean[]) null);
      case 4:
        return new PaletteSettings((short[]) null);
      default:
        return new PaletteSettings((byte[]) null);
    }
  }

  @Override
  public final WallpaperColors buildColors (int option) {
    // These defaults apply only to options outside 0-4: one primary color and
    // HINT_SUPPORTS_DARK_TEXT.
    int colorFlag = -3427412;
    int textFlag = WallpaperColors.HINT_SUPPORTS_DARK_TEXT;
    WallpaperColors wallpaperColors = null;
    switch (option) {
      case 0:
        wallpaperColors =  new WallpaperColors(
            Color.valueOf(-16743049),
            Color.valueOf(-4565157),
            Color.valueOf(-4564905),
            WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        break;
      case 1:
        wallpaperColors = new WallpaperColors(
            Color.valueOf(-13010753),
            Color.valueOf(-5086949),
            Color.valueOf(-4564905),
            WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        break;
      case 2:
        colorFlag = -5007734;
        textFlag = 0;
        break;
      case 3:
        colorFlag = -10525525;
        textFlag = 0;
        break;
      case 4:
        colorFlag = -7507509;
        textFlag = 0;
        break;
    }

    // A null here means no case built a full set, so the single chosen color and hint flag are
    // used, with null secondary and tertiary colors.
    if (wallpaperColors == null) {
      return new WallpaperColors(Color.valueOf(colorFlag), null, null, textFlag);
    } else {
      return wallpaperColors;
    }
  }
  @Override
  public final PoseState2 projectionFor (int option) {
    switch (option) {
      case 0:
        return DisplayUtil.standardPose();
      case 1:
        return DisplayUtil.standardPose();
      case 2:
        return DisplayUtil.alternateProjectionPose();
      case 3:
        return DisplayUtil.alternateProjectionPose();
      case 4:
        return DisplayUtil.alternateProjectionPose();
      default:
        return DisplayUtil.standardPose();
    }
  }
  @Override
  public final PoseState2 transformFor (int option) {
    switch (option) {
      case 0:
        return DisplayUtil.standardTransformPose();
      case 1:
        return DisplayUtil.standardTransformPose();
      case 2:
        return DisplayUtil.alternateTransformPose();
      case 3:
        return DisplayUtil.alternateTransformPose();
      case 4:
        return DisplayUtil.alternateTransformPose();
      default:
        return DisplayUtil.standardTransformPose();
    }
  }
  @Override
  public final PoseState2 viewFor (int option) {
    switch (option) {
      case 0:
        return DisplayUtil.standardPose();
      case 1:
        return DisplayUtil.standardPose();
      case 2:
        return DisplayUtil.alternateViewPose();
      case 3:
        return DisplayUtil.alternateViewPose();
      case 4:
        return DisplayUtil.alternateViewPose();
      default:
        return DisplayUtil.standardPose();
    }
  }

  @Override
  protected final ColorOption[] createEffects () {
    return presets;
  }

  @Override
  protected final String getAssetPath () {
    return "imprint/imprint_v1_preview_color_extractor.png";
  }

  /**
   * onPause and onResume3 have empty bodies, so pausing and resuming change no state in this
   * class.
   */
  public final void onPause () {
  }
  public final void onResume3 () {
  }
  @Override
  protected final String getPreferencesName () {
    return "config.imprint";
  }
  static {
    presets = new ColorOption[]{
        new ColorOption(-4396087, R.string.imprint_color_mint),
        new ColorOption(-3022090, R.string.imprint_color_sky),
        new ColorOption(-18017, R.string.canyons_color_coral),
        new ColorOption(-12695553, R.string.tactile_color_neon),
        new ColorOption(-9225985, R.string.tactile_color_blue)
    };
  }
}
