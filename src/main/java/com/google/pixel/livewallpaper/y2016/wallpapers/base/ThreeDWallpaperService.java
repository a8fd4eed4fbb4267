/*
 * Renders one configured 3D model with libGDX as a live wallpaper and moves the camera between
 * locked, active and unlocked poses. The service builds a ThreeDWallpaperApp from its subclass's
 * IWallpaperConfig. The engine loads the model in initialize, and the first renderWallpaper frame
 * finishes setup through doneLoading, resetScene and zoomIn. Presence updates reach
 * setUserPresence and start tweens on the shared cameraTransform, which every drawn frame copies
 * into the camera. Launcher page offsets set lastOffset, each frame eases easedOffset toward it,
 * and the config's swipe transform is scaled by easedOffset to move the model.
 */
package com.google.pixel.livewallpaper.y2016.wallpapers.base;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.Context;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Attribute;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.loader.ObjLoader;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The base of a 3D wallpaper that renders a single model and animates the camera
 * according to the user presence, the home screen offset and the orientation.
 */
public abstract class ThreeDWallpaperService extends UserAwareWallpaperService {

    // whether to enable idle animations
    public static final boolean IDLE_ENABLED = true;

    @Override
    public UserAwareEngine createEngine() {
        // Passes the subclass config and the inherited libGDX application;
        // UserAwareWallpaperService calls this once and shares the result with every wallpaper
        // engine.
        return new ThreeDWallpaperApp(getConfig(), app);
    }

    /**
     * The engine keeps the returned object and queries it again on each frame, presence change and
     * reset, so its getters may be called many times.
     */
    public abstract IWallpaperConfig getConfig();

    /**
     * zoomIn compares the camera transforms with equals, so two states that return equal
     * transforms count as the same zoom target and no new tween starts.
     */
    public interface IWallpaperConfig {

        // return the path to the model
        String getModelPath();

        // return the path to the fallback texture for this model
        String getFallbackPath();

        // return the tween duration of the camera animation
        float getUnlockSpeed();

        // return degrees FOV
        int getFOV();

        // return the camera transform used when not unlocked
        Transform getActiveCamera();

        // return the camera transform used when unlocked
        Transform getUnlockedCamera();

        // return the camera transform used while the keyguard is locked
        Transform getLockedCamera();

        // places the model in the scene
        void setModelPosition(ModelInstance model);

        /**
         * One easing curve is used for both the position and the rotation tween in zoomIn.
         */
        TweenEquation getEase();

        /**
         * Called once per frame outside low-FPS mode, with the matrix already reset to identity
         * and the frame time in seconds capped at 0.1. Whatever it writes becomes the model's base
         * transform, before setModelPosition and the swipe offsets are applied.
         */
        void animateIdle(Matrix4 mutableMatrix, float deltaS);

        /**
         * Defines the offsets for the portrait screen.
         */
        Transform getSwipeTransform();

        /**
         * Defines the offsets for the landscape screen.
         */
        Transform getLandscapeOffset();

        /**
         * Compute WallpaperColors based on the wallpaper
         */
        WallpaperColors onComputeWallpaperColors();
    }

    /**
     * Holds a position and rotation angles that are passed as degrees to libGDX rotate calls, and
     * serves as its own TweenAccessor. The accessor methods ignore the target argument and act on
     * this instance, so the tweened object and the accessor must be the same, as with
     * cameraTransform in zoomIn.
     */
    public static class Transform implements TweenAccessor<Transform> {
        /**
         * Each tween type selects one three-float vector; any other id reads or writes nothing.
         */
        public static final int POSITION = 1;
        public static final int ROTATION = 2;

        /**
         * The two-argument constructor stores the caller's vectors by reference, so tweening or
         * set() on this transform also changes those vectors.
         */
        private final Vector3 position;
        private final Vector3 rotation;

        public Transform() {
            this(new Vector3(), new Vector3());
        }

        public Transform(Vector3 position, Vector3 rotation) {
            this.position = position;
            this.rotation = rotation;
        }


        /**
         * Copies component values rather than references, so when the engine copies a config
         * transform in, later tweens on the engine's copy leave the config's transform unchanged.
         */
        public synchronized void set(Transform other) {
            position.set(other.position);
            rotation.set(other.rotation);
        }

        /**
         * For POSITION (1, 2, 3) this writes [1, 2, 3] and returns 3, the count of tweened values;
         * an unknown type returns 0 and leaves the array untouched.
         */
        @Override
        public synchronized int getValues(Transform target, int tweenType, float[] returnValues) {
            if (tweenType == POSITION) {

                returnValues[0] = position.x;
                returnValues[1] = position.y;
                returnValues[2] = position.z;

                return 3;
            } else if (tweenType == ROTATION) {

                returnValues[0] = rotation.x;
                returnValues[1] = rotation.y;
                returnValues[2] = rotation.z;

                return 3;
            }

            return 0;
        }

        /**
         * Synchronized on this transform like set and getValues, so these three calls never
         * interleave with each other on one instance.
         */
        @Override
        public synchronized void setValues(Transform target, int tweenType, float[] newValues) {
            if (tweenType == POSITION) {
                position.x = newValues[0];
                position.y = newValues[1];
                position.z = newValues[2];
            } else if (tweenType == ROTATION) {
                rotation.x = newValues[0];
                rotation.y = newValues[1];
                rotation.z = newValues[2];
            }
        }


        /**
         * Combines the same two vectors that equals compares, so equal transforms produce equal
         * hashes.
         */
        @Override
        public synchronized int hashCode() {
            return Arrays.hashCode(new Object[]{position, rotation});
        }

        /**
         * Compares component values of both vectors; zoomIn relies on this to skip restarting a
         * tween toward a target equal to the current one.
         */
        @Override
        public synchronized boolean equals(Object obj) {
            boolean equal = false;

            if (obj instanceof Transform) {
                Transform other = (Transform) obj;

                equal = other.position.equals(position) && other
                        .rotation.equals(rotation);
            }

            return equal;
        }
    }


    /**
     * Owns the model, camera and tween state of one wallpaper. Presence, offset and preview
     * callbacks are synchronized on the engine, and the service delivers presence changes through
     * the GL thread's event queue.
     */
    public static class ThreeDWallpaperApp extends ExceptionHandlerEngine {

        /**
         * Starts as OFF, so zoomIn targets the active camera until UNLOCKED arrives.
         */
        private String userPresence = UserAwareWallpaperService.OFF;

        /**
         * Per-second rate at which easedOffset closes the gap to lastOffset. At 60 fps, with a
         * delta of about 0.0167, each frame covers about 6.7% of the remaining distance.
         */
        protected static final float PAGE_SWIPE_DAMPING = 4;

        /**
         * Launchers with at least this many pages get the full offset; fewer pages scale it down
         * in proportion in offsetChange.
         */
        protected static final float MIN_PAGES_TO_SWIPE = 4;

        // activity to render to and context to use
        protected final Application app;
        // per-model specific config info
        protected IWallpaperConfig config;
        protected boolean isPreview;
        /**
         * Stays true from initialize until renderWallpaper sees the asset manager finish. While it
         * is set, frames are skipped and offsetChange is ignored.
         */
        protected boolean loading;
        protected AssetManager assetManager;
        protected ModelBatch modelBatch;
        protected Model model;
        protected ModelInstance instance;
        protected Environment environment;
        /**
         * This is the smoothed swipe value used for drawing; lastOffset is the raw target that
         * offsetChange writes.
         */
        protected float easedOffset;
        protected float lastOffset;

        /**
         * Live camera pose. Tweens from zoomIn, doneLoading and resetScene all write it, and
         * renderWallpaper copies it into cam on every drawn frame.
         */
        public Transform cameraTransform;
        /**
         * Extra camera offset, added only while the width exceeds the height.
         */
        protected Transform landscapeTransform;
        protected TweenManager tweenManager;
        /**
         * Reset to identity and passed to animateIdle on each frame outside low-FPS mode. In
         * low-FPS mode it keeps its last value, so the model holds its last idle pose.
         */
        protected Matrix4 idleTransform;
        /**
         * Scratch vector, because scl mutates in place; scaling swipeTransform.position itself
         * would compound every frame.
         */
        private final Vector3 tmpSwipeVector = new Vector3();
        /**
         * Target of the zoom tween in flight. It is null once the rotation tween ends or after
         * resetScene.
         */
        protected Transform currentZoomTarget;
        /**
         * Set after the blocking load in initialize; the service's redraw callback polls it
         * through isLoaded.
         */
        private boolean isLoaded;
        /**
         * Only decides whether an OFF presence resets the scene.
         */
        private boolean isPaused;
        /**
         * Swipe offset at easedOffset 1; each frame scales it linearly by easedOffset.
         */
        protected Transform swipeTransform;
        public PerspectiveCamera cam;

        /**
         * Creates only plain objects. The camera, model batch and asset manager need a GL context
         * and are built in initialize.
         */
        public ThreeDWallpaperApp(IWallpaperConfig config, Application app) {
            this.app = app;
            this.config = config;
            this.cameraTransform = new Transform();
            this.swipeTransform = new Transform();
            this.landscapeTransform = new Transform();
            this.tweenManager = new TweenManager();
            this.idleTransform = new Matrix4();
        }

        @Override
        public void iconDropped(int x, int y) {
        }

        @Override
        protected void initialize() {
            modelBatch = new ModelBatch();
            environment = new Environment();
            // Only a full-white ambient light is set, so no directional shading is added to the
            // model.
            environment.set(new ColorAttribute(ColorAttribute.AmbientLight, 1f, 1f, 1f, 1f));

            int width = app.getGraphics().getWidth();
            int height = app.getGraphics().getHeight();

            // create the camera
            cam = new PerspectiveCamera(config.getFOV(), width, height);

            // account for portrait/landscape conversion to prevent unwanted cropping
            if (width > height) {
                // The vertical field of view is narrowed by height/width in landscape: FOV 60 on
                // 1920x1080 becomes 60 * 1080 / 1920 = 33.75.
                cam.fieldOfView *= height / (float) width;
            }

            cam.near = 0.1f;
            cam.far = 300f;
            cam.update();

            assetManager = new AssetManager();
            loading = true;
            // OBJ models load with ObjLoaderParameters(true), which flips the V texture
            // coordinate; other formats use the default loader settings.
            if (config.getModelPath().endsWith(".obj")) {
                assetManager.load(config.getModelPath(), Model.class,
                        new ObjLoader.ObjLoaderParameters(true));
            } else {
                assetManager.load(config.getModelPath(), Model.class);
            }

            // Blocks until the model is loaded, so isLoaded can be set here. The loading flag
            // stays true and is cleared on the first renderWallpaper, where update() then returns
            // true at once.
            assetManager.finishLoading();
            isLoaded = true;
            // noinspection deprecation
            Gdx.gl.glEnable(UserAwareWallpaperService.GL_BINNING_CONTROL_HINT_QCOM);
            // noinspection deprecation
            Gdx.gl.glHint(UserAwareWallpaperService.GL_BINNING_CONTROL_HINT_QCOM,
                    UserAwareWallpaperService.GL_BINNING_QCOM);
        }

        @Override
        protected void postInitialize() {
            // Runs resume, which clears isPaused, so an OFF presence right after startup does not
            // reset the scene.
            resume();
        }

        /**
         * Must run only after the asset manager reports the model loaded, because AssetManager.get
         * throws for an asset that is not loaded. It takes the model, sets mipmap filtering on
         * every texture, starts the camera at the locked pose and places the instance.
         */
        protected void doneLoading() {
            loading = false;
            model = assetManager.get(config.getModelPath(), Model.class);
            instance = new ModelInstance(model);

            // apply a mipmap filter to all textures
            Iterator<Material> materials = instance.materials.iterator();
            while (materials.hasNext()) {
                Material mat = materials.next();
                Iterator<Attribute> attributes = mat.iterator();
                while (attributes.hasNext()) {
                    Attribute attribute = attributes.next();
                    if (attribute instanceof TextureAttribute) {
                        TextureAttribute ta = (TextureAttribute) attribute;
                        // Sets the same trilinear filter for both minification and magnification.
                        ta.textureDescription.texture.setFilter(Texture.TextureFilter.MipMapLinearLinear,
                                Texture.TextureFilter.MipMapLinearLinear);
                    }
                }
            }
            // The camera starts at the locked pose; resetScene, called right after on the first
            // frame, may replace it with the active pose.
            cameraTransform.set(config.getLockedCamera());
            config.setModelPosition(instance);
        }

        /**
         * Advances loading, tweens and swipe easing, rebuilds the model and camera transforms from
         * scratch, and draws. The returned number goes back to the base engine.
         */
        @Override
        protected int renderWallpaper() {
            // while loading, advance the asset manager and skip the frame
            if (loading) {
                // update() returns true once all queued assets are done. On that frame setup runs
                // in order: doneLoading creates the instance, resetScene picks the locked or
                // active pose from the keyguard, and zoomIn starts the tween toward the presence
                // target.
                if (assetManager.update()) {
                    doneLoading();
                    this.resetScene();
                    zoomIn();
                }
            }

            if (loading) {
                return 18;
            }

            // Guards frames before doneLoading has created the instance; the returned value is the
            // same as while loading.
            if (instance == null || environment == null) {
                return 18;
            }

            // The frame time is capped at 0.1 s for easing and idle animation, and at 1/30 s for
            // tweens, so after a long stall a tween jumps ahead by at most about 33 ms.
            float deltaTime = Math.min(0.1f, this.app.getGraphics().getDeltaTime());
            tweenManager.update(Math.min(deltaTime, 1 / 30f));

            boolean animate = false;
            if (tweenManager.getRunningTweensCount() > 0) {
                animate = true;
            }

            // Exponential easing: with lastOffset 1, easedOffset 0 and a delta of 0.0167, change
            // is 1 * 0.0167 * 4, about 0.067. The 0.1 s cap keeps the factor at or below 0.4, so
            // the offset never overshoots.
            float change = (lastOffset - easedOffset) * deltaTime * PAGE_SWIPE_DAMPING;
            easedOffset += change;

            // A movement below this threshold no longer counts as animating, so a settled swipe
            // lets the frame rate drop.
            if (Math.abs(change) > 0.0001f) {
                animate = true;
            }

            // fpsThrottler is inherited. In low-FPS mode the idle matrix is neither reset nor
            // advanced.
            if (!fpsThrottler.isLowFPSMode()) {
                config.animateIdle(idleTransform.idt(), deltaTime);
            }

            // apply dynamic transforms to model
            instance.transform.set(idleTransform);
            // The transform was just replaced by the idle matrix, so the model placement is
            // reapplied every frame on top of it.
            config.setModelPosition(instance);

            tmpSwipeVector.set(swipeTransform.position);
            instance.transform.translate(tmpSwipeVector.scl(easedOffset));

            // Rotations are applied about X, then Y, then Z, each swipe angle scaled by
            // easedOffset; with easedOffset 0.5, a 20 degree Y swipe rotation becomes 10 degrees.
            instance.transform.rotate(Vector3.X, swipeTransform.rotation.x * easedOffset);
            instance.transform.rotate(Vector3.Y, swipeTransform.rotation.y * easedOffset);
            instance.transform.rotate(Vector3.Z, swipeTransform.rotation.z * easedOffset);

            // re-initialize the camera
            cam.position.set(cameraTransform.position);
            // Up and direction are reset every frame, so the rotations below start from a fixed
            // pose facing +Z instead of accumulating.
            cam.up.set(0, 1, 0);
            cam.direction.set(0, 0, 1);

            // apply dynamic transforms to camera
            cam.rotate(Vector3.X, cameraTransform.rotation.x);
            cam.rotate(Vector3.Y, cameraTransform.rotation.y);
            cam.rotate(Vector3.Z, cameraTransform.rotation.z);

            // The landscape offset is applied after the base rotation, so its rotations compose on
            // top of the already rotated camera.
            if (this.app.getGraphics().getWidth() > this.app.getGraphics().getHeight()) {
                cam.position.add(landscapeTransform.position);

                // apply dynamic transforms to camera
                cam.rotate(Vector3.X, landscapeTransform.rotation.x);
                cam.rotate(Vector3.Y, landscapeTransform.rotation.y);
                cam.rotate(Vector3.Z, landscapeTransform.rotation.z);
            }

            cam.update();
            // Only the depth buffer is cleared here.
            Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
            modelBatch.begin(cam);
            modelBatch.render(instance, environment);
            modelBatch.end();

            // In low-FPS mode, the higher value is returned only while a tween runs or the swipe
            // is still easing.
            if (animate || !fpsThrottler.isLowFPSMode()) {
                return 60;
            } else {
                return 0;
            }
        }

        // triggers the zoom in animation
        public void zoomIn() {
            // Both LOCKED and OFF aim at the active camera; the locked camera is used only as a
            // start pose by doneLoading and resetScene.
            final Transform target;
            if (userPresence.equals(UserAwareWallpaperService.UNLOCKED)) {
                target = config.getUnlockedCamera();
            } else {
                // for locked/off
                target = config.getActiveCamera();
            }

            // The rotation callback clears currentZoomTarget when the tween ends, so the same
            // target can start a fresh tween later.
            if (target.equals(currentZoomTarget)) {
                // If we're already tweening in the same direction, we don't need to abort the tween
                return;
            }

            currentZoomTarget = target;
            final float unlockSpeed = config.getUnlockSpeed();
            // Running camera tweens are killed first, so the new tweens start from the current
            // pose and do not fight the old ones.
            if (tweenManager.containsTarget(cameraTransform)) {

                tweenManager.killTarget(cameraTransform);
            }

            // then run the perspective animation
            Tween.to(cameraTransform, Transform.POSITION, unlockSpeed).target(target.position.x,
                    target.position.y, target.position.z).ease(config.getEase()).start(tweenManager);

            // Only the rotation tween clears currentZoomTarget; both tweens share the duration and
            // the ease, so they end together.
            Tween.to(cameraTransform, Transform.ROTATION, unlockSpeed).target(target.rotation.x,
                    target.rotation.y, target.rotation.z).ease(config.getEase())
                    .setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween<?> source) {
                            if (type == TweenCallback.COMPLETE || type == TweenCallback.END) {
                                currentZoomTarget = null;
                            }
                        }
                    })
                    .start(tweenManager);

            // requestRendering is inherited; the graphics check skips the request while libGDX has
            // no graphics.
            if (this.app.getGraphics() != null) {
                requestRendering(true);
            }
        }

        @Override
        public synchronized void dispose() {
            super.dispose();

            if (assetManager != null) {
                assetManager.dispose();
                assetManager = null;
            }

            if (modelBatch != null) {
                modelBatch.dispose();
                modelBatch = null;
            }

            if (tweenManager != null) {
                tweenManager.killAll();
            }
        }

        @Override
        public void resizeWallpaper(int width, int height) {
            // The field of view is recomputed from the config rather than scaled from the current
            // value, so repeated resizes do not compound the landscape narrowing.
            Gdx.gl.glViewport(0, 0, width, height);
            cam.viewportWidth = width;
            cam.viewportHeight = height;
            cam.fieldOfView = config.getFOV();

            if (width > height) {
                cam.fieldOfView *= height / (float) width;
            }
            cam.update();
            requestRendering(true);
        }

        @Override
        public synchronized void pause() {
            super.pause();
            isPaused = true;
        }

        @Override
        protected Texture getFallbackTexture() {
            return new Texture(Gdx.files.internal(config.getFallbackPath()));
        }

        @Override
        public synchronized void resume() {
            super.resume();
            isPaused = false;
        }

        /**
         * Snaps to a start pose based on the keyguard, without animation, and reloads the swipe
         * and landscape offsets. It also rebuilds the model transform and stops the camera tweens.
         */
        public void resetScene() {
            Application application = this.app;
            // Defaults to the locked pose when the application is not an AndroidLiveWallpaper and
            // so no keyguard can be queried.
            boolean isKeyguardEnabled = true;
            if (application instanceof AndroidLiveWallpaper) {
                Context context = ((AndroidLiveWallpaper) this.app).getContext();
                KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                isKeyguardEnabled = km.isKeyguardLocked();
            }

            if (isKeyguardEnabled) {
                cameraTransform.set(config.getLockedCamera());
            } else {
                cameraTransform.set(config.getActiveCamera());
            }
            swipeTransform.set(config.getSwipeTransform());
            landscapeTransform.set(config.getLandscapeOffset());

            if (instance != null) {
                // idt() resets the existing matrix in place and returns it, so the assignment
                // keeps the same matrix object.
                this.instance.transform = instance.transform.idt();
                config.setModelPosition(instance);
            }

            if (tweenManager != null) {
                // Killing the tweens and clearing currentZoomTarget lets the next zoomIn start
                // fresh, even toward the previous target.
                tweenManager.killTarget(cameraTransform);
            }

            currentZoomTarget = null;
        }

        @Override
        public synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
            // only follow the offset when the launcher reports page steps
            if (!loading && xOffsetStep != 0) {
                // A zero step is skipped before this division. A step of 0.25 gives 4 pages and a
                // speed of min(4/4, 1) = 1. A step of 0.5 gives 2 pages and a speed of 0.5, so
                // xOffset 1 targets 0.5.
                int pages = (int) (1 / xOffsetStep);
                float swipeSpeed = Math.min((float) pages / MIN_PAGES_TO_SWIPE, 1);
                float targetOffset = xOffset * swipeSpeed;
                // with few pages, dampen the movement
                lastOffset = targetOffset;
                requestRendering(true);
            }
        }

        @Override
        public synchronized void previewStateChange(final boolean isPreview) {
            // get the preview state
            this.isPreview = isPreview;
            // Entering preview forces UNLOCKED, so the preview uses the unlocked camera; leaving
            // preview keeps the current presence.
            if (isPreview) {
                setUserPresence(UserAwareWallpaperService.UNLOCKED);
            }
        }

        @Override
        public synchronized void setUserPresence(String userPresence) {
            // locked and unlocked animate the camera to the matching transform,
            // off resets the scene while paused
            this.userPresence = userPresence;

            // A null presence is stored and then throws in the switch; any other unknown string is
            // stored and nothing else happens.
            switch (userPresence) {
                case UserAwareWallpaperService.UNLOCKED:
                case UserAwareWallpaperService.LOCKED:
                    zoomIn();
                    break;
                case UserAwareWallpaperService.OFF:
                    // While the engine is running, OFF only records the presence, and the next
                    // zoomIn then targets the active camera.
                    if (isPaused) {
                        resetScene();
                    }
                    break;
            }
        }

        @Override
        public boolean isLoaded() {
            return isLoaded;
        }

        @Override
        public WallpaperColors onComputeWallpaperColors() {
            return config.onComputeWallpaperColors();
        }
    }
}
