/*
 * Runs a parallax flower wallpaper whose active config (chosen by a color index) and zoom (derived
 * from a depth-of-field range value) change in response to slice broadcasts. Each value lives in
 * two copies in the preference store, one read with untrusted=false and one with untrusted=true.
 * In preview, or when scene transitions are supported, onCreate registers two
 * SliceConfigControllers, onResume starts them and onPause stops them. Their intents arrive in
 * onSliceConfig, which writes the untrusted copy and applies the change. Only preview engines also
 * write the other copy. onWallpaperReapplied copies the untrusted values over, and onDestroy
 * copies the color index back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder;
import com.google.android.torus.settings.inlinecontrol.InputRangeRowBuilder;
import com.google.android.torus.settings.inlinecontrol.SliceConfigController;

import java.util.List;
import java.util.Objects;

/**
 * Wallpaper engine supporting Slice-based configuration for the color and the
 * depth of field effect.
 */
public class WallpaperSliceEngine extends ParallaxFlowerWallpaperEngine implements
        SliceConfigController.SliceConfigListener {

  /**
   * The list is indexed by color index; onSliceConfig accepts only indices in [0, size).
   */
  private final List<WallpaperInfo2> configs;
  private final WallpaperPreferenceStore preferenceController;
  private final Uri sliceUri;
  private final String wallpaperName;
  /**
   * This comes from a resource and divides every zoom computation, so zoom equals (max - value) /
   * max.
   */
  private final int depthOfFieldMax;
  /**
   * This also keys the stored range values, because the store appends it to "RANGE_VALUE_", giving
   * each config its own depth value.
   */
  private int selectedConfigIndex;

  /**
   * A value of -1 is the store's default for a range that was never saved, and it makes
   * getDefaultZoom fall back to the superclass.
   */
  private int depthOfFieldValue;
  /**
   * Both controllers are created only when onCreate's condition holds; the lifecycle methods below
   * test the same condition before using them.
   */
  private SliceConfigController sliceDepthOfFieldConfigController;
  private SliceConfigController sliceColorConfigController;
  /**
   * This is true only when the onCreate argument and isPreview() are both true; it decides whether
   * slice changes also reach the untrusted=false copy.
   */
  private boolean isPreviewAndListening;

  /**
   * The superclass receives the config at the stored color index, which is 0 when none is saved;
   * an index outside the list makes configs.get throw.
   */
  public WallpaperSliceEngine(
      Context context,
      SurfaceHolder surfaceHolder,
      List<WallpaperInfo2> configs,
      WallpaperPreferenceStore preferenceController,
      Uri sliceUri,
      String wallpaperName
  ) {
    // The mask 4 makes the third argument take its default value.
    super(context, surfaceHolder,
        null,
        configs.get(preferenceController.loadColorIndex(/* untrusted= */ false)),
        4, null);
    this.configs = configs;
    this.preferenceController = preferenceController;
    this.sliceUri = sliceUri;
    this.wallpaperName = wallpaperName;
    this.selectedConfigIndex = preferenceController.loadColorIndex(/* untrusted= */ false);
    // The depth value is read for the selected config, so each color keeps its own depth; it is -1
    // if none is stored.
    this.depthOfFieldValue = preferenceController
        .loadRangeValue(selectedConfigIndex, /* untrusted= */ false);
    this.depthOfFieldMax = context.getResources()
        .getInteger(R.integer.depth_of_field_max_range);
  }

  @Override
  public void onCreate(boolean isPreview) {
    super.onCreate(isPreview);
    isPreviewAndListening = isPreview && isPreview();
    // Listeners are registered only in preview or with scene transition support, which keeps other
    // engines from reacting to slice broadcasts.
    if (isPreview() || supportsSceneTransitions()) {
      String wallpaperPackageName = getContext().getPackageName();
      // For package P and wallpaper name W, the filter matches the action P + "." + W + the range
      // suffix, so the broadcasts reach only this wallpaper.
      String action1 =
          wallpaperPackageName + "." + wallpaperName + InputRangeRowBuilder.INSTANCE
              .getACTION_SET_RANGE();
      String action2 =
          wallpaperPackageName + "." + wallpaperName + ColorChipsRowBuilder.INSTANCE
              .getACTION_SET_COLOR();
      // Both controllers report to this engine, so every matching intent lands in onSliceConfig.
      this.sliceDepthOfFieldConfigController = new SliceConfigController(getContext(),
          new IntentFilter(action1), this);
      this.sliceColorConfigController = new SliceConfigController(getContext(),
          new IntentFilter(action2),
          this);
    }
  }

  @Override
  public void onResume() {
    // Listening starts before super.onResume and stops before super.onPause, so it is active only
    // between those calls.
    if (isPreview() || supportsSceneTransitions()) {
      sliceDepthOfFieldConfigController.start(true);
      sliceColorConfigController.start(true);
    }
    super.onResume();
  }

  @Override
  public void onPause() {
    if (isPreview() || supportsSceneTransitions()) {
      sliceDepthOfFieldConfigController.stop();
      sliceColorConfigController.stop();
    }
    super.onPause();
  }

  @Override
  public void onDestroy(boolean isPreview) {
    if (isPreview() || supportsSceneTransitions()) {
      // This copies the untrusted=false color index into the untrusted copy; range values are not
      // copied here.
      int currentColorIndex = preferenceController.loadColorIndex(/* untrusted = */ false);
      preferenceController.saveColorIndex(
          currentColorIndex,
          /* untrusted = */ true
      );
    }
    super.onDestroy(isPreview);
  }

  @Override
  public void onWallpaperReapplied() {
    // This reads the untrusted index and that index's range value, writes both into the
    // untrusted=false copy, and then applies them. With nothing stored, the index is 0 and the
    // range -1, so the target zoom becomes (max + 1) / max, for example 101/100 when max is 100.
    int lastTrustedColorIndex =
        this.preferenceController.loadColorIndex(/* untrusted= */ true);
    int lastTrustedRangeValue =
        this.preferenceController.loadRangeValue(lastTrustedColorIndex, /* untrusted= */ true);
    preferenceController.saveColorIndex(
        lastTrustedColorIndex,
        /* untrusted= */ false
    );
    preferenceController.saveRangeValue(
        lastTrustedRangeValue,
        lastTrustedColorIndex,
        /* untrusted= */ false
    );
    this.toOrientation(lastTrustedColorIndex);
    this.setDepthOfFieldValue(lastTrustedRangeValue);
  }

  @Override
  protected float getDefaultZoom() {
    // Example: with max 100 and a value of 30, the zoom is (100 - 30) / 100 = 0.7. A value of 0
    // gives 1.0, and a value equal to max gives 0.
    if (this.depthOfFieldValue != -1) {
      float initPreview = this.initPreview();
      float zoomLevel = initPreview / (float) this.depthOfFieldMax;
      return zoomLevel;
    }
    return super.getDefaultZoom();
  }

  @Override
  public void onSliceConfig(Intent intent) {
    String intentWallpaperUri = intent.getStringExtra("extra_wallpaper_uri");
    String intentWallpaperUriString = this.sliceUri.toString();
    // An intent without the URI extra, or with another wallpaper's URI, is ignored entirely;
    // Objects.equals handles the null case.
    if (!Objects.equals(intentWallpaperUri, intentWallpaperUriString)) {
      return;
    }
    if (intent.hasExtra(ColorChipsRowBuilder.INSTANCE.getEXTRA_COLOR_INDEX())) {
      int selectedColor =
          intent.getIntExtra(
              ColorChipsRowBuilder.INSTANCE.getEXTRA_COLOR_INDEX(),
              ColorChipsRowBuilder.INSTANCE.getDEFAULT_COLOR_INDEX()
          );
      // An out-of-range color index is dropped silently, with no save and no config change.
      if (selectedColor >= 0 && selectedColor < this.configs.size()) {
        preferenceController.saveColorIndex(
            selectedColor,
            /* untrusted= */ true
        );
        if (isPreviewAndListening) {
          preferenceController.saveColorIndex(
              selectedColor,
              /* untrusted= */ false
          );
        }
        // toOrientation updates selectedConfigIndex first, so a range value in the same intent is
        // saved under the new config.
        this.toOrientation(selectedColor);
      }
    }
    // Range values are not bounds-checked before they are saved and turned into zoom.
    if (intent.hasExtra("android.app.slice.extra.RANGE_VALUE")) {
      int selectedRangeValue =
          intent.getIntExtra(
              "android.app.slice.extra.RANGE_VALUE",
              InputRangeRowBuilder.INSTANCE.getDEFAULT_RANGE_VALUE()
          );
      preferenceController.saveRangeValue(
          selectedRangeValue,
          this.selectedConfigIndex,
          /* untrusted= */ true
      );
      if (isPreviewAndListening) {
        preferenceController.saveRangeValue(
            selectedRangeValue,
            this.selectedConfigIndex,
            /* untrusted= */ false
        );
      }
      this.setDepthOfFieldValue(selectedRangeValue);
    } else {
      // Without a range extra, this restores the saved depth of the current config, so a color
      // change brings back that color's depth. It is -1 if none is stored.
      int selectedRangeValue =
          this.preferenceController.loadRangeValue(this.selectedConfigIndex, /* untrusted= */ true);
      this.setDepthOfFieldValue(selectedRangeValue);
    }
  }

  /**
   * This does no bounds check of its own; onSliceConfig checks the index, while
   * onWallpaperReapplied passes the stored index through as is.
   */
  private void toOrientation(int selectedConfigIndex) {
    this.selectedConfigIndex = selectedConfigIndex;
    updateConfig((WallpaperInfo2) this.configs.get(selectedConfigIndex));
  }

  /**
   * This uses the same (max - value) / max formula as getDefaultZoom, but sets the target zoom
   * instead of returning it.
   */
  private void setDepthOfFieldValue(int depthOfFieldValue) {
    this.depthOfFieldValue = depthOfFieldValue;
    float initPreview = (float) this.initPreview();
    this.setTargetZoom(initPreview / (float) this.depthOfFieldMax);
  }

  /**
   * This returns how far the value is from max, e.g. 100 - 30 = 70.
   */
  private int initPreview() {
    return this.depthOfFieldMax - this.depthOfFieldValue;
  }

}
