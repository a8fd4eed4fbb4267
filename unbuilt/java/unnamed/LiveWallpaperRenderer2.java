/*
 * Renders an animated wallpaper of line strands and optional point rings built from a mesh in the
 * subclass's asset set. The constructor reads a saved color index and builds a ColorScheme through
 * the subclass. onSetup compiles the shaders, creates the camera and queues the mesh. Each
 * onDrawFrame polls loading and advances the tweens, lights, touch chain, swipe and camera, while
 * getTargetFps clears and draws the background, the lines and, when unlocked enough, the points,
 * then returns a frame rate. setWallpaperState, onModeChanged, touches and color intents feed the
 * shared state those frame methods read.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;

import com.badlogic.gdx.math.Matrix4;

public abstract class LiveWallpaperRenderer2 extends WallpaperRenderer4 implements IntentHandler, ThemeColors, AnimationAware, ModeListener {
    private static final String TAG = LiveWallpaperRenderer2.class.toString();

    /**
     * The touch uniform array is sent as touchCount * 4 floats, so 64 values.
     */
    private static int touchCount = 16;

    /**
     * Set only in loadGeometry once every asset has loaded. Until then frames skip all updates,
     * getTargetFps only clears, setWallpaperState returns early and dispose does not remove the
     * touch listener.
     */
    private boolean ready = false;


    private double elapsedTime = 0;
    /** scale of lines */
    private float lineWidth = 2F;
    private float turbulence = 0.2F;

    /** Light positions and strength */
    protected Vector32 lightLeft = new Vector32(), lightCenter = new Vector32(), lightRight = new Vector32();
    /**
     * Sent as the fourth component of each of the F1, F2 and F3 light uniforms.
     */
    protected float lightIntensity = 1;


    /**
     * Set by hitTest to 1 when the touch hits the sphere and 0.5 when it misses; passed to
     * touchField.update each frame.
     */
    private float touchScale = 1f;

    /**
     * Two triangles spanning the view in pixel units. hitTest rewrites their z values before each
     * fallback pick.
     */
    private float[] quadVertices;
    private Mesh2 sphere;

    /**
     * The scroller position at the last anchoring touch-down. updateSwipe compares the current
     * position with it to choose the swipe direction.
     */
    private float swipeStart = 0;

    private Mesh bgMesh, outerMesh, innerMesh, icoMesh;
    private ShaderProgram bgShader, linesShader, pointsShader;

    private TouchListener touchListener;

    private boolean isPortrait;
    private long touchDownTime = 0;

    ChainSimulation touchField;

    private RayPicker picker;

    protected Camera3D camera;

    private boolean animating = false;

    /**
     * Copied from the wake tween every frame. It raises line alpha by up to 0.3 and is sent to the
     * shaders as notF.
     */
    private float notFactor = 0;
    private boolean isAod = false;
    /**
     * zoomOffset is (zoomScale - 1) times the current zoom distance and is sent to the shaders.
     */
    private float aodFactor = 0, zoomOffset;
    /**
     * The last zoom progress. computeFrameDelay uses 30 while it lies strictly between 0.001 and
     * 0.999.
     */
    float transition;
    private float zoomScale = 1f;


    private Vector32 aodLight1 = new Vector32();
    private Vector32 aodLight2 = new Vector32();

    /**
     * Blended between the scheme's AOD and light angle pairs by aodFactor each frame, then turned
     * into the aodL and aodL2 positions.
     */
    private SphericalCoordinate aodTint1 = new SphericalCoordinate(0, 0, 1), aodTint2 = new SphericalCoordinate(0, 0, 1);

    /**
     * Computed as 1 - lockAnim value, so an unlocked lockAnim at 1 gives 0 and shows the points at
     * full alpha.
     */
    private float lockFactor = 1F;

    private Matrix4 swipeRotation = new Matrix4(), counterSwipe = new Matrix4();
    private float displayDensity = 1f;

    /**
     * The last state accepted by setWallpaperState. onModeChanged acts only while this is
     * "unlocked" or "locked".
     */
    private String lockState = "unlocked";

    protected Context context;
    private final CustomizedSharedPreferences colorPrefs;
    protected ColorScheme colorScheme;

    private final float minZoom, maxZoom;

    private Tween wakeAnim;
    Tween aodAnim, lockAnim;
    private NotificationReceiver overlay;
    private AssetContext assetManager;

    /**
     * The colorPrefs field must be set before readColorIndex runs, and the scheme must exist
     * before its zoom range is read.
     */
    public LiveWallpaperRenderer2(WallpaperColors wallpaperColors, Context context) {
        this.context = context;
        colorPrefs = new CustomizedSharedPreferences(this.context, prefsName());
        int colorIndex = readColorIndex(false);
        colorScheme = createScheme(colorIndex);


        // ColorScheme implements Coordinates2f, so any non-null scheme takes this branch; a null
        // scheme falls back to a fixed range of 1 to 1.
        if (colorScheme instanceof Coordinates2f) {
            minZoom = ((Coordinates2f) colorScheme).getX();
            maxZoom = ((Coordinates2f) colorScheme).getY();
        } else {
            minZoom = 1;
            maxZoom = 1;
        }

        // Starting at minZoom matches a zoom progress of 0 in setZoomProgress.
        zoomScale = minZoom;

        wakeAnim = new Tween();
        wakeAnim.jumpTo(0f);
        aodAnim = new Tween();
        lockAnim = new Tween();


        aodAnim.jumpTo(0f);
        // lockAnim starts at 1, the "unlocked" target, so lockFactor is 0 and the points pass
        // draws from the first ready frame.
        lockAnim.jumpTo(1f);

        overlay = new NotificationReceiver(context, this);

        applyColors(wallpaperColors);
        registerHandler(this);
    }


    @Override
    public void onReset() {
        super.onReset();
    }


    @Override
    protected void updateWallpaperColors() {
        // Re-reads the stored index with reload true and writes it back with commit false. It then
        // logs a status event with code 16 carrying that index's entry from getColorOptions.
        int index = readColorIndex(true);
        saveColorIndex(index, false);
        StatusLog.StatusEvent event = new StatusLog.StatusEvent.Builder()
                .setCode(16)
                .setModuleName(StatusLog.getModuleName(context))
                .setArg1(StatusLog.getEntryValue(index, getColorOptions())).build();

        StatusLog.logEvent(event);
    }

    @Override
    protected void applySize(int width, int height) {
        super.applySize(width, height);

        this.isPortrait = width > height;

        // The camera is created only in onSetup, so applySize relies on onSetup having run first.
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        camera.update();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void dispose() {
        super.dispose();

        // touchListener is only created and added when loading finishes, so it is removed only if
        // ready was reached.
        if (ready) {
            removeInputProcessor(touchListener);
        }

        if (assetManager != null) {
            assetManager.dispose();
        }

        // Each resource is null-checked because dispose can run before onSetup or before loading
        // completes, when these are still unset.
        if (bgMesh != null) bgMesh.dispose();
        if (sphere != null) sphere.dispose();
        if (linesShader != null) linesShader.dispose();
        if (bgShader != null) bgShader.dispose();
        if (pointsShader != null) pointsShader.dispose();
        if (innerMesh != null) innerMesh.dispose();
        if (outerMesh != null) outerMesh.dispose();
        if (overlay != null) overlay.close();

        releaseResources();
    }

    @Override
    protected void onSetup() {
        super.onSetup();

        this.isPortrait = viewSize.width() > viewSize.height();

        bgMesh = MeshBuilder2.subdividedQuad(2f, 2f, 1, 1);

        displayDensity = context.getResources().getDisplayMetrics().density;
        overlay.start(true);

        assetManager = new AssetContext();
        assetManager.setLoader(Mesh.class, new MeshLoader(new AssetResolver()));
        // loadGeometry calls update on the asset context every frame and takes this mesh only once
        // getProgress returns 1.
        assetManager.load(assetPath("/geo/ico.bin"), Mesh.class);

        bgShader = ShaderLoader.loadProgram(assetPath("/glsl/bg"));


        String lineVert = ShaderLoader.readVertexSource(assetPath("/glsl/lines"));
        String lineFrag = ShaderLoader.readFragmentSource(assetPath("/glsl/lines"));

        // The two scheme mode numbers are fixed into the lines program when it is compiled here
        // and are prepended to the vertex source only. applyScheme does not rebuild this program.
        String defines = "#define COLOR_MODE  " + colorScheme.alphaMode + "\n";
        defines += "#define ALPHA_MODE  " + colorScheme.colorMode + "\n";

        linesShader = ShaderLoader.createProgram(ShaderLoader.withDefines(lineVert, defines), lineFrag);

        pointsShader = ShaderLoader.loadProgram(assetPath("/glsl/points"));


        camera = new Camera3D(50, viewSize.width(), viewSize.height());
        // This starting position is overwritten on every frame by updateModelMatrix.
        camera.position.set(colorScheme.landscapeOffset);


        sphere = SphereMeshBuilder.sphereMesh(1, 32, 32);
        // The sphere is never drawn; it is only picked against in hitTest, and scaling it
        // uniformly by TrailMeshes.width + 2 sets how large the touch target is.
        float pointSize = TrailMeshes.width + 2f;
        sphere.nodes.get(0).scale.set(pointSize, pointSize, pointSize);
        sphere.nodes.get(0).update();
        sphere.nodes.get(0).calculateTransforms();

        scroller.setPageCount(3);
        scroller.setSpacing(3);

        touchField = new ChainSimulation(touchCount);


        // Six vertices of x, y and z make 18 floats for the two triangles listed below.
        quadVertices = new float[18];

        // For a 1080 by 2340 view, the quad spans x from -540 to 540 and y from -1170 to 1170.
        float halfWidth = viewSize.width() / 2f;
        float halfHeight = viewSize.height() / 2f;


        /**
         * left, top
         * right, top
         * right, bottom
         *
         * right, bottom
         * left, bottom
         * left top
         */

        quadVertices[0] = -halfWidth;
        quadVertices[1] = halfHeight;
        quadVertices[2] = 0;

        quadVertices[3] = halfWidth;
        quadVertices[4] = halfHeight;
        quadVertices[5] = 0;

        quadVertices[6] = halfWidth;
        quadVertices[7] = -halfHeight;
        quadVertices[8] = 0;

        quadVertices[9] = halfWidth;
        quadVertices[10] = -halfHeight;
        quadVertices[11] = 0;

        quadVertices[12] = -halfWidth;
        quadVertices[13] = -halfHeight;
        quadVertices[14] = 0;

        quadVertices[15] = -halfWidth;
        quadVertices[16] = halfHeight;
        quadVertices[17] = 0;

        // The picker is built after the camera it reads from.
        picker = new RayPicker(camera);

        // The uniforms need all three programs compiled. notifyUriChanged then notifies the
        // content resolver at the subclass's getNotifyUri.
        setColorUniforms();
        notifyUriChanged();
    }

    private String assetPath(String path) {
        return assetPrefix() + path;
    }


    /**
     * Pushes scheme colors into the three programs. It runs in onSetup and again after every drawn
     * frame, so a scheme swapped by applyScheme reaches the shaders on the next frame.
     */
    private void setColorUniforms() {
        bgShader.begin();
        bgShader.setUniform("color1", colorScheme.topColor.r, colorScheme.topColor.g, colorScheme.topColor.b);
        bgShader.setUniform("color2", colorScheme.bottomColor.r, colorScheme.bottomColor.g, colorScheme.bottomColor.b);
        bgShader.setUniform("resolution", viewSize.width(), viewSize.height());
        bgShader.end();


        linesShader.begin();
        linesShader.setUniform("centerColor", colorScheme.centerColor.r, colorScheme.centerColor.g, colorScheme.centerColor.b);
        linesShader.setUniform("aodColor", colorScheme.aodColor.r, colorScheme.aodColor.g, colorScheme.aodColor.b);
        linesShader.setUniform("aodColor2", colorScheme.aodColor2.r, colorScheme.aodColor2.g, colorScheme.aodColor2.b);
        linesShader.setUniform("glowColor", colorScheme.glowColor.r, colorScheme.glowColor.g, colorScheme.glowColor.b);
        linesShader.setUniform("strandColor", colorScheme.strandColor.r, colorScheme.strandColor.g, colorScheme.strandColor.b);
        linesShader.setUniform("aodLightArea", colorScheme.aodLightArea);

        // Schemes with alphaMode 0 send none of these three uniforms.
        if (colorScheme.alphaMode == 1) {
            linesShader.setUniform("tipColor", colorScheme.tipColor.r, colorScheme.tipColor.g, colorScheme.tipColor.b);
            linesShader.setUniform("centerStep", colorScheme.centerStep);
            linesShader.setUniform("midStep", colorScheme.midStep);
        }

        linesShader.end();


        pointsShader.begin();
        pointsShader.setUniform("dotColor", colorScheme.dotColor.r, colorScheme.dotColor.g, colorScheme.dotColor.b);
        pointsShader.setUniform("glowColor", colorScheme.pointGlowColor.r, colorScheme.pointGlowColor.g, colorScheme.pointGlowColor.b);
        // The points program also gets both background colors, the same ones bgShader uses.
        pointsShader.setUniform("bgColor1", colorScheme.topColor.r, colorScheme.topColor.g, colorScheme.topColor.b);
        pointsShader.setUniform("bgColor2", colorScheme.bottomColor.r, colorScheme.bottomColor.g, colorScheme.bottomColor.b);
        pointsShader.end();
    }


    private void notifyUriChanged() {
        context.getContentResolver().notifyChange(getNotifyUri(), null);
    }


    /**
     * The wake tween value v moves the lights from height -15 at v 0 to 15 at v 1. The sideways
     * swing sin(pi * v) peaks at v 0.5, where the height is 0 and the side lights sit at x -7 and
     * 7.
     */
    private void updateLights(float deltaSeconds) {

        wakeAnim.update(deltaSeconds);
        notFactor = wakeAnim.getValue();

        if (animating) {
            // elapsedRealtime is in milliseconds, so the touch animation ends 10 s after
            // onModeChanged set lastTouchTime, and the wake tween is sent back to 0 over 8.
            float duration = SystemClock.elapsedRealtime() - lastTouchTime;

            if (duration > 10000) {
                animating = false;
                wakeAnim.restart(0, 8f, Tween.Easing.EXPO_OUT);
            }
        }

        float wakeAnimValue = wakeAnim.getValue();
        // notFactor above has already taken the real tween value, so dark mode still fades alpha
        // even while the lights stay low.
        if (colorScheme.mode == ColorScheme.ThemeMode.DARK && !animating) wakeAnimValue = 0;
        float lightHeight = -15 + (30f * wakeAnimValue);
        float leftRightOffset = (float) Math.sin(wakeAnimValue * Math.PI) * 1;


        lightLeft.set(-8 + leftRightOffset, lightHeight, 7);
        lightCenter.set(0, lightHeight, 12);
        lightRight.set(8 - leftRightOffset, lightHeight, 7);
    }


    private long lastTouchTime;

    /**
     * Used when entering the "off" and "aod" states. It snaps the wake tween to 0 only if a touch
     * animation is running.
     */
    private void cancelTouchAnimation() {
        if (animating) {
            animating = false;
            wakeAnim.jumpTo(0);
        }
    }


    /**
     * Polled every frame. The ready guard makes the trail and scatter meshes, the touch listener
     * and onAssetsLoaded happen only once. The ring scales are read from the scheme current at
     * that moment.
     */
    private void loadGeometry() {
        assetManager.update();

        if (assetManager.getProgress() == 1f && !ready) {
            icoMesh = assetManager.get(assetPath("/geo/ico.bin"));
            outerMesh = TrailMeshes.buildTrailMesh(icoMesh);
            innerMesh = TrailMeshes.buildScatterMesh(outerMesh, colorScheme.ringScaleX, colorScheme.ringScaleY);


            ready = true;
            touchListener = new TouchListener();
            addInputProcessor(touchListener);

            onAssetsLoaded();
        }
    }


    private void updateSwipe() {
        if (isDisabled()) return;

        float swipePos = scroller.getPosition();
        boolean nearPage = scroller.isNear(0.04f);

        // The easing is per frame, not per second: from 0 near a page, swipeAmount goes to 0.09,
        // then 0.1719. Away from pages it decays by 1% per frame.
        if (swipeAmount < 1 && nearPage) {
            swipeAmount = swipeAmount + ((1 - swipeAmount) * 0.09f);
        } else if (swipeAmount > 0 && !nearPage) {
            swipeAmount = swipeAmount + ((0 - swipeAmount) * 0.01f);
        }

        // clampUnit snaps values within 0.001 of 0 or 1 so the easing above settles exactly.
        swipeAmount = clampUnit(swipeAmount);

        // The target is -1 when scrolled past swipeStart and 1 otherwise. swipeDirection then
        // moves 1.6% of the gap toward it each frame.
        float targetSwipeDirection = swipePos > swipeStart ? -1 : 1;

        swipeDirection = swipeDirection + (targetSwipeDirection - swipeDirection) * 0.016f;

        swipe.y = swipeDirection;
        swipe.x = swipePos;
        // The depth is 8 * cos(0.4 * pi * pos): 8 at position 0, about 2.47 at 1, and -8 at 2.5.
        swipe.z = (float) Math.cos(Math.PI * 0.4 * swipePos) * 8;

        // Speed 25 at position 2 gives -50, and counterSwipe receives the same angle with the
        // opposite sign.
        double swipeRotationAngle = -colorScheme.swipeRotationSpeed * swipePos;

        swipeRotation.d(0, 1, 0, (float) swipeRotationAngle);
        counterSwipe.d(0, 1, 0, (float) -swipeRotationAngle);
    }

    /**
     * Exact float equality with one density value selects the HD zooms; any other density, however
     * close, uses the regular ones.
     */
    private boolean isHighDensity() {
        return this.displayDensity == 3.26875f;
    }

    private void updateModelMatrix() {
        Vector32 offset = isPortrait ? colorScheme.portraitOffset : colorScheme.landscapeOffset;
        float offsetZoom = !isHighDensity() ? (isPortrait ? colorScheme.zoomPortrait : colorScheme.zoomLandscape) : (isPortrait ? colorScheme.zoomPortraitHD : colorScheme.zoomLandscapeHD);
        // Example: zoomScale 1.08 with a zoom distance of 19 puts the camera at z offset 20.52 and
        // gives a zoomOffset of 1.52.
        zoomOffset = (zoomScale - 1) * (offsetZoom);

        camera.position.set(offset.x, offset.y, offset.z + (offsetZoom * zoomScale));
        camera.lookAt(offset.x, offset.y, offset.z);
        camera.up.set(0, 1, 0);
        camera.update();
    }

    /**
     * Updates the state each frame. The GL drawing itself happens in getTargetFps.
     */
    @Override
    protected void onDrawFrame(float deltaSeconds) {
        super.onDrawFrame(deltaSeconds);

        loadGeometry();

        if (!ready) return;

        elapsedTime += deltaSeconds;

        aodAnim.update(deltaSeconds);
        lockAnim.update(deltaSeconds);

        updateLights(deltaSeconds);
        touchField.update(deltaSeconds, picker.getLastHit(), touchScale);

        updateSwipe();
        updateModelMatrix();

        // Re-read every frame so the line width follows a scheme swapped by applyScheme.
        lineWidth = colorScheme.lineWidthScale;


        aodFactor = aodAnim.getValue();
        lockFactor = 1 - lockAnim.getValue();

        aodTint1.lerp(colorScheme.aodAnglesA, colorScheme.lightAnglesA, aodFactor);
        aodTint2.lerp(colorScheme.aodAnglesB, colorScheme.lightAnglesB, aodFactor);

        aodLight1.set(aodTint1.getPosition());
        aodLight2.set(aodTint2.getPosition());

        // Visibility is turned off only once aodFactor reaches 1.
        setVisible(aodFactor < 1f);
    }

    /**
     * Only snaps near the ends: 0.9995 becomes 1, 0.0004 becomes 0, and other values, including
     * ones outside 0 to 1, pass unchanged.
     */
    private float clampUnit(float value) {
        return Math.abs(0 - value) < 0.001 ? 0 : (Math.abs(1 - value) < 0.001 ? 1 : value);
    }

    /**
     * Shared by the lines and points passes and must run between a program's begin and end. Each
     * light packs its position with lightIntensity, and swipe packs its vector with swipeAmount.
     */
    private void setGlobalUniforms(ShaderProgram program) {
        program.setUniform("modelViewMatrix", camera.viewMatrix);
        program.setUniform("projectionViewMatrix", camera.projectionMatrix);


        program.setUniform("time", (float) elapsedTime);
        program.setUniform("turbulence", turbulence);

        program.setUniform("F1", lightLeft.x, lightLeft.y, lightLeft.z, lightIntensity);
        program.setUniform("F2", lightCenter.x, lightCenter.y, lightCenter.z, lightIntensity);
        program.setUniform("F3", lightRight.x, lightRight.y, lightRight.z, lightIntensity);


        program.setUniform("swipe", swipe.x, swipe.y, swipe.z, swipeAmount);
        program.setUniformArray("touch", touchField.getPoints(), 0, touchCount * 4);


        program.setUniform("notF", notFactor);
        program.setUniform("zoomOffset", zoomOffset);
        program.setUniform("swipeRotation", swipeRotation);
        program.setUniform("counterSwipe", counterSwipe);
    }


    /**
     * Besides returning a rate, this clears and draws the whole frame: background, lines and then
     * optional points. Before ready it only clears to black and returns 60.
     */
    @Override
    protected int getTargetFps() {
        super.getTargetFps();

        // clear color and depth buffers
        if (!ready) {
            Engine2.gl.glClearColor(0, 0, 0, 1);
            Engine2.gl.glClear(16640);
            return 60;
        }

        Engine2.gl.glClearColor(0, 0, 0, 1);
        Engine2.gl.glClear(16640);

        // The background is drawn with depth testing, culling and blending off, since these are
        // enabled only after it.
        bgShader.begin();

        bgShader.setUniform("notF", notFactor);
        bgShader.setUniform("aodF", aodFactor);

        // triangles
        bgMesh.render(bgShader, 4);

        bgShader.end();

        // clear depth buffer
        Engine2.gl.glClear(256);

        // enable depth test, face culling and (alpha) blending
        Engine2.gl.glEnable(2929);
        Engine2.gl.glEnable(2884);
        Engine2.gl.glEnable(3042);
        Engine2.gl.glBlendFunc(770, 771);


        // With the 1.2 scheme width on a density-3 display, the line width is 3.6.
        float adjustedLineWidth = lineWidth * this.displayDensity;
        Engine2.gl.glLineWidth(adjustedLineWidth);


        float baseAlpha = 0.63f;
        // Outside AOD, alpha rises from 0.63 to 0.93 as notFactor goes from 0 to 1; in AOD it
        // stays at 0.63.
        float adjustedAlpha = !isAod ? baseAlpha + notFactor * 0.3f : baseAlpha;

        linesShader.begin();
        setGlobalUniforms(linesShader);

        linesShader.setUniform("globalAlpha", adjustedAlpha);
        linesShader.setUniform("lockF", lockFactor);
        linesShader.setUniform("aodF", aodFactor);
        linesShader.setUniform("aodL", aodLight1.x, aodLight1.y, aodLight1.z);
        linesShader.setUniform("aodL2", aodLight2.x, aodLight2.y, aodLight2.z);


        // lines
        outerMesh.render(linesShader, 1);

        linesShader.end();


        // Points draw only when the lock tween is not fully locked, the wallpaper is not in AOD
        // and the scheme has rings. Depth is cleared so they sit over the lines, and their alpha
        // of 1 - lockFactor fades them as the lock tween advances.
        if (lockFactor < 0.999 && !isAod && colorScheme.ringScaleY > 0) {

            Engine2.gl.glClear(256);
            pointsShader.begin();
            pointsShader.setUniform("resolution", viewSize.width(), viewSize.height());
            pointsShader.setUniform("globalAlpha", 1 - lockFactor);
            setGlobalUniforms(pointsShader);

            innerMesh.render(pointsShader, 4);

            pointsShader.end();

        }


        // Colors are re-sent after drawing each frame, which is how a new scheme's colors take
        // effect.
        setColorUniforms();

        // disable depth test, face culling and (alpha) blending
        Engine2.gl.glDisable(2929);
        Engine2.gl.glDisable(2884);
        Engine2.gl.glDisable(3042);


        return computeFrameDelay();
    }

    private int computeFrameDelay() {
        // The rate is 18 when idle and 60 while enabled with touch, scrolling near a page or any
        // tween running. A zoom transition in progress sets 30 and overrides both, so touch at
        // transition 0.5 gives 30.
        int res = 18;

        if (!isDisabled() && (touchField.isActive() || scroller.isNear(0.03f) || wakeAnim.isRunning() || lockAnim.isRunning() || aodAnim.isRunning())) {
            res = 60;
        }


        if (this.transition > 0.001 && this.transition < 0.999) {
            res = 30;
        }

        return res;
    }

    @Override
    protected void onOffset(float amount) {
        super.onOffset(amount);
    }

    @Override
    protected Texture2 createTexture() {
        return new Texture2(Engine2.themes.get(texturePath()));
    }

    /**
     * Each state maps to targets for the two tweens: locked (aod 0, lock 0), unlocked (0, 1), off
     * (1, 0), aod (1, 0), anything else (0, 0). States arriving before ready are dropped entirely,
     * including the lockState update.
     */
    @Override
    public void setWallpaperState(String state, String from, boolean animate) {
        super.setWallpaperState(state, from, animate);

        if (!ready) return;

        float aodTarget;
        float lockTarget;
        float duration = 1.5f;
        float durationInit = 0;

        Tween.Easing easing = Tween.Easing.QUAD_OUT;

        switch (state) {
            case "locked":
                isAod = false;

                aodTarget = 0;
                lockTarget = 0;
                duration = 1;
                break;
            case "unlocked":
                isAod = false;
                aodTarget = 0;
                lockTarget = 1;
                break;
            case "off":

                // For "off", the caller's animate flag is replaced: it animates only when not
                // paused, with a durationInit of 0.2.
                animate = !this.paused;

                if (animate) {
                    durationInit = 0.2f;
                }

                isAod = true;
                // Resets the time uniform sent by setGlobalUniforms to start from 0.
                elapsedTime = 0;
                aodTarget = 1;
                lockTarget = 0;

                cancelTouchAnimation();
                break;
            case "aod":
                isAod = true;

                duration = 1;
                aodTarget = 1;
                lockTarget = 0;

                cancelTouchAnimation();
                break;

            default:
                aodTarget = 0;
                lockTarget = 0;

                break;
        }


        if (animate) {
            // aodAnim always uses 2.5, while the per-state duration applies only to lockAnim; both
            // receive durationInit.
            aodAnim.restart(aodTarget, 2.5f, durationInit, easing);
            lockAnim.restart(lockTarget, duration, durationInit, easing);
        } else {
            aodAnim.jumpTo(aodTarget);
            lockAnim.jumpTo(lockTarget);
        }

        lockState = state;
    }




    private boolean hitTest(int x, int y) {
        boolean hit = picker.pick(x, y, sphere);

        // A miss halves the touch strength that the next frame passes to touchField.update.
        touchScale = hit ? 1 : 0.5f;

        if (!hit) {
            // retry against a screen-sized quad placed at the depth of the last hit
            quadVertices[2] = quadVertices[5] = quadVertices[8] = quadVertices[11] = quadVertices[14] = quadVertices[17] = picker.getLastHit().z;
            hit = picker.pickTriangle(x, y, quadVertices);
        }

        return hit;
    }

    /**
     * updateSwipe eases this toward -1 or 1. It is sent as swipe.y.
     */
    private float swipeDirection = 1;

    protected float swipeAmount = 0;
    protected Vector32 swipe = new Vector32();


    @Override
    public void onPreferenceChanged(DisplayLayout.Orientation layoutProperties) {
        super.onPreferenceChanged(layoutProperties);
    }

    @Override
    public void setPreviewMode(boolean preview) {
        super.setPreviewMode(preview);

        // The preview flag doubles as the reload argument of readColorIndex. The new scheme's
        // colors and line width apply from the next frame.
        if (!isReady()) return;

        applyScheme(readColorIndex(preview));
    }


    @Override
    public void setZoomProgress(float scale) {
        // With the base scheme, progress 0 maps to zoomScale 1 and progress 1 maps to 1.08.
        this.transition = scale;

        zoomScale = MathUtils2.mapRange(scale, 0, 1, minZoom, maxZoom);
    }

    @Override
    public void onModeChanged(int mode) {
        // Ignored in "off", "aod" and other states. lockState starts as "unlocked", so the check
        // passes before any state arrives.
        if (!"unlocked".equals(lockState) && !"locked".equals(lockState)) return;

        // This timestamp starts the 10 s window after which updateLights returns the wake tween to
        // 0.
        lastTouchTime = SystemClock.elapsedRealtime();
        animating = true;
        wakeAnim.restart(1, 8f, Tween.Easing.EXPO_OUT);
    }

    /**
     * Only the first pointer is handled. A down event is consumed only when it hits the sphere or
     * the fallback quad.
     */
    class TouchListener extends NoOpInputProcessor {
        private TouchListener() {}

        @Override
        public boolean touchDown(int x, int y, int pointer) {
            if (isDisabled()) return false;
            if (pointer > 0) return false;

            // swipeStart is re-anchored when the scroller is idle or more than 600 ms have passed
            // since the last anchoring, so a quick re-touch during a fling keeps the original
            // start.
            if (!scroller.isMoving() || (SystemClock.elapsedRealtime() - touchDownTime) > 600) {
                swipeStart = scroller.getPosition();
                touchDownTime = SystemClock.elapsedRealtime();
            }


            if (hitTest(x, y)) {
                touchField.pressAt(picker.getLastHit());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean touchUp(int x, int y, int pointer) {
            if (isDisabled()) return false;
            if (pointer > 0) return false;


            // The release always runs and returns false, so the up event is never consumed here.
            touchField.release(inPreview);
            return false;
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            if (isDisabled()) return false;
            if (pointer > 0) return false;

            // The hit also updates the picker's last hit and touchScale, which the next frame's
            // touchField.update reads.
            return hitTest(x, y);
        }


    }


    protected abstract ColorScheme createScheme(int colorIndex);

    /**
     * Each call re-reads the stored index and rebuilds WallpaperColors from it. The highlight and
     * shadow getters below do the same for the secondary and tertiary colors, and Android's
     * WallpaperColors may return null for those two.
     */
    @Override
    public Color getTint() {
        int colorIndex = readColorIndex(inPreview);
        WallpaperColors colors = createWallpaperColors(colorIndex);
        return colors.getPrimaryColor();
    }

    @Override
    public Color getHighlightColor() {

        int colorIndex = readColorIndex(inPreview);
        WallpaperColors colors = createWallpaperColors(colorIndex);
        return colors.getSecondaryColor();
    }

    @Override
    public Color getShadowColor() {
        int colorIndex = readColorIndex(inPreview);
        WallpaperColors colors = createWallpaperColors(colorIndex);
        return colors.getTertiaryColor();
    }

    protected abstract WallpaperColors createWallpaperColors(int colorIndex);

    /**
     * Only the scheme object is replaced. The meshes built from ring scales and the shader defines
     * keep the values from load time.
     */
    private void applyScheme(int schemeIndex) {
        colorScheme = createScheme(schemeIndex);
    }

    private int readColorIndex(boolean reload) {
        colorPrefs.load(reload);
        // The key must match saveColorIndex's exactly, mixed case included. A missing key yields
        // DEFAULT_COLOR_INDEX.
        return colorPrefs.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);
    }

    private void saveColorIndex(int index, boolean commit) {
        colorPrefs.putInt("COlOR_INDEX", index);
        colorPrefs.save(commit);
    }


    protected abstract String assetPrefix();

    @Override
    public IntentFilter getIntentFilter() {
        // The action is the package name followed by ACTION_SUFFIX, so each wallpaper package
        // listens to its own action.
        return new IntentFilter(context.getPackageName() + WallpaperConstants.ACTION_SUFFIX);
    }

    @Override
    public void onIntent(Intent intent) {
        if (!isReady()) return;

        // Intents without the color extra are ignored. A selected index is applied, saved with
        // commit true and then reported through updateWallpaperColors(true).
        if (intent != null && intent.hasExtra(WallpaperConstants.EXTRA_COLOR_INDEX)) {
            int selectedIndex = intent.getIntExtra(WallpaperConstants.EXTRA_COLOR_INDEX, WallpaperConstants.DEFAULT_COLOR_INDEX);
            applyScheme(selectedIndex);
            saveColorIndex(selectedIndex, true);
            updateWallpaperColors(true);
        }
    }

    protected abstract String texturePath();

    protected abstract String prefsName();

    protected abstract WallpaperConstants.ColorOption[] getColorOptions();

    protected abstract Uri getNotifyUri();
}
