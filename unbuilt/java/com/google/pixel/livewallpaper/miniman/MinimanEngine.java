/*
 * Runs a live wallpaper scene: a background plane drawn by one controller and an animated sprite
 * drawn by another, blended between unlocked, locked and always-on-display states by two tweens.
 * Each presence change goes through updatePresenceController, which sets tween targets and
 * rebuilds the sprite's animation queue from device state: airplane mode, charging, torch, time of
 * day, weather and special evenings. Every frame updateWallpaper advances the tweens, feeds gyro
 * and page swipe into the plane and places the sprite. renderWallpaper then draws and returns a
 * frame rate. The color index lives in preferences, is reloaded on preview changes and replaced by
 * slice intents, and config rebuilds are queued on the GL thread.
 */
package com.google.pixel.livewallpaper.miniman;

import android.Manifest;
import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.snapshot.WeatherResponse;
import com.google.android.gms.awareness.state.Weather;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.controllers.GyroController;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.miniman.config.MinimanEngineConfig;
import com.google.pixel.livewallpaper.miniman.controllers.PlainController;
import com.google.pixel.livewallpaper.miniman.controllers.SpriteAnimatorController;
import com.google.pixel.livewallpaper.permissions.LocationPermissions;
import com.google.pixel.livewallpaper.permissions.PermissionsListener;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

import java.util.Calendar;

public abstract class MinimanEngine extends BaseWallpaperEngine
    implements PermissionsListener, SliceConfigProcessor, WallpaperColorProcessor {
  private static final String TAG = MinimanEngine.class.toString();
  private final CustomizedSharedPreferences preferences;
  protected final Context context;
  protected PlainController plainController;
  protected SpriteAnimatorController spriteController;
  public static final String EXTRA_COLOR_INDEX = "extra_color_index";
  /**
   * Index of the chosen color option, read from preferences with default 0 and replaced by slice
   * intents; getConfig, logging and color computation all use it.
   */
  private int colorIndex;
  private LocationPermissions awerenessPermissions;
  protected GyroController gyroController;
  private MinimanEngineConfig config;
  /**
   * Runs from 0 to 1 as the scene enters AOD; at exactly 1 the gyro, swipe and unlocked updates
   * stop, and at 0 the sprite is not drawn unless the preview demo is on.
   */
  private TweenController tweenAod;
  /**
   * 1 when unlocked and 0 when locked or in AOD; it starts at 1 and is forwarded to the plane
   * controller on frames where AOD is not complete.
   */
  private TweenController tweenUnlocked;
  /**
   * Marks the AOD sprite position as already computed; updatePresenceController clears it when
   * entering AOD or unlocking, so the next AOD frame computes it again.
   */
  private boolean isBestPositionRendered = false;
  private boolean isRenderedOnce = false;
  /**
   * Set after the first full update; from then on, power-save frames return early and keep the
   * last state.
   */
  private boolean isUpdatededOnce = false;
  /**
   * True while the preview shows the sprite centered in AOD; cleared when the AOD tween falls back
   * to 0, or by a later preview change while the tween is idle.
   */
  private boolean showingMinimanOnPreview = false;
  /**
   * Seconds accumulated during the preview demo; once it reaches config.minimanPreviewDuration
   * while the AOD tween is idle, the real presence is restored.
   */
  private float timeElapsedPreviewAOD = 0;

  //Awareness and context fields
  private boolean isFlashlightModeOn;
  /**
   * Set only on devices with a camera flash, and kept so dispose can unregister it.
   */
  private CameraManager.TorchCallback mTorchCallback;
  private boolean isCharginModeOn;
  /**
   * Animation id queued for the weather; it starts as "13", the id also appended last to every
   * queue, and changes only when a weather result maps to an id.
   */
  private String weatherCondition;

  protected MinimanEngine(final Context context, WallpaperColors colors) {
    super();

    this.context = context;
    this.preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());

    // Reads the non-preview preference set so colorIndex holds a value before the first config is
    // built.
    restoreConfig(false);
    config = getConfig(colorIndex);

    isRenderedOnce = false;
    isUpdatededOnce = false;

    tweenAod = new TweenController();
    tweenUnlocked = new TweenController();
    // Starts in the unlocked state: AOD fully out, unlocked fully in.
    tweenAod.set(0);
    tweenUnlocked.set(1);

    // Init paralax scroll
    pageSwipeController.setMinPagesToSwipe(3);
    pageSwipeController.setPageSwipeDamping(3f);

    // Registered here so isFlashlightModeOn already follows the torch when the first animation
    // queue is built.
    setupFlashlight();

    awerenessPermissions = new LocationPermissions(context, this);

    weatherCondition = "13";
    // Asynchronous, and it returns at once without the coarse location permission, which leaves
    // the default id in place.
    updateWeather();

    setWallpaperColors(colors);

    // Color-change intents reach onSliceConfig through this registration, which dispose clears.
    setSliceConfigProcessor(this);
  }

  @Override
  protected void processWallpaperApplied() {
    // Saves the non-preview preference set and logs the apply action with the color option for the
    // current index.
    preferences.save(false);
    StatusLogWrapper.logWallpaper(
        new StatusLogWrapper.WallpaperStats.Builder()
            .setAction(16)
            .setModuleName(StatusLogWrapper.getModuleName(context))
            .setColor(StatusLogWrapper.getColor(
                colorIndex, getColorOptions()))
            .build());
  }

  /**
   * The flag picks which preference set is loaded; the color index is then read from it,
   * defaulting to 0.
   */
  private void restoreConfig(boolean isPreviewFirst) {
    preferences.load(isPreviewFirst);
    colorIndex = preferences.getInt("COlOR_INDEX", 0);
  }

  protected abstract MinimanEngineConfig getConfig(int colorIndex);

  @Override
  public void initialize() {

    super.initialize();

    // Controllers are built here rather than in the constructor because they need screenSize and
    // the config; methods that use them without null checks assume initialize has run.
    plainController = new PlainController(config, screenSize);
    spriteController = new SpriteAnimatorController(config);

    // Applies the current presence without animation so the tweens start at their end values;
    // sprite calls inside are skipped until isLoaded() is true.
    updatePresenceController(this.getUserPresence(), false);

    gyroController = new GyroController(GyroController.Mode.ABSOLUTE);
    gyroController.setGyroParams(2.5f, 2f, .05f, 1f);
    setWallpaperReady();

    // An aspect ratio above 1 is treated as landscape; 1 or less counts as portrait.
    if (screenSize.getAspectRatio() > 1) {
      if (plainController != null) {
        plainController.setOrientation(ScreenRotationController.ScreenRotation.LANDSCAPE);
      }
    } else {
      if (plainController != null) {
        plainController.setOrientation(ScreenRotationController.ScreenRotation.PORTRAIT);
      }
    }

    // Queues a config rebuild on the GL thread for the restored index, without the preview demo.
    changeConfig(colorIndex, false);

    // Notifies observers of getUri() so the slice reflects the current selection.
    updateSliceCurrentlySet();
  }

  @Override
  protected void resizeWallpaper(int width, int height) {
    super.resizeWallpaper(width, height);
    spriteController.resize(width, height);

  }

  @Override
  public void screenOrientationChange(final ScreenRotationController.ScreenRotation orientation) {
    super.screenOrientationChange(orientation);

    if (plainController != null) plainController.setOrientation(orientation);
  }

  @Override
  protected void updateWallpaper(float delta) {

    super.updateWallpaper(delta);

    // In power-save mode only the first frame is updated.
    if (isPowerSave() && isUpdatededOnce) {
      return;
    }
    tweenAod.update(delta);
    tweenUnlocked.update(delta);
    // Preview state as it was at the start of this frame
    boolean previewAnimation = showingMinimanOnPreview;
    if (previewAnimation) {
      timeElapsedPreviewAOD += delta;
      // While the AOD tween is idle the demo is timed; once the duration passes, the real presence
      // is applied with animation, and the tween then moves away from AOD.
      if (!tweenAod.isAnimating()) {
        if (timeElapsedPreviewAOD >= config.minimanPreviewDuration) {
          //Back to state locked/unlocked
          updatePresenceController(getUserPresence(), true);
        }
      } else {
        // Preview ends once the AOD transition has gone back to zero
        if (tweenAod.getValue() <= 0f) {
          showingMinimanOnPreview = false;
        }
      }
    }
    plainController.updateAodValue(tweenAod.getValue(), previewAnimation);
    plainController.update(delta);

    // When AOD is fully out and animation "2" is active, the vignette is reset to a fixed fraction
    // of the screen.
    if (tweenAod.getValue() == 0f && spriteController.getActiveAnimation().id.equals("2")) {
      config.positionVignette.set(0.57f, 0.8f);
    }

    // The gyro, swipe and unlocked values are updated only when AOD is not complete, so a finished
    // AOD frame does not follow tilt or swipes.
    if (tweenAod.getValue() != 1f) {
      gyroController.updateGyroscope(delta);
      plainController.updateGyro(gyroController.getGyroOffset());
      plainController.updatePageSwipe(pageSwipeController.getPageOffset());
      plainController.updateUnlockedValue(tweenUnlocked.getValue(), false);
    }

    spriteController.update(delta);

    // Computes the AOD position once per AOD entry, using the active animation id.
    if ((plainController.isAOD || previewAnimation) && !isBestPositionRendered) {
      config.positionVignette = plainController.calculateBestMinimanPosition(spriteController
          .getActiveAnimation().id);
      isBestPositionRendered = true;
    }

    // The demo centers the sprite. Otherwise positionVignette holds screen fractions with y
    // flipped as 1 - y; for example, (0.57, 0.8) on 1080x2400 places it at (615.6, 480).
    if (previewAnimation) {
      spriteController
          .miniman.setPosition(screenSize.getWidth() * 0.5f, screenSize.getHeight() * 0.5f);
    } else {
      spriteController.miniman.setPosition(
          config.positionVignette.x * screenSize.getWidth(),
          (1f - config.positionVignette.y) * screenSize.getHeight());
    }

    // The wakelock is held only while the AOD transition animates and is released once it settles.
    holdWakelockAOD(tweenAod.isAnimating());

    isUpdatededOnce = true;
  }

  @Override
  protected int renderWallpaper() {

    super.renderWallpaper();

    if (!isPowerSave() || !isRenderedOnce) {
      Gdx.gl.glClearColor(0.02f, 0.36f, 0.74f, 1f);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

      plainController.render();
      // The sprite is drawn only during the demo or while some AOD is shown, and never in power
      // save.
      if ((showingMinimanOnPreview || tweenAod.getValue() != 0) && !isPowerSave()) {
        spriteController.render();
      }
    }

    // Any running transition, or a swipe offset still moving by more than 0.01, counts as loading.
    boolean loading = tweenUnlocked.isAnimating() || tweenAod.isAnimating()
        || plainController.isPageSwipeUpdating(0.01f);
    boolean smoothInput =
        pageSwipeController.isScrollAnimating() || plainController.isPageSwipeUpdating(0.0001f);

    // Picks the frame rate in priority order: 4 in power save, 60 while loading, 30 while
    // scrolling or a swipe settles within 0.0001, otherwise 18. An idle lock screen therefore
    // returns 18.
    config.currentFPS = isPowerSave() ? 4
        : loading ? 60
            : smoothInput ? 30
                : 18;

    return config.currentFPS;
  }

  @Override
  public synchronized void resume() {

    super.resume();

    // gyroController and the permission helper exist only after initialization, so an earlier
    // resume stops here.
    if (!isInitialized()) {
      return;
    }

    // Request permission, only on preview.
    if (isPreview && !awerenessPermissions.arePermissionsGranted()) {
      awerenessPermissions.requestPermissions();
    }

    gyroController.reset();
  }

  @Override
  public void pause() {

    super.pause();
  }

  @Override
  public synchronized void dispose() {

    super.dispose();

    // Null checks cover dispose being called before initialize.
    if (plainController != null) plainController.dispose();
    if (spriteController != null) spriteController.dispose();

    // Unregisters from the same camera service so torch events stop after dispose.
    if (mTorchCallback != null) {
      ((CameraManager) context.getSystemService(Context.CAMERA_SERVICE))
          .unregisterTorchCallback(mTorchCallback);
      mTorchCallback = null;
    }

    clearSliceConfigProcessor();
  }

  /**
   * Nothing runs on grant; weather is fetched the next time the animation queue is rebuilt.
   */
  @Override
  public void onPermissionsAccepted(String permission) {
  }

  @Override
  protected Texture getFallbackTexture() {
    return new Texture(Gdx.files.internal(getFallbackPath()));
  }

  @Override
  public void userPresenceChange(String present, String prevPresent, boolean animated) {

    super.userPresenceChange(present, prevPresent, animated);

    Console.log(TAG, "/// UserPresence: " + prevPresent + " => " + present + " (animated: "
        + animated + ")");

    // Handles "off", "aod", "locked" and "unlocked"; for "off", the animated flag is replaced by
    // the engine's paused state.
    updatePresenceController(present, animated);
  }

  @Override
  protected void scrollChange(float pageOffset) {
    super.scrollChange(pageOffset);
  }

  @Override
  public void previewStateChange(boolean isPreview) {
    super.previewStateChange(isPreview);

    if (!isInitialized()) {
      return;
    }

    // First time, request permission with context.
    if (isPreviewFirst &&
        awerenessPermissions != null &&
        !awerenessPermissions.arePermissionsGranted()) {
      awerenessPermissions.requestPermissions();
    }

    // Previews after the option is selected.
    if (!isPreviewFirst && showingMinimanOnPreview && !tweenAod.isAnimating()) {
      showingMinimanOnPreview = false;
      // Applied without animation so the preview jumps straight back to the real state.
      updatePresenceController(getUserPresence(), false);
    }

    // The first preview starts the AOD demo at once, with the timer reset and AOD set without
    // animation.
    if (isPreviewFirst) {
      showingMinimanOnPreview = true;

      timeElapsedPreviewAOD = 0;
      updatePresenceController("aod", false);
    }

    // Reloads the color index from the preference set chosen by isPreview and rebuilds the config
    // with it.
    restoreConfig(isPreview);
    changeConfig(colorIndex, false);
  }

  @Override
  public void updateZoomLevel(float scale) {
    super.updateZoomLevel(scale);
    if (plainController != null) plainController.updateZoomLevel(scale);
  }

  private void updatePresenceController(String newPresence, boolean animate) {

    // Targets per presence: off and aod give AOD 1 and unlocked 0, locked gives 0 and 0, and
    // unlocked gives 0 and 1; any other string keeps 0 and 0 and changes no controller flags.
    float targetAodTransition = 0f;
    float targetUnlockedTransition = 0f;
    boolean animateUpdate = animate;
    float duration = config.animation.duration;
    TweenController.Easing easing = config.animation.easing;
    float delay = 0.0f;

    switch (newPresence) {
      case "off":
        // Screen-off animates only when not paused, and then starts after a 0.2 delay; when
        // paused, the switch is instant.
        animateUpdate = !this.isPaused;
        delay = animateUpdate ? .2f : 0f;
        // Screen off continues as AOD
      case "aod":
        targetAodTransition = 1f;
        targetUnlockedTransition = 0f;
        if (plainController != null) plainController.setAod(true);
        this.isBestPositionRendered = false;
        break;
      case "locked":
        targetAodTransition = 0f;
        targetUnlockedTransition = 0f;
        if (plainController != null) plainController.setAod(false);
        break;
      case "unlocked":
        targetAodTransition = 0f;
        targetUnlockedTransition = 1f;
        if (plainController != null) plainController.setAod(false);

        this.isBestPositionRendered = false;
        break;
      default:
        break;
    }

    // The queue is rebuilt before the sprite enters or leaves AOD, so those calls see the current
    // device state.
    updateAnimationsPriority();

    if (!animateUpdate) {
      // Sprite and plane calls wait for isLoaded(), but the tween values are set either way.
      if (isLoaded()) {
        this.plainController.updateUnlockedValue(targetUnlockedTransition, true);
      }
      this.tweenAod.set(targetAodTransition);
      this.tweenUnlocked.set(targetUnlockedTransition);

      if (isLoaded()) {
        this.spriteController.enterAodModeWithoutAnimation();
      }

    } else {

      if (targetAodTransition == 1f) {
        if (isLoaded()) {
          this.spriteController.enterAodModeWithAnimation();
        }
      }

      if (targetAodTransition == 0f) {
        if (isLoaded()) {
          this.spriteController.exitAodModeWithAnimation();
        }
      }

      this.tweenAod.to(targetAodTransition, duration, delay, easing);
      // If AOD is already at 0.01 or above when the animation starts, the position is marked
      // computed so it is not recalculated mid-transition.
      if (tweenAod.getValue() >= .01f) {
        this.isBestPositionRendered = true;
      }
      this.tweenUnlocked.to(targetUnlockedTransition, duration, delay, easing);
    }
  }

  /*
   * Context methods
   */

  public void setupFlashlight() {
    // new Handler() binds to the calling thread's looper, so the torch callback writes
    // isFlashlightModeOn on that thread.
    boolean hasCameraFlash = context.getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    if (hasCameraFlash) {
      CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
      mTorchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(String cameraId, boolean enabled) {
          isFlashlightModeOn = enabled;
        }
      };
      cameraManager.registerTorchCallback(mTorchCallback, new Handler());
    }
  }

  @Override
  public void chargingStateChange(boolean isCharging) {
    // Only stored; it takes effect at the next animation queue rebuild.
    this.isCharginModeOn = isCharging;
  }

  public void updateWeather() {
    // The weather snapshot needs the coarse location permission.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }

    // getWeather() is a Snapshot API to get current weather conditions.
    Awareness.getSnapshotClient(context)
        .getWeather()
        .addOnCompleteListener(new OnCompleteListener<WeatherResponse>() {

          @Override
          public void onComplete(Task<WeatherResponse> task) {
            // A failed request leaves weatherCondition unchanged.
            if (!task.isSuccessful()) {
              return;
            }

            Weather weather = task.getResult().getWeather();
            int[] conditions;
            if (weather != null) {
              conditions = weather.getConditions();
            } else {
              // A null weather becomes an empty array, so no id changes.
              conditions = new int[]{};
            }

            // Each condition overwrites the id, so the last one that maps wins. Because the call
            // is asynchronous, the new id may only reach a later queue rebuild.
            if (conditions.length > 0) {
              for (int i = 0; i < conditions.length; i++) {
                updateAnimationForWeatherCondition(conditions[i]);
              }
            }
          }
        });
  }

  // Maps a weather condition code to an animation id
  private void updateAnimationForWeatherCondition(int condition) {
    // Codes without a case keep the previous id; for example, 3 sets "11" and 0 changes nothing.
    switch (condition) {
      case 1:
        weatherCondition = "7";
        break;

      case 2:
      case 3:
      case 4:
        weatherCondition = "11";
        break;

      case 5:
      case 7:
        weatherCondition = "10";
        break;

      case 6:
        weatherCondition = "6";
        break;

      case 8:
        weatherCondition = "9";
        break;
      case 9:
        weatherCondition = "8";
        break;
    }
  }

  private void getFlashlightMode() {
    // Reflects the last torch callback; it stays false on devices without a flash.
    if (isFlashlightModeOn) {
      spriteController.addAnimation("1");
    }
  }

  private void getChargingMode() {
    if (isCharginModeOn) {
      spriteController.addAnimation("2");
    }
  }

  private void getAirplaneMode() {
    if (Settings.Global
        .getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1) {
      spriteController.addAnimation("3");
    }
  }

  private void getWeatherCondition() {
    spriteController.addAnimation(weatherCondition);
  }

  private void getTimeInterval() {
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

    // Hours 16 to 20 queue "4"; hours 21 to 23 and 0 to 7 queue "5"; hours 8 to 15 queue nothing.
    // For example, 19 gives "4" and 7 gives "5".
    if (hour > 15 && hour < 21) {
      spriteController.addAnimation("4");
    } else if ((hour > 20 && hour < 24) || hour < 8) {
      spriteController.addAnimation("5");
    }
  }

  private void getFridayEveningOrNewYear() {
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    int month = Calendar.getInstance().get(Calendar.MONTH);
    int monthDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    // Each matching rule adds "12" again, so a Friday, December 31 at 22 queues it twice.
    if (hour > 20 && hour < 24 && day == Calendar.FRIDAY) {
      spriteController.addAnimation("12");
    }

    if (hour > 15 && hour < 24 && month == Calendar.DECEMBER && monthDay == 31) {
      spriteController.addAnimation("12");
    }

    if (hour < 4 && month == Calendar.JANUARY && monthDay == 1) {
      spriteController.addAnimation("12");
    }
  }

  // Rebuilds the animation queue from the current device state
  private void updateAnimationsPriority() {
    if (isLoaded()) {
      // Queue order follows these calls, with "13" always last. Nothing is queued until isLoaded()
      // is true.
      spriteController.clearAnimations();
      updateWeather();

      getAirplaneMode();
      getChargingMode();
      getFlashlightMode();
      getTimeInterval();
      getWeatherCondition();
      getFridayEveningOrNewYear();

      spriteController.addAnimation("13");
    }
  }

  protected abstract String getSharedPrefKey();

  protected abstract Uri getUri();

  private void changeConfig(final int colorIndex, final boolean showOnPreview) {
    // Runs on the GL thread.

    ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView()).queueEvent(
        new Runnable() {
          @Override
          public void run() {
            // Config and background are swapped on the GL thread. With showOnPreview, the AOD demo
            // then starts with animation.
            config = getConfig(colorIndex);
            plainController.setBackground(config.backgroundTextureSource);
            if (showOnPreview) {
              showingMinimanOnPreview = true;
              updatePresenceController("aod", true);
            }
          }
        });
  }

  private void updateSliceCurrentlySet() {
    context.getContentResolver().notifyChange(getUri(), null);
  }

  @Override
  public IntentFilter getSliceIntentFilter() {
    // The action is the package name followed by ".action.SET_COLOR".
    return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
  }

  @Override
  public void onSliceConfig(Intent intent) {
    if (!isInitialized()) {
      return;
    }

    // Intents without the extra are ignored. Otherwise the index is applied with the preview demo,
    // saved to the preview set, and the wallpaper colors are recomputed.
    if (intent != null && intent.hasExtra(EXTRA_COLOR_INDEX)) {
      colorIndex = intent.getIntExtra(EXTRA_COLOR_INDEX, 0);
      changeConfig(colorIndex, true);
      preferences.putInt("COlOR_INDEX", colorIndex);
      preferences.save(true);

      notifyWallpaperColorsChanged(true);

    }
  }

  @Override
  public boolean isThemeChangeApplied() {
    return false;
  }

  @Override
  public Color mainWallpaperColor() {
    // Each color getter reloads the preference set for the current preview state and computes
    // colors from the index stored there.
    return onComputeWallpaperColors(getColorIndex(isPreview)).getPrimaryColor();
  }

  @Override
  public Color secondaryWallpaperColor() {
    return onComputeWallpaperColors(getColorIndex(isPreview)).getSecondaryColor();
  }

  @Override
  public Color tertiaryWallpaperColor() {
    return onComputeWallpaperColors(getColorIndex(isPreview)).getTertiaryColor();
  }

  private int getColorIndex(boolean isPreview) {
    preferences.load(isPreview);
    return preferences.getInt("COlOR_INDEX", 0);
  }

  protected abstract WallpaperColors onComputeWallpaperColors(int colorIndex);

  protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

  protected abstract String getFallbackPath();
}
