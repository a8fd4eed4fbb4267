/*
 * Renders a sunset sky wallpaper in two passes. setup parses keyframes from a JSON config, sorts
 * them, and loads the textures and the horizon shader. When a rebuild is flagged, renderFrame
 * picks the two keyframes around dayRatio, feeds a PoseFrame built from them to the shader, and
 * draws into an offscreen frame buffer. Every frame then draws that buffer, shifted by the
 * home-screen scroll offset, followed by the moon and stars faded by dayRatio. Lock-state changes
 * tween the screen camera through a TweenManager that renderFrame advances, and setters called off
 * the GL thread queue their work onto it.
 */
package unnamed;

import android.app.WallpaperColors;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxRuntimeException;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

public final class SunsetRenderer extends GlWallpaperRenderer {
    private static final String DATA_DIR = "sunset/";
    private static final String PREVIEW_PATH = "sunset_preview_color_extractor.png";
    private static final String CONFIG = DATA_DIR + "config.json";
    private static final String MOUNTAINS = DATA_DIR + "mountains.ktx";
    private static final String NOISE = DATA_DIR + "noise.ktx";
    private static final String STARS = DATA_DIR + "stars.ktx";
    private static final String HORIZON_VERT = DATA_DIR + "horizon.vert";
    private static final String HORIZON_FRAG = DATA_DIR + "horizon.frag";
    private static final String FX = DATA_DIR + "FX.ktx";
    private static final String MOON_DIR = DATA_DIR + "moon/";
    private static final String MOON_PATH = MOON_DIR + "moon";
    private static final String MOON_PATH_EXTENSION = ".png";
    /**
     * Android backend app; supplies the screen size, the frame delta time and the GL view used for
     * queued events.
     */
    protected final AndroidLiveWallpaper host;
    public boolean visible5;
    /**
     * Advanced by a fixed 0.016 on every renderFrame call; renderFrame keeps returning 60 while it
     * has running tweens.
     */
    public TweenManager sceneManager;

    /**
     * Set at the end of setup and reported by isReady.
     */
    private boolean initialized;
    /**
     * Last viewport size applied by onResize; resume passes it back to resize.
     */
    protected int width;
    protected int height;
    /**
     * True between pause and resume; setLockState resets the camera only while it is set.
     */
    private boolean lifecyclePaused;
    /**
     * Number of home-screen page steps, 1 / xOffsetStep; scroll parallax reaches full strength at
     * 10 or more.
     */
    protected int fadeFrames = 1;
    /**
     * -1 matches no phase in 0 to 9, so the first updateMoonTexture call always loads a texture.
     */
    protected int lastMoonPhase = -1;
    /**
     * Last xOffset received by offsetChange, 0 to 1 across the home-screen pages.
     */
    protected float scrollOffset;
    /**
     * Raised by offsetChange on each scroll and decayed toward zero in renderFrame.
     */
    protected float glowLevel;
    /**
     * Selects the keyframe pair and drives the moon height and the moon and star fade; starts at
     * 1.
     */
    protected float dayRatio = 1.0f;
    protected float flashOpacity = 0.0f;
    /**
     * Only "locked" and "unlocked" start a camera tween; any other value starts none.
     */
    public String lockState = "off";

    // Visual components.
    protected PoseFrame[] dayKeyframes;
    protected Texture mountainsTexture;
    protected Texture moonTexture;
    protected Texture starsTexture;
    protected Texture noiseTexture;
    protected Texture previewTexture;
    protected ShaderProgram horizonShader;
    protected SpriteBatch skyBatch;
    protected SpriteBatch overlayBatch;
    protected OrthographicCamera screenCamera;
    protected OrthographicCamera fboCamera;
    /**
     * Created lazily in renderFrame, sized to the wider of the screen and the FX texture; onResize
     * and dispose drop it.
     */
    protected FrameBuffer skyFbo;
    /**
     * Vertically flipped view of the frame buffer's color texture, drawn to the screen every
     * frame.
     */
    protected TextureRegion fboRegion;
    /**
     * Set when the frame buffer is recreated; the sky pass runs only while it is true and clears
     * it first.
     */
    protected boolean needsRebuild;

    public SunsetRenderer(final AndroidLiveWallpaper host) {
        this.host = ((host));
    }

    /**
     * Draws one frame and returns 60 while the glow or any tween is still animating, 0 once both
     * have settled.
     */
    @Override
    protected int renderFrame() {
        this.sceneManager.update(0.016f);

        // Example: five pages give xOffsetStep 0.25, so fadeFrames 4 and strength 0.4; ten or more
        // pages give 1. Before any scroll fadeFrames is 1, giving 0.1.
        final float scrollStrength = Math.min(this.fadeFrames / 10.0f, 1.0f);
        final float scrollAmount;
        // Landscape sizes get no horizontal scroll.
        if(width > height) {
            scrollAmount = 0f;
        } else {
            scrollAmount = scrollStrength;
        }

        if (this.skyFbo == null) {
            try {
                // The buffer is at least as wide as the FX texture, so a narrow screen still has
                // spare width to scroll across.
                final int fboWidth = Math.max(host.getGraphics().getWidth(), this.previewTexture.getWidth());
                final int fboHeight = host.getGraphics().getHeight();

                FrameBuffer fbo = new FrameBuffer(Pixmap.Format.RGB888, fboWidth, fboHeight, false);
                fbo.getColorBufferTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
                if (this.skyFbo != null) {
                    this.skyFbo.dispose();
                }
                this.skyFbo = fbo;
                this.fboRegion = new TextureRegion(this.skyFbo.getColorBufferTexture());
                // Frame buffer textures come out upside down relative to SpriteBatch's y-up
                // coordinates, so the region is flipped once here.
                this.fboRegion.flip(false, true);
                // A fresh buffer holds no sky yet, so the sky pass below must run.
                this.needsRebuild = true;
            } catch (IllegalStateException ise) {
                // skyFbo stays null, so the next frame tries again.
                Log.w("Sunset", "Can't re/initialize FBO");
                ise.printStackTrace();
            }
        }

        if (this.needsRebuild) {
            // We should only re-render into the FBO only when it's really necessary.
            this.needsRebuild = false;
            PoseFrame previousKeyFrame = null;
            PoseFrame nextKeyFrame = null;
            // Takes the first keyframe whose dayRatio is at or below the current one and pairs it
            // with its predecessor in array order. Example with keyframes stored as 1.0, 0.5, 0.0
            // and dayRatio 0.7: i is 1, so the pair is 1.0 and 0.5. At dayRatio 1.0 the match is
            // index 0, so both entries are index 0.
            for (int i = 0; i < this.dayKeyframes.length; i++) {
                if (this.dayKeyframes[i].dayRatio <= this.dayRatio) {
                    int prevIndex = Math.max(0, i - 1);
                    previousKeyFrame = this.dayKeyframes[prevIndex];
                    nextKeyFrame = this.dayKeyframes[i];
                    break;
                }
            }

            // No keyframe is at or below dayRatio, so the last keyframe is used on its own.
            if (previousKeyFrame == null || nextKeyFrame == null) {
                previousKeyFrame = this.dayKeyframes[this.dayKeyframes.length - 1];
                nextKeyFrame = previousKeyFrame;
            }

            final PoseFrame keyframe = new PoseFrame(previousKeyFrame, nextKeyFrame, this.dayRatio);
            this.skyFbo.begin();
            // SpriteBatch.begin binds the batch shader, so the uniforms are set only after begin
            // and setShader.
            this.skyBatch.begin();
            this.skyBatch.setShader(this.horizonShader);
            this.skyBatch.setProjectionMatrix(this.fboCamera.combined);
            this.horizonShader.setUniformf("horizonOpacity", keyframe.horizonOpacity);
            this.horizonShader.setUniformf("midGlowOpacity", keyframe.midGlowOpacity);
            this.horizonShader.setUniformf("topVignetteOpacity", keyframe.topVignetteOpacity);
            this.horizonShader.setUniformf("midVignetteOpacity", keyframe.midVignetteOpacity);
            this.horizonShader.setUniformf("topVignetteY", keyframe.topVignetteY);
            this.horizonShader.setUniformf("midVignetteY", keyframe.midVignetteY);
            this.horizonShader.setUniform1fv("colorStops", keyframe.gradientPoints, 0, keyframe.gradientPoints.length);
            // Packs the 0 to 255 RGB triples into floats, three per color; for example 255, 128, 0
            // becomes 1.0, 0.502, 0.0.
            final float[] colors = new float[keyframe.gradientColors.length * 3];
            for (int i = 0; i < keyframe.gradientColors.length; i++) {
                colors[i * 3] = keyframe.gradientColors[i][0] / 255f;
                colors[i * 3 + 1] = keyframe.gradientColors[i][1] / 255f;
                colors[i * 3 + 2] = keyframe.gradientColors[i][2] / 255f;
            }
            // glUniform3fv writes to whichever program is bound, so the shader is bound explicitly
            // first; the count passed is the number of colors.
            this.horizonShader.bind();
            Gdx.gl.glUniform3fv(this.horizonShader.getUniformLocation("colors"), colors.length / 3, colors, 0);

            // Mountains and noise sit on texture units 1 and 2, leaving unit 0 for the texture the
            // batch draws.
            this.mountainsTexture.bind(1);
            this.horizonShader.setUniformi("cloudsMap", 1);

            this.noiseTexture.bind(2);
            this.horizonShader.setUniformi("u_noiseMap", 2);

            // Texture.bind(unit) leaves that unit active; without this reset the batch would bind
            // the FX texture over the noise map on unit 2.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);  // Reset.

            this.horizonShader.setUniformf("flashOpacity", this.flashOpacity);
            this.horizonShader.setUniformf("dayRatio", this.dayRatio);
            // Fills the whole buffer with the FX texture; the horizon shader builds the sky from
            // it and the uniforms above.
            this.skyBatch.draw(
                    this.previewTexture,
                    0, 0,
                    this.skyFbo.getWidth(),
                    this.skyFbo.getHeight());
            this.skyBatch.end();
            this.skyFbo.end();
        }

        this.overlayBatch.begin();
        // Default shader for the on-screen pass.
        this.overlayBatch.setShader(null);
        this.overlayBatch.setProjectionMatrix(this.screenCamera.combined);
        this.overlayBatch.setColor(1, 1, 1, 1);
        // Shifts left by the spare buffer width times the scroll. Example: a region 1440 wide, a
        // screen 1080 wide, scrollOffset 0.5 and scrollAmount 1 give x = -180; min keeps x from
        // ever going positive.
        this.overlayBatch.draw(
                this.fboRegion,
                Math.min(0f, -(this.fboRegion.getRegionWidth() - this.host.getGraphics().getWidth()) * scrollOffset * scrollAmount),
                0);

        // Fade the moon and stars in as the day ratio drops below 0.25 (smoothstep).
        float value = Math.min(Math.max((this.dayRatio - 0.25f) / -0.099999994f, 0), 1);
        // Smoothstep of the clamped ramp: dayRatio 0.2 gives 0.5, and 0.15 or lower gives full
        // opacity.
        value = value * value * (3 - 2 * value);
        this.overlayBatch.setColor(1, 1, 1, value);
        // The moon drifts up to 200 pixels with the scroll and sits 300 pixels lower per unit of
        // dayRatio, so it rises on screen as the day ratio falls.
        this.overlayBatch.draw(
                this.moonTexture,
                this.width * 0.75f - this.scrollOffset * scrollAmount * 200,
                this.height * 0.6f - this.dayRatio * 300);

        // The stars share the moon's scroll parallax and alpha, anchored at 15 percent of the
        // screen height.
        this.overlayBatch.draw(
                this.starsTexture,
                -this.scrollOffset * scrollAmount * 200,
                this.height * 0.15f);

        this.overlayBatch.end();

        // Exponential decay with the step capped at 1/30 second: at 0.016 s the level keeps 93.6
        // percent per frame, and the factor never drops below about 0.87, so the sign never flips.
        this.glowLevel -= Math.min(1f / 30f, this.host.getGraphics().getDeltaTime())
                * this.glowLevel * 4f;
        if (this.glowLevel > 0.001f) {
            return 60;
        } else if (sceneManager.getRunningTweensCount() > 0) {
            return 60;
        }
        return 0;
    }

    /**
     * Fixed three-color hint, independent of the current sky.
     */
    @Override
    public WallpaperColors computeColors() {
        return new WallpaperColors(
                Color.valueOf(0xFFBA5944),
                Color.valueOf(0xFFB5577A),
                Color.valueOf(0xFFA16B00),
                0);
    }

    /**
     * Base cleanup runs first; each resource is then disposed and nulled, so a later call skips
     * it.
     */
    @Override
    public synchronized void dispose() {
        super.dispose();

        if (this.previewTexture != null) {
            this.previewTexture.dispose();
            this.previewTexture = null;
        }

        if (this.mountainsTexture != null) {
            this.mountainsTexture.dispose();
            this.mountainsTexture = null;
        }

        if (this.moonTexture != null) {
            this.moonTexture.dispose();
            this.moonTexture = null;
        }

        if (this.starsTexture != null) {
            this.starsTexture.dispose();
            this.starsTexture = null;
        }

        if (this.noiseTexture != null) {
            this.noiseTexture.dispose();
            this.noiseTexture = null;
        }

        if (this.horizonShader != null) {
            this.horizonShader.dispose();
            this.horizonShader = null;
        }

        if (this.skyBatch != null) {
            this.skyBatch.dispose();
            this.skyBatch = null;
        }

        if (this.overlayBatch != null) {
            this.overlayBatch.dispose();
            this.overlayBatch = null;
        }

        if (this.skyFbo != null) {
            this.skyFbo.dispose();
            this.skyFbo = null;
        }
    }

    /**
     * Marks the lifecycle paused and cancels camera tweens, unless the lock state is "unlocked",
     * in which case that tween keeps running.
     */
    @Override
    public synchronized void pause() {
        super.pause();
        lifecyclePaused = true;

        if (this.screenCamera != null) {
            if (!this.lockState.equals("unlocked")) {
                this.sceneManager.killTarget(screenCamera);
            }
        }
    }

    /**
     * Reapplies the stored size, reloads the moon if its phase has changed, and requests a render.
     */
    @Override
    public synchronized void resume() {
        super.resume();
        lifecyclePaused = false;
        resize(this.width, this.height);
        updateMoonTexture();
        updateRenderState(true);
    }

    /**
     * Preview image taken from the color-extractor asset.
     */
    @Override
    protected Texture createImage() {
        return new Texture(Gdx.files.internal(PREVIEW_PATH));
    }

    /**
     * Tracks home-screen scrolling. A zero step means a single page and is ignored, which also
     * avoids dividing by zero. Example: step 0.25 and a move from 0.5 to 0.25 give deltaX -0.25,
     * fadeFrames 4 and a glow increase of 0.5.
     */
    @Override
    public synchronized void offsetChange(
            final float xOffset,
            final float yOffset,
            final float xOffsetStep,
            final float yOffsetStep,
            final int xPixelOffset,
            final int yPixelOffset) {
        if (xOffsetStep == 0) {
            return;
        }

        final float deltaX = xOffset - this.scrollOffset;
        this.scrollOffset = xOffset;
        this.fadeFrames = (int) (1.0f / xOffsetStep);
        this.glowLevel += (deltaX * -0.5f / xOffsetStep);

        updateRenderState(true);
    }

    @Override
    public synchronized void previewStateChange(final boolean isVisible) {
    }

    @Override
    public void iconDropped(final int x, final int y) {
    }

    /**
     * Runs the one-time load of keyframes, textures, shader, tweens and batches, then the first
     * resize. It has to finish before renderFrame, which uses all of these without null checks.
     */
    @Override
    protected void setup() {

        try (InputStream in = Gdx.files.internal(CONFIG).read()) {
            // The bytes are decoded as UTF-8 and must form a JSON array of keyframe objects.
            final byte[] bytes = new byte[in.available()];
            in.read(bytes);
            final JSONArray parentData =
                    new JSONArray(new String(bytes, "UTF-8"));

            this.dayKeyframes = new PoseFrame[parentData.length()];
            for (int i = 0; i < parentData.length(); ++i) {
                final JSONObject obj = parentData.getJSONObject(i);
                this.dayKeyframes[i] = new PoseFrame();
                this.dayKeyframes[i].dayRatio = (float) obj.getDouble("dayRatio");
                this.dayKeyframes[i].horizonOpacity = (float) obj.getDouble("horizonOpacity");
                this.dayKeyframes[i].midGlowOpacity = (float) obj.getDouble("midGlowOpacity");
                this.dayKeyframes[i].topVignetteOpacity = (float) obj.getDouble("topVignetteOpacity");
                this.dayKeyframes[i].midVignetteOpacity = (float) obj.getDouble("midVignetteOpacity");
                this.dayKeyframes[i].topVignetteY = (float) obj.getDouble("topVignetteY");
                this.dayKeyframes[i].midVignetteY = (float) obj.getDouble("midVignetteY");

                final JSONArray stops = obj.getJSONArray("gradientPoints");
                this.dayKeyframes[i].gradientPoints = new float[stops.length()];
                for (int j = 0; j < stops.length(); ++j) {
                    this.dayKeyframes[i].gradientPoints[j] = (float) stops.getDouble(j);
                }

                final JSONArray colors = obj.getJSONArray("gradientColors");
                // Each color entry is an array whose first three numbers are taken as RGB values
                // from 0 to 255.
                this.dayKeyframes[i].gradientColors = new int[colors.length()][];
                for (int j = 0; j < colors.length(); ++j) {
                    this.dayKeyframes[i].gradientColors[j] = new int[3];
                    final JSONArray color = colors.getJSONArray(j);
                    this.dayKeyframes[i].gradientColors[j][0] = color.getInt(0);
                    this.dayKeyframes[i].gradientColors[j][1] = color.getInt(1);
                    this.dayKeyframes[i].gradientColors[j][2] = color.getInt(2);
                }
            }

            // renderFrame's keyframe search walks the array in this sorted order.
            Arrays.sort(this.dayKeyframes, new KeyframeComparator());
        } catch (IOException | JSONException ie) {
            // Config failures surface as an unchecked exception and abort setup.
            throw new RuntimeException(ie);
        }

        this.mountainsTexture = new Texture(Gdx.files.internal(MOUNTAINS));
        this.mountainsTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        this.updateMoonTexture();

        this.starsTexture = new Texture(Gdx.files.internal(STARS));

        this.noiseTexture = new Texture(Gdx.files.internal(NOISE));
        // Mirrored repeat lets the shader sample the noise beyond 0 to 1, reflected at each edge.
        this.noiseTexture.setWrap(TextureWrap.MirroredRepeat, TextureWrap.MirroredRepeat);

        this.previewTexture = new Texture(Gdx.files.internal(FX));

        final FileHandle horizonVert = Gdx.files.internal(HORIZON_VERT);
        final FileHandle horizonFrag = Gdx.files.internal(HORIZON_FRAG);
        this.horizonShader = new ShaderProgram(horizonVert, horizonFrag);
        if (!this.horizonShader.isCompiled()) {
            // A shader that fails to compile stops setup, with the compiler log in the message.
            throw new GdxRuntimeException("Can't compile shader:\n" + horizonShader.getLog());
        }

        this.sceneManager = new TweenManager();

        // Accessors are registered globally per class, so every Tween on an OrthographicCamera
        // uses the field accessor registered here.
        Tween.registerAccessor(
                SunsetRenderer.class,
                new OffsetAccessor(this));
        Tween.registerAccessor(
                OrthographicCamera.class,
                new FloatFieldAccessor());

        this.overlayBatch = new SpriteBatch();
        this.skyBatch = new SpriteBatch();

        // Switches to on-demand rendering, so frames are drawn only when requested.
        host.getGraphics().setContinuousRendering(false);
        resize(host.getGraphics().getWidth(), host.getGraphics().getHeight());

        this.initialized = true;

        GLES20.glEnable(36784);
        GlUtil.init();
    }

    /**
     * resume runs first; resetCamera then snaps the camera zoom to 0.89 before applyLockEffect
     * starts any lock tween.
     */
    @Override
    protected void onStarted() {
        resume();
        resetCamera();
        applyLockEffect();
    }

    /**
     * Returns early when the size is unchanged, so cameras and the frame buffer survive repeated
     * calls. Otherwise both cameras are rebuilt, centred on the screen, and the frame buffer is
     * dropped so that renderFrame recreates it at the new size.
     */
    @Override
    public void onResize(final int width, final int height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            GLES20.glViewport(0, 0, width, height);
        } else {
            return;
        }

        this.screenCamera = new OrthographicCamera(this.host.getGraphics().getWidth(), this.host.getGraphics().getHeight());
        // Integer halves: a width of 1081 centres at 540.
        this.screenCamera.position.set(this.host.getGraphics().getWidth() / 2, this.host.getGraphics().getHeight() / 2, 0);
        this.screenCamera.update();
        this.fboCamera = new OrthographicCamera(
                this.screenCamera.viewportWidth,
                this.screenCamera.viewportHeight);
        this.fboCamera.position.set(this.screenCamera.position);
        this.fboCamera.update();

        if (this.skyFbo != null) {
            this.skyFbo.dispose();
            this.skyFbo = null;
        }
    }

    /**
     * queueEvent runs the task on the GL thread, where GL calls are allowed; setLockActive uses
     * the same route.
     */
    public synchronized void setDayRatio(final float ratio) {
        ((GLSurfaceView) ((AndroidGraphics) this.host.getGraphics()).getView()).queueEvent(new UpdateTask(this, ratio, 0));
    }

    public synchronized void setLockActive(final boolean value) {
        ((GLSurfaceView) ((AndroidGraphics) this.host.getGraphics()).getView()).queueEvent(new LockActiveTask(this, value));
    }

    /**
     * Chooses one of ten moon images from the position within a lunar cycle and reloads the
     * texture only when that choice changes.
     */
    protected void updateMoonTexture() {
        final Date epochDate = AnimationData.adjustDate(new Date());
        final long diff = epochDate.getTime();

        final Calendar calendar = Calendar.getInstance();
        // The calendar keeps the current millisecond field and the default time zone; only the
        // fields set here change.
        calendar.set(1970, 0, 7, 20, 35, 0);
        // Maps the position within a 2,551,443-second cycle to one of ten moon textures.
        final int percentage = (int) ((Math.floor(
                (diff - calendar.getTime().getTime()) / 1000L % 2_551_443.0
                        / 86_400.0) + 1) / 29 * 10);
        // Example: 14.5 days into the cycle floors to 14, and (14 + 1) / 29 * 10 = 5.17 gives 5;
        // 29.5 days gives 10, which is clamped to 9. A time before the reference can give a
        // negative value, which is clamped to 0.
        final int semantics;
        if (percentage < 0) {
            semantics = 0;
        } else if (percentage >= 10) {
            semantics = 9;
        } else {
            semantics = percentage;
        }

        // Same phase as last time, so the current texture stays.
        if (semantics == this.lastMoonPhase) {
            return;
        }
        this.lastMoonPhase = semantics;
        if (this.moonTexture != null) {
            this.moonTexture.dispose();
        }
        // Example: phase 5 loads sunset/moon/moon5.png.
        this.moonTexture = new Texture(Gdx.files.internal(MOON_PATH + lastMoonPhase + MOON_PATH_EXTENSION));
        this.moonTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }

    /**
     * Only "unlocked" and "locked" start a tween. Any other value snaps the camera back through
     * resetCamera, and only while paused.
     */
    @Override
    public synchronized void setLockState(final String value) {
        this.lockState = value;
        if (value.equals("unlocked") || value.equals("locked")) {
            applyLockEffect();
        } else if (this.lifecyclePaused) {
            resetCamera();
        }
    }

    /**
     * Does nothing until screenCamera exists. Existing camera tweens are killed first so that only
     * one runs. The new tween heads to 1 when unlocked or 0.92 when locked, with Quad in-out
     * easing over 3 units, which is about 188 renderFrame calls at the fixed 0.016 step.
     */
    protected void applyLockEffect() {
        if (this.screenCamera != null) {
            this.sceneManager.killTarget(this.screenCamera);
            final String state = this.lockState;
            if ("unlocked".equals(state)) {
                final Tween tween = Tween.to(this.screenCamera, 1, 3);
                tween.target(1f);
                tween.ease(Quad.INOUT);
                this.sceneManager.add(tween);
            } else if ("locked".equals(state)) {
                this.sceneManager.killTarget(this.screenCamera);
                final Tween tween = Tween.to(this.screenCamera, 1, 3);
                tween.target(0.92f);
                tween.ease(Quad.INOUT);
                this.sceneManager.add(tween);
            }
            updateRenderState(true);
        }
    }

    /**
     * Snaps zoom to 0.89 and cancels running camera tweens; screenCamera must already exist.
     */
    protected void resetCamera() {
        this.screenCamera.zoom = 0.89f;
        this.screenCamera.update();
        this.sceneManager.killTarget(this.screenCamera);
        updateRenderState(true);
    }

    @Override
    public synchronized boolean isReady() {
        return initialized;
    }

}
