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

import java.util.ArrayList;

/**
 * Base engine for color-option wallpapers. It keeps the chosen index in prefs, drives state
 * tweens, and feeds a ScreenRenderer built in onInitialize.
 */
public abstract class ColorWallpaperEngine extends GlRenderer implements ThemeColors, PausedSetter, ReceiverRegistrar {
	protected final Context context;
	final CustomizedSharedPreferences prefs;
	public ColorTheme palette;
	protected ScreenRenderer scene;
	private final PropertyTween lockedTween;
	private final PropertyTween unlockedTween;
	private final PropertyTween awakeTween;
	private final PropertyTween pulseTween;
	private final PropertyTween pausedTween;
	private final PropertyTween offTween;
	public long lastTouchTime;
	public float density = 1.0f;
	public boolean touching = false;
	private boolean wasTouching = false;
	private boolean wasInteractive = false;
	public final Vector2 downPoint = new Vector2(0);
	public final Vector2 movePoint = new Vector2(0);
	public boolean animating = false;
	private int colorIndex;
	public final Vector2 lastPoint = new Vector2(0);
	private float pulse;
	private float smoothedPulse;

	static {
		ColorWallpaperEngine.class.toString();
	}

	protected ColorWallpaperEngine(Context context, WallpaperColors colors) {
		this.context = context;
		String name = getConfigName();
		prefs = new CustomizedSharedPreferences(context, name);
		// "BLK" gives the suffix "_black"; any other value, including the default, gives no
		// suffix. The hashCode test is the string-switch form, and equals decides.
		String val = SystemProperties.get("ro.boot.hardware.color", "");
		prefs.setReadOnly(false);
		int hash = val.hashCode();
		if (hash != 65857 || !val.equals("BLK")) {
			prefs.putString("DEVICE_COLOR_SUFFIX", "");
		} else {
			prefs.putString("DEVICE_COLOR_SUFFIX", "_black");
		}
		prefs.commit(false);
		// getConfigName and createColorSet are called from this constructor, so subclass overrides
		// run before subclass fields are initialized.
		colorIndex = loadColorIndex(false);
		palette = createColorSet(colorIndex);
		palette.selectedIndex = colorIndex;
		lockedTween = new PropertyTween();
		unlockedTween = new PropertyTween();
		awakeTween = new PropertyTween();
		pulseTween = new PropertyTween();
		pausedTween = new PropertyTween();
		offTween = new PropertyTween();
		awakeTween.jumpTo(0.0f);
		awakeTween.easing = 3;
		lockedTween.jumpTo(0.0f);
		unlockedTween.jumpTo(1.0f);
		motion.setWindow(3);
		motion.threshold = 4.0f;
		wallpaperColors = colors;
		instance = this;
	}

	/**
	 * The mode is set on the shared store before reading and stays set for later calls.
	 */
	private final int loadColorIndex(boolean readOnly) {
		CustomizedSharedPreferences prefs = this.prefs;
		prefs.setReadOnly(readOnly);
		return prefs.getInt();
	}

	private final void sendColorEvent(int index) {
		app.host.surfaceView.queueEvent(new ColorChangeTask(this, index, 4));
	}

	private final void saveColorIndex(int index, boolean readOnly) {
		CustomizedSharedPreferences prefs = this.prefs;
		// Keep the key spelling exactly as written; it is the key that gets stored.
		prefs.putInt("COlOR_INDEX", index);
		prefs.commit(readOnly);
	}

	/**
	 * locked and unknown states drive every tween to 0. unlocked sets unlocked and color to 1. aod
	 * and off hold locked at 1, with aod using 1 s.
	 */
	private final void updateStateAnimation(String state, boolean animate) {
		boolean flag = !ambient && animate;
		SceneParams sceneRoot = palette.sceneRoot;
		float tension = sceneRoot.tension;
		int count = sceneRoot.count;
		ScreenRenderer scene = this.scene;
		if (scene != null) {
			scene.ambient = ambient;
		}
		float duration = 2.0f;
		float targetLocked = 1.0f;
		float targetUnlocked = 0.0f;
		float delay;
		float targetColor;
		switch (state) {
			case "locked": {
				float lockedValue = lockedTween.value;
				targetColor = 0.0f;
				delay = 0.0f;
				targetLocked = 0.0f;
				break;
			}
			case "unlocked":
				if (this.scene != null && !ambient) {
					throw null;
				}
				targetColor = 1.0f;
				delay = 0.0f;
				targetUnlocked = 1.0f;
				targetLocked = 0.0f;
				break;
			case "aod":
				duration = 1.0f;
				targetColor = 0.0f;
				delay = 0.0f;
				break;
			case "off": {
				boolean paused = this.paused;
				// "off" ignores both ambient and animate. It animates whenever not paused, after a
				// 0.2 s delay.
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
			lockedTween.jumpTo(targetLocked);
			unlockedTween.jumpTo(targetUnlocked);
			offTween.jumpTo(targetColor);
		} else {
			lockedTween.animateWithDelay(targetLocked, duration, delay, 2);
			// The unlocked tween takes its timing from the palette, not from the state.
			unlockedTween.animateWithDelay(targetUnlocked, palette.zoom, 0.25f, palette.gridSize);
			offTween.animateWithDelay(targetColor, duration, delay, 2);
		}
	}

	static void clearAnimating(ColorWallpaperEngine engine) {
		engine.animating = false;
	}

	@Override
	public final void handleIntent(Intent intent) {
		// Ignored until initialized. An intent applies when it has no URI extra or one equal to
		// the preview URI.
		if (initialized && (intent == null || !intent.hasExtra("extra_wallpaper_uri") || intent.getStringExtra("extra_wallpaper_uri").equals(getPreviewUri().toString()))) {
			if (intent != null && intent.hasExtra("extra_color_index")) {
				int index = intent.getIntExtra("extra_color_index", 0);
				sendColorEvent(index);
				saveColorIndex(index, true);
				notifyColorsChanged(true);
			}
		}
	}

	@Override
	public final void setPaused(boolean value) {
		ScreenRenderer scene = this.scene;
		if (scene != null) {
			int selected = palette.selectedIndex;
			throw null;
		}
		// Paused snaps the scale tween to 1 and unpaused to 0, with no animation.
		float target = true != value ? 0.0f : 1.0f;
		pausedTween.jumpTo(target);
		notifyColorsChanged(false);
	}

	@Override
	public final void applyColor() {
		// The index read in one store mode is saved, then read back. The logged value comes from
		// that index and the option list.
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
		PropertyTween lockedTween = this.lockedTween;
		// The step is capped so that a long stall, e.g. 0.5 s, advances tweens by only 37 ms.
		float clamped = Math.min(deltaTime, 0.037f);
		lockedTween.update(clamped);
		PropertyTween unlockedTween = this.unlockedTween;
		unlockedTween.update(clamped);
		PropertyTween pulseTween = this.pulseTween;
		pulseTween.update(clamped);
		PropertyTween pausedTween = this.pausedTween;
		pausedTween.update(clamped);
		offTween.update(clamped);
		// On the rising edge of a touch, this records whether motion was already under way. A
		// touch that starts mid-motion is not reset below.
		if (wasTouching != touching && touching) {
			wasInteractive = motion.isMoving();
		}
		wasTouching = touching;
		float time = 0.0f;
		float pulseTarget;
		if (wasTouching) {
			long elapsed = SystemClock.elapsedRealtime() - lastTouchTime;
			// A hold longer than 70 ms counts as a press and targets a pulse of 1.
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
		// The rate is 4 when falling to 0 and 2 when rising. If a still touch starts moving, the
		// rate is 10 and the target snaps to 0.
		float smoothing = pulseTarget == time ? 4.0f : 2.0f;
		boolean canTouch = this.touching;
		if (canTouch && !wasInteractive && motion.isMoving()) {
			pulse = time;
			smoothing = 10.0f;
		}
		// pulseTween at 1 forces a target of 1 and a rate of 2, whatever the touch is doing.
		float pulseLerp = MathUtils2.lerp(pulse, 1.0f, pulseTween.value);
		pulse = pulseLerp;
		smoothing = MathUtils2.lerp(smoothing, 2.0f, pulseTween.value);
		// Exponential approach: at rate 2 and a 0.016 s step, the gap shrinks 3.2% per frame.
		smoothedPulse += (pulseLerp - smoothedPulse) * smoothing * clamped;
		boolean usePulse = ambient;
		ScreenRenderer scene = this.scene;
		float offsetX = 0.0f;
		// In ambient, offsetX stays 0.
		if (!usePulse) {
			offsetX = lockedTween.value;
		}
		scene.offsetX = offsetX;
		scene.offsetY = unlockedTween.value;
		scene.scale = pausedTween.value;
		throw null;
	}

	@Override
	public final void onStateChanged(String state, String value, boolean animate) {
		super.onStateChanged(state, value, animate);
		updateStateAnimation(state, animate);
	}

	@Override
	protected final int targetFrameRate() {
		// 5 in ambient outside preview unless unlocking, 60 while a tween or motion is active,
		// otherwise 4.
		scene.release();
		PropertyTween unlockedTween = this.unlockedTween;
		boolean unlockedRunning = unlockedTween.running;
		int fps = 1;
		if (!unlockedRunning && !lockedTween.running && !motion.isMoving()) {
			boolean lowPower = scene.lowPower;
			fps = 0;
		}
		if (ambient && !unlockedTween.running && !previewMode) {
			boolean lowPower = scene.lowPower;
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
		if (scene != null) {
			throw null;
		}
	}

	@Override
	public final void onRotationChanged(int rotation) {
		super.onRotationChanged(rotation);
		if (scene != null) {
			// Reapplies the current size so the camera picks up the new rotation.
			Dimensions3 size = screenSize;
			onSizeChanged((int) size.width, (int) size.height);
		}
	}

	@Override
	public final synchronized void onSizeChanged(int width, int height) {
		super.onSizeChanged(width, height);
		ScreenRenderer scene = this.scene;
		if (scene != null) {
			float rotation = this.rotation;
			// Landscape only means wider than tall. Taps use it to swap axes.
			scene.isLandscape = width > height;
			float w = (float) width;
			float h = (float) height;
			Camera3 camera = scene.batch;
			camera.width = w;
			camera.height = h;
			Dimensions3 size = scene.surfaceSize;
			size.setSize(w, h);
			float sw = size.width;
			float sh = size.height;
			// Up is reset first so rotations never accumulate across resizes. Negative rotation
			// turns -90, positive +90, and zero leaves it.
			camera.up.set(0.0f, 1.0f, 0.0f);
			camera.rotate(0.0f);
			if (rotation < 0.0f) {
				camera.rotate(-90.0f);
			}
			if (rotation > 0.0f) {
				camera.rotate(90.0f);
			}
			camera.update();
			ArrayList listeners = scene.listeners;
			if (listeners.size() > 0) {
				LiveWallpaperNotifier notifier = (LiveWallpaperNotifier) listeners.get(0);
				throw null;
			}
		}
	}

	@Override
	public final synchronized void dispose() {
		// Scene meshes and textures are handled before the scene is dropped. resetState runs even
		// when there was no scene.
		super.dispose();
		ScreenRenderer scene = this.scene;
		if (scene != null) {
			BatchNode sprite = scene.sceneNode;
			Drawing2 batch = sprite.mesh;
			batch.begin();
			Drawing2 textureRegion = sprite.builder.parent;
			textureRegion.begin();
			Drawing2 node = scene.mesh;
			node.begin();
			Drawing2 group = scene.circleShader;
			group.begin();
			Texture3 circleShader = scene.outlineTexture;
			circleShader.begin();
			Texture3 outlineTexture = scene.occluderTexture;
			outlineTexture.begin();
			Texture3 occluderTexture = scene.outlineAnimTexture;
			occluderTexture.begin();
			ArrayList listeners = scene.listeners;
			if (listeners.size() > 0) {
				LiveWallpaperNotifier notifier = (LiveWallpaperNotifier) listeners.get(0);
				Object slots = notifier.slots;
				Object state = notifier.state;
				throw null;
			}
			this.scene = null;
		}
		releaseResources();
	}

	@Override
	public final synchronized void onResume() {
		super.onResume();
		// Pulse state restarts from zero on every start.
		smoothedPulse = 0.0f;
		pulse = 0.0f;
		ScreenRenderer scene = this.scene;
		if (scene != null) {
			boolean ambient = this.ambient;
			throw null;
		}
	}

	@Override
	public final IntentFilter createIntentFilter() {
		Context context = this.context;
		String packageName = context.getPackageName();
		String suffix = ".action.SET_COLOR";
		// For package a.b the action is "a.b.action.SET_COLOR".
		String action = String.valueOf(packageName).concat(suffix);
		return new IntentFilter(action);
	}

	@Override
	public final void reloadConfig(boolean awake) {
		super.reloadConfig(awake);
		// Does nothing before initialization. When visible, the pulse jumps to full and may ease
		// to 0 over 1.4 s.
		if (!initialized) {
			return;
		}
		if (visible) {
			PropertyTween pulseTween = this.pulseTween;
			pulseTween.jumpTo(1.0f);
			boolean shouldPulse = isReady();
			if (shouldPulse) {
				pulseTween.animateWithEasing(0.0f, 1.4f, 5);
			}
		}
		// The index is reloaded on every awake change, using awake as the store mode, and sent to
		// the renderer.
		int loaded = loadColorIndex(awake);
		colorIndex = loaded;
		sendColorEvent(loaded);
	}

	@Override
	public final Color getPrimaryColor2() {
		// Only the primary color is reported; secondary and accent return null.
		int index = loadColorIndex(previewMode);
		WallpaperColors colors = buildColors(index);
		return colors.getPrimaryColor();
	}

	@Override
	public final Color getSecondaryColor2() {
		return null;
	}

	@Override
	public final Color getAccentColor() {
		return null;
	}

	@Override
	protected final Texture3 createSprite() {
		String path = getPreviewPath();
		return new Texture3(AppContext.assets.load(path));
	}

	@Override
	public final void onInitialize() {
		// The palette's height/width ratio is scaled to the shorter screen side, e.g. ratio 2 on
		// 1080x2400 gives 1080x2160. This is skipped when highContrast is set.
		Dimensions3 tempSize = palette.screenSize;
		float aspect = tempSize.height / tempSize.width;
		Dimensions3 size = screenSize;
		float minDim = Math.min(size.width, size.height);
		float scaledW = aspect * minDim;
		ColorTheme palette = this.palette;
		if (!palette.highContrast) {
			palette.screenSize.setSize(minDim, scaledW);
		}
		Context context = this.context;
		// Must be set before touches arrive, because the 3 dp move threshold uses it.
		density = context.getResources().getDisplayMetrics().density;
		updateStateAnimation(lockState, false);
		ColorTheme palette2 = this.palette;
		Dimensions3 dims = screenSize;
		scene = new ScreenRenderer(palette2, dims);
		WallpaperGestureListener listener = new WallpaperGestureListener(this);
		addTouchListener(listener);
		// The color event and the preview URI change notice go out only once the scene exists.
		markInitialized();
		int index = colorIndex;
		sendColorEvent(index);
		Uri previewUri = getPreviewUri();
		context.getContentResolver().notifyChange(previewUri, null);
	}

	/**
	 * Colors to report for a given option index.
	 */
	protected abstract WallpaperColors buildColors(int index);

	protected abstract Uri getPreviewUri();

	public abstract ColorTheme createColorSet(int index);

	protected abstract String getPreviewPath();

	protected abstract String getConfigName();

	/**
	 * Option list used to derive the logged color value.
	 */
	protected abstract ColorOption[] getColorPalette();
}
