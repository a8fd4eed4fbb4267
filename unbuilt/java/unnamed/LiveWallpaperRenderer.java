/*
 * Renders a three-bubble OpenGL wallpaper and drives it from screen, lock, doze, zoom,
 * notification, touch and color-change events. Event callbacks only change state such as
 * displayState, tween targets, the palette and touch flags; onDrawFrame then advances the tweens
 * and updates fades, gyro spring, bubble physics, camera and lights in a fixed order. getTargetFps
 * draws the background and bubbles, and while lockTween is above 0 draws them offscreen and
 * composites the result. Palettes come from the subclass by color index, stored per lock profile
 * in colorPrefs. Nothing is simulated or drawn until onSetup has run and the sphere texture has
 * loaded.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import com.google.pixel.livewallpaper.utils.Console;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.SystemClock;

public abstract class LiveWallpaperRenderer extends WallpaperRenderer4 implements IntentHandler, ThemeColors, AnimationAware, ModeListener {
    private static final String TAG = LiveWallpaperRenderer.class.toString();

    /* Assets for textures, models, shaders */
    private AssetContext textureLoader;

    /* To draw the bubbles */
    private Texture2 sphereTexture;
    protected Camera3 camera;
    protected Vector32 cameraTarget;
    protected Vector32 lightPosition;
    protected Vector32 notificationPosition;

    /* components */
    private ShaderProgram2
    backgroundShader, bubbleShader, compositeShader;
    protected BubblePhysics particleSystem;
    private ts sphereMesh, particleMesh;

    /* handle touch */
    private TouchListener touchListener;

    /* tracks elapsedTime to enhance uniform variable */
    double elapsedTime;

    /**
     * Becomes true once, when the sphere texture finishes loading; until then onDrawFrame returns
     * early and getTargetFps only clears to black.
     */
    private boolean initialized = false;
    private RayPicker hitTester;
    /**
     * Set by setColorPalette and cleared by the next drawn frame, which rebuilds both shaders
     * because baseColor, lightStrength and MODE are baked in only by initShaders.
     */
    private boolean colorChanged = false;
    /**
     * True while the gyro swipe offset is above 0.1; its change back to false is what tells the
     * bubbles to rest.
     */
    private boolean swipeSettled = false;
    private FrameBuffer2 frameBuffer;
    /* Colors to illuminate the scene */
    protected Color2 accentColor, targetAccentColor, notColor;
    /**
     * Copied from aodTween every frame and sent as the w component of the notLight uniform.
     */
    protected float notificationAlpha = 0f;
    /**
     * Multiplied by the palette's lightStrength for the background, but sent alone for the
     * bubbles.
     */
    float lightStrength = 1f;

    /*
     * particle data uploaded to the bubble shader
     */
    private float[] particleData, localMatrices;

    /* Fade */
    private float lockFade = 0f;

    /**
     * Eases toward 1 while touching and toward 0 otherwise; sent as the w component of the touch
     * uniform.
     */
    private float touchLevel = 0f;
    private boolean touching = false;

    /**
     * 0 : default,
     * 1 : lock animation active,
     * 2 : aod or screen off
     */
    protected int displayState = 0;

    /* Zoom progress from 0 to 1 */
    float dimFactor;

    /* Keyguard dismissal animation * */
    Tween swipeTween, unlockTween, lockTween;
    protected Tween aodTween;
    Tween swipeTween2;

    /**
     * Mirrors swipeTween; above 0 it pulls the camera toward the selected bubble and feeds the
     * aodF uniforms.
     */
    private float aodLevel = 0f;
    private float scale = 1f;

    /** Notification Detection* */
    protected long lastNotifyTime;

    /* Require a context */
    protected final Context context;

    /* Notification receiver */
    private NotificationReceiver gestureDetector;

    private final CustomizedSharedPreferences colorPrefs;
    private ColorPalette colorPalette;
    /**
     * Fixed in the constructor from the first palette; onZoomChanged maps dimFactor between them.
     */
    private final float minScale, maxScale;
    /**
     * Set on the first unlock so onLockStateChanged starts the lock animation only once per
     * renderer.
     */
    private boolean lockNotified = false;

    /* Two Vectors to make calculations */
    private Vector32 touchPoint;
    protected Vector32 swipeOffset;
    private Color2 notificationColor;
    private Vector32 notificationVector, alertVector, greenVector, blueVector;
    /**
     * True from a notification in onModeChanged until updateLights sees 10 seconds pass and fades
     * the notification light out.
     */
    protected boolean wakeFlag = false;

    /* Screen plane as two triangles, used for touch picking */
    private float[] planeVertices;

    private GyroInput swipeSpring;
    private Vector32 screenSize;
    private float particleRadius;
    /**
     * 1600 after onSetup; applySize switches it between 950 for landscape and 1600 for portrait.
     */
    private float cameraDistance;

    /* Constructor */
    public LiveWallpaperRenderer(Context context, WallpaperColors wallpaperColors) {
        super();
        this.context = context;
        // colorPrefs has to exist before loadColorIndex below can select a profile and read from
        // it.
        colorPrefs = new CustomizedSharedPreferences(context, ensureScreen());
        // The first palette always comes from the unlocked profile.
        int colorIndex = loadColorIndex(false);
        colorPalette = createColorPalette(colorIndex);
        if (colorPalette instanceof Coordinates2f) {
            minScale = colorPalette.getX();
            maxScale = colorPalette.getY();
        } else {
            minScale = 1f;
            maxScale = 1f;
        }
        scale = minScale;
        touchPoint = new Vector32();
        swipeOffset = new Vector32();
        notificationColor = new Color2();
        notificationVector = new Vector32();
        alertVector = new Vector32();
        greenVector = new Vector32();
        blueVector = new Vector32();
        swipeTween = new Tween();
        unlockTween = new Tween();
        // swipeTween at 0 gives aodLevel 0 and unlockTween at 1 gives lockFade 0, so the scene
        // starts with no AOD or lock framing.
        swipeTween.jumpTo(0f);
        unlockTween.jumpTo(1f);
        aodTween = new Tween();
        aodTween.jumpTo(0f);
        lockTween = new Tween();
        lockTween.start(0f, 1f, 6f, 0f, Tween.Easing.EXPO_IN_OUT);
        swipeTween2 = new Tween();
        swipeTween2.start(0f, 1f, 2f, 0f, Tween.Easing.EXPO_OUT);
        gestureDetector = new NotificationReceiver(context, this);
        setWallpaperColors(wallpaperColors);
        registerListener(this);
    }

    @Override
    public void create() {
        super.create();
    }

    @Override
    protected void applySize(int i, int i2) {
        super.applySize(i, i2);
        camera.viewportWidth = i;
        camera.viewportHeight = i2;
        // Wider than tall pulls the camera in to 950; otherwise it uses 1600, the same z onSetup
        // gives the camera.
        cameraDistance = camera.viewportWidth > camera.viewportHeight ? 950f : 1600f;
        camera.update();
        frameBuffer.dispose();
        // Recreated at the new size so the offscreen scene matches the viewport that the composite
        // pass covers.
        frameBuffer = new FrameBuffer2(PixelFormat.Format.RGBA8888, i, i2, true);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
        if (!isReady()) return;
        // swipeSpring only exists once onSetup has run.
        swipeSpring.reset();
    }

    @Override
    public void dispose() {
        super.dispose();
        // touchListener is registered only in loadSphereTexture after initialization, so it is
        // removed only in that case.
        if (initialized) {
            removeInputProcessor(touchListener);
        }
        if (lockTween != null) {
            lockTween.finish();
        }
        if (textureLoader != null) {
            textureLoader.dispose();
        }
        if (frameBuffer != null) {
            frameBuffer.dispose();
        }
        if (sphereMesh != null) {
            sphereMesh.d();
        }
        if (particleMesh != null) {
            particleMesh.d();
        }
        if (bubbleShader != null) {
            bubbleShader.dispose();
        }
        if (compositeShader != null) {
            compositeShader.dispose();
        }
        if (backgroundShader != null) {
            backgroundShader.dispose();
        }
        if (particleSystem != null) {
            particleSystem.updateModels();
        }
        if (gestureDetector != null) {
            gestureDetector.close();
        }
        releaseResources();
    }

    @Override
    protected void onSetup() {
        super.onSetup();
        swipeSpring = new GyroInput(GyroInput.Mode.RELATIVE);
        swipeSpring.configure(20f, 7f, 0.005f, 1f);
        swipeSpring.setRelativeMode(useRelativeMode());
        /* Notifications */
        gestureDetector.start(true);
        // Starting light position only; updateLights recomputes it every frame.
        lightPosition = new Vector32(((float) viewSize.getWidth() / 2) - 200f, -100f, 50f);
        notificationPosition = new Vector32();
        resetAccentColors();
        initShaders();
        sphereMesh = MeshBuilder2.subdividedQuad(1f, 1f, 16, 16);
        sphereMesh.a(2f, 2f, 1f);
        // The palette's cameraDistance, 400 by default, is used as the bubble radius scale for the
        // physics, the camera and the shader.
        particleRadius = colorPalette.cameraDistance;
        screenSize = new Vector32(viewSize.getWidth(), viewSize.getHeight(), 800f);
        planeVertices = new float[6 * 3];
        // Two triangles, top-left, top-right, bottom-right and bottom-right, bottom-left,
        // top-left, spanning screenSize centered on the origin; for a 1080 by 2400 view the
        // corners are at ±540 and ±1200. The z values are rewritten in hitTest.
        planeVertices[0] = -screenSize.x / 2f;
        planeVertices[1] = screenSize.y / 2f;
        planeVertices[2] = 0f;
        planeVertices[3] = screenSize.x / 2f;
        planeVertices[4] = screenSize.y / 2f;
        planeVertices[5] = 0f;
        planeVertices[6] = screenSize.x / 2f;
        planeVertices[7] = -screenSize.y / 2f;
        planeVertices[8] = 0f;
        planeVertices[9] = screenSize.x / 2f;
        planeVertices[10] = -screenSize.y / 2f;
        planeVertices[11] = 0f;
        planeVertices[12] = -screenSize.x / 2f;
        planeVertices[13] = -screenSize.y / 2f;
        planeVertices[14] = 0f;
        planeVertices[15] = -screenSize.x / 2f;
        planeVertices[16] = screenSize.y / 2f;
        planeVertices[17] = 0f;
        particleSystem = new BubblePhysics(colorPalette, screenSize, particleRadius);
        // The bubble mode follows displayState, 0 for default.
        particleSystem.setModeWithSelection(displayState);
        // fill cpu side data
        particleData = new float[12];
        localMatrices = new float[48];
        cameraTarget = new Vector32();
        camera = new Camera3(35f, (float) viewSize.getWidth(), (float) viewSize.getHeight());
        camera.far = 5000f;
        camera.position.set(0f, 0f, 1600f);
        camera.lookAt(cameraTarget);
        // Keeps updateCamera's base distance equal to the starting camera z until applySize
        // changes it.
        cameraDistance = camera.position.z;
        particleMesh = ParticleMeshes.createParticleMesh(3);
        elapsedTime = 0;
        frameBuffer = new FrameBuffer2(PixelFormat.Format.RGBA8888, (int) viewSize.getWidth(), (int) viewSize.getHeight(), true);
        compositeShader = ShaderLoader.load("delight/comp");
        textureLoader = new AssetContext();
        // Only queued here; loadSphereTexture polls the loader each frame until progress reaches
        // 1.
        textureLoader.load("delight/textures/sphere.jpg", Texture2.class);
        // Needs the camera created above, since picking casts rays from it.
        hitTester = new RayPicker(camera);
        notifyWallpaperChanged();
    }

    private void resetAccentColors() {
        accentColor = new Color2(colorPalette.accentColor);
        targetAccentColor = new Color2(colorPalette.accentColor);
        notColor = new Color2(colorPalette.accentColor);
    }

    private void initShaders() {
        String defines = "";
        // LIGHT compiles as MODE 0 and DARK as MODE 1; N_PARTICLES has to stay equal to the three
        // bubbles the mesh and arrays are sized for.
        defines += "#define MODE " + (colorPalette.mode == ColorPalette.ColorMode.LIGHT ? '0' : '1') + "\n";
        defines += "#define N_PARTICLES 3\n";
        String vert, frag;
        vert = ShaderLoader.loadVertexSource("delight/bg");
        frag = ShaderLoader.loadFragmentSource("delight/bg");
        // The background gets the defines in its vertex source only, while the bubbles get them in
        // both stages.
        vert = ShaderLoader.withDefines(vert, defines);
        backgroundShader = ShaderLoader.compile(vert, frag);
        // Uniforms set here are never set per frame, which is why a palette change forces a full
        // shader rebuild.
        backgroundShader.begin();
        backgroundShader.setUniform3f("baseColor", colorPalette.baseColor.r, colorPalette.baseColor.g, colorPalette.baseColor.b);
        backgroundShader.setUniform1f("lightStrength", colorPalette.lightStrength);
        backgroundShader.end();
        vert = ShaderLoader.loadVertexSource("delight/bubbles");
        frag = ShaderLoader.loadFragmentSource("delight/bubbles");
        vert = ShaderLoader.withDefines(vert, defines);
        frag = ShaderLoader.withDefines(frag, defines);
        bubbleShader = ShaderLoader.compile(vert, frag);
        bubbleShader.begin();
        bubbleShader.setUniform1f("maxR", particleRadius);
        bubbleShader.setUniform3f("baseColor", colorPalette.baseColor.r, colorPalette.baseColor.g, colorPalette.baseColor.b);
        bubbleShader.end();
    }

    private void notifyWallpaperChanged() {
        context.getContentResolver().notifyChange(getSettingsUri(), null);
    }

    @Override
    protected void reportColorSelection() {
        // Reads the locked profile's index and writes it back while that profile is still
        // selected, then logs event code 16 with an entry looked up among the subclass's color
        // options.
        int cul = loadColorIndex(true);
        saveColorIndex(cul, false);
        StatusLogWrapper.logEvent(new StatusLogWrapper.StatusEvent.Builder()
                .setCode(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setArg1(StatusLogWrapper.getEntryValue(cul, resetFrameTime()))
                .build());
    }

    /* Handle gyroscope */
    private void updatePhysics(float delta) {
        // Skips the spring update entirely while the renderer reports itself inactive, leaving
        // swipeOffset unchanged.
        if (isInactive()) {
            return;
        }
        // The spring gets swipeTween's value along with the frame time.
        swipeSpring.updateWithGyro(delta, swipeTween.getValue());
        swipeOffset.x = swipeSpring.getSmoothedOffset().horizontal;
        swipeOffset.y = -swipeSpring.getSmoothedOffset().vertical;
        // During the lock animation (1) and AOD or screen off (2) the bubbles get no gyro offset.
        if (displayState > 0) {
            swipeOffset.setTo(Vector32.ZERO);
        }
        // The 0.1 threshold works as an edge trigger: an offset that rises to 0.5 sets
        // swipeSettled, and only when it later falls under 0.1 are the bubbles told to rest, once.
        if (swipeSettled && swipeOffset.length() < 0.1) {
            swipeSettled = false;
            particleSystem.restBubbles();
        } else if (!swipeSettled && swipeOffset.length() > 0.1) {
            swipeSettled = true;
        }
    }

    /* Handle Touch */
    private void updateTouch(float delta) {
        // Fixed 1.6% step per frame, independent of delta: from 0 it reads 0.016 then 0.0317 while
        // touching, and from 1 it drops to 0.984 after release.
        if (touching) {
            touchLevel = (float) (touchLevel + (1.0 - touchLevel) * 0.016f);
        } else {
            touchLevel += -touchLevel * 0.016f;
        }
        // Values within 1e-6 of 0 or 1 snap to exactly that bound.
        touchLevel = clampToUnit(touchLevel);
        Vector32 point_ = hitTester.getLastHit();
        // The smoothed touch point closes 4% of the gap to the last ray hit each frame.
        touchPoint.x += (point_.x - touchPoint.x) * 0.04f;
        touchPoint.y += (point_.y - touchPoint.y) * 0.04f;
        touchPoint.z += (point_.z - touchPoint.z) * 0.04f;
        // Only while touching is touchLevel passed to the physics, so release stops the pull at
        // once even though the shader's touch level eases down.
        particleSystem.step(elapsedTime, touchPoint, touching ? touchLevel : 0f, swipeOffset, delta);
        // The physics writes this frame's bubble states and matrices into the arrays that
        // getTargetFps uploads.
        particleSystem.writeBubbleStates(particleData);
        particleSystem.writeMatrices(localMatrices);
    }

    private void loadSphereTexture() {
        textureLoader.update();
        // The !initialized check makes this setup run exactly once, on the first frame the loader
        // reports full progress.
        if (textureLoader.getProgress() == 1f && !initialized) {
            sphereTexture = (Texture2) textureLoader.get("delight/textures/sphere.jpg");
            sphereTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
            bubbleShader.begin();
            sphereTexture.bind(0);
            bubbleShader.setUniform1i("lightmap", 0);
            bubbleShader.end();
            initialized = true;
            touchListener = new TouchListener();
            addInputProcessor(touchListener);
            // Called once, right after initialization and touch registration.
            markDestroyed();
        }
    }

    private void updateCamera(float delta) {
        lockTween.update(delta);
        BubblePhysics particles = particleSystem;
        // The camera frames whichever bubble the physics marks as selected.
        Vector32 selectedPosition = particles.getBubble(particles.selected).position;
        float selectedRadius = particles.getBubble(particles.selected).size * particleRadius;
        float lockProgress = lockTween.getValue();
        // Lock progress shortens the distance by up to 35%: with 1600, scale 1 and progress 0.5 it
        // is 1600 − 280 = 1320, and swipeTween2 at 0.5 takes a further 50 to 1270.
        float camDistance = (cameraDistance * scale) - 0.35f * (cameraDistance * scale) * lockProgress;
        float swipeZoom = camDistance;
        swipeZoom -= swipeTween2.getValue() * 100f;
        // camera setup
        camera.position.x = 0f;
        camera.position.y = 0;
        camera.position.z = swipeZoom;
        cameraTarget.x = 0f;
        cameraTarget.y = 0f;
        cameraTarget.z = 0f;
        // AOD and lock fades move the camera and its target toward the selected bubble by f =
        // min(1, aodLevel + lockFade). At f = 1 the camera sits over it, offset in z by its z plus
        // 1.1 radii.
        if (aodLevel > 0f || lockFade > 0f) {
            float f = Math.min(1f, aodLevel + lockFade);
            camera.position.x = selectedPosition.x * f;
            camera.position.y = selectedPosition.y * f;
            camera.position.z += (particles.getBubble(particles.selected).position.z + selectedRadius * 1.1f) * f;
            cameraTarget.x = selectedPosition.x * f;
            cameraTarget.y = selectedPosition.y * f;
            cameraTarget.z = selectedPosition.z * f;
        }
        // Current roll read back from camera.up in degrees (57.295776 is 180/π); rotating by the
        // difference sets the roll to lockProgress × 45° minus rotationRadians in degrees instead
        // of adding to last frame's roll.
        float angle = -(float) Math.atan2(camera.up.x, camera.up.y) * 57.295776f;
        float rotationDegrees = lockProgress * 45f - rotationRadians * 180f / 3.1415927f;
        camera.rotate(rotationDegrees - angle, 0f, 0f, 1f);
        camera.lookAt(cameraTarget);
        camera.update();
    }

    protected void updateLights() {
        Vector32 target = cameraTarget;
        // The notification light orbits the camera target at radius 650 unlocked, shrinking to 350
        // at full lock progress; its y stays at or below the target's.
        float v = 650f - lockTween.getValue() * 300f;
        notificationPosition.set(target.x + (float) Math.sin(elapsedTime * 0.25) * v, target.y - Math.abs(v * (float) Math.cos(elapsedTime * 0.25)), target.z + 100f);
        // Notification color blends from accentColor to the chosen target color as aodTween goes
        // from 0 to 1.
        notColor.r = accentColor.r + (targetAccentColor.r - accentColor.r) * aodTween.getValue();
        notColor.g = accentColor.g + (targetAccentColor.g - accentColor.g) * aodTween.getValue();
        notColor.b = accentColor.b + (targetAccentColor.b - accentColor.b) * aodTween.getValue();
        float diff = swipeTween2.getValue();
        float left = viewSize.getWidth() / 4f;
        // With a width of 1080, swipeTween2 at 0 puts the accent light at (270, −100, 50) and at 1
        // at (−162, −200, 100).
        lightPosition.set(left - viewSize.getWidth() * diff * 0.4f, -100f - 100f * diff, diff * 50f + 50f);
        if (wakeFlag) {
            long currentTime = SystemClock.elapsedRealtime();
            long notifyTime = 10 * 1000;
            // Ten seconds after the last notification, the flag clears and aodTween heads back to
            // 0, fading the notification light out.
            if (currentTime - lastNotifyTime > notifyTime) {
                wakeFlag = false;
                aodTween.restart(0f, 1f, Tween.Easing.LINEAR);
            }
        }
    }

    private void updateFades() {
        aodLevel = swipeTween.getValue();
        lockFade = 1f - unlockTween.getValue();
        notificationAlpha = aodTween.getValue();
    }

    @Override
    protected void onDrawFrame(float delta) {
        super.onDrawFrame(delta);
        loadSphereTexture();
        if (!initialized) {
            return;
        }
        // Tweens advance first, then fades read them, physics uses the fades, touch uses
        // swipeOffset, the camera uses this frame's bubble positions and the lights use the new
        // camera target; reordering makes a stage read last frame's values.
        elapsedTime += delta;
        swipeTween2.update(delta);
        aodTween.update(delta);
        unlockTween.update(delta);
        swipeTween.update(delta);
        updateFades();
        updatePhysics(delta);
        updateTouch(delta);
        updateCamera(delta);
        updateLights();
        // Passes whether the AOD fade is still short of full.
        refreshForPreview(aodLevel < 1f);
    }

    private float clampToUnit(float n) {
        // Only snaps near-bound values; anything else, including values outside 0..1, is returned
        // unchanged.
        if (Math.abs(0 - n) < 1e-6)return 0f;
        if (Math.abs(1 - n) < 1e-6)return 1f;
        return n;
    }

    protected void activateLockAnimation() {
        // Only a transition from state 0 to 1 is allowed; lock animation and AOD or off leave it
        // as is.
        if (displayState == 2) return;
        if (displayState == 1) return;
        displayState = 1;
        particleSystem.setModeWithSelection(1);
        lockTween.restart(1f, 4f, ColorPalette.DEFAULT_EASING);
    }

    protected void deactivateLockAnimation() {
        resetDisplayState(false);
    }

    private void resetDisplayState(boolean thing) {
        // Returns to state 0 only from the lock animation; true jumps lockTween to 0, false
        // animates it there over the easing.
        if (displayState == 2) return;
        if (displayState == 0) return;
        displayState = 0;
        particleSystem.setModeWithSelection(0);
        if (!thing) {
            lockTween.restart(0f, 4f, ColorPalette.DEFAULT_EASING);
        } else {
            lockTween.jumpTo(0f);
        }
    }

    @Override
    protected int getTargetFps() {
        super.getTargetFps();
        // Before initialization the frame is only cleared to black and 60 fps requested so loading
        // keeps being polled.
        if (!initialized) {
            Engine2.gl.glClearColor(0f, 0, 0, 1f);
            Engine2.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            return 60;
        }
        // reload the shader to reset all uniforms
        if (colorChanged) {
            // Disposing and recompiling the shaders applies the new palette's baked-in uniforms
            // and MODE define.
            bubbleShader.dispose();
            backgroundShader.dispose();
            initShaders();
            colorChanged = false;
        }
        // While lock progress is above 0 the scene goes to the frame buffer so the composite pass
        // below can process it.
        if (lockTween.getValue() > 0f) {
            frameBuffer.begin();
        }
        Engine2.gl.glClearColor(0.88f, 0.88f, 0.88f, 1f);
        Engine2.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        backgroundShader.begin();
        backgroundShader.setUniform4f("accentLight", lightPosition.x, lightPosition.y, lightPosition.z, lightStrength * colorPalette.lightStrength);
        backgroundShader.setUniform3f("accentColor", accentColor.r, accentColor.g, accentColor.b);
        backgroundShader.setUniform3f("bounds", viewSize.getWidth() / 2f, viewSize.getHeight() / 2f, 200f);
        backgroundShader.setUniform1f("aodF", aodLevel);
        backgroundShader.setUniform1f("rotation", rotationRadians);
        backgroundShader.setUniform1f("swipeF", swipeTween2.getValue());
        sphereMesh.a(backgroundShader, GLES20.GL_TRIANGLES);
        backgroundShader.end();
        // The background is drawn without depth testing; depth is cleared so the bubbles test only
        // against each other.
        Engine2.gl.glClear(GLES20.GL_DEPTH_BUFFER_BIT);
        Engine2.gl.glEnable(GLES20.GL_DEPTH_TEST);
        Engine2.gl.glEnable(GLES20.GL_CULL_FACE);
        Engine2.gl.glEnable(GLES20.GL_BLEND);
        Engine2.gl.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        bubbleShader.begin();
        bubbleShader.setUniform3fv("particles", particleData, 0, 12);
        bubbleShader.setUniformMatrix4fv("localMatrix", localMatrices, 0, 48);
        bubbleShader.setUniform3f("cameraPosition", camera.position.x, camera.position.y, camera.position.z);
        bubbleShader.setUniform4f("touch", touchPoint.x, touchPoint.y, touchPoint.z, touchLevel);
        bubbleShader.setUniform1f("time", (float) elapsedTime);
        bubbleShader.setUniform4f("accentLight", lightPosition.x, lightPosition.y, lightPosition.z, lightStrength);
        bubbleShader.setUniform3f("accentColor", accentColor.r, accentColor.g, accentColor.b);
        bubbleShader.setUniform4f("notLight", notificationPosition.x, notificationPosition.y, notificationPosition.z, notificationAlpha);
        bubbleShader.setUniform3f("notColor", notColor.r, notColor.g, notColor.b);
        bubbleShader.setUniform1f("aodF", aodLevel);
        bubbleShader.setUniformVector2("aodLTrans", colorPalette.aodSpring);
        bubbleShader.setUniform1f("lockF", lockFade);
        bubbleShader.setUniform1i("aod", particleSystem.selected);
        bubbleShader.setUniform1f("modP", lockTween.getValue());
        bubbleShader.setUniform2f("resolution", viewSize.getWidth(), viewSize.getHeight());
        sphereTexture.bind(0);
        bubbleShader.setUniform1i("lightmap", 0);
        bubbleShader.setUniformMatrix("projectionViewMatrix", camera.combined);
        particleMesh.a(bubbleShader, GLES20.GL_TRIANGLES);
        bubbleShader.end();
        Engine2.gl.glDisable(GLES20.GL_BLEND);
        Engine2.gl.glDisable(GLES20.GL_DEPTH_TEST);
        Engine2.gl.glDisable(GLES20.GL_CULL_FACE);
        if (lockTween.getValue() > 0f) {
            frameBuffer.end();
            // The camera target projected to screen coordinates becomes the composite shader's
            // focus point.
            Vector32 sFoc = camera.project(cameraTarget);
            Engine2.gl.glClearColor(0.88f, 0.88f, 0.88f, 1f);
            Engine2.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            compositeShader.begin();
            ((Texture2) frameBuffer.getColorTexture()).bind(0);
            compositeShader.setUniform1i("scene", 0);
            compositeShader.setUniform1f("modF", lockTween.getValue());
            compositeShader.setUniform2f("resolution", viewSize.getWidth(), viewSize.getHeight());
            compositeShader.setUniform2f("focus", sFoc.x, sFoc.y);
            sphereMesh.a(compositeShader, GLES20.GL_TRIANGLES);
            compositeShader.end();
        }
        // The frame rate chosen here is returned for the next frame.
        return computeFrameRate();
    }

    private int computeFrameRate() {
        // 60 fps while active and touched, while the touch level is at least 0.05, while any tween
        // runs or while the swipe offset is 0.1 or more; otherwise 18.
        int fps = (!isInactive()
                && (touching
                || !(touchLevel < 0.05f)
                || lockTween.isRunning()
                || swipeTween2.isRunning()
                || !(swipeOffset.length() < 0.1)
                || aodTween.isRunning()
                || unlockTween.isRunning()
                || swipeTween.isRunning())) ? 60 : 18;
        float k = dimFactor;
        // A zoom in progress (dimFactor strictly between 0.001 and 0.999) overrides either rate
        // with 30, so 0.5 gives 30 even while touching.
        boolean p = k > 0.001 && k < 0.999;
        if (p) fps = 30;
        return fps;
    }

    /* Homescreen paging effect */
    @Override
    protected void onOffset(float offset) {
        super.onOffset(offset);
        // The home screen page offset becomes swipeTween2's target, which moves the accent light
        // and pulls the camera in by up to 100.
        swipeTween2.restart(offset, 1.5f, Tween.Easing.EXPO_OUT);
    }

    @Override
    protected Texture2 createTexture() {
        return new Texture2(Engine2.files.internal(drawBackground()));
    }

    @Override
    public void onScreenStateChanged(String screenState, String reason, boolean animate) {
        super.onScreenStateChanged(screenState, reason, animate);
        if (!isStarted()) return;
        // Targets start as swipeTween 1 and unlockTween 0; AOD and off keep those, while every
        // other state sets swipeTween to 0 and only unlocked sets unlockTween to 1.
        float currentGyro = 1f, currentKey = 0f;
        Tween.Easing easing = Tween.Easing.QUAD_OUT;
        float delay;
        switch (screenState) {
            // From AOD, resetDisplayState returns early because the state is 2, so the state and
            // bubble mode are reset explicitly before falling into default.
            case "locked": {
                resetDisplayState(true);
                displayState = 0;
                particleSystem.setModeWithSelection(0);
                // falls through
            }
            default: {
                currentGyro = 0f;
                delay = 0f;
                break;
            }
            // With the lock animation enabled the unlocked screen enters state 1 and runs
            // lockTween toward 1; otherwise it returns to state 0 with lockTween jumped to 0.
            case "unlocked": {
                if (isLockAnimationEnabled()) {
                    displayState = 1;
                    particleSystem.setMode(1, false);
                    lockTween.restart(1f, 4f, ColorPalette.DEFAULT_EASING);
                } else {
                    particleSystem.setModeWithSelection(0);
                    displayState = 0;
                    resetDisplayState(true);
                }
                touching = false;
                delay = 0f;
                currentKey = 1f;
                currentGyro = 0f;
                break;
            }
            case "aod": {
                resetDisplayState(true);
                displayState = 2;
                particleSystem.setModeWithSelection(2);
                delay = 0f;
                break;
            }
            // Animates with a 0.2 s delay only when not paused, and restarts the elapsed time that
            // drives the light orbit and shader time.
            case "off": {
                resetDisplayState(true);
                animate = !paused;
                delay = animate ? 0.2f : 0f;
                displayState = 2;
                particleSystem.setModeWithSelection(2);
                elapsedTime = 0;
                break;
            }
        }
        // Without animation the tweens jump straight to their targets; with it both run for 1.5
        // after the delay.
        if (!animate) {
            swipeTween.jumpTo(currentGyro);
            unlockTween.jumpTo(currentKey);
        } else {
            swipeTween.restartAfter(currentGyro, 1.5f, delay, easing);
            unlockTween.restartAfter(currentKey, 1.5f, delay, easing);
        }
    }

    private boolean hitTest(int n, int m) {
        // Bubbles are tried first; a miss falls back to the screen plane.
        boolean hit = hitTester.pickAny(n, m, particleSystem.models);
        if (!hit) {
            // The plane is moved to the smoothed touch point's current depth so a fallback hit
            // does not jump in z.
            planeVertices[2] = planeVertices[5] = planeVertices[8] = planeVertices[11] = planeVertices[14] = planeVertices[17] = touchPoint.z;
            hit = hitTester.pickTriangle(n, m, planeVertices);
        }
        return hit;
    }

    @Override
    public void onOrientationChanged(ChangeEvents.Orientation orientation) {
        super.onOrientationChanged(orientation);
        if (swipeSpring != null) {
            swipeSpring.setOrientation(orientation);
        }

    }

    @Override
    public void onLockStateChanged(boolean locked) {
        super.onLockStateChanged(locked);
        if (!isReady()) {
            return;
        }
        // Each lock change loads that profile's palette and schedules a shader rebuild.
        setColorPalette(loadColorIndex(locked));
        if (!locked) {
            if (!lockNotified) {
                if (isLockAnimationEnabled()) {
                    activateLockAnimation();
                }
                lockNotified = true;
            }
        }
    }

    @Override
    public void onZoomChanged(float v) {
        dimFactor = v;
        // Maps dimFactor from 0..1 onto minScale..maxScale.
        scale = MathUtils2.mapRange(dimFactor, 0f, 1f, minScale, maxScale);
    }

    @Override
    public void onDozeChanged(boolean dozing) {
        super.onDozeChanged(dozing);
        if (!initialized) {
            return;
        }
        // Dozing starts the lock animation and waking ends it, each subject to the displayState
        // guards.
        if (dozing) {
            activateLockAnimation();
        } else {
            deactivateLockAnimation();
        }
    }

    @Override
    public void onModeChanged(int mode) {
        // Notifications are ignored while in AOD or screen off.
        if (displayState == 2) return;
        Color2.fromRgb(notificationColor, mode);
        copyColor(notificationColor, notificationVector);
        copyColor(colorPalette.alertColor, alertVector);
        copyColor(colorPalette.greenColor, greenVector);
        copyColor(colorPalette.blueColor, blueVector);
        Console.debug(TAG, "Notification: " + notificationColor.toString());
        // Picks the palette color nearest to the notification color by straight-line distance in
        // RGB.
        float alertDist = alertVector.subtract(notificationVector).length();
        float greenDist = greenVector.subtract(notificationVector).length();
        float blueDist = blueVector.subtract(notificationVector).length();
        // The three checks run independently, so on a tie the later one wins: green over alert,
        // and blue over both.
        if (alertDist <= greenDist && alertDist <= blueDist) {
            targetAccentColor.set(colorPalette.alertColor);
        }
        if (greenDist <= alertDist && greenDist <= blueDist) {
            targetAccentColor.set(colorPalette.greenColor);
        }
        if (blueDist <= greenDist && blueDist <= alertDist) {
            targetAccentColor.set(colorPalette.blueColor);
        }
        // Starts the 10-second window checked in updateLights and fades the notification light in.
        lastNotifyTime = SystemClock.elapsedRealtime();
        wakeFlag = true;
        aodTween.restart(1f, 1f, Tween.Easing.LINEAR);
    }

    private void copyColor(Color2 color, Vector32 vector) {
        vector.set(color.r, color.g, color.b);
    }

    /* WallpaperColors */
    // Colors of the current palette, reported to the system.
    @Override
    public Color getTint() {
        // Colors are built from whichever profile matches inPreview, not from the palette in use.
        return createWallpaperColors(loadColorIndex(inPreview)).getPrimaryColor();
    }

    @Override
    public Color getHighlightColor() {
        return createWallpaperColors(loadColorIndex(inPreview)).getSecondaryColor();
    }

    @Override
    public Color getShadowColor() {
        return createWallpaperColors(loadColorIndex(inPreview)).getTertiaryColor();
    }

    private void setColorPalette(int colorIndex) {
        colorPalette = createColorPalette(colorIndex);
        resetAccentColors();
        colorChanged = true;
    }

    private int loadColorIndex(boolean locked) {
        colorPrefs.selectProfile(locked);
        // The key string, mixed case included, has to stay identical to the one in saveColorIndex
        // or stored indices are not found.
        return colorPrefs.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);
    }

    private void saveColorIndex(int colorIndex, boolean commit) {
        // No profile is selected here; the write goes to whatever profile loadColorIndex selected
        // last.
        colorPrefs.putInt("COlOR_INDEX", colorIndex);
        colorPrefs.save(commit);
    }

    /* Receive color change intents */
    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter(context.getPackageName() + WallpaperConstants.COLOR_ACTION);
    }

    @Override
    public void onIntent(Intent intent) {
        if (!isReady()) return;
        // An intent without the index extra changes nothing; a valid one applies the palette,
        // saves it with commit true and reports new colors.
        if (intent != null && intent.hasExtra(WallpaperConstants.EXTRA_COLOR_INDEX)) {
            int colorIndex = intent.getIntExtra(WallpaperConstants.EXTRA_COLOR_INDEX, WallpaperConstants.DEFAULT_COLOR_INDEX);
            setColorPalette(colorIndex);
            saveColorIndex(colorIndex, true);
            notifyColorsChanged(true);
        }
    }

    /**
     * Subclass hooks: the preference store name, palette and reported colors for a color index,
     * the settings Uri to notify, the background texture file and the options used when logging a
     * selection.
     */
    protected abstract String ensureScreen();

    protected abstract WallpaperColors createWallpaperColors(int colorIndex);

    protected abstract Uri getSettingsUri();

    protected abstract ColorPalette createColorPalette(int colorIndex);

    protected abstract String drawBackground();

    protected abstract WallpaperConstants.ColorOption[] resetFrameTime();

    class TouchListener extends NoOpInputProcessor {
        private TouchListener() {
        }

        @Override
        public boolean touchDown(int n, int m, int k) {
            if (isInactive()) return false;
            touching = true;
            boolean hit = hitTest(n, m);
            // A bubble or plane hit sets attractionMode 0 and consumes the event; a miss sets 1
            // and lets it pass.
            if (hit) {
                particleSystem.attractionMode = 0;
                return true;
            } else {
                particleSystem.attractionMode = 1;
                return false;
            }
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer) {
            if (isInactive()) return false;
            // Release only clears the touching flag and never consumes the event.
            touching = false;
            return false;
        }

        @Override
        public boolean touchDragged(int n, int m, int k) {
            if (isInactive()) return false;
            // Dragging moves the picked point, but touching stays as touchDown set it.
            return hitTest(n, m);
        }
    }

}
