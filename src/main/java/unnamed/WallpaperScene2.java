/*
 * Base for a scene that draws a star field and one textured sphere, driven by a host render loop.
 * setup creates the asset manager and queues assets through registerAssets, builds the light, the
 * sphere renderable and the subclass shader, and only then marks the scene initialized.
 * renderFrame polls loading and calls loadAssets and updateCamera once it completes. It then eases
 * alpha toward the wallpaper offset, advances tweens, lets renderScene place the light and camera,
 * applies zoom, and draws the stars before the sphere. Lock-state changes tween lockValue and
 * unlockValue through the TweenAccessor methods, using ids 1 and 2.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.g3d.utils.DefaultTextureBinder;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.math.Vector3;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;
import com.google.pixel.livewallpaper.celestialbodies.Stars;

import android.opengl.GLES20;

public abstract class WallpaperScene2 extends GlRendererBase implements TweenAccessor<WallpaperScene2> {
    /**
     * Light start position. setup copies it and MarsRenderer copies it with set, so the shared
     * vector itself is never moved.
     */
    protected static final Vector3 cameraOffset = new Vector3(0.0F, 0.0F, -100.0F);
    private AssetManager assetManager;
    /**
     * Eased each frame toward targetAlpha; it is passed to renderScene and turns the star field.
     */
    private float currentAlpha;
    private Environment environment;
    /**
     * The last frame's delta divided by 0.017; for example, 0.034 seconds gives 2.0.
     */
    protected float frameScale;
    protected final Application host;
    /**
     * Set at the end of setup and volatile, so isActive reads it across threads; renderFrame draws
     * nothing before it is set.
     */
    private volatile boolean initialized = false;
    /**
     * Stays -1 until a subclass updateCamera records a phase; that method compares against it to
     * decide when to refresh the star positions.
     */
    public int lastPhaseIndex = -1;
    /**
     * Tween id 1, read and written through readState, writeState and applyLockState.
     */
    protected float lockValue;
    private PointLight lightSetup;
    /**
     * True from setup until the asset manager finishes; offsetChange ignores offsets while it is
     * set.
     */
    volatile boolean loadsPending;
    protected PerspectiveCamera camera;
    protected Stars sceneRenderer;
    private Shader shaderProvider;
    private Model sphereModel;

    private final Vector3 tempVector = new Vector3();

    /**
     * Written by offsetChange; currentAlpha approaches it gradually.
     */
    private float targetAlpha;

    /**
     * Tween id 2, handled alongside lockValue.
     */
    protected float unlockValue;

    final TweenManager tweenManager;

    /**
     * Zoom from setZoom; after renderScene it pushes the camera along its view direction.
     */
    private float userAlpha;

    private Renderable renderContext;
    private RenderContext renderer;

    private boolean lifecyclePaused;

    protected abstract void renderScene(float delta, Renderable context, PointLight light, PerspectiveCamera camera, float alpha);

    protected abstract void loadAssets(Renderable bindings, AssetManager assets);

    protected abstract void registerAssets(AssetManager manager);

    protected abstract Shader createShader();

    public WallpaperScene2(Application env) {
        this.host = env;
        this.unlockValue = 0.0F;
        this.lockValue = 0.0F;

        this.tweenManager = new TweenManager();

    }

    @Override
    protected final void setup() {
        this.assetManager = new AssetManager();
        registerAssets(this.assetManager);
        this.loadsPending = true;
        this.lightSetup = new PointLight();
        this.lightSetup.set(Color.WHITE, new Vector3(cameraOffset), 1.0F);
        this.environment = new Environment();
        this.environment.add(this.lightSetup);
        // Sphere of diameter 2 with 60 by 60 divisions and position, normal and texture coordinate
        // attributes.
        Model sphere = this.sphereModel = new ModelBuilder().createSphere(2f, 2f, 2f, 60, 60, new Material(),
                VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);
        this.renderer = new RenderContext(new DefaultTextureBinder(1, 1));
        this.shaderProvider = createShader();
        this.shaderProvider.init();

        // The renderable of the first node's first part becomes renderContext, and loadAssets
        // later puts its textures into that renderable's material.
        sphere.nodes.get(0).parts.get(0).setRenderable(this.renderContext = new Renderable());
        this.renderContext.environment = this.environment;
        this.renderContext.worldTransform.idt();
        this.sceneRenderer = new Stars(this.camera);
        // Enable GL capability 0x8FB0.
        GLES20.glEnable(36784);
        Gdx.gl.glHint(36784, 36785);
        this.initialized = true;
    }

    @Override
    public final void onResize(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // The viewport is matched to the surface first, then the camera is rebuilt for the new
        // aspect.
        updateCamera();
    }

    @Override
    public final void onLockStateChanged(String state) {
        // "off" is applied only while lifecyclePaused is set, that is after pause and before resume, and
        // the camera is recomputed first.
        if (!state.equals("off")) {
            applyLockState(state);
        } else if (this.lifecyclePaused) {
            updateCamera();
            applyLockState(state);
        }
    }

    @Override
    public final void setZoom(float zoom) {
        this.userAlpha = zoom;
    }

    @Override
    public final boolean isActive() {
        return this.initialized;
    }

    @Override
    public final int getValues(WallpaperScene2 target, int id, float[] values) {
        // target is unused because every tween is created on this instance; the value is read
        // through readState.
        WallpaperScene2 model = target;
        return readState(id, values);
    }

    @Override
    public final void setValues(WallpaperScene2 target, int id, float[] values) {
        WallpaperScene2 model = target;
        writeState(id, values);
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        AssetManager assetManager2 = this.assetManager;
        if (assetManager2 != null) {
            assetManager2.dispose();
            this.assetManager = null;
        }

        Stars sceneRenderer2 = this.sceneRenderer;
        if (sceneRenderer2 != null) {
            sceneRenderer2.dispose();
            this.sceneRenderer = null;
        }
        Shader shaderProvider2 = this.shaderProvider;
        if (shaderProvider2 != null) {
            shaderProvider2.dispose();
            this.shaderProvider = null;
        }
        Model sphereModel2 = this.sphereModel;
        if (sphereModel2 != null) {
            sphereModel2.dispose();
            this.sphereModel = null;
        }
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        this.lifecyclePaused = true;
    }

    @Override
    public final synchronized void resume() {
        super.resume();
        this.lifecyclePaused = false;
    }

    @Override
    public final synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        // Offsets are skipped while loading, when the step is 0 (which would divide by zero), and
        // when it is -1. The page count over 4 caps the scale at 1: step 0.25 gives 4 / 4 = 1, so
        // targetAlpha equals xOffset, while step 0.5 gives 2 / 4 = 0.5, halving it.
        if (!this.loadsPending && xOffsetStep != 0.0F && xOffsetStep != -1.0F) {
            this.targetAlpha = xOffset * Math.min((int) (1.0F / xOffsetStep) / 4.0F, 1.0F);
        }
    }

    @Override
    public final synchronized void previewStateChange(boolean gainFocus) {
    }

    @Override
    protected final int renderFrame() {
        this.frameScale = Gdx.graphics.getDeltaTime() / 0.017F;
        // On the frame the asset manager finishes, loadsPending clears, the subclass binds its
        // textures and the camera is built, so this branch runs once per setup.
        if (this.loadsPending && this.assetManager.update()) {
            this.loadsPending = false;
            loadAssets(this.renderContext, this.assetManager);
            updateCamera();
        }
        // Before setup completes, 18 is returned, the same value as for a frame with nothing
        // animating.
        if (!this.initialized) {
            return 18;
        }
        Graphics screen = this.host.getGraphics();
        // dt is capped at 1/30 second. Easing with target 1, current 0 and dt 1/30 moves
        // currentAlpha to about 0.0333.
        float dt = Math.min(0.033333335F, screen.getDeltaTime());
        this.tweenManager.update(dt);
        this.currentAlpha += (this.targetAlpha - this.currentAlpha) * dt;
        // More frames are needed while alpha is more than 0.0001 from its target or any tween
        // runs.
        int needMoreFrames = Math.abs(this.targetAlpha - this.currentAlpha) > 0.0001f || this.tweenManager.getRunningTweensCount() > 0 ? 1 : 0;
        // The star field turns by -3 degrees per unit of alpha; MarsRenderer's renderScene then
        // overwrites this rotation.
        this.sceneRenderer.transform.rotation.set(Vector3.Y, (-this.currentAlpha) * 3.0f);
        renderScene(dt, this.renderContext, this.lightSetup, this.camera, this.currentAlpha);
        // The camera moves along its unit direction by 7% of its distance per unit of userAlpha;
        // for example, distance 7 and userAlpha 1 move it 0.49 units. Zoom values strictly between
        // 0.001 and 0.999 keep frames coming.
        Vector3 vector3 = this.tempVector.set(this.camera.direction);
        vector3.nor();
        float length = this.camera.position.len();
        this.camera.position.add(this.userAlpha * vector3.x * length * 0.07f, this.userAlpha * vector3.y * length * 0.07f, this.userAlpha * vector3.z * length * 0.07f);
        needMoreFrames |= ((double) this.userAlpha > 0.001d && (double) this.userAlpha < 0.999d) ? 1 : 0;
        // Matrices are updated after all moves; after the clear, the stars are drawn before the
        // sphere.
        this.camera.update();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        this.sceneRenderer.begin(this.camera);
        this.sceneRenderer.render();
        this.sceneRenderer.end();
        this.renderer.begin();
        this.shaderProvider.begin(this.camera, this.renderer);
        this.shaderProvider.render(this.renderContext);
        this.shaderProvider.end();
        this.renderer.end();
        return needMoreFrames != 0 ? 60 : 18;
    }

    protected void updateCamera() {
        throw null;
    }

    protected final void applyLockState(String state) {
        // Running tweens on both ids are cancelled first so a new state never competes with an
        // older one. Any unmatched state only cancels them.
        this.tweenManager.killTarget(this, 1);
        this.tweenManager.killTarget(this, 2);
        TweenEquation easing;
        Tween secondTween;
        Tween tween;
        // The switch is on hashCode, and each case confirms with equals before acting.
        switch (state.hashCode()) {
            case -1097452790:
                if (state.equals("locked")) {
                    // Locked eases lockValue to 0 and unlockValue to 1 over 3 seconds with
                    // Quart.OUT.
                    tween = Tween.to(this, 1, 3.0f);
                    tween.target(0.0f);
                    easing = Quart.OUT;
                    tween.ease(easing);
                    this.tweenManager.add(tween);

                    secondTween = Tween.to(this, 2, 3.0f);
                    secondTween.target(1.0f);
                    secondTween.ease(easing);
                    this.tweenManager.add(secondTween);
                    return;
                }
                break;
            case -210949405:
                if (state.equals("unlocked")) {
                    // Unlocked eases both values to 0 over 3 seconds.
                    tween = Tween.to(this, 1, 3.0f);
                    tween.target(0.0f);
                    easing = Quart.OUT;
                    tween.ease(easing);
                    this.tweenManager.add(tween);
                    secondTween = Tween.to(this, 2, 3.0f);
                    secondTween.target(0.0f);
                    secondTween.ease(easing);
                    this.tweenManager.add(secondTween);
                    return;
                }
                break;
            case 109935:
                if (state.equals("off")) {
                    // Off sets the values at once, without tweening.
                    this.lockValue = 2.0f;
                    this.unlockValue = 1.0f;
                    return;
                }
                break;
        }
    }

    public final synchronized int readState(int id, float[] out) {
        // Returns how many values were written, as the tween engine expects: 1 for id 1 or 2, and
        // 0 for any other id, leaving out untouched.
        if (id == 1) {
            out[0] = this.lockValue;
            return 1;
        } else if (id != 2) {
            return 0;
        } else {
            out[0] = this.unlockValue;
            return 1;
        }
    }

    public final synchronized void writeState(int id, float[] values) {
        // Unknown ids are ignored.
        if (id == 1) {
            this.lockValue = values[0];
        } else if (id == 2) {
            this.unlockValue = values[0];
        }

    }
}
