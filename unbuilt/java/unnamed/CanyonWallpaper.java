package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.app.WallpaperColors;

import java.lang.ref.WeakReference;

/**
 * Base wallpaper engine for the Canyon wallpaper family.
 *
 * <p>This class ties together touch/motion input, camera motion, orientation,
 * canyon rendering and shared preferences. Concrete wallpapers only need to
 * provide their style factories, preference keys and rendering settings.
 */
public abstract class CanyonWallpaper extends BaseWallpaperEngine implements IntentHandler, ThemeTextures, ThemeLayers, Renderable {

	/**
	 * Shared by every CanyonWallpaper instance: touch handlers write currentLight, and each frame
	 * moves targetLight toward it.
	 */
	private static Vector32 currentLight = new Vector32();
	private static Vector32 targetLight = new Vector32();
	private static Vector22 touchPoint = new Vector22();

	/**
	 * the canyonrenderer that is in charge of drawing the canyon image.
	 * 
	 * @see CanyonRenderer
	 */
	private CanyonRenderer canyonRenderer;
	/**
	 * produces the texture that the canyon renderer draws.
	 * 
	 * @see TouchPainter
	 */
	private TouchPainter terrainRenderer;

	/**
	 * screen width and height of the current wallpaper image.
	 */
	private int viewHeight, viewWidth;

	/*
	 * instances to handle touch input.
	 */

	private boolean touching = false;

	/**
	 * represents the state of the lock screen.
	 */
	private String lockState = "off";
	private boolean paused = false;
	private boolean previewMode = false;

	/**
	 * current screen rotation in radians.
	 */
	private float rotation;

	/*
	 * forces the terrain painter to update on the next frame
	 */
	private boolean needsRedraw2;

	/**
	 * keeps track of settings value changes
	 */
	private boolean settingsChanged;

	/**
	 * Every access to motion in this class holds this lock, because tickFrame runs from
	 * frameHandler while frames, pause and init also use it.
	 */
	private final Object lock = new Object();
	/**
	 * Volatile so a thread calling isLoaded sees the write made at the end of initScene.
	 */
	private volatile boolean ready;

	/**
	 * RenderHandler keeps only a weak reference, so a queued tick does not keep this engine
	 * reachable.
	 */
	private final Handler frameHandler = new RenderHandler(this);

	protected final Context context2;

	private final CustomizedSharedPreferences colorStore;
	private long lastFrameTime;
	private long lastRenderTime;
	private CanyonSettings settings;
	private DampedValue parallax;
	private OrientationController orientation;
	private GyroscopeTracker motion;
	private EngineContext engine;
	private SmoothValue scrollMotion;
	private SmoothValue touchMotion;
	private int touchCount;
	SpriteAnimator lightSource;
	TransformBlender lightHolder;

	/**
	 * Creates the base wallpaper engine and prepares shared rendering state.
	 *
	 * @param context wallpaper service context used to read preferences and assets
	 */
	public CanyonWallpaper(Context context) {
		this.context2 = context;
		colorStore = new CustomizedSharedPreferences(context, getPreferenceKey());
		// Starts from the saved, non-preview palette slot.
		settings = createSettings(loadColorIndex(false));
		scrollMotion = new SmoothValue();
		touchMotion = new SmoothValue();
		lightSource = new SpriteAnimator(this);
		// Only settings implementing Coordinates2f bound the light range; CanyonSettings gives
		// 0.96 and 1.
		if (settings instanceof Coordinates2f) {
			lightSource.setRange(((Coordinates2f) settings).getX(), ((Coordinates2f) settings).getY());
		}
		lightHolder = new TransformBlender(this);
		parallax = new DampedValue();
		orientation = new OrientationController(context);
		touchMotion.setValue(0f);
		touchMotion.setSmoothing(0.2f);
		touchMotion.setTarget(0.f);
		registerListener(this);
		ensureSizeProvider();
	}

	/**
	 * Reloads the light source and the light holder from this wallpaper.
	 */
	private void drawBackground() {
		lightSource.loadFrom(this);
		lightHolder.loadVectors(this);
	}

	/**
	 * Notifies observers of this wallpaper's content URI.
	 */
	private void ensureSizeProvider() {
		context2.getContentResolver().notifyChange(getContentUri(), null);
	}

	@Override
	protected void applyUiFlags() {
		// Reads the preview slot first, then commits it as the saved slot, so the preview choice
		// becomes the applied one.
		int colorId = loadColorIndex(true);
		saveColorIndex(colorId, false);
		StatusLogWrapper.logEvent(new StatusLogWrapper.StatusEvent.Builder()
				.setCode(16)
				.setModuleName(StatusLogWrapper.getModuleName(context2))
				.setArg1(StatusLogWrapper.getEntryValue(colorId, getColorPalette()))
				.build());
	}

	/**
	 * Initializes renderer instances and graphics state once the backend engine
	 * becomes available.
	 */
	@Override
	protected void initScene() {
		// The engine is taken from Engine2 only the first time; later calls reuse it.
		if (engine == null) {
			engine = Engine2.engine;
		}
		// Forces a terrain repaint on the first frame, even while suspended.
		needsRedraw2 = true;
		terrainRenderer = new TouchPainter(engine, settings);
		canyonRenderer = new CanyonRenderer(engine, lightSource, lightHolder, settings);
		terrainRenderer.setFps(60f);
		touchMotion.setFps(60f);
		scrollMotion.setFps(60f);
		synchronized (lock) {
			motion = new GyroscopeTracker(engine);
			motion.setTuning(0.05f, 0.25f, 0.005f, 3f);
		}
		// Continuous rendering is off, so frames are drawn only when requested.
		Engine2.display.setContinuousRendering(false);
		// GL_BINNING_CONTROL_HINT_QCOM, GL_CPU_OPTIMIZED_QCOM
		Engine2.gl.glEnable(36784);
		Engine2.gl.glHint(36784, 36785);
		// Set last, so isLoaded turns true only after renderers and motion exist; getFrameRate and
		// onPause rely on them.
		ready = true;
	}

	/**
	 * Resumes the render loop.
	 */
	@Override
	protected void onPostInit() {
		// In this class onPause starts input, sensors and the tick loop.
		onPause();
	}

	/**
	 * Applies the current preview/saved theme settings to the renderers.
	 */
	private void applyRendererSettings() {
		// Makes the next frame repaint the terrain even if the wallpaper is suspended.
		needsRedraw2 = true;
		terrainRenderer.reload(settings);
		canyonRenderer.setSettings(settings);
	}

	/**
	 * Handles surface-size changes by rebuilding render targets and motion
	 * reference state for the new viewport.
	 *
	 * @param width new surface width in pixels
	 * @param height new surface height in pixels
	 */
	@Override
	protected void onSurfaceSized(int width, int height) {
		viewWidth = width;
		viewHeight = height;
		lightSource.create();
		terrainRenderer.resize(width, height);
		canyonRenderer.resize(width, height);
		if (this.orientation != null) {
			this.orientation.refresh();
			updateRotation();
		}
		updateRenderVisibility(true);
	}

	/**
	 * Resizes the terrain renderer to the given size.
	 */
	private void updateCanyonSize(int width, int height) {
		terrainRenderer.resize(width, height);
	}

	/**
	 * Applies queued settings changes, advances camera/scroll/motion state,
	 * repaints the terrain texture if needed, and renders the final frame.
	 *
	 * @return desired next frame rate in Hz
	 */
	@Override
	protected int getFrameRate() {
		// Renderers are still null before initScene, so no drawing; 18 Hz keeps polling until
		// loaded.
		if (!isLoaded()) {
			return 18;
		}
		// Color changes from onIntent and setPreviewMode only set a flag; they are applied here,
		// on the render thread.
		if (settingsChanged) {
			drawBackground();
			applyRendererSettings();
			updateCanyonSize(viewWidth, viewHeight);
			settingsChanged = false;
		}
		// Seconds since the previous rendered frame are used as the step for parallax and terrain
		// updates.
		long renderNow = SystemClock.elapsedRealtime();
		float delta = lastRenderTime == 0L ? 0f : (renderNow - lastRenderTime) * .001f;
		lastRenderTime = renderNow;
		boolean scrollMoving = scrollMotion.update();
		updateRotation();

		boolean moving;
		synchronized (lock) {
			moving = motion.isMoving();
			motion.setOrientation(orientation.getOrientation());
			lightHolder.setCenter(motion.getOffset());
		}

		// Non-short-circuit | so parallax.step always runs, even when the gyroscope is moving.
		boolean displayFlag = parallax.step(delta) | moving;

		lightSource.setScale(scrollMotion.getValue());
		lightSource.setSpread(parallax.getValue());
		lightSource.render();


		lightHolder.setScale(scrollMotion.getValue());
		lightHolder.setBlend(parallax.getValue());
		lightHolder.apply();

		canyonRenderer.setRotation(rotation);
		terrainRenderer.onStep(rotation);
		// Moves targetLight halfway toward the touch light each frame, e.g. 0.2 toward 1.0 gives
		// 0.6, then 0.8.
		targetLight.lerp(currentLight, .5f);
		// | instead of || so touchMotion.update runs even when scrolling.
		boolean touchMoving = touchMotion.update();
		boolean dragFlag = scrollMoving | touchMoving;

		final boolean needsRedraw;
		// While suspended with no forced repaint, painting stops and the last terrain result is
		// drawn unchanged.
		if (isSuspended() && !needsRedraw2) {
			needsRedraw = false;
			terrainRenderer.setPainting(false);
		} else {
			// Points are added while a finger is down or intensity is still easing; once both
			// stop, one last point is added and painting ends.
			if (touchMoving || touching) {
				terrainRenderer.setIntensity(touchMotion.getValue());
				terrainRenderer.addPoint(targetLight);
			} else if (terrainRenderer.isPainting()) {
				terrainRenderer.setPainting(false);
				terrainRenderer.addPoint(targetLight);
			}
			needsRedraw = terrainRenderer.update(delta);
			dragFlag |= needsRedraw;
			needsRedraw2 = false;
		}
		// color and depth buffers
		Engine2.gl.glClear(16640);
		// GL_DITHER
		Engine2.gl.glEnable(3024);
		canyonRenderer.render(terrainRenderer.getResult(), needsRedraw);
		Engine2.gl.glDisable(3024);
		// 60 Hz while scroll, touch or terrain change; 30 Hz while only parallax or gyroscope
		// move; 0 otherwise.
		return dragFlag ? 60 : displayFlag ? 30 : 0;
	}

	/**
	 * Pauses render loop.
	 */
	@Override
	public void onResume() {
		super.onResume();
		paused = true;
		if (terrainRenderer != null) {
			terrainRenderer.onPause();
		}
		if (orientation != null) {
			orientation.stop();
		}
		// Drops the touch so painting is not left active after the finger leaves while paused.
		touching = false;
		touchMotion.setTarget(0f);
		// Cancels the pending tick so tickFrame stops rescheduling itself.
		frameHandler.removeMessages(1);
	}

	/**
	 * resumes render loop
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Engine, motion and renderers are null before load, so the loop is only started once
		// initScene has run.
		if (!isLoaded()) {
			return;
		}
		paused = false;
		Engine2.gl.glClearColor(0f, 0f, 0f, 1f);
		// Input is routed to this engine each time the loop starts.
		engine.getInput().setInputProcessor(this);

		synchronized (lock) {
			motion.reset();
		}
		if (terrainRenderer != null) {
			terrainRenderer.present();
		}
		if (orientation != null) {
			orientation.start();
			updateRotation();
		}
		// Resets the clock so the first tick's dt excludes the paused time.
		lastFrameTime = System.currentTimeMillis();
		lastRenderTime = 0L;
		// Removing before sending keeps a single tick chain.
		frameHandler.removeMessages(1);
		frameHandler.sendEmptyMessage(1);
		updateRenderVisibility(true);
	}

	/**
	 * Applies zoom progress to the light source.
	 *
	 * @param zoomProgress normalized zoom/progress value from the launcher
	 */
	@Override
	public void setZoom(float zoomProgress) {
		super.setZoom(zoomProgress);
		if (lightSource != null) {
			lightSource.setProgress(zoomProgress);
			lightSource.render();
			updateRenderVisibility(true);
		}
	}

	/**
	 * Releases terrain and canyon renderers when the wallpaper surface is
	 * destroyed.
	 */
	@Override
	public void release() {
		super.release();
		if (terrainRenderer != null) {
			terrainRenderer.clear();
		}
		if (canyonRenderer != null) {
			canyonRenderer.dispose();
		}
		if (orientation != null) {
			orientation.stop();
		}
		finishRelease();
	}

	/**
	 * Updates home/lock presence and applies the scroll animation behavior used
	 * by Canyon wallpapers.
	 *
	 * @param lockScreen lock-screen state reported by the OS
	 */
	@Override
	public void setPresence(String lockScreen) {
		// lockScreen must be non-null. Going "off" eases scroll to 0, or jumps there if the loop
		// is paused.
		if (lockScreen.equals("off") && !isSuspended()) {
			scrollMotion.setTarget(0f);
			if (paused) {
				scrollMotion.setValue(0f);
			}
			updateRenderVisibility(true);
		}
		// Only off to unlocked and locked to unlocked animate the scroll to 1; repeated "unlocked"
		// does nothing.
		if (lockState.equals("off") && lockScreen.equals("unlocked") || lockState.equals("locked") && lockScreen.equals("unlocked")) {
			scrollMotion.setTarget(1f);
			updateRenderVisibility(true);
		}
		lockState = lockScreen;
	}

	/**
	 * Returns whether the renderers have been initialized.
	 *
	 * @return {@code true} once the engine and renderers have been initialized
	 */
	@Override
	public boolean isLoaded() {
		return ready;
	}

	@Override
	public void onPanChanged(float left, float top, float pageWidth, float pageHeight, int offsetPixelsX, int offsetPixelsY) {
		if (!isLoaded()) {
			return;
		}
		// Page widths of 0 or -1 set no parallax target.
		if (pageWidth != 0 && pageWidth != -1) {
			parallax.setTarget(left, pageWidth);
			updateRenderVisibility(true);
		}
	}


	@Override
	public void setPreviewMode(boolean previewMode) {
		// Stored before the load check so the style getters read the right slot even before load.
		this.previewMode = previewMode;
		if (!isLoaded()) {
			return;
		}
		int pref = loadColorIndex(previewMode);
		applyColorIndex(pref);
	}

	/**
	 * handles touch down for wallpaper redraw.
	 * 
	 * @return always false
	 */
	@Override
	public boolean onTouchDown(int screenX, int screenY, int pointer, int buttonId) {
		if (isSuspended()) {
			return false;
		}
		// Only the first pointer starts painting; other pointers still move the light.
		if (pointer == 0) {
			touching = true;
			terrainRenderer.setPainting(true);
			touchMotion.setSmoothing(.7f);
			touchMotion.setTarget(1f);
			updateRenderVisibility(true);
		}
		recordTouch(screenX, screenY, pointer);
		if (pointer == 0) {
			// Snaps the eased light to the new touch so it does not slide from the previous spot.
			targetLight.set(currentLight);
		}
		// Restarts the drag counter so the first drag after a press is skipped.
		touchCount = 0;
		return false;
	}

	/**
	 * handles touch up for wallpaper redraw.
	 * 
	 * @return always false
	 */
	@Override
	public boolean onTouchUp(int screenX, int screenY, int pointer, int buttonId) {
		if (isSuspended()) {
			return false;
		}
		if (pointer == 0) {
			touching = false;
			touchMotion.setSmoothing(.1f);
			touchMotion.setTarget(0f);
			updateRenderVisibility(true);
		}
		recordTouch(screenX, screenY, pointer);
		return false;
	}

	/**
	 * handles touch drag for wallpaper redraw; only every second event is recorded.
	 * 
	 * @return always false
	 */
	@Override
	public boolean onTouchDragged(int screenX, int screenY, int pointer) {
		if (isSuspended()) {
			return false;
		}
		// Pre-increment: drag 1 is skipped, drag 2 recorded, and so on.
		if (++touchCount % 2 != 0) {
			return false;
		}
		recordTouch(screenX, screenY, pointer);
		return false;
	}

	/**
	 * Loads the style-specific terrain texture.
	 *
	 * @return terrain texture resolved from the configured asset path
	 */
	@Override
	protected Texture2 createTexture() {
		return new Texture2(Engine2.assets.load(getTexturePath()));
	}

	private void recordTouch(int x, int y, int pointer) {
		applyTouchTransform(touchPoint, x, y);
		applyTouchLight(currentLight, touchPoint);
	}

	/**
	 * Normalizes to display size, e.g. (540, 1200) on 1080x2400 gives (0.5, 0.5), then applies the
	 * screen rotation.
	 */
	private void applyTouchTransform(Vector22 point, int touchX, int touchY) {
		point.set(touchX, touchY);
		point.scale(1.f / Engine2.display.getWidth(), 1.f / Engine2.display.getHeight());
		point.translate(.5f, .5f);
		point.rotate(rotation);
		point.translateBack(.5f, .5f);
	}

	private void applyTouchLight(Vector32 light, Vector22 point) {
		// Depth is lightDistance plus a random spread of up to lightOrigin either way, clamped at
		// 0; defaults give 480 / 1080 ≈ 0.444.
		float light_depth = settings.light.lightDistance + (float) (Math.random() - .5) * 2 * settings.light.lightOrigin;
		light_depth = Math.max(light_depth, 0);
		light.set(point.x, point.y, light_depth / 1080f);
	}

	/**
	 * Maps orientation to -90°, +90° or 0 in radians and returns whether it changed.
	 */
	private boolean updateRotation() {
		OrientationController.Orientation orientation = this.orientation.getOrientation();
		float next;
		if (orientation == OrientationController.Orientation.INV_LANDSCAPE) {
			next = (float) Math.toRadians(-90.0);
		} else if (orientation == OrientationController.Orientation.LANDSCAPE) {
			next = (float) Math.toRadians(90.0);
		} else {
			next = 0.0f;
		}
		boolean changed = next != rotation;
		rotation = next;
		return changed;
	}

	private void tickFrame() {
		long start = SystemClock.elapsedRealtime();
		boolean moved = false;
		if (!isSuspended()) {
			synchronized (lock) {
				// Seconds since the previous tick.
				float dt = (System.currentTimeMillis() - lastFrameTime) * .001f;

				moved = motion.updateFromGyroscopeXY(dt);
			}
			if (moved) {
				updateRenderVisibility(true);
			}
		}
		lastFrameTime = System.currentTimeMillis();
		long cost = SystemClock.elapsedRealtime() - start;
		// Parsed as moved ? 33 : (55 - cost), so cost is subtracted only when still; cost 10 gives
		// 45 ms, and negatives clamp to 0.
		long delay = Math.max(moved ? 33L : 55L - cost, 0L);
		frameHandler.removeMessages(1);
		frameHandler.sendEmptyMessageDelayed(1, delay);
	}

	/**
	 * Highlight, shadow and glow use the lock, home and preview styles of the slot chosen by
	 * previewMode.
	 */
	@Override
	public Light2 getHighlight() {
		return createLockStyle(loadColorIndex(previewMode));
	}

	@Override
	public Light2 getShadow() {
		return createHomeStyle(loadColorIndex(previewMode));
	}

	@Override
	public Light2 getGlow() {
		return createPreviewStyle(loadColorIndex(previewMode));
	}

	@Override
	public WallpaperColors computeColors() {
		return createWallpaperColors(loadColorIndex(previewMode));
	}

	/**
	 * Rebuilds the active settings object for the selected palette entry and
	 * marks the renderers for refresh.
	 *
	 * @param colorIndex palette index selected from preferences or preview
	 */
	private void applyColorIndex(int colorIndex) {
		this.settings = createSettings(colorIndex);
		settingsChanged = true;
	}

	private int loadColorIndex(boolean preview) {
		// Selects the slot before reading. The key "COlOR_INDEX" must stay spelled the same in
		// load and save.
		colorStore.setPreview(preview);
		return colorStore.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);
	}

	private void saveColorIndex(int colorIndex, boolean preview) {
		colorStore.putInt("COlOR_INDEX", colorIndex);
		// The flag picks which slot the commit writes.
		colorStore.commit(preview);
	}

	@Override
	public IntentFilter getIntentFilter() {
		return new IntentFilter(context2.getPackageName() + WallpaperConstants.ACTION_SUFFIX);
	}

	@Override
	public void onIntent(Intent intent) {
		if (!isLoaded()) {
			return;
		}
		// Intents without the extra are ignored; the index itself is not range-checked here.
		if (intent == null || !intent.hasExtra(WallpaperConstants.EXTRA_COLOR_INDEX)) {
			return;
		}
		int colorIndex = intent.getIntExtra(WallpaperConstants.EXTRA_COLOR_INDEX, WallpaperConstants.DEFAULT_COLOR_INDEX);
		applyColorIndex(colorIndex);
		// Written to the preview slot; applyUiFlags later copies it to the saved slot.
		saveColorIndex(colorIndex, true);
		updateRenderVisibility(true);

		notifyEngines(true);
	}

	/**
	 * Keyboard callback stub from the engine interface.
	 *
	 * @return always {@code false}
	 */
	@Override
	public boolean onCharTyped(char character) {
		return false;
	}

	/**
	 * Keyboard callback stub from the engine interface.
	 *
	 * @return always {@code false}
	 */
	@Override
	public boolean onKeyPressed(int keycode) {
		return false;
	}

	/**
	 * Input callback stub from the engine interface.
	 *
	 * @return always {@code false}
	 */
	@Override
	public boolean onKeyReleased(int keycode, int keyCode) {
		return false;
	}

	/**
	 * Keyboard callback stub from the engine interface.
	 *
	 * @return always {@code false}
	 */
	@Override
	public boolean onKeyDown(int keycode) {
		return false;
	}

	/**
	 * Input callback stub from the engine interface.
	 *
	 * @return always {@code false}
	 */
	@Override
	public boolean onKeyUp(int keycode) {
		return false;
	}



	protected abstract CanyonSettings createSettings(int colorIndex);

	protected abstract Light2 createLockStyle(int colorIndex);

	protected abstract Light2 createHomeStyle(int colorIndex);

	protected abstract String getTexturePath();

	protected abstract Light2 createPreviewStyle(int colorIndex);

	protected abstract String getPreferenceKey();

	protected abstract WallpaperColors createWallpaperColors(int colorIndex);

	protected abstract WallpaperConstants.ColorOption[] getColorPalette();

	protected abstract Uri getContentUri();

	/**
	 * Dispatches delayed frame messages to the wallpaper frame loop.
	 */
	static class RenderHandler extends Handler {
		private final WeakReference<CanyonWallpaper> reference;

		private RenderHandler(CanyonWallpaper wallpaper) {
			reference = new WeakReference<>(wallpaper);
		}

		@Override
		public void handleMessage(Message msg) {
			CanyonWallpaper r = reference.get();
			if (r == null) {
				return;
			}
			// Only message 1 drives the tick loop.
			if (msg.what == 1) {
				r.tickFrame();
			}
		}
	}
}
