/*
 * Renders a set of libGDX model instances for a live wallpaper. The camera is placed by a tweened
 * layout, accelerometer tilt, launcher scroll and a zoom factor. setup creates the batch,
 * environment and camera, loads assets synchronously and marks the models pending; the next
 * renderFrame builds the models, resets the layouts and starts a transition. Each renderFrame2
 * advances the tweens, eases scroll and tilt, rebuilds the camera and draws every model.
 * Lock-state changes tween the layout toward the locked or unlocked layout, and the frame result
 * picks 60, 20 or defaultFps.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Attribute;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.utils.TextureDescriptor;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import java.util.Iterator;

public abstract class DioramaSurface extends GlRendererBase implements DioramaScene {

    /**
     * The last state given to onLockStateChanged. Only "unlocked" selects the unlocked layout in
     * animateLayoutTransition.
     */
    private String lockState = "off";
    private volatile boolean initialized = false;
    public PerspectiveCamera camera;
    private float elapsedTime;
    /**
     * True from setup until setupModels runs; while it is true, offsetChange ignores scrolling.
     */
    protected volatile boolean modelsPending; 
    /**
     * The zoom from setZoom. Any value strictly between 0.001 and 0.999 keeps the frame rate at
     * 60.
     */
    private float parallaxFactor;
    protected ModelBatch modelBatch;
    protected Environment environment;
    /**
     * The rate renderFrame returns when nothing moves and power save is off.
     */
    protected int defaultFps = 18;
    private TiltController tilt;
    protected boolean lifecyclePaused;
    protected ModelInstance[] models;
    /**
     * The scroll target from offsetChange. smoothedOffset eases toward it in renderFrame2.
     */
    protected float scrollOffset;
    protected float smoothedOffset;
    protected final AndroidLiveWallpaper screen;
    /**
     * The live camera layout that tweens animate; updateLayouts and setupModels overwrite it.
     */
    public final VectorPair layout;
    protected final VectorPair transitionLayout;
    protected final VectorPair previewLayout;
    /**
     * The layout last targeted by animateLayoutTransition. Null forces the next transition to run.
     */
    public VectorPair currentLayout;
    protected final TweenManager tweenManager;
    private final Vector3 tempPosition = new Vector3();
    private final Vector3 tempDirection = new Vector3();
    /**
     * The smoothed tilt, which keeps its last value while paused for power save.
     */
    private final Vector3 offset;
    protected AssetManager assets;

    private final RotationTracker sensorMonitor;
    
    public float getNearPlane() {
        return 0.1f;
    }
    
    public float getFarPlane() {
        return 0.7f;
    }

    public DioramaSurface(AndroidLiveWallpaper screen, Context context) {
        this.screen = screen;
        layout = new VectorPair();
        transitionLayout = new VectorPair();
        previewLayout = new VectorPair();
        tweenManager = new TweenManager();
        new Matrix4();
        offset = new Vector3();
        
        sensorMonitor = new RotationTracker(context);
    }

    protected void setupModels() {
        // Cleared first so that renderFrame does not call this again. It must run only after
        // assets have finished loading.
        modelsPending = false;
        
        models = loadModels(assets);

        layout.set(getDefaultLayout());
        
        for (ModelInstance instance : models) {
            Iterator<Material> iterator = instance.materials.iterator();
            while (iterator.hasNext()) {
                // Every texture in every material gets linear min and mag filtering before
                // applyMaterial sees the instance.
                for (final Attribute attr : iterator.next()) {
                    if (attr instanceof TextureAttribute) {
                        final TextureDescriptor tp = ((TextureAttribute)attr).textureDescription;
                        tp.minFilter = tp.magFilter = Texture.TextureFilter.Linear;
                    }
                }
            }
            applyMaterial(instance);
        }
    }

    final void updateLayouts() {
        if (screen instanceof AndroidLiveWallpaper) {
            KeyguardManager km = (KeyguardManager) screen.getContext().getSystemService(Context.KEYGUARD_SERVICE);
            // An unlocked keyguard gets getLockedLayout(), and a locked one gets
            // getDefaultLayout().
            if (! km.isKeyguardLocked()) { layout.set(getLockedLayout()); }
            else { layout.set(getDefaultLayout()); }
        }
        else { layout.set(getDefaultLayout()); }
        transitionLayout.set(getTransitionLayout());
        previewLayout.set(getPreviewLayout());

        if (models != null) {
            for (int i=0; i<models.length; i++) {
                ModelInstance obj = models[i];
                Matrix4 t = obj.transform;
                // Each transform goes back to identity, so applyMaterial starts from identity
                // every time.
                t.idt();
                obj.transform = t;
                applyMaterial(obj);
            }
        }

        // Stops any layout tween and clears currentLayout, so the next animateLayoutTransition
        // always runs, even toward the same layout.
        tweenManager.killTarget(layout);
        currentLayout = null;
    }

    public final void animateLayoutTransition() {
        VectorPair trans;
        if (lockState.equals("unlocked")) { trans = getUnlockedLayout(); }
        else { trans = getLockedLayout(); }

        // Skips when the layout being headed for already has these exact values.
        if (trans.isSameAs(currentLayout))
            return;

        currentLayout = trans;

        final TweenManager tm = tweenManager;
        final VectorPair layout = this.layout;

        // Both new tweens target the same VectorPair, so any running ones are stopped first.
        if (tm.containsTarget(layout))
            tm.killTarget(layout);

        // Tween type 1 moves the position and type 2 the target, each over 6.0 time units with
        // getSettings() easing, using VectorPair's accessor modes.
        Tween tweenFrom = Tween.to(layout, 1, 6.0F);
        Vector3 to = trans.position;
        tweenFrom.target(to.x, to.y, to.z);
        tweenFrom.ease(getSettings());
        tm.add(tweenFrom);

        Tween tweenMid = Tween.to(layout, 2, 6.0F);
        to = trans.target;
        tweenMid.target(to.x, to.y, to.z);
        tweenMid.ease(getSettings());
        tweenMid.setCallback(new NullingCallback(this, 1));
        tm.add(tweenMid);
    }

    @Override
    protected void setup() {
        tilt = new TiltController();
        tilt.configure(getNearPlane(), getFarPlane(), 0.2f, 1.0f);

        modelBatch = new ModelBatch();
        environment = new Environment();
        // Full ambient light: the models carry their lighting in their textures.
        environment.set(new ColorAttribute(ColorAttribute.AmbientLight, 1f, 1f, 1f, 1f));

        int width = this.screen.getGraphics().getWidth();
        int height = this.screen.getGraphics().getHeight();

        // getVersion() is the field of view in degrees. In landscape it is scaled by height/width,
        // so 60 at 1920x1080 becomes 33.75.
        camera = new PerspectiveCamera(getVersion(), (float) width, (float) height);

        if (width > height) {
            camera.fieldOfView *= (float) height / (float) width;
        }

        // The camera clips at 0.1 and 1000; getNearPlane and getFarPlane only configure the tilt.
        camera.near = 0.1F;
        camera.far = 1000.0f;
        camera.update();

        assets = new AssetManager();

        initAssets(assets);

        // Set before finishLoading; renderFrame then polls update() and builds the models once.
        modelsPending = true;
        assets.finishLoading();

        initialized = true;
    }

    @Override
    protected final void onStarted() {
        resume();
    }

    @Override
    protected final void onResize(int width, int height) {
        GLES20.glViewport(0, 0, width, height);

        sensorMonitor.updateRotation();

        camera.viewportWidth = width;
        camera.viewportHeight = height;
        // fieldOfView is reset from getVersion() before the landscape scale, so repeated resizes
        // don't compound it.
        camera.fieldOfView = getVersion();

        if (width > height)
            camera.fieldOfView *= (float) height
                    / (float) width;

        camera.update();
    }

    protected synchronized boolean renderFrame2() {
        final FpsThrottler thread = glThread;
        // Without a throttler the rate is 1, so delta is capped at one second; at 60 fps it is
        // capped at 1/60.
        final int frameRate = thread != null ? thread.targetFps : 1;
        final AndroidLiveWallpaper screen = this.screen;
        final float deltaTime = Math.min(1.0f / frameRate, screen.getGraphics().getDeltaTime());

        elapsedTime += deltaTime;

        final TweenManager manager = tweenManager;
        // Tweens advance by at most 1/30 of a second per frame.
        manager.update(Math.min(deltaTime, 0.033333335f));

        final Vector3 offset = this.offset;
        final Vector3 tempPosition = this.tempPosition;
        final Vector3 tempDirection = this.tempDirection;
        final VectorPair layout = this.layout;

        final float offsetDelta = Math.abs(scrollOffset - smoothedOffset);
        // A scroll gap above 0.0001, or any running tween, counts as motion.
        boolean tweening = offsetDelta > 0.0001d || manager.getRunningTweensCount() > 0;

        // Closes a fraction 2*delta of the gap, so a gap of 1 at delta 1/60 shrinks by 1/30.
        smoothedOffset += (scrollOffset - smoothedOffset) * deltaTime
                * 2f;

        // While paused for power save, the accelerometer is not read and offset keeps its last
        // value.
        if (! pausedForPowerSave) {
            final TiltController tilt = this.tilt;
            tilt.setRotation(sensorMonitor.rotation);

            // Accelerometer reading, turned to match the display rotation
            float tiltX = Gdx.input.getAccelerometerX() * tilt.maxSpeed;
            float tiltY = Gdx.input.getAccelerometerY() * tilt.maxSpeed;
            final float tiltZ = Gdx.input.getAccelerometerZ() * tilt.maxSpeed;
            final int rotation = tilt.rotation;
            // At 90 the axes turn a quarter one way and at -90 the other way; 0 and 180 use the
            // raw readings.
            if (rotation == 90) {
                final float swap = tiltY;
                tiltY = -tiltX;
                tiltX = swap;
            } else if (rotation == -90) {
                final float swap = -tiltY;
                tiltY = tiltX;
                tiltX = swap;
            }

            // Clamp the target to the maximum tilt, then ease the smoothed value towards it
            final Vector3 target = tilt.tiltPosition;
            target.set(tiltX, tiltY, tiltZ);
            final float maxTilt = tilt.limit;
            // A target longer than limit is scaled to length limit. With limit 1, (3,4,0) becomes
            // (0.6,0.8,0).
            if (target.len2() > maxTilt * maxTilt) {
                target.nor();
                target.scl(tilt.limit);
            }

            final Vector3 smoothed = tilt.smoothed;
            // The lerp moves smoothing*delta of the way each frame. tilted stays true while the
            // target is more than deadZone from smoothed, which keeps the frame rate up.
            smoothed.lerp(target, tilt.smoothing * deltaTime);
            final Vector3 difference = tilt.targetPosition;
            difference.set(target);
            difference.sub(smoothed);
            final float threshold = tilt.deadZone;
            tilt.tilted = difference.len2() > threshold * threshold;
            tweening |= tilt.tilted;
        
            offset.set(this.tilt.smoothed);
        }
    
        final Vector3 direction = Vector3.X;
        final Vector3 up = Vector3.Z;
        final Vector3 right = Vector3.Y;
        
        // The camera is rebuilt from scratch each frame: it starts at the layout position looking
        // along +Z with +Y up, then rotates in degrees by the layout target angles plus tilt.
        camera.position.set(layout.position);
        camera.up.set(0.0f, 1.0f, 0.0f);
        camera.direction.set(0.0f, 0.0f, 1.0f);
        camera.rotate(direction, layout.target.x - offset.x);
        camera.rotate(right, layout.target.y + offset.z);
        camera.rotate(up, layout.target.z + offset.y);

        tempDirection.set(camera.direction);
        tempDirection.nor();
        // The distance from the origin, measured before the zoom shift.
        final float distance = camera.position.len();
        
        // Zoom moves the camera along the normalized direction by 7% of its distance per unit; distance
        // 10 at factor 1 moves 0.7.
        camera.position.add(
            tempDirection.x * parallaxFactor * distance * 0.07f,
            tempDirection.y * parallaxFactor * distance * 0.07f,
            tempDirection.z * parallaxFactor * distance * 0.07f);
        
        // A partial zoom counts as transitioning, so it holds 60 fps.
        final boolean transitioning = tweening || 0.001d < parallaxFactor && parallaxFactor < 0.999d;

        // The transition layout is scaled by smoothedOffset, so its offset and angles grow
        // linearly with the scroll.
        tempPosition.set(transitionLayout.position);
        tempPosition.scl(smoothedOffset);
        camera.translate(tempPosition);
        camera.rotate(direction, transitionLayout.target.x * smoothedOffset);
        camera.rotate(right, transitionLayout.target.y * smoothedOffset);
        camera.rotate(up, transitionLayout.target.z * smoothedOffset);

        // The preview layout adds its fixed offset and rotation only in landscape.
        if (screen.getGraphics().getWidth() > screen.getGraphics().getHeight()) {
            camera.position.add(previewLayout.position);
            camera.rotate(direction, previewLayout.target.x);
            camera.rotate(right, previewLayout.target.y);
            camera.rotate(up, previewLayout.target.z);
        }

        camera.update();

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        if (modelBatch != null) {
            modelBatch.begin(camera);
            for (ModelInstance instance : models) {
                modelBatch.render(instance, environment);
            }
            modelBatch.end();
        }

        return transitioning;
    }

    @Override
    protected final int renderFrame() {
        // assets.update() is polled only while modelsPending. The first true builds the models,
        // resets the layouts and starts the transition for the current lock state.
        if (modelsPending && assets.update()) {
            setupModels();
            updateLayouts();
            animateLayoutTransition();
        }

        // Returns 18 until setup has finished and every drawing object exists.
        if (! initialized)
            return 18;

        if (models == null || environment == null || modelBatch == null || camera == null)
            return 18;

        // Returns 60 while moving, 20 when paused for power save, and defaultFps otherwise.
        return renderFrame2() ? 60
                : pausedForPowerSave ? 20
                : defaultFps;
    }

    @Override
    public synchronized void dispose() {
        super.dispose();

        // Nulled after disposal so that a second dispose call skips them.
        if (assets != null) {
            assets.dispose();
            assets = null;
        }

        if (modelBatch != null) {
            modelBatch.dispose();
            modelBatch = null;
        }
        
        tweenManager.killAll();

        sensorMonitor.unregisterListener();
    }

    @Override
    public synchronized void onLockStateChanged(String state) {
        lockState = state;

        switch (state) {
            // "off" only rebuilds the layouts, and only while lifecycle-paused.
            case "off":
                if (lifecyclePaused) {
                    updateLayouts();
                }
                break;

            case "locked":
				// While paused for power save, "locked" is only stored; a later transition call
				// picks it up.
				if (! pausedForPowerSave) { animateLayoutTransition(); }
                break;

            case "unlocked":
                animateLayoutTransition();
                break;
        }
    }

    @Override
    public final void setZoom(float zoomLevel) {
        parallaxFactor = zoomLevel;
    }

    @Override
    public final boolean isActive() { return initialized; }

    @Override
    public final synchronized void create() {
        super.create();

        GLES20.glEnable(36784);
        GlUtil.init();
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        // This flag is what lets a later "off" state rebuild the layouts.
        lifecyclePaused = true;
        sensorMonitor.unregisterListener();
    }

    @Override
    public synchronized void resume() {
        super.resume();
        lifecyclePaused = false;
        
        sensorMonitor.reregisterListener();
        // tilt is created in setup, so this needs setup to have run.
        tilt.reset();
    }

    @Override
    public final synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        if (modelsPending) return;

        // A step of 0 or -1 leaves scrollOffset unchanged. Otherwise the offset is scaled by
        // pages/4, capped at 1: a step of 0.25 gives 4/4 = 1, and a step of 0.5 gives 2/4 = 0.5.
        if (xOffsetStep != 0f && xOffsetStep != -1f) {
            scrollOffset = xOffset * Math.min((int) (1.0f / xOffsetStep) / 4.0f, 1.0f);
        }
    }

    @Override
    public final synchronized void previewStateChange(boolean unlocked) {
        // Only true is acted on; false leaves the lock state as it is.
        if (unlocked) {
            onLockStateChanged("unlocked");
        }
    }

}
