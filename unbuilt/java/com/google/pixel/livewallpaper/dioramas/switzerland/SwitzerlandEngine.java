/*
 * Drives a day and night diorama: night is computed from the user's last known location and the
 * sunrise and sunset times, nightSwitch fades between 0 and 1, and four light tweens flicker while
 * night shows. Each frame those tween values go into the background shader. Changes in lock state,
 * power save and preview call refreshNightMode or updateNightModeAnimations. In preview, a timer
 * flips between day and night. Wallpaper colors and the dark theme follow isNightMode, using day
 * and night palettes taken from bitmaps at construction.
 */
package com.google.pixel.livewallpaper.dioramas.switzerland;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngine;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.dioramas.switzerland.config.SwitzerlandEngineConfig;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.location.UserLocation;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.weather.TwilightCalculator;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SwitzerlandEngine extends BaseDioramasEngine
    implements WallpaperThemeProcessor, WallpaperColorProcessor {

  public static final String SWITZERLAND_THUMBNAIL_ASSET_PATH = "dioramas/switzerland_preview_color_extractor.png";
  public static final String SWITZERLAND_THUMBNAIL_ASSET_PATH_NIGHT = "dioramas/switzerland_preview_night_color_extractor.png";

  private static final String TAG = "SWISS";

  private Timer previewTimer;

  private final TweenController[] lightSwitches = {
      new TweenController(), new TweenController()
      , new TweenController(), new TweenController()
  };
  protected TweenController nightSwitch = new TweenController();

  private long lastUpdateNightModeAnimations = 0;
  private boolean randomizedLights = false;
  private boolean isNightMode;
  private boolean isNightModePreview = false;

  private boolean isWallpaperReady = false;

  private boolean previousWallpaperColors = false;

  private TwilightCalculator twilightCalculator = new TwilightCalculator();

  private UserLocation userLocation;

  private Texture bgTextureNight;

  private final WallpaperColors wallpaperColorsDay;
  private WallpaperColors wallpaperColorsNight;

  public SwitzerlandEngine(Context mContext, WallpaperColors initWallpaperColors) {
    super(mContext, initWallpaperColors);

    // Night is assumed until calculateNightMode first runs.
    isNightMode = true;

    userLocation = new UserLocation(mContext);

    // Both palettes are extracted once here, and the color getters pick one by isNightMode.
    wallpaperColorsDay = WallpaperColors.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),
        R.drawable.switzerland_preview_color_extractor));
    wallpaperColorsNight = WallpaperColors.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),
        R.drawable.switzerland_preview_night_color_extractor));
  }

  @Override
  protected void initialize() {
    super.initialize();
  }

  @Override
  protected BaseDioramasEngineConfig getConfig() {
    return new SwitzerlandEngineConfig(context);
  }

  @Override
  protected String getGeoPath() {
    return "dioramas/switzerland/models/switzerland.bin";
  }

  @Override
  protected String getTexturePath() {
    return "dioramas/switzerland/textures/switzerland.ktx";
  }

  @Override
  protected String getFallbackPath() {
    // Choosing the fallback image also updates isNightMode as a side effect.
    if (calculateNightMode()) {
      return SWITZERLAND_THUMBNAIL_ASSET_PATH_NIGHT;
    }
    return SWITZERLAND_THUMBNAIL_ASSET_PATH;
  }

  private String getNightTexturePath() {
    return "dioramas/switzerland/textures/switzerland-night.ktx";
  }

  @Override
  protected void additionalAssetLoading() {
    bgShader = ShaderUtils
        .load("dioramas/switzerland/glsl/base");

    // The night texture is only queued here and is fetched from the manager in setWallpaperReady.
    manager.load(getNightTexturePath(), Texture.class);
  }

  @Override
  public synchronized void resume() {
    super.resume();

    // userLocation is null after dispose, so a later resume skips it.
    if (userLocation == null) {
      return;
    }

    userLocation.resume(isPreview);
  }

  @Override
  public void previewStateChange(boolean isPreview) {
    Console.log(TAG, "previewStateChange");

    // Before the wallpaper is ready nothing is scheduled here, because setWallpaperReady starts
    // the timer itself. The field is read before super runs and is passed as the previous state.
    if (isWallpaperReady) {
      checkPreviewMode(isPreview, this.isPreview);
    }

    userLocation.resume(isPreview);

    super.previewStateChange(isPreview);
  }

  private void checkPreviewMode(boolean isPreview, boolean wasPreview) {
    if (isPreview) {
      previewTimer = new Timer();
      previewTimer
          .scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              // This runs on the timer thread and locks the engine, so toggles cannot interleave
              // with the synchronized update, render and dispose methods.
              synchronized (SwitzerlandEngine.this) {
                refreshNightMode(isPreview, true);
              }
            }
          }, 3000, 6000);
    } else {
      if (wasPreview) {
        previewTimer.cancel();
        previewTimer.purge();
        previewTimer = null;

        // On leaving preview, refreshNightMode runs only if the last preview state differs from
        // the real state, and because isPreview is false here it recomputes and animates to the
        // real state.
        if (isNightModePreview != calculateNightMode()) {
          refreshNightMode(isPreview, true);
        }
      }
    }
  }

  private boolean calculateNightMode() {
    Vector2 userLocationCoordinates = userLocation.getLastKnownLocation();
    twilightCalculator.calculateTwilight(userLocationCoordinates.y, userLocationCoordinates.x);

    long now = new Date().getTime();
    // Both sunrise and sunset come from the calculator. For example, a time between them gives
    // false, which means day.
    isNightMode = now < twilightCalculator.mSunrise || now > twilightCalculator.mSunset;
    return isNightMode;
  }

  @Override
  protected void setWallpaperReady() {
    bgTextureNight = manager.get(getNightTexturePath(), Texture.class);
    bgTextureNight.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    isWallpaperReady = true;

    // The lights are randomized first, then night mode is set without animation, which snaps
    // nightSwitch and notifies colors. Presence animations and the preview timer follow.
    randomizeLights();
    refreshNightMode(false, false);
    updateNightModeAnimations(getUserPresence());

    checkPreviewMode(isPreview, false);

    super.setWallpaperReady();
  }

  @Override
  public void userPresenceChange(String userPresence, String previousUserPresence, boolean isNewUserPresence) {
    if(!userPresence.equals(previousUserPresence)) {

      // Only a wake from aod or off into locked or unlocked recomputes day or night, so a sunset
      // that passed while the screen was off is picked up.
      if((userPresence.equals("locked") || userPresence.equals("unlocked")) &&
          (previousUserPresence.equals("aod") || previousUserPresence.equals("off"))) {
        refreshNightMode(false, false);
      }

      updateNightModeAnimations(userPresence);
      Console.log(TAG, "userPresenceChange", userPresence, previousUserPresence, String.valueOf(isNewUserPresence));
    }
    super.userPresenceChange(userPresence, previousUserPresence, isNewUserPresence);
  }

  protected void refreshNightMode(boolean isPreview, boolean isAnimated) {
    if(isPreview) {
      // Preview does not compute anything and simply alternates on each call.
      isNightModePreview = !isNightModePreview;
      updateAnimation(isAnimated, isNightModePreview);
    } else {
      calculateNightMode();
      updateAnimation(isAnimated, isNightMode);
    }
  }

  private void updateAnimation(boolean isAnimated, boolean isNightMode) {
    if(isAnimated) {
      // The animated path passes "unlocked" for night, which may start flicker, or "off" for day,
      // which stops the lights. Only the non-animated path refreshes the wallpaper colors.
      updateNightModeAnimations(isNightMode ? "unlocked" : "off");
    } else {
      refreshWallpaperColors();
    }

    // Under power save, nightSwitch snaps straight to its target instead of a one-unit linear
    // tween.
    if (isAnimated && !isPowerSave()) {
      nightSwitch.to(isNightMode ? 1 : 0, 1, TweenController.Easing.LINEAR);
    } else {
      nightSwitch.set(isNightMode ? 1 : 0);
    }
  }

  private void refreshWallpaperColors() {
    // Colors are reported only on a change. The stored state starts false, so the first night
    // result notifies.
    if(previousWallpaperColors != isNightMode) {
      notifyWallpaperColorsChanged(false);
    }

    previousWallpaperColors = isNightMode;
  }

  @Override
  protected synchronized void updateLiveElements(float aod, float deltaTime) {
    // The tweens are frozen while fully in aod or under power save.
    if (aod >= 1 || isPowerSave()) {
      return;
    }

    nightSwitch.update(deltaTime);

    // The lights advance only while night is at least partly visible.
    if (nightSwitch.getValue() > 0) {
      for (TweenController lightSwitch : lightSwitches) {
        lightSwitch.update(deltaTime);
      }
    }
  }

  /**
   * Updates night mode special animations
   */
  private void updateNightModeAnimations(String userPresence) {
    if (userPresence.equals("off") || userPresence.equals("aod")) {
      stopLights();
      randomizedLights = false;
      // The time the screen went off is recorded. The lights re-randomize once, on a locked or
      // unlocked call, only after more than 5000 ms have passed since then.
      lastUpdateNightModeAnimations = SystemClock.elapsedRealtime();
    } else if (isNightMode && !randomizedLights &&
        (userPresence.equals("locked") || userPresence.equals("unlocked"))
        && (SystemClock.elapsedRealtime() - lastUpdateNightModeAnimations > 5000)) {
      randomizeLights();
      randomizedLights = true;
    }

    if (isPowerSave()) {
      return;
    }

    if (isNightMode && userPresence.equals("unlocked")) {
      for (TweenController lightSwitch : lightSwitches) {

        // Each light has about a 70% chance to head for the opposite of 1. A light in mid-tween
        // heads for 1. The third argument is random in [1, 11) in preview and [2, 17) otherwise.
        if (Math.random() > 0.3f) {

          lightSwitch.to(lightSwitch.getValue() == 1 ? 0 : 1, 0.1f,
              isPreview ? (float) Math.random() * 10 + 1 :
                  (float) Math.random() * 15 + 2,
              TweenController.Easing.LINEAR);
        }
      }
    }
  }

  private void randomizeLights() {
    for (TweenController lightSwitch : lightSwitches) {
      // Each light snaps to 0 or 1 with even odds.
      lightSwitch.set(Math.random() > 0.5f ? 0 : 1);
    }
  }

  private void stopLights() {
    for (TweenController lightSwitch : lightSwitches) {
      // Only tweens that are running are reset.
      if (lightSwitch.isAnimating()) {
        lightSwitch.reset();
      }
    }
  }

  @Override
  public void powerSaveChange(boolean powerSaveMode) {
    if (powerSaveMode) {
      stopLights();
    } else {
      // When power save ends, the animations restart for the current presence.
      updateNightModeAnimations(getUserPresence());
    }
    super.powerSaveChange(powerSaveMode);
  }

  @Override
  protected synchronized void additionalBackgroundRender() {
    // The night texture goes to unit 1, and the sampler uniform is given the same unit.
    bgTextureNight.bind(1);
    bgShader.setUniformi("mapNight", 1);

    for (int i = 0; i < lightSwitches.length; i++) {
      // Locale.US keeps the index digits in the uniform names ASCII on every device locale.
      bgShader.setUniformf(
          String.format(Locale.US, "lights[%d]", i),
          lightSwitches[i].getValue());
    }
    bgShader.setUniformf("nightF", nightSwitch.getValue());
  }

  @Override
  protected int getMinimumFPS() {
    if (isPowerSave()) {
      // Under power save the minimum is 4 when unlocked and 30 otherwise.
      return getUserPresence().equals("unlocked") ? 4 : 30;
    }

    boolean isAnyLightAnimating = false;
    if (nightSwitch.getValue() > 0) {
      for (TweenController lightSwitch : lightSwitches) {
        isAnyLightAnimating = isAnyLightAnimating || lightSwitch.isUpdating();
      }
    }

    // For example, a light tweening at night gives 30, only nightSwitch tweening gives 60, and
    // nothing animating gives 4.
    return isAnyLightAnimating ? 30 : (nightSwitch.isUpdating() ? 60 : 4);
  }

  @Override
  public Color mainWallpaperColor() { return (isNightMode ? wallpaperColorsNight : wallpaperColorsDay).getPrimaryColor(); }
  @Override
  public Color secondaryWallpaperColor() { return (isNightMode ? wallpaperColorsNight : wallpaperColorsDay).getSecondaryColor(); }
  @Override
  public Color tertiaryWallpaperColor() { return (isNightMode ? wallpaperColorsNight : wallpaperColorsDay).getTertiaryColor(); }
  @Override
  public boolean darkText() { return false; }
  /**
   * The dark theme follows night mode, while dark text is never requested.
   */
  @Override
  public boolean darkTheme() { return isNightMode; }

  @Override
  public synchronized void dispose() {
    super.dispose();

    if (userLocation != null) {
      userLocation.dispose();
      userLocation = null;
    }

    // The timer is cancelled so that no preview toggle runs after disposal.
    if (previewTimer != null) {
      previewTimer.cancel();
      previewTimer.purge();
      previewTimer = null;
    }
  }
}
