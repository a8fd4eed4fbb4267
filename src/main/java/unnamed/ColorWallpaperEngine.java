/*
 * Runs a color-selectable live wallpaper on top of GlRenderer. The constructor records a device
 * color suffix and the stored color index, then builds the palette. onInitialize fits the palette
 * to the screen, creates the scene, attaches WallpaperGestureListener and marks the engine
 * initialized. Each frame, onUpdate advances the tweens, derives a touch pulse and pushes the
 * tween values into the scene, and targetFrameRate renders and then picks the next rate.
 * Lock-state changes retarget the tweens, while new color choices arrive through handleIntent or
 * reloadConfig and are posted to the render thread; subclasses supply the palette, colors, preview
 * assets and prefs name.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.os.SystemProperties;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;
import com.google.pixel.livewallpaper.pulley.controllers.PulleyController;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import com.google.pixel.livewallpaper.utils.Size;

/**
 * Base engine for color-option wallpapers. It keeps the chosen index in prefs, drives state
 * tweens, and feeds a PulleyController built in onInitialize.
 */
public abstract class ColorWallpaperEngine extends GlRenderer implements ThemeColors, NightModeListener, ReceiverRegistrar {
	/**
	 * Holds the color index under the key "COlOR_INDEX" and the device color suffix; every read
	 * here is preceded by load and every write followed by save.
	 */
	final CustomizedSharedPreferences prefs;
	public PulleyEngineConfig palette;
	protected PulleyController scene;
	/**
	 * Its value goes to updateAodValue each frame outside ambient mode; updateStateAnimation
	 * targets 1 for "aod" and "off" and 0 for every other state.
	 */
	private final TweenController lockedTween;
	/**
	 * Feeds updateUnlockedValue; it starts at 1 and is targeted to 1 only in the "unlocked" state.
	 */
	private final TweenController unlockedTween;
	private final TweenController awakeTween;
	/**
	 * Set to 1 by reloadConfig when awake; while it is near 1 it holds the touch pulse and its
	 * smoothing rate at full.
	 */
	private final TweenController pulseTween;
	/**
	 * Feeds updateDarkModeValue; onNightModeChanged snaps it to 0 or 1.
	 */
	private final TweenController pausedTween;
	/**
	 * Feeds updateIdleValue; it is targeted to 1 only in the "unlocked" state.
	 */
	private final TweenController offTween;
	/**
	 * Set from SystemClock.elapsedRealtime on a primary press; onUpdate uses it for hold time and
	 * the gesture listener for swipe and tap timing.
	 */
	public long lastTouchTime;
	/**
	 * Display density from onInitialize; a single move step longer than 3 times this ends touch
	 * tracking.
	 */
	public float density = 1.0f;
	public boolean touching = false;
	/**
	 * Touch state as of the previous onUpdate, used to spot the frame on which a press begins.
	 */
	private boolean wasTouching = false;
	/**
	 * Whether the page was already scrolling when the current press began; a press that starts
	 * mid-scroll never has its pulse cancelled by scrolling.
	 */
	private boolean wasInteractive = false;
	/**
	 * Reset to the latest tracked pointer position on every move, not only on press.
	 */
	public final Vector2 downPoint = new Vector2();
	public final Vector2 movePoint = new Vector2();
	/**
	 * Becomes true once a press is held over 70 ms; it keeps large moves from ending tracking and
	 * is cleared on press and release.
	 */
	public boolean animating = false;
	private int colorIndex;
	/**
	 * The press position; onTouchUp compares it with downPoint to find the swipe direction.
	 */
	public final Vector2 lastPoint = new Vector2();
	private float pulse;
	/**
	 * Follows pulse at the rate chosen in onUpdate; onResume resets it together with pulse.
	 */
	private float smoothedPulse;
	/**
	 * Latest page offset from onSwipe, compared once per frame with lastScrollOffset to set
	 * moving.
	 */
	private float scrollOffset;
	private float lastScrollOffset;
	/**
	 * True only on frames where the page offset changed; it keeps targetFrameRate off its idle
	 * value of 4.
	 */
	private boolean moving;

	static {
		ColorWallpaperEngine.class.toString();
	}

	/**
	 * getConfigName runs before any subclass fields are initialized, so its result must not depend
	 * on them; the device suffix is saved before the color index is read.
	 */
	protected ColorWallpaperEngine(Context context, WallpaperColors colors) {
		this.context = context;
		String name = getConfigName();
		prefs = new CustomizedSharedPreferences(context, name);
		String val = SystemProperties.get("ro.boot.hardware.color", "");
		prefs.load(false);
		int hash = val.hashCode();
		// "_black" is stored only when the property both hashes to this constant and equals "BLK";
		// any other value stores an empty suffix.
		if (hash != 65857 || !val.equals("BLK")) {
			prefs.putString("DEVICE_COLOR_SUFFIX", "");
		} else {
			prefs.putString("DEVICE_COLOR_SUFFIX", "_black");
		}
		prefs.save(false);
		colorIndex = loadColorIndex(false);
		palette = createColorSet(colorIndex);
		palette.currentThemeIndex = colorIndex;
		lockedTween = new TweenController();
		unlockedTween = new TweenController();
		awakeTween = new TweenController();
		pulseTween = new TweenController();
		pausedTween = new TweenController();
		offTween = new TweenController();
		// Locked starts at 0 and unlocked at 1, so the scene begins in the unlocked look until
		// onInitialize applies lockState without animation.
		awakeTween.set(0.0f);
		awakeTween.setEasing(TweenController.Easing.EXPO_IN);
		lockedTween.set(0.0f);
		unlockedTween.set(1.0f);
		wallpaperColors = colors;
		themeProvider = this;
	}

	/**
	 * Calls load with the given flag before each read, so every call rereads the store; a missing
	 * key yields 0.
	 */
	private final int loadColorIndex(boolean readOnly) {
		CustomizedSharedPreferences prefs = this.prefs;
		prefs.load(readOnly);
		return prefs.getInt("COlOR_INDEX", 0);
	}

	/**
	 * Because the swap is posted, the new palette is not yet in place when this returns; the
	 * runnable needs scene to exist when it runs, and onInitialize creates scene before its own
	 * call.
	 */
	private final void sendColorEvent(int index) {
		// The palette is swapped on the GL thread, between frames.
		Gdx.app.postRunnable(() -> {
			palette = createColorSet(index);
			scene.setTheme(palette.currentThemeIndex);
		});
	}

	/**
	 * Callers pass true from handleIntent and false from applyColor as the save flag.
	 */
	private final void saveColorIndex(int index, boolean readOnly) {
		CustomizedSharedPreferences prefs = this.prefs;
		prefs.putInt("COlOR_INDEX", index);
		prefs.save(readOnly);
	}

	/**
	 * Maps a lock state to tween targets: "locked" and unknown states send every tween to 0,
	 * "unlocked" sends the unlocked and idle tweens to 1, and "aod" and "off" send the AOD tween
	 * to 1. In ambient mode values snap because flag starts false. Example: "unlocked" with
	 * animate true outside ambient moves locked to 0 over the palette duration, unlocked to 1 over
	 * durationAnimationUnlock after 0.25 s, and idle to 1.
	 */
	private final void updateStateAnimation(String state, boolean animate) {
		boolean flag = !ambient && animate;
		PulleyController scene = this.scene;
		if (scene != null) {
			// Powersave follows ambient here and again on every frame in onUpdate.
			scene.isPowersave = ambient;
		}
		float duration = palette.animation.duration;
		TweenController.Easing easing = palette.animation.equation;
		float targetLocked = 1.0f;
		float targetUnlocked = 0.0f;
		float delay;
		float targetColor;
		switch (state) {
			case "locked": {
				// Leaving AOD is detected by a nonzero AOD tween, read before it is retargeted
				// below.
				if (lockedTween.getValue() > 0.0f && scene != null) {
					scene.goToLockedFromAod();
				}
				targetColor = 0.0f;
				delay = 0.0f;
				targetLocked = 0.0f;
				break;
			}
			case "unlocked":
				if (this.scene != null && !ambient) {
					this.scene.goToUnLocked();
				}
				targetColor = 1.0f;
				delay = 0.0f;
				targetUnlocked = 1.0f;
				targetLocked = 0.0f;
				break;
			case "aod":
				// AOD ignores the palette duration and always uses 1 s.
				duration = 1.0f;
				targetColor = 0.0f;
				if (scene != null) {
					scene.goToAod();
				}
				delay = 0.0f;
				break;
			case "off": {
				// "off" ignores animate: it animates only when not paused, after a 0.2 s delay;
				// when paused, all values snap.
				boolean paused = this.paused;
				flag = !paused;
				delay = true != paused ? 0.2f : 0.0f;
				targetColor = 0.0f;
				break;
			}
			default:
				targetColor = 0.0f;
				delay = 0.0f;
				targetLocked = 0.0f;
				break;
		}
		if (!flag) {
			lockedTween.set(targetLocked);
			unlockedTween.set(targetUnlocked);
			offTween.set(targetColor);
		} else {
			lockedTween.to(targetLocked, duration, delay, easing);
			// The unlock tween always uses its own duration and easing and a fixed 0.25 s delay,
			// whatever the state.
			unlockedTween.to(targetUnlocked, palette.durationAnimationUnlock, 0.25f, palette.equationAnimationUnlock);
			offTween.to(targetColor, duration, delay, easing);
		}
	}

	/**
	 * Static access point so WallpaperGestureListener can clear animating on press and release.
	 */
	static void clearAnimating(ColorWallpaperEngine engine) {
		engine.animating = false;
	}

	@Override
	public final void handleIntent(Intent intent) {
		// Acts only after onInitialize; an intent naming a wallpaper URI must match this engine's
		// preview URI, while one without that extra is accepted. A null intent passes this test
		// but is dropped by the next one.
		if (initialized && (intent == null || !intent.hasExtra("extra_wallpaper_uri") || intent.getStringExtra("extra_wallpaper_uri").equals(getPreviewUri().toString()))) {
			if (intent != null && intent.hasExtra("extra_color_index")) {
				int index = intent.getIntExtra("extra_color_index", 0);
				// Order: the palette swap is queued for the render thread, the index is saved,
				// then listeners are told the colors changed.
				sendColorEvent(index);
				saveColorIndex(index, true);
				notifyColorsChanged(true);
			}
		}
	}

	@Override
	public final void onNightModeChanged(boolean value) {
		PulleyController scene = this.scene;
		if (scene != null) {
			scene.setTheme(palette.currentThemeIndex);
		}
		// Night mode snaps the dark-mode tween to 1 and day mode to 0, with no animation.
		float target = true != value ? 0.0f : 1.0f;
		pausedTween.set(target);
		notifyColorsChanged(false);
	}

	@Override
	public final void applyColor() {
		// Copies the index read after load(true) into the store written by save(false), then
		// rereads it after load(false). The result becomes colorIndex and is logged in a
		// ColorEvent with the module name and the sample value for that index.
		saveColorIndex(colorIndex = loadColorIndex(true), false);
		int index = loadColorIndex(false);
		colorIndex = index;
		String moduleName = StatusLogWrapper.getModuleName(context);
		ColorOption[] palette = getColorPalette();
		int value = StatusLogWrapper.getSampleValue(index, palette);
		ColorEvent event = new ColorEvent(16, moduleName, value, 0, 0);
		StatusLogWrapper.logStatsEvent(event);
	}

	@Override
	protected final void onUpdate(float deltaTime) {
		TweenController lockedTween = this.lockedTween;
		// Frame time is capped at 0.037 s, so after a 0.5 s stall every tween and the pulse
		// advance as if only 0.037 s had passed.
		float clamped = Math.min(deltaTime, 0.037f);
		lockedTween.update(clamped);
		TweenController unlockedTween = this.unlockedTween;
		unlockedTween.update(clamped);
		TweenController pulseTween = this.pulseTween;
		pulseTween.update(clamped);
		TweenController pausedTween = this.pausedTween;
		pausedTween.update(clamped);
		offTween.update(clamped);
		// moving is true only on frames where onSwipe changed the offset since the last update.
		moving = scrollOffset != lastScrollOffset;
		lastScrollOffset = scrollOffset;
		// On the frame a press begins, record whether the page was already scrolling.
		if (wasTouching != touching && touching) {
			wasInteractive = moving;
		}
		wasTouching = touching;
		float time = 0.0f;
		float pulseTarget;
		// A press held more than 70 ms sets pulse to 1 and marks animating; shorter presses and no
		// press give 0.
		if (wasTouching) {
			long elapsed = SystemClock.elapsedRealtime() - lastTouchTime;
			if (elapsed > 70) {
				pulse = 1.0f;
				animating = true;
				pulseTarget = 1.0f;
			} else {
				pulse = 0.0f;
				animating = false;
				pulseTarget = 0.0f;
			}
		} else {
			pulse = 0.0f;
			pulseTarget = 0.0f;
		}
		// Smoothing is 4 when the target is 0 and 2 when it is 1.
		float smoothing = pulseTarget == time ? 4.0f : 2.0f;
		// A press that began while still and then starts scrolling cancels the pulse and makes
		// smoothedPulse fall fast, at rate 10.
		if (this.touching && !wasInteractive && moving) {
			pulse = time;
			smoothing = 10.0f;
		}
		// pulseTween blends the pulse toward 1 and the smoothing toward 2, so right after
		// reloadConfig(true) the pulse reads full and then fades as the tween eases to 0.
		float pulseLerp = MathUtils2.lerp(pulse, 1.0f, pulseTween.getValue());
		pulse = pulseLerp;
		smoothing = MathUtils2.lerp(smoothing, 2.0f, pulseTween.getValue());
		// smoothedPulse closes smoothing*dt of the remaining gap each frame: from 0 toward 1 at
		// smoothing 2 and dt 0.016, it reaches 0.032.
		smoothedPulse += (pulseLerp - smoothedPulse) * smoothing * clamped;
		boolean usePulse = ambient;
		// scene is used here without a null check, so this needs onInitialize to have run and
		// dispose not to have cleared it.
		PulleyController scene = this.scene;
		float offsetX = 0.0f;
		// In ambient mode the page swipe is not forwarded, and the AOD value sent is 0 instead of
		// the tween value.
		if (!usePulse) {
			offsetX = lockedTween.getValue();
			scene.updatePageSwipe(scrollOffset);
		}
		scene.updateAodValue(offsetX);
		scene.updateUnlockedValue(unlockedTween.getValue());
		scene.updateDarkModeValue(pausedTween.getValue());
		scene.updateIdleValue(offTween.getValue());
		scene.isPowersave = usePulse;
		scene.update(clamped);
	}

	@Override
	protected final void onSwipe(float scrollX) {
		scrollOffset = scrollX;
	}

	@Override
	public final void onStateChanged(String state, String value, boolean animate) {
		super.onStateChanged(state, value, animate);
		updateStateAnimation(state, animate);
	}

	@Override
	protected final int targetFrameRate() {
		// Rendering happens here, and the return value picks the next rate. It returns 5 in
		// ambient mode when the unlock tween is idle, preview is off and the scene does not ask
		// for high FPS. It returns 4 when no tween, scroll or scene demand is active, and 60
		// otherwise. The ambient test runs first, so a scrolling ambient engine still returns 5.
		scene.render();
		TweenController unlockedTween = this.unlockedTween;
		boolean unlockedRunning = unlockedTween.isAnimating();
		int fps = 1;
		if (!unlockedRunning && !lockedTween.isAnimating() && !moving && !scene.requiresHighFPS) {
			fps = 0;
		}
		if (ambient && !unlockedTween.isAnimating() && !previewMode && !scene.requiresHighFPS) {
			return 5;
		}
		if (fps == 0) {
			return 4;
		}
		return 60;
	}

	@Override
	public final void onAmbientChanged(boolean preview) {
		super.onAmbientChanged(preview);
		// The scene's low-speed mode tracks ambient; onResume reapplies it.
		if (scene != null) {
			scene.setLowSpeed(ambient);
		}
	}

	@Override
	public final void onRotationChanged(int rotation) {
		super.onRotationChanged(rotation);
		if (scene != null) {
			// Resizing with the unchanged screen size reapplies the new rotation to the scene.
			Dimensions3 size = screenSize;
			onSizeChanged((int) size.width, (int) size.height);
		}
	}

	/**
	 * Shares its monitor with dispose and onResume, so a resize cannot interleave with the scene
	 * being disposed or resumed.
	 */
	@Override
	public final synchronized void onSizeChanged(int width, int height) {
		super.onSizeChanged(width, height);
		PulleyController scene = this.scene;
		if (scene != null) {
			// Negative rotation turns the camera -90, positive +90, and zero leaves it.
			scene.resize(width, height, rotation);
		}
	}

	@Override
	public final synchronized void dispose() {
		super.dispose();
		PulleyController scene = this.scene;
		if (scene != null) {
			scene.dispose();
			// Nulling scene makes the null-checked callbacks skip it after disposal.
			this.scene = null;
		}
		releaseResources();
	}

	@Override
	public final synchronized void onResume() {
		super.onResume();
		// The touch pulse restarts from 0 after a resume; the scene, if present, resumes with low
		// speed set from ambient.
		smoothedPulse = 0.0f;
		pulse = 0.0f;
		PulleyController scene = this.scene;
		if (scene != null) {
			scene.resume();
			scene.setLowSpeed(ambient);
		}
	}

	@Override
	public final IntentFilter createIntentFilter() {
		// The action is the package name plus ".action.SET_COLOR", e.g. "a.b" gives
		// "a.b.action.SET_COLOR"; handleIntent processes intents sent to it.
		String packageName = this.context.getPackageName();
		String suffix = ".action.SET_COLOR";
		String action = String.valueOf(packageName).concat(suffix);
		return new IntentFilter(action);
	}

	@Override
	public final void reloadConfig(boolean awake) {
		super.reloadConfig(awake);
		// Does nothing before initialization. In preview, the pulse jumps to full and may ease
		// to 0 over 1.4 s.
		if (!initialized) {
			return;
		}
		if (awake) {
			TweenController pulseTween = this.pulseTween;
			pulseTween.set(1.0f);
			boolean shouldPulse = isReady();
			if (shouldPulse) {
				pulseTween.to(0.0f, 1.4f, TweenController.Easing.QUART_OUT);
			}
		}
		// The index is reread, using awake as the load flag, and posted even when not awake.
		int loaded = loadColorIndex(awake);
		colorIndex = loaded;
		sendColorEvent(loaded);
	}

	@Override
	public final Color getPrimaryColor() {
		// Rebuilt from the stored index on every call, using previewMode as the load flag.
		int index = loadColorIndex(previewMode);
		WallpaperColors colors = buildColors(index);
		return colors.getPrimaryColor();
	}

	/**
	 * No secondary or accent color is reported.
	 */
	@Override
	public final Color getSecondaryColor() {
		return null;
	}

	@Override
	public final Color getAccentColor() {
		return null;
	}

	@Override
	protected final Texture createSprite() {
		// Loads the preview image from internal assets.
		String path = getPreviewPath();
		return new Texture(Gdx.files.internal(path));
	}

	@Override
	public final void onInitialize() {
		// The palette's height/width ratio is scaled to the shorter screen side, e.g. ratio 2 on
		// 1080x2400 gives 1080x2160. This is skipped when isPixel4a is set.
		SizeF tempSize = palette.wallpaperSize;
		float aspect = tempSize.getHeight() / tempSize.getWidth();
		Dimensions3 size = screenSize;
		float minDim = Math.min(size.width, size.height);
		float scaledW = aspect * minDim;
		PulleyEngineConfig palette = this.palette;
		if (!palette.isPixel4a) {
			palette.wallpaperSize.set(minDim, scaledW);
		}
		Context context = this.context;
		// Density is read before the gesture listener is added, since that listener uses it for
		// its move threshold.
		density = context.getResources().getDisplayMetrics().density;
		// Applies the current lock state without animation; scene calls inside are skipped while
		// scene is still unset.
		updateStateAnimation(lockState, false);
		PulleyEngineConfig palette2 = this.palette;
		Dimensions3 dims = screenSize;
		scene = new PulleyController(palette2, new Size(dims.width, dims.height), context, rotation);
		WallpaperGestureListener listener = new WallpaperGestureListener(this);
		addTouchListener(listener);
		// From here on, handleIntent and reloadConfig take effect; the color event is posted only
		// after scene exists, so its runnable can call setTheme.
		markInitialized();
		sendColorEvent(colorIndex);
		Uri previewUri = getPreviewUri();
		// Notifies content observers of the preview URI.
		context.getContentResolver().notifyChange(previewUri, null);
	}

	/**
	 * Builds system colors for an index; used by getPrimaryColor.
	 */
	protected abstract WallpaperColors buildColors(int index);

	/**
	 * Matched against the wallpaper URI extra in handleIntent and notified on initialize.
	 */
	protected abstract Uri getPreviewUri();

	/**
	 * Builds the scene config for an index; called from the constructor and on the render thread.
	 */
	public abstract PulleyEngineConfig createColorSet(int index);

	protected abstract String getPreviewPath();

	/**
	 * Called from the constructor to name the prefs store, before subclass fields are set.
	 */
	protected abstract String getConfigName();

	/**
	 * Options used in applyColor to look up the logged sample value.
	 */
	protected abstract ColorOption[] getColorPalette();
}
