/*
 * Abstract live-wallpaper renderer that drives a SoundVizRenderer scene from playback state, lock
 * state, page swipes and touches, and draws each frame in two passes. Subclasses supply the theme,
 * colours, preference file and asset name. The colour index lives in preferences and changes
 * through a SET_COLOR intent or reloadConfig. onInitialize builds the scene; then onSizeChanged
 * sets the camera and uniforms, and onUpdate eases the tweens and pushes their values and
 * noise-driven levels into the scene. targetFrameRate renders the frame and picks 60 or 30 fps.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import com.google.pixel.livewallpaper.view.controller.AudioPlaybackController;
import com.google.pixel.livewallpaper.view.interfaces.AudioPlaybackListener;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WallpaperRenderer3 extends GlRenderer implements AudioPlaybackListener, ThemeColors, ReceiverRegistrar {
    static {
        WallpaperRenderer3.class.toString();
    }

    public final Vector2 primaryOffset = new Vector2();
    public final Vector2 secondaryOffset = new Vector2();
    public float density = 1.0f;
    public boolean visible = false;
    protected final Context context;
    private final CustomizedSharedPreferences prefs;
    /**
     * Set by onMediaPlaying. While true and not in power save, onUpdate feeds noise into the
     * energy and levels.
     */
    private final AtomicBoolean visibleFlag;
    /**
     * Eased toward applyState's primary target. Its value becomes the scene's aod unless power
     * save is on, and its running flag drives setAnimating.
     */
    private final PropertyTween primaryAnim;
    /**
     * Eased toward applyState's visibility value and handed to the scene as intensity.
     */
    private final PropertyTween secondaryAnim;
    /**
     * Burst added to the energy. onNotificationFired jumps it to 1, or to 0 in power save, and
     * eases it back to 0.
     */
    private final PropertyTween swipeAnim;
    /**
     * Jumped to 1 by reloadConfig(true) and eased to 0 when ready. onUpdate uses it to pull the
     * pulse toward 1 and its rate toward 2.
     */
    private final PropertyTween aodAnim;
    /**
     * Guards visibleFlag, swipeAnim, smoothedTarget, the noise clock, and creation of touchHandler
     * and scene across the playback callbacks, onUpdate, onResume, onInitialize and dispose.
     */
    private final Object lock = new Object();
    /**
     * Five levels rewritten on every onUpdate and handed to the scene as the same array, so the
     * scene sees each frame's new values.
     */
    private final float[] levels;
    protected SoundVizRenderer scene;
    /**
     * visible as it was on the previous onUpdate, used to detect the frame where it turns on.
     */
    private boolean wasVisible2 = false;
    /**
     * Noise clock advanced by twice each frame's delta. onResume resets it to 0.
     */
    private double timeAccumulator;
    /**
     * onResume sets this to a random value in 0.1 to 1.1, so each resume samples a different
     * stretch of noise.
     */
    private double phaseOffset;
    /**
     * Whether doze was already running when visible last turned on. While false, a running doze
     * forces the pulse down quickly.
     */
    private boolean highlightPending = false;
    private float smoothedTarget = 0.0f;
    /**
     * Compared with SystemClock.elapsedRealtime, so it must hold a millisecond value from that
     * clock.
     */
    public long lastTouchTime;
    private float pulseTarget;
    /**
     * Eased toward pulseTarget each frame and handed to the scene as mix.
     */
    private float pulseLevel;
    private AudioPlaybackController touchHandler;
    /** The home-screen page offset, eased over doze.duration seconds (the page swipe). */
    private final PropertyTween doze = new PropertyTween();
    /** Power save as last handed to the scene. */
    boolean locked = false;
    private ColorTheme2 theme;
    /**
     * Set on each visible frame once 70 ms have passed since the last touch. resetRedraw clears
     * it.
     */
    public boolean needsRedraw = false;

    /**
     * Until applyState sets real targets, the tweens start at primary 0, secondary 1 and swipe 0.
     */
    protected WallpaperRenderer3(Context context, android.app.WallpaperColors wallpaperColors) {
        // getPreferenceName and createTheme are abstract and run here, before any subclass field
        // initializers, so their overrides must not depend on subclass fields.
        this.context = context;
        final String preferenceName = getPreferenceName();
        this.prefs = new CustomizedSharedPreferences(context, preferenceName);
        final int initialColorIndex = readColorIndex(false);
        this.theme = createTheme(initialColorIndex);
        this.visibleFlag = new AtomicBoolean(false);
        this.primaryAnim = new PropertyTween();
        this.secondaryAnim = new PropertyTween();
        this.swipeAnim = new PropertyTween();
        this.aodAnim = new PropertyTween();
        this.swipeAnim.jumpTo(0.0f);
        this.swipeAnim.easing = 3;
        this.primaryAnim.jumpTo(0.0f);
        this.secondaryAnim.jumpTo(1.0f);
        this.doze.easing = 3;
        this.doze.duration = 3.0f;
        this.levels = new float[5];
        this.wallpaperColors = wallpaperColors;
        this.themeProvider = this;
    }

    static void resetRedraw(WallpaperRenderer3 wallpaperRenderer3) {
        wallpaperRenderer3.needsRedraw = false;
    }

    private int readColorIndex(boolean readOnly) {
        prefs.load(readOnly);
        // The preferences are reloaded before each read, and 0 is the fallback. The key string
        // must stay identical to the one in saveColorIndex.
        return this.prefs.getInt("COlOR_INDEX", 0);
    }

    /**
     * Needs scene to exist. handleIntent and reloadConfig call this only once initialized is set,
     * and onInitialize creates scene before markInitialized.
     */
    private void applyTheme(int colorIndex) {
        theme = createTheme(colorIndex);
        scene.config = theme;
        scene.needsRebuild = true;
    }

    private void saveColorIndex(int colorIndex, boolean async) {
        // Same key string as readColorIndex. async is true when called from handleIntent and false
        // when called from applyColor.
        prefs.putInt("COlOR_INDEX", colorIndex);
        prefs.save(async);
    }

    /**
     * Maps a lock state to targets. "unlocked" gives primary 0 and visibility 1; "aod" and "off"
     * give primary 1 and visibility 0; any other string gives 0 and 0. Without animation both
     * tweens jump; with it, both ease over 2.0 with easing 2 after the delay.
     */
    private void applyState(final String state, boolean animate) {
        final HighlightSpec spec = this.theme.highlightSpec;
        float tension = spec.tension;
        int count = spec.count;
        float primaryTarget = 1.0f;
        float visibilityValue = 0.0f;
        float delay;
        // A case whose hash matches but whose string differs ends with primary 0, visibility 0 and
        // no delay, exactly like the default. So a hash collision cannot change the outcome.
        switch (state.hashCode()) {
            case -1097452790: {
                // "locked"
                delay = 0.0f;
                primaryTarget = 0.0f;
                break;
            }
            case -210949405: {
                if (state.equals("unlocked")) {
                    delay = 0.0f;
                    visibilityValue = 1.0f;
                    primaryTarget = 0.0f;
                    break;
                }
                delay = 0.0f;
                primaryTarget = 0.0f;
                break;
            }
            case 96758: {
                if (state.equals("aod")) {
                    delay = 0.0f;
                    break;
                }
                delay = 0.0f;
                primaryTarget = 0.0f;
                break;
            }
            case 109935: {
                if (state.equals("off")) {
                    // For "off", paused overrides the caller's animate flag: while running, the
                    // tweens ease after a 0.2 delay; while paused, they jump.
                    boolean paused = this.paused;
                    animate = !paused;
                    if (!paused) {
                        delay = 0.2f;
                        break;
                    }
                    delay = 0.0f;
                    break;
                }
                delay = 0.0f;
                primaryTarget = 0.0f;
                break;
            }
            default: {
                delay = 0.0f;
                primaryTarget = 0.0f;
                break;
            }
        }
        if (!animate) {
            primaryAnim.jumpTo(primaryTarget);
            secondaryAnim.jumpTo(visibilityValue);
            return;
        }
        // Both tweens share the same delay, so primary and visibility start together.
        primaryAnim.animateWithDelay(primaryTarget, 2.0f, delay, 2);
        secondaryAnim.animateWithDelay(visibilityValue, 2.0f, delay, 2);
    }

    @Override
    public final void onMediaPlaying(boolean playing) {
        synchronized (this.lock) {
            // Takes effect on the next onUpdate: noise starts, or the target drops to 0.
            this.visibleFlag.set(playing);
        }
    }

    @Override
    public final void onNotificationFired() {
        synchronized (this.lock) {
            // Taken under lock because onUpdate advances and reads swipeAnim inside its own locked
            // block. In power save the jump is to 0, so the 5.0 ease adds nothing. Otherwise
            // energy gets a full burst that fades; for example, smoothed 0.3 plus burst 1 clamps
            // to 1.
            this.swipeAnim.easing = 3;
            float value;
            if (this.locked) {
                value = 0.0f;
            } else {
                value = 1.0f;
            }
            this.swipeAnim.jumpTo(value);
            this.swipeAnim.animateTo(0.0f, 5.0f);
        }
    }
    @Override
    public final void handleIntent(final Intent intent) {
        // Ignored until initialized, since applyTheme needs the scene. The index is applied, saved
        // asynchronously and announced as a colour change.
        if (this.initialized && intent != null && intent.hasExtra("extra_color_index")) {
            final int intExtra = intent.getIntExtra("extra_color_index", 0);
            this.applyTheme(intExtra);
            this.saveColorIndex(intExtra, true);
            this.notifyColorsChanged(true);
        }
    }
    @Override
    public final void applyColor() {
        // Rereads the stored index, writes it back synchronously, then logs it, mapped against
        // getShaderLayers.
        final int colorIndex = this.readColorIndex(true);
        this.saveColorIndex(colorIndex, false);
        final String moduleName = StatusLogWrapper.getModuleName(this.context);
        final int sampleValue = StatusLogWrapper.getSampleValue(colorIndex, this.getShaderLayers());
        StatusLogWrapper.logStatsEvent(new ColorEvent(16, moduleName, sampleValue, 0, 0));
    }
    @Override
    protected final void onSizeChanged(final int width, final int height) {
        super.onSizeChanged(width, height);
        final SoundVizRenderer scene = this.scene;
        // The scene viewport height is treated as the screen diagonal; dividing by sqrt(aspect² +
        // 1) gives the matching height. For example, 1000 by 2000 gives aspect 0.5 and cameraScale
        // = diagonal / 1.118.
        final double diagonal = scene.viewport.height;
        final float value = width;
        final float value2 = height;
        final float screenAspect = value / value2;
        final double cameraScale = diagonal / Math.sqrt(screenAspect * screenAspect + 1.0f);
        final OrthographicCamera camera = scene.camera;
        float fit;
        // Width below height uses 0.937 of that height, otherwise 0.7, and the width follows the
        // aspect. Continuing the example, height is 0.838 × diagonal and width is half that.
        if (width < height) {
            fit = 0.937f;
        } else {
            fit = 0.7f;
        }
        final float scale = (float) cameraScale;
        camera.viewportWidth = screenAspect * scale * fit;
        camera.viewportHeight = scale * fit;
        // update() recomputes the camera matrices from the new viewport size. Without it, the old
        // projection stays in use.
        camera.update();
        final SceneState state = scene.scene;
        final Dimensions3 projectionSize = state.projectionSize;
        projectionSize.set(value, value2);
        state.aspect = projectionSize.aspectRatio();
        final ShaderProgram shader = state.shader;
        // Bound first, because setUniformf writes to the currently bound program.
        shader.bind();
        final ColorTheme2 theme = state.theme;
        shader.setUniformf("u_highlight_noise_period", theme.highlightNoisePeriod);
        shader.setUniformf("u_highlight_noise_speed", theme.highlightNoiseSpeed);
        // With aspect 2, the 160 by 160 view becomes a 320 by 160 resolution and
        // landscapeNoiseScale x doubles to 2.528. With aspect 1, both stay unchanged and the
        // portrait scale is used.
        float resolutionX = state.viewSize.width;
        float resolutionY = state.viewSize.height;
        final float aspect = state.aspect;
        if (aspect > 1.0f) {
            resolutionX *= aspect;
        }
        else {
            resolutionY /= aspect;
        }
        final Vector2 noiseScale;
        if (aspect > 1.0f) {
            noiseScale = theme.landscapeNoiseScale;
        }
        else {
            noiseScale = theme.portraitNoiseScale;
        }
        final float widthFactor = aspect > 1.0f ? aspect : 1.0f;
        final float scaleX = noiseScale.x * widthFactor;
        final float heightFactor = aspect < 1.0f ? aspect : 1.0f;
        shader.setUniformf("u_highlight_noise_scale", scaleX, noiseScale.y / heightFactor);
        shader.setUniformf("u_resolution", resolutionX, resolutionY);
        // The scene's own surface and scale are refreshed too, and its program is bound before
        // uploadConfig for the same uniform reason.
        scene.surface.set(value, value2);
        scene.scale = scene.surface.aspectRatio();
        scene.shaderProgram.bind();
        scene.uploadConfig();
    }
    @Override
    protected final void onUpdate(final float delta) {
        // The tweens advance first, so this frame's values reach the scene below.
        this.primaryAnim.update(delta);
        this.secondaryAnim.update(delta);
        this.aodAnim.update(delta);
        this.doze.update(delta);
        // Power save is handed to the scene only when it changes.
        if (this.locked != this.lowPower) {
            this.locked = this.lowPower;
            this.scene.setActive(this.locked);
        }
        double targetValue;
        double energy;
        synchronized (this.lock) {
            if (this.visibleFlag.get() && !this.locked) {
                // Position moves 8 units per second. With delta 0.016, the accumulator grows by
                // 0.032 and position by 0.128, so a new integer noise sample is reached about
                // every 0.125 s.
                final double position = (this.timeAccumulator += (double) (delta + delta)) * 4.0 + this.phaseOffset;
                final double floor = Math.floor(position);
                double noise = MathUtils2.hashNoise(floor);
                final double nextNoise = MathUtils2.hashNoise(floor + 1.0);
                // Position stays non-negative because phaseOffset does, so the fractional part
                // lies in 0 to 1 before smoothStep shapes it.
                final double blend = MathUtils2.smoothStep(0.0f, 1.0f, (float) (position % 1.0));
                // Interpolate between neighbouring noise samples
                if (!(blend < 0.0)) {
                    if (blend > 1.0) {
                        noise = nextNoise;
                    } else {
                        noise += (nextNoise - noise) * blend;
                    }
                }
                // Noise is passed with output range 0.2 to 1.0. When audio is off or power save is
                // on, the target is 0 instead.
                targetValue = MathUtils2.mapRangeDouble(noise, -1.0, 1.0, 0.2, 1.0);
            }
            else {
                targetValue = 0.0;
            }
            final double smoothedTarget = this.smoothedTarget;
            // Closes delta × 40 of the gap each frame. At delta 0.016 that is 64% of the distance.
            this.smoothedTarget = (float) (smoothedTarget + (targetValue - smoothedTarget) * delta * 40.0);
            this.swipeAnim.update(delta);
            // The notification burst is added on top, and the sum is clamped to 0 to 1.
            energy = MathUtils2.clamp(this.smoothedTarget + this.swipeAnim.value, 0.0f, 1.0f);
        }
        // Only the last level follows a layered wave; the others stay at zero
        for (int index = 0; index < 5; index++) {
            double wave;
            if (index == 4) {
                // Uses the same clock as the noise, with phaseOffset scaled and shifted so the
                // wave runs at a different phase.
                final double phase = this.timeAccumulator * 4.0 + this.phaseOffset * 3.4100000858306885 + 100.12000274658203;
                // The term weights total 4.2, so the summed argument can fall outside the -1 to 1
                // input range given to mapRange.
                wave = MathUtils2.mapRange((float) (Math.sin(phase) + Math.cos(phase + phase) * 0.800000011920929 + Math.cos(2.234100103378296 * phase) * 0.800000011920929 + Math.cos(3.234100103378296 * phase) * 0.6000000238418579 + Math.sin(5.372000217437744 * phase) * 0.6000000238418579 + Math.sin(15.925000190734863 * phase) * 0.20000000298023224 + Math.cos(phase * 2.5592501163482666) * 0.20000000298023224), -1.0f, 1.0f, 0.0f, 1.0f);
            } else {
                wave = 0.0;
            }
            // Scaling by targetValue zeroes every level while audio is off or power save is on.
            this.levels[index] = (float) (wave * targetValue);
        }
        // On the frame where visible turns on, records whether a swipe ease was already running.
        if (this.wasVisible2 != this.visible && this.visible) {
            this.highlightPending = this.doze.running;
        }
        float pulse;
        // Assigns and tests in one step: wasVisible2 takes this frame's visible value and the
        // branch follows it. While visible, more than 70 ms since the last touch raises the pulse
        // target and requests a redraw; a recent touch holds both down.
        if (this.wasVisible2 = this.visible) {
            if (SystemClock.elapsedRealtime() - this.lastTouchTime > 70L) {
                this.pulseTarget = 1.0f;
                this.needsRedraw = true;
                pulse = 1.0f;
            }
            else {
                this.pulseTarget = 0.0f;
                this.needsRedraw = false;
                pulse = 0.0f;
            }
        }
        else {
            this.pulseTarget = 0.0f;
            pulse = 0.0f;
        }
        float rate;
        // Rate 4 toward 0 and rate 2 toward 1, so the pulse falls faster than it rises.
        if (pulse == 0.0f) {
            rate = 4.0f;
        }
        else {
            rate = 2.0f;
        }
        // A doze ease that began after visible turned on drops the pulse at rate 10. One already
        // running at that moment is left alone.
        if (this.visible && !this.highlightPending && this.doze.running) {
            this.pulseTarget = 0.0f;
            rate = 10.0f;
        }
        final float aod = this.aodAnim.value;
        // aodAnim.value pulls the target toward 1 and the rate toward 2, so at value 1 the pulse
        // heads to 1 at rate 2 whatever the other state.
        this.pulseTarget = MathUtils2.lerp(this.pulseTarget, 1.0f, aod);
        final float rateScale = MathUtils2.lerp(rate, 2.0f, aod);
        // Closes rate × delta of the gap each frame. Rate 2 at delta 0.016 closes 3.2%.
        this.pulseLevel += (this.pulseTarget - this.pulseLevel) * rateScale * delta;
        // The scene's phaseAmount follows the swipe ease.
        this.scene.phaseAmount = this.doze.value;
        final SoundVizRenderer scene = this.scene;
        float intensity;
        // Power save always zeroes the AOD level, whatever primaryAnim holds.
        if (this.locked) {
            intensity = 0.0f;
        }
        else {
            intensity = this.primaryAnim.value;
        }
        scene.aod = intensity;
        this.scene.intensity = this.secondaryAnim.value;
        this.scene.gainSmooth = (float) energy;
        this.scene.history = this.levels;
        this.scene.mix = this.pulseLevel;
        this.scene.update(delta);
        // Only primaryAnim decides setAnimating here; targetFrameRate checks the other motion.
        this.setAnimating(this.primaryAnim.running);
    }

    @Override
    protected final void onSwipe(final float scrollX) {
        // Each scroll change starts a new ease toward scrollX over the 3.0 duration set in the
        // constructor.
        this.doze.animateTo(scrollX, this.doze.duration);
    }

    @Override
    public final void setZoom(final float g) {
        final SoundVizRenderer scene = this.scene;
        // Calls that arrive before onInitialize has built the scene are dropped.
        if (scene != null) {
            scene.setLevel(g);
        }
    }
    @Override
    public final void onStateChanged(final String state, final String previous, final boolean animate) {
        super.onStateChanged(state, previous, animate);
        // The superclass handles the state first, then the tween targets are set for it.
        this.applyState(state, animate);
    }

    @Override
    protected final int targetFrameRate() {
        // First pass: draws the highlights quad into the offscreen framebuffer, cleared to
        // transparent, with standard alpha blending.
        final SceneState state = this.scene.scene;
        final FrameBuffer frameBuffer = state.frameBuffer;
        frameBuffer.begin();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_DITHER);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        final ShaderProgram shader = state.shader;
        shader.bind();
        final OrthographicCamera camera = state.camera;
        // Camera matrices and the shared time are uploaded after bind, since uniforms go to the
        // bound program.
        shader.setUniformMatrix("u_viewTrans", camera.view);
        shader.setUniformMatrix("u_projTrans", camera.projection);
        shader.setUniformf("u_time", state.time);
        state.postProcessor.render(shader, GLES20.GL_TRIANGLES);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_DITHER);
        frameBuffer.end();
        // Second pass: clears the screen to the theme colour and draws the scene. Every GL state
        // enabled here is disabled again before returning.
        final Color clearColor = this.theme.primaryColor;
        GLES20.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_DITHER);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // Face culling is enabled only for the scene draw.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        this.scene.draw();
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_DITHER);
        // 60 fps while either tween, an unsuppressed swipe ease, an energetic scene or the scene
        // envelope is moving; 30 fps otherwise.
        final boolean animating = this.secondaryAnim.running || this.primaryAnim.running || (this.doze.running && !this.locked) || this.scene.isEnergetic() || this.scene.envelope.running;
        if (!this.scene.isEnergetic()) {
            float fade = this.scene.level;
        }
        if (animating) {
            return 60;
        }
        return 30;
    }
    @Override
    public final synchronized void dispose() {
        super.dispose();
        // Frees the scene's program and mesh and every GL object SceneState owns. This is skipped
        // if onInitialize never built a scene.
        final SoundVizRenderer scene = this.scene;
        if (scene != null) {
            scene.shaderProgram.dispose();
            scene.mesh.dispose();
            scene.scene.shader.dispose();
            scene.scene.postProcessor.dispose();
            scene.scene.frameBuffer.dispose();
        }
        // touchHandler is created under the same lock in onInitialize.
        synchronized (this.lock) {
            final AudioPlaybackController touchHandler = this.touchHandler;
            if (touchHandler != null) {
                touchHandler.dispose();
            }
        }
        this.releaseResources();
    }
    @Override
    public final synchronized void onResume() {
        super.onResume();
        // Runs only after initialization. It resets the noise clock, gives it a random phase in
        // 0.1 to 1.1, and drops smoothed energy and the pulse to 0.
        if (this.initialized) {
            synchronized (this.lock) {
                this.timeAccumulator = 0.0;
                this.phaseOffset = Math.random() + 0.1;
                this.smoothedTarget = 0.0f;
            }
            this.pulseTarget = (this.pulseLevel = 0.0f);
            final SoundVizRenderer scene = this.scene;
            if (scene != null) {
                // On resume, once scene time reaches 14400, it restarts at a random point in 0.1
                // to 7200.1, with a new seed in 0.1 to 513.44.
                if (scene.time >= 14400.0f) {
                    scene.time = (float)(Math.random() * 7200.0 + 0.10000000149011612);
                    scene.seed = (float)(Math.random() * 513.3400268554688 + 0.10000000149011612);
                }
                scene.envelope.reset();
                // The envelope is reset and the current power-save state is sent to the scene
                // again.
                this.scene.setActive(this.locked);
            }
        }
    }

    @Override
    public final IntentFilter createIntentFilter() {
        // Matches the package name plus ".action.SET_COLOR". handleIntent reads extra_color_index
        // from the intents it receives.
        return new IntentFilter(String.valueOf(this.context.getPackageName()).concat(".action.SET_COLOR"));
    }

    @Override
    public final void reloadConfig(final boolean b) {
        super.reloadConfig(b);
        // Rereads the index, passing b to load, and applies it. With b true, aodAnim jumps to 1
        // and, if ready, eases to 0 over 1.4 with easing 5, which briefly pulls the pulse toward
        // 1.
        if (this.initialized) {
            final int colorIndex = this.readColorIndex(b);
            this.applyTheme(colorIndex);
            if (b) {
                this.aodAnim.jumpTo(1.0f);
                if (this.isReady()) {
                    this.aodAnim.animateWithEasing(0.0f, 1.4f, 5);
                }
            }
        }
    }
    @Override
    public final android.graphics.Color getPrimaryColor() {
        // Each colour getter reloads preferences and rereads the index, passing previewMode, so it
        // follows changes made since the last theme was applied.
        return this.getWallpaperColors(readColorIndex(previewMode)).getPrimaryColor();
    }

    @Override
    public final android.graphics.Color getSecondaryColor() {
        return this.getWallpaperColors(readColorIndex(previewMode)).getSecondaryColor();
    }
    @Override
    public final android.graphics.Color getAccentColor() {
        return this.getWallpaperColors(readColorIndex(previewMode)).getTertiaryColor();
    }
    @Override
    protected final Texture createSprite() {
        // Loads the asset named by getThemeName from internal files as a texture.
        return new Texture(Gdx.files.internal(getThemeName()));
    }
    @Override
    public final void onInitialize() {
        density = context.getResources().getDisplayMetrics().density;
        // scene and touchHandler are built under lock, which dispose also takes before disposing
        // touchHandler.
        synchronized (lock) {
            touchHandler = new AudioPlaybackController(context, this);
            touchHandler.resume();
            scene = new SoundVizRenderer(theme, screenSize);
        }
        // Starts at the current lockState, or "unlocked" when none is known, without easing.
        applyState(lockState != null ? lockState : "unlocked", false);
        addTouchListener(new TouchInputHandler(this));
        // Comes after the scene exists, so paths gated on initialized, such as handleIntent and
        // reloadConfig, can rely on it.
        markInitialized();
        context.getContentResolver().notifyChange(getColorUri(), null);
    }

    /**
     * Maps a colour index to platform WallpaperColors, which the three colour getters read.
     */
    protected abstract WallpaperColors getWallpaperColors(int colorIndex);
    protected abstract Uri getColorUri();
    protected abstract ColorTheme2 createTheme(int colorIndex);
    protected abstract String getThemeName();
    protected abstract String getPreferenceName();
    protected abstract ColorOption[] getShaderLayers();
}
