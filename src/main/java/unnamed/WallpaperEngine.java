package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.WallpaperColors;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.provider.Settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import java.util.Calendar;
import java.util.Random;

/**
 * Drives a GL live wallpaper with two render passes and an animated actor. It moves between an
 * unlocked look and an ambient look using two tweens, fadeIn and fadeOut. applyState sets the
 * tween targets and rebuilds the actor's theme queue from device state and the clock. onUpdate
 * advances the tweens and writes the eased values into the renderer. targetFrameRate draws the
 * frame and picks the next frame rate. Color choice is stored in preferences, and changes are
 * applied on the GL thread through ThemeApplyTask.
 */
public abstract class WallpaperEngine extends GlRenderer implements ThemeColors {
    protected final Context context;

    /**
     * applyState queues this after the hour tags on every rebuild.
     */
    private final String alwaysTag;
    private final CustomizedSharedPreferences preferences;
    protected ThemeChooser themeState;
    protected MinimanDisplay renderer;
    public ThemeConfig theme;
    private int colorIndex;
    /**
     * fadeIn goes from 0 (unlocked) to 1 (ambient), and its eased value drives the vignette,
     * brightness and actor placement; fadeOut goes the other way and sets the renderer scale.
     */
    private final PropertyTween fadeIn;
    private final PropertyTween fadeOut;
    public boolean aodMode = false;
    /**
     * This counts the time spent ambient and is compared with theme.pageDuration; it is reset only
     * when reloadConfig enters ambient.
     */
    private float aodElapsed = 0;
    /**
     * This is set by onAmbientChanged, and when true applyState queues tag "2".
     */
    private boolean locked;
    /**
     * This holds the last swipe position; onUpdate copies it into renderer.currentValue only while
     * fadeIn is not exactly 1.
     */
    private float pageOffset;
    protected InertialScroller ripples;
    /**
     * This guards the one-time choice of an ambient target offset in onUpdate; applyState clears
     * it on the "aod", "off" and "unlocked" states.
     */
    private boolean colorsApplied = false;
    /**
     * While paused, onUpdate returns early only after at least one update has completed, so a
     * paused wallpaper still gets its first state.
     */
    private boolean rendered = false;
    /**
     * This is written from the torch callback on the Handler's thread and read in applyState.
     */
    public boolean torchOn;
    private TorchStateListener torchListener;

    static {
        WallpaperEngine.class.toString();
    }

    protected WallpaperEngine(Context context, WallpaperColors wallpaperColors) {
        super();

        this.context = context;
        // The preferences must exist before refreshColorIndex reads them, and the index must be
        // known before createTheme.
        String prefsName = this.getPrefsName();
        this.preferences = new CustomizedSharedPreferences(context, prefsName);
        // false loads the live copy rather than the preview copy of the preferences.
        this.refreshColorIndex(false);
        theme = this.createTheme(this.colorIndex);
        rendered = false;

        fadeIn = new PropertyTween();
        fadeOut = new PropertyTween();
        // The wallpaper starts fully in the unlocked look: fadeIn is at 0 and fadeOut is at 1.
        fadeIn.jumpTo(0);
        fadeOut.jumpTo(1);

        // The torch callback is registered only on devices that report a flash; dispose
        // unregisters it when it is not null.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            torchListener = new TorchStateListener(this);
            // new Handler() binds to the looper of the constructing thread, so the torch callbacks
            // run there.
            cameraManager.registerTorchCallback(torchListener, new Handler());
        }
        alwaysTag = "13";

        this.wallpaperColors = wallpaperColors;
        themeProvider = this;
    }

    /**
     * This loads the preview (true) or live copy of the preferences as a side effect.
     */
    private int colorIndexFor(final boolean isDark) {
        final CustomizedSharedPreferences prefs = this.preferences;
        prefs.load(isDark);
        return prefs.getInt("COlOR_INDEX", 0);
    }

    private void queueColorChange(final int colorIndex, final boolean hasTransition) {
        ((GLSurfaceView) ((AndroidGraphics) Gdx.graphics).getView()).queueEvent(new ThemeApplyTask(this, colorIndex, hasTransition));
    }

    private void refreshColorIndex(final boolean isDark) {
        final CustomizedSharedPreferences prefs = this.preferences;
        prefs.load(isDark);
        this.colorIndex = prefs.getInt("COlOR_INDEX", 0);
    }

    @Override
    public final void handleIntent(final Intent data) {
        // Intents are ignored until onInitialize has marked the engine initialized, because the
        // renderer and theme chooser do not exist before then.
        if (this.initialized && data != null && data.hasExtra("extra_color_index")) {
            final int colorIndex = data.getIntExtra("extra_color_index", 0);
            // The new color is applied with a transition, so ThemeApplyTask also switches to the
            // ambient state after loading the texture.
            this.queueColorChange(colorIndex, true);

            final CustomizedSharedPreferences prefs = this.preferences;
            prefs.putInt("COlOR_INDEX", colorIndex);
            // The index is saved with true, the same flag that loads the preview copy in
            // refreshColorIndex.
            prefs.save(true);
            this.notifyColorsChanged(true);
        }
    }

    @Override
    public final void applyColor() {
        // This saves the live copy of the preferences before the selection is logged as a stats
        // event.
        preferences.save(false);
        final String packageName = StatusLogWrapper.getModuleName(this.context);
        int sample = StatusLogWrapper.getSampleValue(this.colorIndex, this.getLayers());

        ColorEvent stat = new ColorEvent(16, packageName, sample, 0, 0);
        StatusLogWrapper.logStatsEvent(stat);
    }

    @Override
    protected final void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        MinimanActor emoji = themeState.actor;
        Vector2 target = MinimanActor.config.targetOffset;
        // The actor is scaled by the longer screen side over 2880; for a 1440x3040 screen that is
        // 3040 / 2880 ≈ 1.056.
        int max = Math.max(width, height);
        emoji.setPosition(target.x * width, (1f - target.y) * height);

        float scale = max / 2880f;
        Group group = emoji.rootGroup;
        // The scale is set only when it differs from the current one, so a repeated size gives no
        // extra call.
        if (group.getScaleX() != scale || group.getScaleY() != scale) {
            group.setScale(scale);
        }
    }

    @Override
    protected final void onPreUpdate(float timestamp) {
    }

    @Override
    protected final void onSwipe(float scrollX) {
        this.pageOffset = scrollX;
    }

    @Override
    protected final void onUpdate(float delta) {
        // While paused this skips the whole update, unless nothing has been rendered yet.
        if (this.paused && rendered) {
            return;
        }
        PropertyTween fadeIn = this.fadeIn;
        fadeIn.update(delta);
        PropertyTween fadeOut = this.fadeOut;
        fadeOut.update(delta);

        // the ambient state as it was at the start of this frame
        boolean aodMode = this.aodMode;
        if (aodMode) {
            aodElapsed += delta;
            // While the ambient fade is still running, nothing happens until it has reached 0,
            // which means a transition back out has finished and ambient mode ends. Once the fade
            // has settled, the unlocked state is started after pageDuration.
            if (!fadeIn.running) {
                if (aodElapsed >= theme.pageDuration) {
                    applyState("unlocked", true);
                }
            } else if (fadeIn.value <= 0) {
                this.aodMode = false;
            }
        }
        MinimanDisplay renderer = this.renderer;

        // Eased progress of the ambient transition
        final float alpha = Interpolation.smooth.apply(MathUtils.clamp(fadeIn.value, 0f, 1.0f));

        // While ambient the vignette centers on the screen; otherwise it follows the theme's
        // target offset, with y flipped as (1 - y).
        if (aodMode) {
            renderer.offset.set(0.5f, 0.5f);
        } else {
            Vector2 targetOffset = renderer.config.targetOffset;
            renderer.offset.x = targetOffset.x;
            renderer.offset.y = 1f - targetOffset.y;
        }
        // With alpha at 1 (ambient) the brightness is 0.5, the outer vignette is 0.14 and the
        // origin is the full offset; with alpha at 0 they are 1, 3 and (0, 0).
        renderer.scaleX = -0.5f * alpha + 1f;
        renderer.origin.x = renderer.offset.x * alpha;
        renderer.origin.y = (renderer.offset.y + 0.02f) * alpha;
        renderer.angle = 0.01f * alpha;
        renderer.speed = alpha * -2.86f + 3f;

        if (!renderer.toggled) {
            // The shader's time only moves forward while the renderer is not toggled.
            renderer.fadeLevel += 0.4f * delta;
        }

        // Each update, restoreOffset loses a thousandth of its value, and target and targetValue
        // close a fifth of their remaining gap. For example, a target of 0 chasing a position of 1
        // goes 0.2, then 0.36, then 0.488.
        renderer.restoreOffset += -renderer.restoreOffset / 1000;
        Vector2 target = renderer.target;
        target.x += (renderer.position.x - target.x) / 5f;
        target.y += (renderer.position.y - target.y) / 5f;
        renderer.targetValue += (renderer.currentValue - renderer.targetValue) / 5f;

        // Once fully unlocked, theme "2" gets a fixed target offset.
        if (fadeIn.value == 0) {
            String themeId = themeState.getActiveTheme().atlasChannel;
            if (themeId.equals("2")) {
                theme.targetOffset.set(.57f, .8f);
            }
        }
        Vector2 smoothOffset;
        // Scrolling input and the fadeOut scale are applied only while the look is not fully
        // ambient.
        if (fadeIn.value != 1) {
            ripples.applyDelta(delta);
            smoothOffset = ripples.smoothOffset;
            if (!renderer.toggled) {
                renderer.position.x = smoothOffset.x;
                renderer.position.y = smoothOffset.y;
            }

            renderer.currentValue = pageOffset;
            renderer.setScale(fadeOut.value);
        }

        MinimanActor emoji = themeState.actor;
        PropertyTween frameTime = emoji.frameTime;
        frameTime.update(delta);
        emoji.opacity.update(delta);

        Vector2 target1 = MinimanActor.config.targetOffset;
        emoji.setPosition(target1.x * Gdx.graphics.getWidth(), (1f - target1.y) * Gdx.graphics.getHeight());
        // For theme "2", once the frame animation has stopped, the pause timer steps by 0.25 or
        // 0.5 and wraps modulo maxFrames. Whenever its whole part is 0 it jumps to spawnFrames.
        // With maxFrames 20, a value of 19.75 plus 0.5 becomes 0.25 and then jumps to spawnFrames.
        if ("2".equals(emoji.theme.atlasChannel) && !frameTime.running) {
            PropertyTween pauseTimer = emoji.pauseTimer;

            pauseTimer.jumpTo(pauseTimer.value + ((MinimanActor.config.style == 60) ? 0.25f : 0.5f));

            pauseTimer.jumpTo(pauseTimer.value % emoji.theme.maxFrames);
            if ((int) pauseTimer.value == 0) {
                pauseTimer.jumpTo(emoji.theme.spawnFrames);
            }
        }
        emoji.stage.act(delta);
        // A new target offset is chosen once per entry into the toggled or ambient state.
        // colorsApplied stays true until applyState clears it.
        if (renderer.toggled || aodMode) {
            if (!colorsApplied) {
                final String tag = themeState.getActiveTheme().atlasChannel;
                ThemeConfig theme = this.theme;
                Matrix4 mat = new Matrix4();
                float[] val = mat.val;
                val[0] = 0.25f;
                val[1] = 0.75f;
                val[2] = 0.1f;

                val[3] = 0.65f;
                val[4] = 0.20f;
                val[5] = 0.8f;

                val[6] = 0.05f;
                val[7] = 0.9f;
                switch (tag) {
                    case "2":
                        renderer.config.targetOffset.set(.57f, .8f);
                        break;
                    case "1":
                        renderer.config.targetOffset.set(0.775f, 0.5f);
                        break;
                    case "3":
                    case "9":
                    case "12":
                        val[4] = 0.35f;
                        val[5] = 0.65f;
                        val[6] = 0.7f;
                        val[7] = 0.9f;
                        // falls through to a random page position
                    default:
                        Random random = new Random();
                        ThemeConfig config = renderer.config;
                        // nextInt(10) gives 0 to 9, matching the ten pagePositions entries.
                        int idx = random.nextInt(10);
                        Vector2 targetOffset = config.pagePositions[idx];
                        config.targetOffset.set(targetOffset.x, targetOffset.y);

                        break;
                }
                // After this line the theme and the renderer config share one Vector2, so later
                // set calls on either one move both.
                theme.targetOffset = renderer.config.targetOffset;
                colorsApplied = true;
            }
        }

        ThemeChooser themeState = this.themeState;
        // While ambient the actor is centered; otherwise it is placed at the theme's target
        // offset, with y flipped as (1 - y).
        if (aodMode) {
            themeState.actor.setPosition(
                    this.screenSize.width * 0.5f,
                    this.screenSize.height * 0.5f
            );
        } else {
            Vector2 targetOffset = this.theme.targetOffset;
            themeState.actor.setPosition(
                    targetOffset.x * this.screenSize.width,
                    (1f - targetOffset.y) * this.screenSize.height
            );
        }

        // The engine keeps animating only while the ambient fade is running.
        this.setAnimating(fadeIn.running);
        rendered = true;

    }

    @Override
    public final void setZoom(float zoom) {
        if (this.renderer != null) {
            // A zoom of 0 gives 1, 1 gives 1.2 and 0.5 gives 1.1. The result multiplies
            // u_scale_uvs in targetFrameRate.
            this.renderer.targetAlpha = MathUtils.lerp(1f, 1.2f, zoom);
        }
    }

    @Override
    public final void onStateChanged(final String key, final String value, boolean animated) {
        super.onStateChanged(key, value, animated);
        // Every state key from the superclass is passed on; keys that applyState does not know
        // only rebuild the theme queue and reset the tweens.
        applyState(key, animated);
    }


    /**
     * Renders the frame and returns the wanted fps. That is 4 when hidden, and 60 while a fade
     * runs or the renderer moved more than 0.01. It is 30 while the renderer moved more than
     * 0.0001, and 18 otherwise. The result is also stored in theme.style.
     */
    @Override
    protected final int targetFrameRate() {
        boolean force = paused;
        GLES20.glClearColor(0.02f, 0.36f, 0.74f, 1.00f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        MinimanDisplay renderer = this.renderer;

        ShaderProgram renderPass;
        ShaderProgram compositePass;

        // The first pass draws the background texture, with the noise, colors and offsets, into
        // activeTarget. The second pass draws that buffer's color texture over the full quad with
        // the vignette, brightness, dithering and saturation.
        renderer.activeTarget.begin();
        renderPass = renderer.renderPass;
        renderPass.bind();
        // When flipped, the gyro offset uses target.x; otherwise it uses target.y.
        renderPass.setUniformf("u_gyro_offset", renderer.flipped ? renderer.target.x : renderer.target.y);
        renderPass.setUniformf("u_page_offset", renderer.targetValue);
        renderPass.setUniformf("u_time", renderer.fadeLevel * 0.1f);

        renderPass.setUniformf("u_scale_uvs", renderer.scale.x * renderer.targetAlpha, renderer.scale.y * renderer.targetAlpha);

        renderPass.setUniformf("u_scale_uvs_landscape", renderer.viewScale.x, renderer.viewScale.y);

        ThemeConfig config = renderer.config;
        Vector3 primary = config.primaryColor;
        renderPass.setUniformf("u_color_page_swipe", primary.x, primary.y, primary.z);

        Vector3 secondary = config.secondaryColor;
        renderPass.setUniformf("u_color_blending_over_time", secondary.x, secondary.y, secondary.z);

        renderPass.setUniformf("u_noise_displacement", config.noiseDisplacement);


        renderPass.setUniformf("u_noise_uvs_zoom", config.noiseZoom);

        // The sprite must already exist here; ThemeApplyTask replaces it on this same GL thread.
        renderer.sprite.bind(0);

        renderPass.setUniformi("u_bg_sampler", 0);
        Mesh terrain = renderer.quad;
        terrain.render(renderPass, GLES20.GL_TRIANGLES);

        renderer.activeTarget.end();

        compositePass = renderer.compositePass;
        compositePass.bind();
        renderer.activeTarget.getColorBufferTexture().bind(0);

        compositePass.setUniformi("u_texture", 0);

        compositePass.setUniformf("u_resolution", renderer.canvas.width, renderer.canvas.height);

        compositePass.setUniformf("u_offset_vignette", renderer.origin.x, renderer.origin.y);
        compositePass.setUniformf("u_outter_vignette", renderer.speed);
        compositePass.setUniformf("u_inner_vignette", renderer.angle);
        compositePass.setUniformf("u_global_brigthness", renderer.scaleX);
        compositePass.setUniformf("u_apply_dithering", 1);
        compositePass.setUniformf("u_saturation_factor", renderer.restoreOffset);

        terrain.render(compositePass, GLES20.GL_TRIANGLES);

        // The actor stage is drawn only when ambient or not fully unlocked, and never while
        // paused.
        if ((aodMode || fadeIn.value != 0) && !this.paused) {
            this.themeState.actor.stage.draw();
        }

        boolean animating = fadeOut.running || fadeIn.running || renderer.differsFromTarget(0.01f);
        boolean moving = renderer.differsFromTarget(0.0001f);

        // paused is read at the start of the call, so a hidden wallpaper asks for 4 fps even while
        // a fade runs.
        this.theme.style = (force) ? 4 : (animating ? 60 : (moving ? 30 : 18));
        return this.theme.style;
    }

    @Override
    public final void onRotationChanged(final int rotation) {
        super.onRotationChanged(rotation);
        if (this.renderer != null) {
            this.renderer.setMode(rotation);
        }
    }

    public final void onTagChanged( final String tag) {
    }

    @Override
    public final synchronized void dispose() {
        // The renderer and theme chooser may be null if onInitialize never ran, so each is checked
        // before its GL objects are released.
        super.dispose();
        MinimanDisplay renderer = this.renderer;
        if (renderer != null) {
            renderer.quad.dispose();
            renderer.portraitTarget.dispose();
            renderer.landscapeTarget.dispose();
            renderer.sprite.dispose();

            renderer.renderPass.dispose();
            renderer.compositePass.dispose();
        }
        ThemeChooser themeState = this.themeState;
        if (themeState != null) {
            MinimanActor emoji = themeState.actor;
            emoji.stage.dispose();
            emoji.bodyAtlas.dispose();
            emoji.complementAtlas.dispose();
            emoji.spriteBatch.dispose();
            emoji.spriteShader.dispose();
            // The theme queue is cleared and set to null, so it cannot be used after dispose.
            themeState.themeQueue.clear();
            themeState.themeQueue = null;
        }
        this.releaseResources();
        if (torchListener != null) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            cameraManager.unregisterTorchCallback(torchListener);
            torchListener = null;
        }
    }

    @Override
    public final synchronized void onResume() {
        super.onResume();
        if (!this.initialized) {
            return;
        }
        // The scroller is reset only after initialization, because it is created in onInitialize.
        this.ripples.reset();
    }

    @Override
    public final IntentFilter createIntentFilter() {
        // The action is the package name followed by ".action.SET_COLOR"; handleIntent reads the
        // color index from the extra of such intents.
        return new IntentFilter(String.valueOf(this.context.getPackageName()).concat(".action.SET_COLOR"));
    }


    @Override
    public final void reloadConfig(boolean isAwake) {
        super.reloadConfig(isAwake);
        if (!this.initialized) {
            return;
        }
        // This leaves ambient mode without animation once the device is no longer ambient and no
        // fade is running. If a fade is still running, onUpdate ends the mode when the fade
        // reaches 0.
        if (!ambient && aodMode && !fadeIn.running) {
            aodMode = false;
            applyState("unlocked", false);
        }
        // Entering ambient mode resets the dwell timer and jumps straight to the ambient look.
        if (ambient) {
            aodMode = true;
            aodElapsed = 0;
            applyState("aod", false);
        }
        // The preview flag picks the preferences copy the color index is read from.
        this.refreshColorIndex(isAwake);
        // Every reload queues the stored color again without a transition, so the texture is
        // reloaded even if the index did not change.
        this.queueColorChange(this.colorIndex, false);
    }

    @Override
    public final Color getPrimaryColor() {
        // Each color getter reloads the preferences copy chosen by previewMode and reads the index
        // from that copy.
        return this.getColors(this.colorIndexFor(this.previewMode)).getPrimaryColor();
    }

    @Override
    public final Color getSecondaryColor() {
        return this.getColors(this.colorIndexFor(this.previewMode)).getSecondaryColor();
    }

    @Override
    public final Color getAccentColor() {
        return this.getColors(this.colorIndexFor(this.previewMode)).getTertiaryColor();
    }

    @Override
    protected final Texture createSprite() {
        return new Texture(Gdx.files.internal(getTextureName()));
    }

    protected abstract String getTextureName();

    @Override
    public final void onAmbientChanged(final boolean locked) {
        this.locked = locked;
    }

    @Override
    public final void onInitialize() {
        // The renderer and theme chooser must exist before applyState, which uses both of them.
        this.renderer = new MinimanDisplay(theme, screenSize);
        this.themeState = new ThemeChooser(this.theme);
        this.applyState("unlocked", false);

        this.ripples = new InertialScroller(1);
        ripples.configure(2.5f, 2, 2, 0.05f, 1);

        this.markInitialized();
        float ratio = screenSize.aspectRatio();
        // A landscape aspect ratio (above 1) selects renderer mode 2, and anything else selects
        // mode 1, the same values onRotationChanged passes to setMode.
        if (ratio > 1) {
            MinimanDisplay renderer = this.renderer;
            if (renderer != null) {
                renderer.setMode(2);
            }
        } else {
            MinimanDisplay renderer = this.renderer;
            if (renderer != null) {
                renderer.setMode(1);
            }
        }

        // The first theme texture is loaded on the GL thread; after that, observers of the
        // settings Uri are told to refresh.
        this.queueColorChange(this.colorIndex, false);
        context.getContentResolver().notifyChange(getSettingsUri(), null);

    }


    /**
     * Sets the fade targets for a state, rebuilds the actor's theme queue when ready, and then
     * either jumps to the targets or animates to them. "aod" and "off" target fadeIn 1, and
     * "unlocked" targets fadeIn 0 with fadeOut 1. "locked" and unknown keys keep both targets at
     * 0.
     */
    public final void applyState(final String state, boolean forceEffect) {
        float fadeDelay = 0f;
        float fadeIn = 0;
        float fadeOut = 0f;
        HighlightSpec layout = theme.layout;
        float stretch = layout.tension;
        int damping = layout.count;
        switch (state) {
            case "aod":
                if (renderer != null) {
                    renderer.setPressed(true);
                }
                colorsApplied = false;
                fadeIn = 1.0f;
                break;
            case "off":
                // For "off", the effect is animated only when not paused, and then after a 0.2 s
                // delay.
                forceEffect = !paused;
                if (true != paused) {
                    fadeDelay = 0.2f;
                }
                if (renderer != null) {
                    renderer.setPressed(true);
                }
                colorsApplied = false;
                fadeIn = 1.0f;
                break;
            case "unlocked":
                if (renderer != null) {
                    renderer.setPressed(false);
                }
                colorsApplied = false;
                fadeIn = 0f;
                fadeOut = 1f;
                break;
            case "locked":
                if (renderer != null) {
                    renderer.setPressed(false);
                }
                break;
            default:
                break;
        }
        // The queue is rebuilt from scratch on each call, with airplane mode, the locked flag, the
        // torch and the hour queued in that order. For example, hour 20 queues "4", hour 21 or 3
        // queues "5", and hours 8 to 15 queue neither.
        if (this.isReady()) {
            this.themeState.themeQueue.clear();

            ContentResolver contentResolver = context.getContentResolver();
            int airplaneModeOn = Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0);
            if (airplaneModeOn == 1) {
                themeState.queueTheme("3");
            }
            if (this.locked) {
                themeState.queueTheme("2");
            }
            if (torchOn) {
                themeState.queueTheme("1");
            }
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (hour > 15 && hour < 21) {
                themeState.queueTheme("4");
            } else if (hour > 20 && hour < 24 || hour < 8) {
                themeState.queueTheme("5");
            }
            themeState.queueTheme(alwaysTag);

            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int month = Calendar.getInstance().get(Calendar.MONTH);
            int day = Calendar.getInstance().get(Calendar.DATE);
            // Tag "12" is also queued for certain combinations of hour, weekday, month and day;
            // more than one of them can queue it.
            if (currentHour > 20 && currentHour < 24 && dayOfWeek == 6) {
                themeState.queueTheme("12");
            }
            if (currentHour > 15 && currentHour < 24 && month == 11) {
                if (day == 31) {
                    themeState.queueTheme("12");
                }
            }
            if (currentHour < 4 && month == 0 && day == 1) {
                themeState.queueTheme("12");
            }
            themeState.queueTheme("13");

        }

        // Without effect, the tweens, the renderer scale and the actor jump to their end values at
        // once, and the actor shows its full frame count at full opacity.
        if (!forceEffect) {
            if (isReady()) {
                this.renderer.setScale(fadeOut);
            }
            this.fadeIn.jumpTo(fadeIn);
            this.fadeOut.jumpTo(fadeOut);
            if (this.isReady()) {
                ThemeChooser themeState = this.themeState;
                MinimanActor emoji = themeState.actor;
                emoji.setTheme(themeState.getActiveTheme());
                float totalFrames = emoji.frameCount;
                emoji.frameTime.jumpTo(totalFrames);
                emoji.opacity.jumpTo(1);
            }
        } else {
            // When entering ambient the actor fades in and plays its frames after a 0.8 s delay.
            // Its theme changes only if no frame animation is running.
            if (fadeIn == 1.0f && this.isReady()) {
                ThemeChooser themeState = this.themeState;
                MinimanActor emoji = themeState.actor;
                PropertyTween animator = emoji.frameTime;
                if (!animator.running) {
                    emoji.setTheme(themeState.getActiveTheme());
                }
                PropertyTween opacity = emoji.opacity;
                opacity.animateWithDelay(1, .5f, 0.8f, 4);
                float totalFrames = emoji.frameCount;
                animator.animateWithDelay(totalFrames, 1.0f, 0.8f, 4);
            }
            // When leaving, which includes "locked", the actor fades out in 0.25 s and rewinds its
            // frames with no delay.
            if (fadeIn == 0 && this.isReady()) {
                MinimanActor emoji = this.themeState.actor;
                emoji.opacity.animateWithDelay(0, .25f, 0, 4);
                PropertyTween animator = emoji.frameTime;
                animator.animateWithDelay(0, 1.0f, 0, 4);
            }
            PropertyTween active = this.fadeIn;
            active.animateWithDelay(fadeIn, 2, fadeDelay, 6);
            // If the fade is still at least 0.01 when the animation starts, colorsApplied is set,
            // so onUpdate does not pick a new target offset during this transition.
            if (active.value >= 0.01f) {
                colorsApplied = true;
            }
            this.fadeOut.animateWithDelay(fadeOut, 2, fadeDelay, 6);
        }
    }

    /**
     * The index is the stored color index, as read by the color getters.
     */
    protected abstract WallpaperColors getColors(final int index);

    protected abstract Uri getSettingsUri();

    /**
     * This builds the preset for an index; it is called in the constructor and by ThemeApplyTask.
     */
    protected abstract ThemeConfig createTheme(final int index);

    protected abstract String getPrefsName();

    protected abstract ColorOption[] getLayers();
}
