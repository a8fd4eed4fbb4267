package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

import java.util.Iterator;

/**
 * Draws the scene's models with a camera placed from the tweened layout, device tilt, scroll
 * offset and zoom.
 */
public abstract class DioramaSurface extends GlRendererBase implements DioramaScene {

    private String lockState = "off";
    /**
     * Volatile so a thread other than the one that runs setup sees the change.
     */
    private volatile boolean initialized = false;
    public aim camera;
    private float elapsedTime;
    protected volatile boolean ready3; 
    private float parallaxFactor;
    protected akf modelBatch;
    protected akb environment;
    protected int defaultFps = 18;
    private TiltController tilt;
    protected boolean paused4;
    protected akg[] models;
    protected float scrollOffset;
    protected float smoothedOffset;
    protected final ahl screen;
    public final VectorPair layout;
    protected final VectorPair transitionLayout;
    protected final VectorPair previewLayout;
    public VectorPair currentLayout;
    protected final aae tweenManager;
    private final apf tempPosition = new apf(0);
    private final apf tempDirection = new apf(0);
    private final apf offset;
    protected agm assets;

    private final RotationTracker sensorMonitor;
    
    public float getNearPlane() {
        return 0.1f;
    }
    
    public float getFarPlane() {
        return 0.7f;
    }

    public DioramaSurface(ahl screen, Context context) {
        this.screen = screen;
        layout = new VectorPair();
        transitionLayout = new VectorPair();
        previewLayout = new VectorPair();
        tweenManager = new aae((char[]) null);
        new Matrix4();
        offset = new apf(0);
        
        sensorMonitor = new RotationTracker(context);
    }

    protected void setupModels() {
        // Cleared first so renderFrame runs this only once per loading pass.
        ready3 = false;
        
        models = loadModels(assets);

        layout.set(getDefaultLayout());
        
        // Every texture attribute of every model is forced to linear min and mag filtering before
        // the material is applied.
        for (akg instance : models) {
            Iterator iterator = instance.a.iterator();
            while (iterator.hasNext()) {
                for (final ajz attr : (Iterable<ajz>) (akc) iterator.next()) {
                    if (attr instanceof aks) {
                        final anr tp = ((aks)attr).j;
                        tp.b = tp.c = air.Linear;
                    }
                }
            }
            applyMaterial(instance);
        }
    }

    final void updateLayouts() {
        if (screen instanceof ahl) {
            KeyguardManager km = (KeyguardManager) screen.a.getSystemService(Context.KEYGUARD_SERVICE);
            if (! km.isKeyguardLocked()) { layout.set(getLockedLayout()); }
            else { layout.set(getDefaultLayout()); }
        }
        else { layout.set(getDefaultLayout()); }
        // Transition and preview layouts are reread from the scene each time.
        transitionLayout.set(getTransitionLayout());
        previewLayout.set(getPreviewLayout());

        if (models != null) {
            for (int i=0; i<models.length; i++) {
                akg obj = models[i];
                Matrix4 t = obj.d;
                t.f();
                obj.d = t;
                applyMaterial(obj);
            }
        }

        tweenManager.n(layout);
        // Cleared so the next animateLayoutTransition never returns early, since isSameAs(null) is
        // false.
        currentLayout = null;
    }

    /**
     * "unlocked" picks the unlocked layout; every other state, "off" included, picks the locked
     * one. Returns early when the pick equals the current target.
     */
    public final void animateLayoutTransition() {
        VectorPair trans;
        if (lockState.equals("unlocked")) { trans = getUnlockedLayout(); }
        else { trans = getLockedLayout(); }

        if (trans.isSameAs(currentLayout))
            return;

        currentLayout = trans;

        final aae tm = tweenManager;
        final VectorPair layout = this.layout;

        if (tm.q(layout))
            tm.n(layout);

        // Tween type 1 moves the position and type 2 the target, matching the modes of
        // VectorPair.toArray; both use 6.0F and the scene's settings.
        ada tweenFrom = ada.o(layout, 1, 6.0F);
        apf to = trans.position;
        tweenFrom.r(to.e, to.f, to.g);
        tweenFrom.k = getSettings();
        tm.r(tweenFrom);

        ada tweenMid = ada.o(layout, 2, 6.0F);
        to = trans.target;
        tweenMid.r(to.e, to.f, to.g);
        tweenMid.k = getSettings();
        // Only the target tween carries the callback.
        tweenMid.h = new NullingCallback(this, 1);
        tm.r(tweenMid);
    }

    @Override
    protected void setup() {
        tilt = new TiltController();
        tilt.configure(getNearPlane(), getFarPlane(), 0.2f, 1.0f);

        modelBatch = new akf();
        environment = new akb();
        environment.d(new akk(akk.g, (byte[]) null));

        final ahi vp = this.screen.b;

        int width = vp.c;
        int height = vp.d;

        camera = new aim(getVersion(), (float) width, (float) height);

        if (width > height) {
            // Landscape scales the field by height / width; 1920 by 1080 gives 0.5625.
            camera.m *= (float) height / (float) width;
        }

        // These clip planes are separate from getNearPlane and getFarPlane, which only configure
        // tilt.
        camera.h = 0.1F;
        camera.i = 1000.0f;
        camera.i();

        assets = new agm();

        initAssets(assets);

        // Set before assets.g(); renderFrame then polls assets.n() and builds the models once.
        ready3 = true;
        assets.g();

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

        camera.j = width;
        camera.k = height;
        // Reset from getVersion before rescaling so repeated resizes never compound the landscape
        // factor.
        camera.m = getVersion();

        if (width > height)
            camera.m *= (float) height
                    / (float) width;

        camera.i();
    }

    /**
     * Returns true while anything still moves, which asks for 60 fps.
     */
    protected synchronized boolean renderFrame2() {
        final FpsThrottler thread = glThread;
        final int frameRate = thread != null ? thread.fps : 1;
        final ahl screen = this.screen;
        // The step is capped at one frame at the current rate, with 1 fps if no thread; at 18 fps
        // that is at most about 0.056 s.
        final float deltaTime = Math.min(1.0f / frameRate, screen.b.h);

        elapsedTime += deltaTime;

        final aae manager = tweenManager;
        // Tweens advance at most 1/30 s per frame.
        manager.p(Math.min(deltaTime, 0.033333335f));

        final apf offset = this.offset;
        final apf tempPosition = this.tempPosition;
        final apf tempDirection = this.tempDirection;
        final VectorPair layout = this.layout;

        final float offsetDelta = Math.abs(scrollOffset - smoothedOffset);
        // Measured before smoothing, so the frame that closes the gap still counts as moving.
        boolean tweening = offsetDelta > 0.0001d || manager.l() > 0;

        // Eases at rate 2 per second; a 0.05 s step closes 10% of the gap.
        smoothedOffset += (scrollOffset - smoothedOffset) * deltaTime
                * 2f;

        if (! idle) {
            final TiltController tilt = this.tilt;
            tilt.setRotation(sensorMonitor.rotation);

            // Accelerometer reading, turned to match the display rotation
            float tiltX = tb.b.b() * tilt.sensitivity;
            float tiltY = tb.b.c() * tilt.sensitivity;
            final float tiltZ = tb.b.d() * tilt.sensitivity;
            final int rotation = tilt.rotation;
            // At 90 the reading (1, 2) becomes (2, -1); at -90 it becomes (-2, 1); other rotations
            // leave it unchanged.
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
            final apf target = tilt.target;
            target.m(tiltX, tiltY, tiltZ);
            final float maxTilt = tilt.maxTilt;
            // Compared against maxTilt squared; a longer target is normalized and then scaled to
            // maxTilt.
            if (target.f() > maxTilt * maxTilt) {
                target.w();
                target.s(tilt.maxTilt);
            }

            final apf smoothed = tilt.smoothed;
            smoothed.h(target, tilt.followSpeed * deltaTime);
            final apf difference = tilt.difference;
            difference.t(target);
            difference.y(smoothed);
            final float threshold = tilt.threshold;
            // Moving means the target and smoothed tilt differ by more than the threshold (also
            // compared squared).
            tilt.moving = difference.f() > threshold * threshold;
            tweening |= tilt.moving;
        
            offset.t(this.tilt.smoothed);
        }
    
        final apf direction = apf.a;
        final apf up = apf.c;
        final apf right = apf.b;
        
        // Rebuilt every frame from the layout; tilt x is subtracted on the direction axis, z added
        // on the right axis and y on the up axis.
        camera.a.t(layout.position);
        camera.c.l(0.0f, 1.0f, 0.0f);
        camera.b.l(0.0f, 0.0f, 1.0f);
        camera.d(direction, layout.target.e - offset.e);
        camera.d(right, layout.target.f + offset.g);
        camera.d(up, layout.target.g + offset.f);

        tempDirection.t(camera.b);
        tempDirection.w();
        final float distance = camera.a.e();
        
        // Zoom moves the camera along normalized camera.b by 7% of its distance per unit; distance
        // 10 at factor 1 moves 0.7.
        camera.a.u(
            tempDirection.e * parallaxFactor * distance * 0.07f,
            tempDirection.f * parallaxFactor * distance * 0.07f,
            tempDirection.g * parallaxFactor * distance * 0.07f);
        
        // A zoom strictly between 0.001 and 0.999 counts as moving.
        final boolean transitioning = tweening || 0.001d < parallaxFactor && parallaxFactor < 0.999d;

        tempPosition.t(transitionLayout.position);
        tempPosition.s(smoothedOffset);
        camera.f(tempPosition);
        camera.d(direction, transitionLayout.target.e * smoothedOffset);
        camera.d(right, transitionLayout.target.f * smoothedOffset);
        camera.d(up, transitionLayout.target.g * smoothedOffset);

        final ahi vp = screen.b;
        // Landscape adds the preview layout on top of the others.
        if (vp.c > vp.d) {
            camera.a.v(previewLayout.position);
            camera.d(direction, previewLayout.target.e);
            camera.d(right, previewLayout.target.f);
            camera.d(up, previewLayout.target.g);
        }

        camera.i();

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        if (modelBatch != null) {
            modelBatch.a(camera);
            for (akg instance : models) {
                modelBatch.c(instance, environment);
            }
            modelBatch.b();
        }

        return transitioning;
    }

    @Override
    protected final int renderFrame() {
        // Building models and starting the layout tween happen on the render thread once loading
        // reports done.
        if (ready3 && assets.n()) {
            setupModels();
            updateLayouts();
            animateLayoutTransition();
        }

        // Before setup or models exist, ask for 18 fps.
        if (! initialized)
            return 18;

        if (models == null || environment == null || modelBatch == null || camera == null)
            return 18;

        // 60 fps while moving, 20 when idle, else defaultFps.
        return renderFrame2() ? 60
                : idle ? 20
                : defaultFps;
    }

    @Override
    public synchronized void release2() {
        super.release2();

        if (assets != null) {
            assets.f();
            assets = null;
        }

        if (modelBatch != null) {
            modelBatch.f();
            modelBatch = null;
        }
        
        tweenManager.m();

        sensorMonitor.unregisterListener();
    }

    @Override
    public synchronized void onLockStateChanged(String state) {
        lockState = state;

        // "off" refreshes layouts only while paused; "locked" animates only when not idle;
        // "unlocked" always animates.
        switch (state) {
            case "off":
                if (paused4) {
                    updateLayouts();
                }
                break;

            case "locked":
				if (! idle) { animateLayoutTransition(); }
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
    public final synchronized void initialize() {
        super.initialize();

        GLES20.glEnable(36784);
        axo.l();
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        paused4 = true;
        sensorMonitor.unregisterListener();
    }

    /**
     * Needs setup to have created tilt; onStarted calls this.
     */
    @Override
    public synchronized void resume() {
        super.resume();
        paused4 = false;
        
        sensorMonitor.reregisterListener();
        tilt.reset();
    }

    @Override
    public final synchronized void onScroll(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        if (ready3) return;

        // Steps of 0 and -1 are ignored. The offset is scaled by min(pages / 4, 1) with pages
        // truncated to int: step 0.25 gives 1, step 0.5 gives 0.5, step 0.3 gives 0.75.
        if (xOffsetStep != 0f && xOffsetStep != -1f) {
            scrollOffset = xOffset * Math.min((int) (1.0f / xOffsetStep) / 4.0f, 1.0f);
        }
    }

    @Override
    public final synchronized void onUnlockChanged(boolean unlocked) {
        // Only unlocking is forwarded; a false value is ignored.
        if (unlocked) {
            onLockStateChanged("unlocked");
        }
    }

}
