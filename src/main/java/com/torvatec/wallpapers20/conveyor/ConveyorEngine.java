/*
 * Abstract live-wallpaper engine for a conveyor scene. It reads a saved color index from
 * preferences, asks the subclass for a matching config, and hands that config to a
 * ConveyorController built in initialize(). Device-state callbacks (flashlight, headset, mute,
 * call, airplane mode, alarm, battery, media, Wi-Fi) each forward to controller.updateAction with
 * their own animation key. User presence drives two tweens whose values feed the controller every
 * frame, and renderWallpaper picks the next frame rate from whatever is still moving. Config swaps
 * from slice intents and preview changes are queued onto the GL thread, so the controller's config
 * is only replaced between frames.
 */
package com.torvatec.wallpapers20.conveyor;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;
import com.torvatec.wallpapers20.conveyor.controllers.ConveyorController;
import com.torvatec.wallpapers20.conveyor.core.ConveyorAnimations;
import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity;
import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizSettings;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.controllers.GyroController;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.AirplaneModeController;
import com.google.pixel.livewallpaper.view.controller.AlarmController;
import com.google.pixel.livewallpaper.view.controller.AudioPlaybackController;
import com.google.pixel.livewallpaper.view.controller.BatteryController;
import com.google.pixel.livewallpaper.view.controller.CallController;
import com.google.pixel.livewallpaper.view.controller.FlashlightController;
import com.google.pixel.livewallpaper.view.controller.HeadsetController;
import com.google.pixel.livewallpaper.view.controller.MuteController;
import com.google.pixel.livewallpaper.view.interfaces.AirplaneModeListener;
import com.google.pixel.livewallpaper.view.interfaces.AlarmListener;
import com.google.pixel.livewallpaper.view.interfaces.AudioPlaybackListener;
import com.google.pixel.livewallpaper.view.interfaces.BatteryListener;
import com.google.pixel.livewallpaper.view.interfaces.CallListener;
import com.google.pixel.livewallpaper.view.interfaces.FlashlightListener;
import com.google.pixel.livewallpaper.view.interfaces.HeadsetListener;
import com.google.pixel.livewallpaper.view.interfaces.MuteListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Implements the listener interfaces itself, so every device-state controller created in
 * initialize() calls back straight into this engine.
 */
public abstract class ConveyorEngine extends BaseWallpaperEngine implements SliceConfigProcessor, WallpaperColorProcessor,
        AudioPlaybackListener, FlashlightListener, HeadsetListener, MuteListener, CallListener,
        AirplaneModeListener, AlarmListener, BatteryListener {

    /**
     * Class.toString() gives "class " plus the fully qualified name, and that string is used as
     * the log tag.
     */
    private static final String TAG = ConveyorEngine.class.toString();
    /**
     * Intent extra read by onSliceConfig; its int value becomes the new color index.
     */
    public static final String EXTRA_COLOR_INDEX = "extra_color_index";

    /**
     * Static, so all engine instances in the process share whichever settings object was assigned
     * last; it is reloaded in the constructor and on every resume.
     */
    private static ConveyorQuizSettings quiz;

    protected ConveyorController controller;
    protected GyroController gyroController;

    private AudioPlaybackController audioPlaybackController;
    private FlashlightController flashlightController;
    private HeadsetController headsetController;
    private MuteController muteController;
    private CallController callController;
    private AirplaneModeController airplaneModeController;
    private BatteryController batteryController;
    private AlarmController alarmController;
    private WifiController wifiController;

    /**
     * Runs from 0 to 1 as the display moves toward always-on display; tweenUnlocked runs from 0
     * (locked) to 1 (unlocked).
     */
    private TweenController tweenAod;
    private TweenController tweenUnlocked;

    protected final Context context;
    /**
     * Created once and passed to the controller; its FPS_IDLE and FPS_IDLE_ANIMATED fields are the
     * idle frame rates in renderWallpaper.
     */
    private final ConveyorEngineConfig.GridState state;
    private final CustomizedSharedPreferences preferences;
    /**
     * Taken when the audio playback controller is created, in dispose, and in onMediaPlaying, so
     * media callbacks and teardown of that controller do not interleave.
     */
    private final Object mLock = new Object();

    private ConveyorEngineConfig config;

    /**
     * Last value read from the "COlOR_INDEX" preference, 0 when unset.
     */
    private int colorIndex;

    protected ConveyorEngine(Context context, WallpaperColors colors) {
        super();
        this.context = context;
        // Must exist before restoreConfig, because the color index it loads picks the config
        // fetched just after.
        this.preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());

        quiz = ConveyorQuizSettings.getInstance(context);
        quiz.load();

        this.state = new ConveyorEngineConfig.GridState();
        // Reads the non-preview preference set, so colorIndex is the applied wallpaper's color
        // when getConfig runs.
        restoreConfig(false);
        config = getConfig(colorIndex);
        config.applySystemColors(context);
        tweenAod = new TweenController();
        tweenUnlocked = new TweenController();
        // Start fully unlocked and not in always-on display; initialize() later moves both tweens
        // to match the real presence.
        tweenAod.set(0);
        tweenUnlocked.set(1);

        pageSwipeController.setMinPagesToSwipe(3);
        pageSwipeController.setPageSwipeDamping(3f);

        // The colors passed in are handed to the base engine as the initial wallpaper colors.
        setWallpaperColors(colors);
        setSliceConfigProcessor(this);
    }

    @Override
    public void updateZoomLevel(float zoom) {
        // The controller is null until initialize(), so earlier zoom changes reach only the base
        // class.
        super.updateZoomLevel(zoom);
        if (controller != null)
            controller.updateZoom(zoom);
    }

    @Override
    protected void processWallpaperApplied() {
        // Saves with the preview flag false; logWallpaperApplied then reloads the index from that
        // set, so the logged color is the applied one.
        preferences.save(false);
        logWallpaperApplied();
    }

    void logWallpaperApplied() {
        restoreConfig(false);
        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder()
                .setAction(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setColor(StatusLogWrapper.getColor(colorIndex, getColorOptions()))
                .build());
    }

    /**
     * Loads the preview or regular preference set and caches its color index; the same key
     * spelling is used by getColorIndex and onSliceConfig.
     */
    private void restoreConfig(boolean preview) {
        preferences.load(preview);
        colorIndex = preferences.getInt("COlOR_INDEX", 0);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Built first: each listener callback checks controller for null and does nothing until
        // this line runs.
        controller = new ConveyorController(context, config, screenSize, state, quiz);

        // Created and resumed under mLock, the same lock that onMediaPlaying and dispose take.
        synchronized (mLock) {
            audioPlaybackController = new AudioPlaybackController(context, this);
            audioPlaybackController.resume();
        }
        flashlightController = new FlashlightController(context, this);
        flashlightController.resume(true);
        headsetController = new HeadsetController(context, this);
        headsetController.resume(true);
        muteController = new MuteController(context, this);
        muteController.resume(true);
        callController = new CallController(context, this);
        callController.resume(true);
        airplaneModeController = new AirplaneModeController(context, this);
        airplaneModeController.resume(true);
        batteryController = new BatteryController(context, this);
        batteryController.resume(true);
        alarmController = new AlarmController(context, this);
        alarmController.resume(true);
        // Registers its network callback in its own constructor, so it needs no resume call.
        wifiController = new WifiController(context);

        gyroController = new GyroController(GyroController.Mode.ABSOLUTE);
        gyroController.setGyroParams(2.5f, 2.0f, 0.05f, 1f);

        // Not animated, so both tweens jump straight to the current presence instead of easing
        // from the constructor's values.
        updatePresenceController(getUserPresence(), false);
        // Replays a charging state that began before the engine existed, because no change event
        // would arrive for it.
        if(isCharging()) {
            updateIsCharging(true);
        }
        setWallpaperReady();
        // Queued to the GL thread, so the controller only gets the index-specific config on the
        // next GL event pass.
        changeConfig(colorIndex);
        updateSliceCurrentlySet();
    }

    @Override
    protected void resizeWallpaper(int width, int height) {
        super.resizeWallpaper(width, height);
        controller.resize(width, height, 0.f);
    }

    @Override
    protected void updateWallpaper(float deltaTime) {
        // In power save, the tweens, gyro and page swipe stay frozen; the controller still gets
        // update() with the power-save flag.
        super.updateWallpaper(deltaTime);
        if (!isPowerSave()) {
            tweenAod.update(deltaTime);
            tweenUnlocked.update(deltaTime);
            gyroController.updateGyroscope(deltaTime);
            controller.updateGyro(gyroController.getGyroOffset());
            controller.updatePageSwipe(pageSwipeController.getPageOffset());
            controller.updateUnlockedValue(tweenUnlocked.getValue());
        }
        controller.update(deltaTime, isPowerSave());
    }

    @Override
    protected int renderWallpaper() {
        super.renderWallpaper();

        // Picks the next frame rate from most to least urgent. For example: power save gives 4
        // whatever else holds; preview or a running tween gives 60; only a scroll animation gives
        // 30; nothing moving but controller.isRenderingAnimation gives FPS_IDLE_ANIMATED. The
        // result is stored in config.currentFPS and returned.
        if (isPowerSave()) controller.renderStatic(true);
        else controller.render(isDarkMode());

        boolean shouldBeHighFrameRate = isPreview
                || tweenUnlocked.isAnimating()
                || tweenAod.isAnimating()
                || controller.isRowUpdating(0.01f);

        boolean shouldBeMediumFrameRate = pageSwipeController.isScrollAnimating()
                || controller.isRowUpdating(0.0001f);

        config.currentFPS = isPowerSave()
                ? 4
                : shouldBeHighFrameRate
                ? 60
                : shouldBeMediumFrameRate
                ? 30
                : controller.isRenderingAnimation
                ? state.FPS_IDLE_ANIMATED
                : state.FPS_IDLE;
        return config.currentFPS;
    }

    @Override
    public synchronized void resume() {
        super.resume();
        // Resume can arrive before initialize(), when controller and gyroController are still
        // null.
        if (!isInitialized()) {
            return;
        }
        controller.needsRender = true;
        // System colors and quiz settings may have changed while paused, so both are reread before
        // the next frame.
        config.applySystemColors(context);
        quiz.load();
        gyroController.reset();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        // Each null check covers dispose running before initialize() created that controller.
        if (controller != null) {
            controller.dispose();
        }

        synchronized (mLock) {
            if (flashlightController != null) {
                flashlightController.dispose();
            }
            if (headsetController != null) {
                headsetController.dispose();
            }
            if (muteController != null) {
                muteController.dispose();
            }
            if (callController != null) {
                callController.dispose();
            }
            if (alarmController != null) {
                alarmController.dispose();
            }
            if (airplaneModeController != null) {
                airplaneModeController.dispose();
            }
            if (batteryController != null) {
                batteryController.dispose();
            }
            if (wifiController != null) {
                wifiController.dispose();
            }
            if (audioPlaybackController != null) {
                audioPlaybackController.dispose();
            }
        }
        // Undoes the setSliceConfigProcessor call made in the constructor.
        clearSliceConfigProcessor();
    }

    @Override
    protected Texture getFallbackTexture() {
        // Each call creates a new Texture from the subclass's internal asset path.
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    @Override
    public void userPresenceChange(String presence, String prevPresence, boolean animated) {
        super.userPresenceChange(presence, prevPresence, animated);
        Console.log(TAG, "/// UserPresence: " + prevPresence + " => " + presence + " (animated: " + animated + ")");
        updatePresenceController(presence, animated);
    }

    @Override
    protected void scrollChange(float scroll) {
        super.scrollChange(scroll);
    }

    @Override
    public void previewStateChange(boolean preview) {
        super.previewStateChange(preview);
        // Before initialize() there is no controller or GL view to queue onto.
        if (!isInitialized()) {
            return;
        }
        updatePresenceController(getUserPresence(), false);
        // Reloads the preference set matching the new preview flag, so a preview shows its own
        // chosen color rather than the applied one.
        restoreConfig(preview);
        changeConfig(colorIndex);
    }

    /**
     * Maps presence to tween targets. Example: "off" while not paused becomes animated with a 0.2
     * s delay and targets aod 1, unlocked 0. "off" while paused jumps with no delay. An unknown
     * presence leaves both targets at 0, the same as "locked". Presence must not be null, since
     * switching on a null string throws.
     */
    private void updatePresenceController(String presence, boolean animated) {
        float unlocked = 0;
        float aod = 0;

        float duration = config.animation.duration;
        float delay = 0f;
        TweenController.Easing easing = config.animation.easing;

        switch (presence) {
            case "off":
                animated = !isPaused;
                delay = !animated ? 0f : 0.2f;
                // falls through: screen off uses the AOD values
            case "aod":
                aod = 1;
                unlocked = 0;
                break;
            case "locked":
                aod = 0;
                unlocked = 0;
                break;
            case "unlocked":
                aod = 0;
                unlocked = 1;
                break;
            default:
                break;
        }

        if (!animated) {
            // Only pushed directly when the scene is loaded; otherwise updateWallpaper feeds
            // tweenUnlocked's value to the controller on later frames.
            if (isLoaded()) controller.updateUnlockedValue(unlocked);
            tweenAod.set(aod);
            tweenUnlocked.set(unlocked);
        } else {
            tweenAod.to(aod, duration, delay, easing);
            tweenUnlocked.to(unlocked, duration, delay, easing);
        }
    }

    /**
     * Runs on the GL thread so the config is replaced between frames, not during render. The index
     * is not saved here; callers persist it themselves.
     */
    private void changeConfig(final int index) {
        ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView()).queueEvent(new Runnable() {
            @Override
            public void run() {
                config = getConfig(index);
                config.applySystemColors(ConveyorEngine.this.context);
                controller.config = config;
            }
        });
    }

    private int getColorIndex(boolean preview) {
        // Reloads the chosen preference set, so later reads through preferences see that set until
        // the next load.
        preferences.load(preview);
        return preferences.getInt("COlOR_INDEX", 0);
    }

    /**
     * Queued to the GL thread for the same reason as changeConfig.
     */
    public void shuffle() {
        ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView()).queueEvent(new Runnable() {
            @Override
            public void run() {
                controller.shuffle();
            }
        });
    }

    private void updateSliceCurrentlySet() {
        // Notifies observers of the subclass's URI so they re-query the current state.
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    public IntentFilter getSliceIntentFilter() {
         // Matches broadcasts with the action "<package>.action.SET_COLOR".
         return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    @Override
    public void onSliceConfig(Intent intent) {
        // Ignored before initialize(), because changeConfig needs the controller and the GL view.
        if (!isInitialized() || intent == null) {
            return;
        }

        // A SHUFFLE extra takes priority over a color index. An intent with neither extra does
        // nothing.
        boolean shuffle = intent.getBooleanExtra("SHUFFLE", false);
        if (shuffle) {
            Intent quiz = new Intent(context, ConveyorQuizActivity.class);
            // NEW_TASK is needed because the activity is started from a non-activity context.
            quiz.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            quiz.putExtra(
                    "module",
                    StatusLogWrapper.getModuleName(context));
            context.startActivity(quiz);
        } else if (intent.hasExtra(EXTRA_COLOR_INDEX)) {
            // The default 0 is unused, since hasExtra was checked above.
            int index = intent.getIntExtra(EXTRA_COLOR_INDEX, 0);
            changeConfig(index);
            preferences.putInt("COlOR_INDEX", index);
            // Saved with the preview flag true, so the choice goes to the preview set;
            // processWallpaperApplied later saves with false.
            preferences.save(true);
            notifyWallpaperColorsChanged(true);
        }
    }

    /**
     * Called from this class's constructor, before subclass field initializers run, so it must not
     * depend on subclass instance fields.
     */
    protected abstract String getSharedPrefKey();

    protected abstract Uri getUri();

    @Override
    public Color mainWallpaperColor() {
        // Reads the index for the current preview state from preferences instead of the cached
        // colorIndex field, then asks the subclass for that index's colors.
        return onComputeWallpaperColors(getColorIndex(isPreview)).getPrimaryColor();
    }

    @Override
    public Color secondaryWallpaperColor() {
        return null;
    }

    @Override
    public Color tertiaryWallpaperColor() {
        return null;
    }

    @Override
    public boolean isThemeChangeApplied() {
        return false;
    }

    @Override
    public void onUIModeChanged(boolean dark) {
        super.onUIModeChanged(dark);
        // Recolors the current config in place; the controller keeps the same config object.
        config.applySystemColors(context);
        Console.log(this.getClass().getCanonicalName(), "UI mode changed to " + (dark ? "dark" : "light"));
    }

    @Override
    public void onFlashlightChanged(boolean active) {
        if (controller != null) controller.updateAction(ConveyorAnimations.FLASHLIGHT, active);
    }

    @Override
    public void chargingStateChange(boolean charging) {
        super.chargingStateChange(charging);
        if (controller != null) controller.updateAction(ConveyorAnimations.BATTERY, charging);
    }

    @Override
    public void onMediaPlaying(boolean playing) {
        synchronized (mLock) {
            if (controller != null) controller.updateAction(ConveyorAnimations.RADIO, playing);
        }
    }

    @Override
    public void onNotificationFired() {
    }

    @Override
    public void onHeadsetChange(boolean active) {
        if (controller != null) controller.updateAction(ConveyorAnimations.HEADPHONES, active);
    }

    @Override
    public void onMuteChange(boolean active) {
        if (controller != null) controller.updateAction(ConveyorAnimations.UNMUTE, active);
    }

    @Override
    public void onCallChange(boolean active) {
        if (controller != null) controller.updateAction(ConveyorAnimations.CALL, active);
    }

    @Override
    public void onAirplaneModeChange(boolean active) {
        if (controller != null) controller.updateAction(ConveyorAnimations.AIRPLANE, active);
    }

    @Override
    public void onAlarmChange(boolean active) {
        if (controller != null) controller.updateAction(ConveyorAnimations.CLOCK, active);
    }

    @Override
    public void onBatteryLevelChanged(int level) {
        // Low battery is level below 30: 29 turns the animation on, 30 turns it off.
        if (controller != null) controller.updateAction(ConveyorAnimations.POWERSAVE, level < 30);
    }

    public void onWifiChange(boolean active) {
        if (controller != null) controller.updateAction(ConveyorAnimations.WIFI, active);
    }

    /**
     * Tracks the Wi-Fi networks currently available and reports Wi-Fi as active while at least one
     * remains. Example: with A and B available, losing A leaves {B} and still reports true; losing
     * B then reports false.
     */
    private class WifiController extends ConnectivityManager.NetworkCallback {
        private NetworkRequest builder;
        private ConnectivityManager connectivityManager;
        private final Set<Network> wifiNetworks = new HashSet<>();

        public WifiController(Context context) {
            super();
            builder = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.registerNetworkCallback(builder, this);
        }

        public void dispose(){
            builder = null;
            // Unregistered before the manager reference is cleared; dispose calls after this would
            // fail on the null manager.
            connectivityManager.unregisterNetworkCallback(this);
            connectivityManager = null;
        }

        @Override
        public void onAvailable(Network network) {
            wifiNetworks.add(network);
            onWifiChange(true);
        }

        @Override
        public void onLost(Network network) {
            wifiNetworks.remove(network);
            onWifiChange(!wifiNetworks.isEmpty());
        }
    }

    /**
     * Used only to turn colorIndex into a logged color in logWallpaperApplied.
     */
    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    protected abstract WallpaperColors onComputeWallpaperColors(int colorIndex);

    protected abstract String getFallbackPath();

    /**
     * Also called from the constructor before subclass fields exist, and again on the GL thread
     * whenever changeConfig runs.
     */
    protected abstract ConveyorEngineConfig getConfig(int colorIndex);
}
