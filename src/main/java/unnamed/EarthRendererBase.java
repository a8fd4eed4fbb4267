/*
 * Draws a textured 3D sphere with an atmosphere glow, stars and a background, and eases three
 * tweens toward targets chosen by lock state ("aod", "off", "locked" or any other). onInitialize
 * builds the light, sphere renderable, batches and shaders, and starts asset loading through
 * attachTarget. Each onUpdate polls the AssetManager until loading ends, then runs configureScene,
 * updateCamera and applyState once. After that it advances the tweens, rotates the stars by the
 * home-screen offset and feeds mainSpring into the light, star dimming and atmosphere fade.
 * targetFrameRate draws each frame and returns 60, 30 or 18 depending on what is still moving.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.g3d.utils.DefaultTextureBinder;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.celestialbodies.Stars;
import com.google.pixel.livewallpaper.celestialBodies.core.Glow;

public abstract class EarthRendererBase extends GlRenderer {
    /**
     * Used only as the point light's position; onInitialize passes the light a copy, so this
     * shared constant is not moved by the light.
     */
    private static final Vector3 CAMERA_POSITION = new Vector3(0f, 0f, -100f);

    /**
     * The auxSpring target in the "aod" and "off" states; every other state sends it to 0.
     */
    protected static final float AOD_SCALE = 2.0f;
    protected static final float SMOOTHING_FACTOR = 0.04f;

    /**
     * Throttle stamp for resizeBuffers; the constructor sets it ten seconds back so the first
     * unforced resize passes the 1000 ms check.
     */
    private long lastResizeTime;

    /**
     * Set by setZoom and read by applyParallax as the strength of the outward push.
     */
    float scale;

    /**
     * Frame delta in units of 0.017 s, so a 0.034 s frame gives 2.
     */
    protected float frameTime;
    private final Vector3 scratchVector = new Vector3();

    /**
     * -1 means no style recorded yet, so the first setSurfaceStyle call always refreshes star
     * positions.
     */
    private int lastStyle = -1;
    /**
     * Replaced by createTintColor in onInitialize and written to u_tint_color on every drawn
     * frame.
     */
    private Color tintColor = new Color(Color.WHITE);

    protected Stars scene;
    private AssetManager transition;
    /**
     * Volatile because it is written and read from different entry points; while true, onUpdate
     * skips animation and targetFrameRate draws nothing and returns 60.
     */
    private volatile boolean setupPending;
    /**
     * Rebuilt as a new instance by each updateCamera call; onSizeChanged compares the new size
     * with its viewport.
     */
    private PerspectiveCamera camera;
    private RenderContext renderPipeline;
    private AtmosphereRenderer atmosphereRenderer;
    private Glow bloomPass;

    /**
     * A y-down orthographic camera sized to the surface; its combined matrix is the projection for
     * the glow quad.
     */
    private OrthographicCamera offscreenTarget;
    /**
     * The sphere's first mesh part, shared by the atmosphere and background passes and handed to
     * the subclass hooks.
     */
    private Renderable renderContext;
    /**
     * The point light, whose intensity is 1 minus mainSpring each update: full at 0, dark at 1.
     */
    private PointLight orbitTransform;
    private ShaderProgram tintGlowMaterial;
    private SpriteBatch quadRenderer2;
    private Shader backgroundRenderer;
    private Environment modelBatch;
    private Model sphereModel;

    /** The home-screen offset: target is the offset now, current the one last drawn. */
    protected final ChangeTracker zoomTracker = new ChangeTracker();
    /** Set when the wallpaper becomes visible; the next state change then takes the slower timing. */
    private boolean pendingVisibility;

    /**
     * Only mainSpring's value is read here; all three tweens' running flags keep the frame rate at
     * 60 and animation on.
     */
    protected final PropertyTween mainSpring = new PropertyTween();
    protected final PropertyTween auxSpring = new PropertyTween();
    protected final PropertyTween trailSpring = new PropertyTween();

    /**
     * All tweens start settled at 0, so nothing animates until the first state change.
     */
    protected EarthRendererBase(Context context, WallpaperColors wallpaperColors) {
        mainSpring.jumpTo(0);
        trailSpring.jumpTo(0);
        auxSpring.jumpTo(0);
        zoomTracker.setLevel(4);
        zoomTracker.stepSize = 1;
        lastResizeTime = SystemClock.elapsedRealtime() - 10000;
        this.wallpaperColors = wallpaperColors;
    }

    private void applyState(String state, boolean animated) {
        float targetProgress;
        float targetTextureProgress;
        float targetVertexScale;
        float duration = 2.5f;
        float slowDuration;
        float targetTrailProgress;
        int easingStyle = 5;
        int easingStyleSlow = 5;

        // A pending visibility change stretches the aux and trail tweens from 2.5 s to 4 s and
        // gives them getSegmentCount() as easing; the flag is cleared just below, so only the
        // first state change after becoming visible gets this timing.
        if (true != pendingVisibility) {
            slowDuration = 2.5f;
        } else {
            slowDuration = 4f;
        }

        if (pendingVisibility) {
            easingStyleSlow = getSegmentCount();
        }
        pendingVisibility = false;

        // A null state throws NullPointerException here, as Java string switches do.
        switch (state) {
            case "aod":
                targetTextureProgress = 1;
                targetProgress = AOD_SCALE;
                targetVertexScale = 1;
                targetTrailProgress = 0;
                duration = 1.8f;
                slowDuration = 1.8f;
                break;
            case "off":
                // "off" ignores the caller's flag: it animates exactly when not paused, and then
                // passes 0.2 as the third animateWithDelay argument instead of 0.
                animated = paused != true;
                targetTextureProgress = 1;
                targetProgress = AOD_SCALE;
                targetVertexScale = 1;
                targetTrailProgress = animated ? 0.2f: 0;
                duration = 1.8f;
                slowDuration = 1.8f;
                break;
            case "locked":
                targetTextureProgress = 0;
                targetProgress = 0;
                targetVertexScale = 1;
                targetTrailProgress = 0;
                easingStyle = 2;
                break;
            default:
                targetVertexScale = targetProgress = targetTextureProgress = targetTrailProgress = 0;
                easingStyle = 2;
                break;
        }

        // Example: "locked" just after becoming visible, animated, sends mainSpring to 0 over 2.5
        // s with easing 2, and auxSpring to 0 and trailSpring to 1 over 4 s with easing
        // getSegmentCount().
        if (animated) {
            mainSpring.animateWithDelay(targetTextureProgress, duration, targetTrailProgress, easingStyle);
            auxSpring.animateWithDelay(targetProgress, slowDuration, targetTrailProgress, easingStyleSlow);
            trailSpring.animateWithDelay(targetVertexScale, slowDuration, targetTrailProgress, easingStyleSlow);
        } else {
            mainSpring.jumpTo(targetTextureProgress);
            auxSpring.jumpTo(targetProgress);
            trailSpring.jumpTo(targetVertexScale);
        }
    }

    private void resizeBuffers(boolean force) {
        long currentTime = SystemClock.elapsedRealtime();

        // An unforced call within one second of the last resize does nothing; force bypasses the
        // window.
        if (currentTime - lastResizeTime > 1000 || force) {
            updateCamera();

            bloomPass.resize((int) screenSize.width, (int) screenSize.height);
            offscreenTarget.setToOrtho(true, screenSize.width, screenSize.height);
            quadRenderer2.setProjectionMatrix(offscreenTarget.combined);
            lastResizeTime = currentTime;
        }
    }

    /**
     * Gets the camera, glow buffers and glow shader resolution in step with a new surface size.
     */
    @Override
    protected final void onSizeChanged(int width, int height) {
        float scaledWidth = width;
        float scaledHeight = height;

        // The work runs only when the size really differs from the camera's, so repeated calls
        // with the same size cost nothing.
        if (camera == null || scaledWidth != camera.viewportWidth || scaledHeight != camera.viewportHeight) {
            super.onSizeChanged(width, height);
            // A null offscreenTarget means onInitialize has not run, so there are no buffers to
            // resize yet.
            if (offscreenTarget != null) {
                resizeBuffers(true);
            }

            // The program is bound first because GL uniforms are written to the bound program.
            tintGlowMaterial.bind();
            tintGlowMaterial.setUniformf("u_resolution", scaledWidth, scaledHeight);
        }
    }

    /**
     * Only stores the offset; the next update rotates the stars by it and the next frame compares
     * it for the frame rate.
     */
    @Override
    protected final void onSwipe(float scrollX) {
        zoomTracker.target = scrollX;
    }

    /**
     * Base field of view in degrees, before updateCamera widens it for portrait surfaces.
     */
    protected float getFieldOfView() {
        return 35;
    }

    protected abstract Shader createBackgroundRenderer();

    /**
     * onInitialize calls this for the glow tint; the base body throws NullPointerException, so a
     * subclass supplies the color.
     */
    protected Color createTintColor() {
        throw null;
    }

    protected abstract String getTextureName();

    @Override
    protected final Texture createSprite() {
        return new Texture(Gdx.files.internal(getTextureName()));
    }

    /**
     * Lengthens the vector by a factor of 1 + 0.07 × scale along its own direction, using
     * scratchVector for the unit direction. Example: (0, 0, 10) with scale 2 gains 1.4 and becomes
     * (0, 0, 11.4); a zero vector stays zero because its length factor is 0.
     */
    protected final void applyParallax(Vector3 vector) {
        Vector3 gravity = scratchVector;
        gravity.set(vector);
        gravity.nor();
        float length = vector.len();
        vector.add(gravity.x * scale * length * 0.07f, gravity.y * scale * length * 0.07f, gravity.z * scale * length * 0.07f);
    }

    protected abstract void updateScene(float frameTime, Renderable renderContext, PointLight orbitTransform, PerspectiveCamera camera, float zoom);

    @Override
    protected final void onUpdate(float deltaTime) {
        frameTime = deltaTime / 0.017f;
        if (setupPending) {
            // Setup waits for the load to report done and full progress, then configures the
            // scene, builds the camera and snaps to the current lock state with animation.
            if (transition.update() && transition.getProgress() == 1) {
                setupPending = false;
                configureScene(renderContext, transition);
                updateCamera();
                applyState(lockState, true);
            }
        }

        // A separate check rather than an else, so the frame in which loading finishes already
        // animates.
        if (!setupPending) {
            boolean streaming = false;

            auxSpring.update(deltaTime);
            mainSpring.update(deltaTime);
            trailSpring.update(deltaTime);

            Quaternion sceneRotation = scene.transform.rotation;
            // Absolute, not cumulative: an offset of 0.5 gives a rotation of -1.5 degrees about Y.
            sceneRotation.set(Vector3.Y, -zoomTracker.target * 3);
            updateScene(deltaTime, renderContext, orbitTransform, camera, zoomTracker.target);

            // Runs after the subclass hook so any camera change it makes takes effect this frame.
            camera.update();
            orbitTransform.intensity = 1.0f - mainSpring.value;
            scene.dim = mainSpring.value;
            atmosphereRenderer.fade = mainSpring.value;
            atmosphereRenderer.update();

            if (mainSpring.running || trailSpring.running || auxSpring.running) {
                streaming = true;
            }

            setAnimating(streaming);
        }
    }

    @Override
    public synchronized void dispose() {
        super.dispose();

        // Each resource is checked for null, so dispose runs even when onInitialize never did.
        if (transition != null) {
            transition.dispose();
            transition = null;
        }

        if (scene != null) {
            scene.dispose();
            scene = null;
        }

        if (backgroundRenderer != null) {
            backgroundRenderer.dispose();
            backgroundRenderer = null;
        }

        if (atmosphereRenderer != null) {
            atmosphereRenderer.dispose();
        }

        if (bloomPass != null) {
            bloomPass.dispose();
        }

        if (tintGlowMaterial != null) {
            tintGlowMaterial.dispose();
        }

        if (quadRenderer2 != null) {
            quadRenderer2.dispose();
        }

        if (sphereModel != null) {
            sphereModel.dispose();
            sphereModel = null;
        }
    }

    @Override
    public final void setZoom(float newScale) {
        scale = newScale;
    }

    protected abstract void configureScene(Renderable renderContext, AssetManager assetManager);

    /**
     * Called from onInitialize to queue assets before the loading flag is raised.
     */
    protected abstract void attachTarget(AssetManager assetManager);

    /**
     * Example: a 1080×2400 surface has ratio 0.45, so 35 × 0.5625 / 0.45 gives a 43.75 degree
     * field of view.
     */
    protected synchronized void updateCamera() {
        int intWidth = (int) screenSize.width;
        int intHeight = (int) screenSize.height;
        float intFov = getFieldOfView();

        // Only portrait surfaces (width below height) get the field of view adjusted: a narrower
        // one than 9:16 widens it, as Mars does.
        if (intWidth < intHeight)
            intFov = intFov * 0.5625f / ((float) intWidth / intHeight);

        camera = new PerspectiveCamera(intFov, intWidth, intHeight);
        camera.near = 0.1f;
        camera.far = 300.0f;
    }

    protected abstract int getSegmentCount();

    protected final void setSurfaceStyle(int style) {
        // Refreshes star positions on the first call and whenever the style changes; before the
        // scene exists the style is still recorded.
        if (lastStyle == -1 || lastStyle != style) {
            if (scene != null) {
                scene.updateStarsPositions(camera);
            }
        }

        lastStyle = style;
    }

    /**
     * Draws the frame as well as choosing the rate: atmosphere pass, glow from its texture, stars,
     * the enlarged tinted glow quad, then the background on top.
     */
    @Override
    protected final int targetFrameRate() {
        boolean backgroundMotionActive;
        if (!setupPending) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            renderPipeline.begin();
            atmosphereRenderer.begin(camera, renderPipeline);
            atmosphereRenderer.render(renderContext);
            atmosphereRenderer.end();

            renderPipeline.end();
            Texture bloomResult = bloomPass.generateGlow(atmosphereRenderer.getTexture(), 4);

            scene.begin(camera);
            scene.render();
            scene.end();

            // enlarge the glow quad by the extent of one more degree of field of view
            double cameraRatio = Math.tan((camera.fieldOfView + 1.0f) * MathUtils.degreesToRadians) / Math.tan(camera.fieldOfView * MathUtils.degreesToRadians);
            // For a field of view of 35, tan(36°)/tan(35°) ≈ 1.0376, so
            // offset ≈ 0.0376, and a 1080-wide surface gains about 41 px, split evenly on each
            // side.
            float offset = (float) cameraRatio - 1.0f;

            float paddingX = screenSize.width * offset;
            float paddingY = screenSize.height * offset;

            quadRenderer2.begin();
            quadRenderer2.enableBlending();
            // Set after begin, which binds the batch's shader, so the tint reaches that program.
            tintGlowMaterial.setUniformf("u_tint_color", tintColor);
            quadRenderer2.draw(bloomResult, -paddingX/2, -paddingY/2, screenSize.width + paddingX, screenSize.height + paddingY);
            quadRenderer2.end();

            renderPipeline.begin();
            backgroundRenderer.begin(camera, renderPipeline);
            backgroundRenderer.render(renderContext);
            backgroundRenderer.end();
            renderPipeline.end();

            backgroundMotionActive = auxSpring.running || trailSpring.running || mainSpring.running;
            // Checked before current takes the target on the next line, so each offset change
            // counts for only one frame.
            boolean cameraMoved = zoomTracker.hasChangedBeyond(0.001f);
            zoomTracker.current = zoomTracker.target;

            // Example: any tween running gives 60; otherwise an offset moved by more than 0.001
            // since the last frame gives 30; otherwise 18.
            if (backgroundMotionActive) {
                return 60;
            }

            if (cameraMoved) {
                return 30;
            }

            return 18; // idle
        }

        return 60;
    }

    @Override
    public final void onInitialize() {
        // The manager is kept so onUpdate can poll it; setupPending then holds back updates and
        // drawing until loading finishes.
        AssetManager assetManager = transition = new AssetManager();
        attachTarget(assetManager);
        setupPending = true;

        orbitTransform = new PointLight();
        orbitTransform.set(Color.WHITE, new Vector3(CAMERA_POSITION), 1.0f);

        modelBatch = new Environment();
        modelBatch.add(orbitTransform);

        // A unit-radius sphere with 60 by 60 segments carrying positions, normals and texture
        // coordinates.
        Model flatMesh = sphereModel = new ModelBuilder().createSphere(2f, 2f, 2f, 60, 60, new Material(),
                VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);
        renderPipeline = new RenderContext(new DefaultTextureBinder(1, 1));
        backgroundRenderer = createBackgroundRenderer();
        backgroundRenderer.init();

        renderContext = new Renderable();
        // Fills the shared renderable with the sphere's mesh part and material before the
        // environment and identity transform are set on it.
        flatMesh.nodes.get(0).parts.get(0).setRenderable(renderContext);

        renderContext.environment = modelBatch;
        renderContext.worldTransform.idt();

        scene = new Stars(camera);

        quadRenderer2 = new SpriteBatch();
        offscreenTarget = new OrthographicCamera();
        atmosphereRenderer = new AtmosphereRenderer();
        bloomPass = new Glow();

        tintGlowMaterial = ShaderLoader.loadProgram("celestialbodies/tintGlow");

        // Buffers start at the surface size. Later sizes come from onSizeChanged.
        offscreenTarget.setToOrtho(true, screenSize.width, screenSize.height);
        quadRenderer2.setProjectionMatrix(offscreenTarget.combined);
        quadRenderer2.setShader(tintGlowMaterial);

        tintColor = createTintColor();
        tintGlowMaterial.bind();
        tintGlowMaterial.setUniformf("u_tint_color", tintColor);
        tintGlowMaterial.setUniformf("u_resolution", screenSize.width, screenSize.height);
        // From here on, onVisibilityChanged may resize buffers.
        markInitialized();
    }

    @Override
    public final synchronized void onResume() {
        super.onResume();
        // The wallpaper became visible before it resumed. Resuming then restarts the throttle, so
        // a visibility change right after resume skips the unforced resize for one second.
        onVisibilityChanged(true);
        lastResizeTime = SystemClock.elapsedRealtime();
    }

    /** The wallpaper became visible (libGDX resumed it). */
    protected void onVisibilityChanged(boolean visible) {
        // Consumed by the next applyState, which then uses the slower timing.
        pendingVisibility = visible;

        // Before initialization, or before the buffers exist, only the flag is recorded.
        if (initialized) {
            if (offscreenTarget != null) {
                resizeBuffers(false);
            }
        }
    }

    /**
     * Only newState decides the tween targets; the base class sees the change first.
     */
    @Override
    public final void onStateChanged(String newState, String prevState, boolean animated) {
        super.onStateChanged(newState, prevState, animated);
        applyState(newState, animated);
    }
}
