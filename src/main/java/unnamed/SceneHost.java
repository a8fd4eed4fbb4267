/*
 * Runs a three-sphere live-wallpaper scene on libGDX. onInitialize builds the camera, meshes,
 * shaders, cloud system and frame buffer. onUpdate steps the tweens and a per-sphere force
 * simulation each frame, and targetFrameRate draws the background and spheres and returns the next
 * frame rate. Nothing is simulated or drawn until the sphere texture has loaded; the first update
 * after that attaches the touch listener and marks the renderer initialized. System states,
 * ambient changes and charging move an integer mode and five tweens, while a colour index kept in
 * preferences selects the palette and only flags the shaders for rebuild in the next draw.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

import com.google.pixel.livewallpaper.delight.core.BubblesMeshGenerator;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.SystemClock;

public abstract class SceneHost extends GlRenderer
        implements IntSetter, ThemeColors, ReceiverRegistrar {
    /**
     * Sphere count. particleData (12 floats), particleMatrices (48 floats), the uniform lengths in
     * targetFrameRate and the literal 3 loops in onInitialize and dispose are all sized for
     * exactly three, so they must change together with this value.
     */
    private static final int particleCount = 3;

    static {
        SceneHost.class.toString();
    }

    private final ColorReceiver receiver;
    /**
     * Set once the sphere texture has loaded in onUpdate. Until then onUpdate skips the simulation
     * and targetFrameRate only clears the screen to black.
     */
    private boolean loaded = false;
    /**
     * Set by selectPalette. On its next pass targetFrameRate disposes and rebuilds both shader
     * programs, then clears the flag.
     */
    private boolean shadersDirty = false;
    /**
     * Hysteresis flag for tilt. It turns on when the tilt vector's squared length exceeds 0.1, and
     * turns off below 0.1 with a call to clouds.settle().
     */
    private boolean tiltActive = false;
    
    /**
     * Copy of noteTween.value taken on each update and sent to the shader as the notification
     * light strength.
     */
    protected float noteLevel = 0.0F;
    /**
     * True after setLevel until ten seconds pass without another call; onUpdate then fades the
     * notification light out.
     */
    protected boolean interactive = false;
    
    /**
     * One minus lockTween.value: 1 while the lock target is 0 and 0 after unlocking. Together with
     * aodLevel it pulls the camera onto the active sphere.
     */
    private float lockLevel = 0.0F;
    /**
     * Eased toward 1 while awake and toward 0 otherwise, by 1.6% of the remaining gap per update.
     * It is sent to the sphere shader with the touch point and also gates the touch force.
     */
    private float touchLevel = 0.0F;
    
    public boolean awake = false;
    
    /**
     * Scene mode as set by this class: 0 by default, 1 when lifted (engageLock or an unlock while
     * charging), 2 for aod and off. It drives clouds.setLayer and gates setLevel, resetLockState
     * and engageLock.
     */
    protected int mode = 0;
    
    /**
     * Copy of aodTween.value. At 1 it keeps the camera on the active sphere and stops animation
     * through setAnimating.
     */
    private float aodLevel = 0.0F;
    /**
     * Multiplier on cameraDistance set by setZoom.
     */
    private float zoomScale = 1.0F;
    /**
     * Ensures the charging lift in reloadConfig runs at most once.
     */
    private boolean ambientApplied = false;
    
    protected final Context context;
    private final CustomizedSharedPreferences prefs;
    private SkyPalette palette;
    /**
     * Upper end of the zoomScale range in setZoom, fixed at construction from the palette type.
     */
    private final float maxBrightness;
    /**
     * Smoothed touch position. onUpdate moves it 4% per update toward the last pick hit, and both
     * the touch force and the sphere shader read it.
     */
    private final Vector3 touchPoint;
    /**
     * Built from the scroller's smoothed offset with the axes swapped. It is added to every
     * sphere's force and set to zero whenever mode is above 0.
     */
    protected final Vector3 tiltVector;
    /**
     * This colour and the next four vectors are scratch objects used only by setLevel, so its RGB
     * distance checks allocate nothing.
     */
    private final Color argbColor;
    private final Vector3 pickBase;
    private final Vector3 cloudVector;
    private final Vector3 groundVector;
    private final Vector3 sunVector;
    protected PerspectiveCamera camera;
    protected Vector3 cameraTarget;
    protected Vector3 lightPosition;
    protected Vector3 notLightPosition;
    /**
     * Base camera z distance. onInitialize sets it to 1600; onSizeChanged then sets 950 in
     * landscape and 1600 otherwise.
     */
    private float cameraDistance;
    /**
     * Largest sphere radius from the palette. It feeds the shader's maxR and, scaled by the active
     * sphere's size, the camera's z offset.
     */
    private float maxRadius;
    /**
     * Two triangles of xyz points (18 floats) covering the screen extent, used as the picking
     * fallback in pickParticle.
     */
    private float[] quadVertices;
    private Vector3 screenExtent;
    /**
     * One vec4 per sphere holding x, y, z and size, uploaded each frame.
     */
    private float[] particleData;
    /**
     * One column-major 4×4 world transform per sphere, copied from the model nodes each update.
     */
    private float[] particleMatrices;
    protected CloudSystem clouds;
    private Mesh particleMesh;
    private Mesh quadMesh;
    private ShaderProgram particleShader;
    private ShaderProgram compositeShader;
    private ShaderProgram backgroundShader;
    private SceneTouchListener touchListener;
    private InertialScroller scroller;
    private AssetManager assets;
    private Texture texture;
    private FrameBuffer frameBuffer;
    private RayPicker pickHelper;
    /**
     * Seconds of simulated time. It advances only after loading and is reset to 0 in the off
     * state; it drives the wind and the notification light orbit.
     */
    double time;
    protected long lastTouchTime;
    /**
     * Last value passed to setZoom. While it is strictly between 0.001 and 0.999, targetFrameRate
     * returns 30.
     */
    float scrollProgress;
    /**
     * Notification colour sent to the shader: accentColor blended toward targetColor by noteTween.
     */
    protected Color blendedColor;
    protected Color targetColor;
    protected Color accentColor;
    
    /**
     * These tweens feed aodLevel, lockLevel, noteLevel, the camera lift and the swipe offset, and
     * each is advanced in onUpdate.
     */
    final PropertyTween aodTween;
    final PropertyTween lockTween;
    protected final PropertyTween noteTween;
    final PropertyTween liftTween;
    final PropertyTween swipeTween;
    
    /**
     * Reads the stored colour index and builds the palette first, because maxBrightness depends on
     * the palette type. No GL objects are made here; onInitialize creates them.
     */
    public SceneHost(Context context, WallpaperColors wallpaperColors) {
        this.context = context;
        String prefsName = getPrefsName();
        this.prefs = new CustomizedSharedPreferences(context, prefsName);
        
        // Read initial color index
        int colorIndex = readColorIndex(false);
        this.palette = createPalette(colorIndex);
        
        // Upper zoom bound depends on the palette type
        if (this.palette instanceof Dimensions2) {
            this.maxBrightness = 1.07F;
        } else {
            this.maxBrightness = 1.0F;
        }
        this.zoomScale = 1.0F;
        
        // Initialize vectors
        this.touchPoint = new Vector3();
        this.tiltVector = new Vector3();
        this.argbColor = new Color();
        this.pickBase = new Vector3();
        this.cloudVector = new Vector3();
        this.groundVector = new Vector3();
        this.sunVector = new Vector3();
        
        // Initialize property tweens
        this.aodTween = new PropertyTween();
        this.lockTween = new PropertyTween();
        this.aodTween.jumpTo(0.0F);
        // lockTween starts at 1, so lockLevel starts at 0.
        this.lockTween.jumpTo(1.0F);
        this.noteTween = new PropertyTween();
        this.noteTween.jumpTo(0.0F);
        this.liftTween = new PropertyTween();
        this.liftTween.setParameters(0.0F, 1.0F, 6.0F, 0.0F, 1);
        this.swipeTween = new PropertyTween();
        this.swipeTween.setParameters(0.0F, 1.0F, 2.0F, 0.0F, 2);
        
        // Create color receiver
        this.receiver = new ColorReceiver(context, this);
        
        // Hand colors and this provider to the base renderer
        this.wallpaperColors = wallpaperColors;
        themeProvider = this;
    }
    
    /**
     * Reloads preferences from the chosen source before reading. A missing key yields index 0.
     */
    private final int readColorIndex(boolean fromSystem) {
        CustomizedSharedPreferences prefs = this.prefs;
        prefs.load(fromSystem);
        return prefs.getInt("COlOR_INDEX", 0);
    }
    
    /**
     * Replaces the palette and resets the three colours at once, but only flags the shaders.
     * Shader creation therefore happens inside the next targetFrameRate pass.
     */
    private final void selectPalette(int colorIndex) {
        this.palette = createPalette(colorIndex);
        resetColors();
        this.shadersDirty = true;
    }
    
    /**
     * Undoes a lift. Only a mode other than 0 and 2 (of the values set here, only 1) is reset to
     * mode 0 with cloud layer 0. With immediate, liftTween jumps to 0; otherwise it animates down.
     * Modes 0 and 2 are left untouched.
     */
    private final void resetLockState(boolean immediate) {
        int currentMode = this.mode;
        if (currentMode != 2 && currentMode != 0) {
            this.mode = 0;
            this.clouds.setLayer(0);
            PropertyTween lift = this.liftTween;
            if (!immediate) {
                lift.animateWithEasing(0.0F, 4.0F, 1);
                return;
            }
            lift.jumpTo(0.0F);
        }
    }

    /**
     * commit is passed to save: handleIntent commits, applyColor does not.
     */
    private final void storeColorIndex(int colorIndex, boolean commit) {
        CustomizedSharedPreferences prefs = this.prefs;
        prefs.putInt("COlOR_INDEX", colorIndex);
        prefs.save(commit);
    }
    
    /**
     * Makes three separate copies of the horizon colour, so later changes to targetColor or
     * blendedColor touch neither the palette nor each other.
     */
    private final void resetColors() {
        this.accentColor = new Color(this.palette.horizonColor);
        this.targetColor = new Color(this.palette.horizonColor);
        this.blendedColor = new Color(this.palette.horizonColor);
    }
    
    /**
     * Both programs share a header: MODE 0 when the palette's detailLevel is 1 and MODE 1
     * otherwise, plus N_PARTICLES 3. The background gets the header in its vertex stage only; the
     * bubble shader gets it in both stages. Uniforms set here stay fixed per palette, and
     * targetFrameRate sets the per-frame ones.
     */
    private final void buildShaders() {
        int detailLevel = this.palette.detailLevel;
        String modeDefine = "#define MODE " + (detailLevel == 1 ? '0' : '1') + "\n";
        String defines = modeDefine + "#define N_PARTICLES " + particleCount + "\n";
        String bgVertexSrc = ShaderLoader.loadVertexSource("delight/bg");
        String bgFragSrc = ShaderLoader.loadFragmentSource("delight/bg");
        String bgVertexDefined = ShaderLoader.injectMethods(bgVertexSrc, defines);
        this.backgroundShader = ShaderLoader.createProgram(bgVertexDefined, bgFragSrc);
        ShaderProgram bgShader = this.backgroundShader;
        bgShader.bind();
        Color skyColor = this.palette.skyColor;
        bgShader.setUniformf("baseColor", skyColor.r, skyColor.g, skyColor.b);
        bgShader.setUniformf("lightStrength", this.palette.brightness);
        String particleVertexSrc = ShaderLoader.loadVertexSource("delight/bubbles");
        String particleFragSrc = ShaderLoader.loadFragmentSource("delight/bubbles");
        String particleVertexDefined = ShaderLoader.injectMethods(particleVertexSrc, defines);
        String particleFragDefined = ShaderLoader.injectMethods(particleFragSrc, defines);
        this.particleShader = ShaderLoader.createProgram(particleVertexDefined, particleFragDefined);
        ShaderProgram particleShader = this.particleShader;
        particleShader.bind();
        particleShader.setUniformf("maxR", this.maxRadius);
        Color baseColor2 = this.palette.skyColor;
        particleShader.setUniformf("baseColor", baseColor2.r, baseColor2.g, baseColor2.b);
    }
    
    private static final void copyColor(Color source, Vector3 dest) {
        dest.set(source.r, source.g, source.b);
    }
    
    /**
     * Casts the pick ray at each sphere, using the node's x scale as the radius. Among the hits it
     * keeps the sphere whose center has the largest z, the one nearest the camera on +z, and
     * stores that hit point in pickHelper.lastHit for onUpdate to ease touchPoint toward. If no
     * sphere is hit, it picks against the screen quad instead.
     */
    public final boolean pickParticle(int screenX, int screenY) {
        RayPicker pickHelper = this.pickHelper;
        Model[] renderables = this.clouds.models;
        Node bestMatch = null;
        boolean found = false;
        for (int i = 0; i < particleCount; i++) {
            Ray ray = pickHelper.camera.getPickRay(screenX, screenY);
            Node renderable = renderables[i].nodes.get(0);
            float radius = renderable.scale.x;
            Vector3 center = renderable.translation;
            Vector3 worldPos = pickHelper.hitPoint;
            if (Intersector.intersectRaySphere(ray, center, radius, worldPos)) {
                if (bestMatch == null || center.z > bestMatch.translation.z) {
                    bestMatch = renderable;
                    found = true;
                    pickHelper.lastHit.set(worldPos);
                }
            }
        }
        // The six z slots (2, 5, 8, 11, 14, 17) are set to touchPoint.z, so a miss is picked on
        // the plane at the current touch depth.
        if (!found) {
            float centerZ = this.touchPoint.z;
            float[] vertices = this.quadVertices;
            vertices[17] = centerZ;
            vertices[14] = centerZ; vertices[11] = centerZ;
            vertices[8] = centerZ; vertices[5] = centerZ; vertices[2] = centerZ;
            return this.pickHelper.pickTriangle(screenX, screenY, vertices);
        }
        return true;
    }
    
    /**
     * Ignored until the scene is initialized, and only for intents carrying extra_color_index. The
     * index is applied to the palette, committed to preferences and announced as a colour change.
     */
    @Override
    public final void handleIntent(Intent intent) {
        if (this.initialized && intent != null && intent.hasExtra("extra_color_index")) {
            int colorIndex = intent.getIntExtra("extra_color_index", 0);
            selectPalette(colorIndex);
            storeColorIndex(colorIndex, true);
            notifyColorsChanged(true);
        }
    }
    
    /**
     * Reads the index with load(true), writes it back without commit, then logs an event carrying
     * the module name and the preset value.
     */
    @Override
    public final void applyColor() {
        int colorIndex = readColorIndex(true);
        storeColorIndex(colorIndex, false);
        String moduleName = StatusLogWrapper.getModuleName(this.context);
        // The logged value is the chosen preset's colour, 0 when the index is out of range.
        ColorOption[] options = getColorOptions();
        int index = colorIndex >= 0 && colorIndex < options.length ? options[colorIndex].value : 0;
        ColorEvent event = new ColorEvent(16, moduleName, index, 0, 0);
        StatusLogWrapper.logStatsEvent(event);
    }
    
    /**
     * Needs onInitialize to have created the camera and frame buffer. The frame buffer is replaced
     * by one of the new size with depth. cameraDistance becomes 950 when width exceeds height (for
     * example 2400×1080) and 1600 otherwise.
     */
    @Override
    protected final void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        PerspectiveCamera camera = this.camera;
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        this.cameraDistance = width > height ? 950.0F : 1600.0F;
        camera.update();
        this.frameBuffer.dispose();
        this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, width, height, true);
    }
    
    /**
     * The swipe offset eases toward scrollX. It pulls the camera back by up to 100 per unit, moves
     * the accent light and is sent to the background shader.
     */
    @Override
    protected final void onSwipe(float scrollX) {
        this.swipeTween.animateWithEasing(scrollX, 1.5F, 2);
    }
    
    /**
     * Each frame it finishes asset loading, then steps the tweens, tilt and touch easing. It then
     * applies the sphere forces and integration, copies sphere data for the shader, places the
     * camera and both lights, blends the notification colour and handles the idle timeout.
     */
    @Override
    protected final void onUpdate(float dt) {
        this.assets.update();
        // The first update after loading completes binds the texture to unit 0, attaches the touch
        // listener and marks the renderer initialized. The loaded flag keeps this from running
        // again.
        if (this.assets.getProgress() == 1.0F && !this.loaded) {
            this.texture = (Texture) this.assets.get("delight/textures/sphere.jpg");
            TextureFilter linear = TextureFilter.Linear;
            this.texture.setFilter(linear, linear);
            ShaderProgram shader = this.particleShader;
            shader.bind();
            this.texture.bind(0);
            shader.setUniformi("lightmap", 0);
            this.loaded = true;
            this.touchListener = new SceneTouchListener(this);
            addTouchListener(this.touchListener);
            this.markInitialized();
        }
        if (!this.loaded) {
            return;
        }
        this.time += (double) dt;
        this.swipeTween.update(dt);
        this.noteTween.update(dt);
        this.lockTween.update(dt);
        this.aodTween.update(dt);
        this.aodLevel = this.aodTween.value;
        this.lockLevel = 1.0F - this.lockTween.value;
        this.noteLevel = this.noteTween.value;
        float currentTouchLevel;
        // In low power mode the scroller is not stepped, so the tilt vector and tiltActive keep
        // their last values.
        if (!lowPower) {
            this.scroller.updateOffset(dt, this.aodTween.value);
            Vector3 tilt = this.tiltVector;
            // The scroller's y offset becomes tilt x and its negated x offset becomes tilt y.
            tilt.x = this.scroller.smoothOffset.y;
            tilt.y = -this.scroller.smoothOffset.x;
            if (this.mode > 0) {
                tilt.set(Vector3.Zero);
            }
            if (this.tiltActive) {
                if (this.tiltVector.len2() < 0.1) {
                    this.tiltActive = false;
                    this.clouds.settle();
                }
            } else if (this.tiltVector.len2() > 0.1) {
                this.tiltActive = true;
            }
        }
        // Touch level moves by 1.6% of its gap per update: while awake it rises from 0 to 0.016
        // and then to about 0.0317, and asleep it decays by the same fraction. Values within 1e-6
        // of 0 or 1 snap to the end.
        if (this.awake) {
            currentTouchLevel = (float) (this.touchLevel + (1.0 - this.touchLevel) * 0.016F);
        } else {
            currentTouchLevel = this.touchLevel - 0.016f * this.touchLevel;
        }
        this.touchLevel = currentTouchLevel;
        if (Math.abs(-currentTouchLevel) < 1e-06) {
            this.touchLevel = 0.0F;
        } else if (Math.abs(1.0F - this.touchLevel) < 1e-06) {
            this.touchLevel = 1.0F;
        }
        // touchPoint closes 4% of its gap to the last hit on each update; for example, a gap of
        // 100 shrinks to 96.
        float lerpFactor = 0.04f;
        Vector3 currentPickPos = pickHelper.lastHit;
        this.touchPoint.x += (currentPickPos.x - this.touchPoint.x) * lerpFactor;
        this.touchPoint.y += (currentPickPos.y - this.touchPoint.y) * lerpFactor;
        this.touchPoint.z += (currentPickPos.z - this.touchPoint.z) * lerpFactor;
        CloudSystem clouds = this.clouds;
        double time = this.time;
        float touchLevelCapped = this.touchLevel;
        // While not awake the touch force is off, even though touchLevel is still decaying.
        if (true != this.awake) {
            touchLevelCapped = 0.0F;
        }
        Vector3 tiltVec = this.tiltVector;
        // For each sphere the force starts from last frame's acceleration. Then come the return
        // pull or the wind with wall bounce, tilt, touch, repulsion and the mode 1 goals; the sum
        // is scaled and integrated.
        for (int i = 0; i < particleCount; i++) {
            CloudLayer layer = clouds.layers[i];
            clouds.force.set(layer.acceleration);
            // A returning sphere is pulled home with strength 0.00026 times its squared distance:
            // 100 units away gives len2 10000 and a pull of 2.6. It stops returning once len2 is
            // 100 or less, about 10 units.
            if (layer.returning) {
                clouds.work.set(layer.home);
                clouds.work.sub(layer.position);
                float distance = clouds.work.len2();
                float thresholdDist = 100.0F;
                if (distance > thresholdDist) {
                    clouds.work.nor();
                    float pullStrength = distance * 0.00026f;
                    clouds.work.scl(pullStrength);
                    clouds.force.add(clouds.work);
                } else {
                    layer.returning = false;
                }
            } else {
                // Outside mode 1, each sphere drifts on sine waves phased by its home coordinates.
                // The predicted position is then bounced off the box: half-bounds on x and y, and
                // only a back wall at -bounds.z on z.
                if (clouds.mode != 1) {
                    Vector3 windVec = clouds.work;
                    // Wind amplitudes of 30.3, 20.4 and 30.1 are scaled by speed, and speed plus
                    // 0.1 sets the frequency of each sine.
                    windVec.x = (float)Math.sin(layer.home.x + (clouds.speed + 0.1) * time) * 30.3F;
                    windVec.y = (float)Math.sin(layer.home.y + (clouds.speed + 0.1) * time) * 20.4F;
                    windVec.z = (float)Math.sin(layer.home.z + (clouds.speed + 0.1) * time) * 30.1F;
                    windVec.scl(clouds.speed);
                    clouds.force.add(windVec);
                    
                    // nextPos reuses the vector that held the wind, which was already added to
                    // force, so overwriting it here loses nothing.
                    Vector3 nextPos = clouds.work;
                    nextPos.set(layer.position);
                    nextPos.add(clouds.force);
                    float radius = clouds.radius * layer.size;
                    // With speed 0.1 the damping is 1.0, so a wall flips the force component at
                    // full strength; higher speeds lose more of it on each bounce.
                    float damping = 1.1F - clouds.speed;
                    
                    // X boundary checks
                    if (nextPos.x - radius <= -clouds.bounds.x / 2.0 && clouds.force.x < 0.0)
                        clouds.force.x *= -damping;
                    else if (nextPos.x + radius >= clouds.bounds.x / 2.0 && clouds.force.x > 0.0)
                        clouds.force.x *= -damping;
                    
                    // Y boundary checks
                    if (nextPos.y - radius <= -clouds.bounds.y / 2.0 && clouds.force.y < 0.0)
                        clouds.force.y *= -damping;
                    else if (nextPos.y + radius >= clouds.bounds.y / 2.0 && clouds.force.y > 0.0)
                        clouds.force.y *= -damping;
                    
                    // Z boundary check
                    if (nextPos.z - radius <= -clouds.bounds.z && clouds.force.z < 0.0)
                        clouds.force.z *= -damping;
                }
            }
            
            // Apply tilt influence
            clouds.work.set(tiltVec);
            // Smaller spheres tilt more. Size 0.5 gives 20 × 0.5 = 10 per unit of tilt, and sizes
            // of 0.84 or more bottom out at 20 × 0.16 = 3.2.
            float scale = Math.max(0.16F, 1.0F - layer.size);
            clouds.work.scl(20.0F * scale);
            clouds.force.add(clouds.work);
            
            // Touch/avoidance force
            if (touchLevelCapped >= 0.001) {
                clouds.work.set(layer.position);
                clouds.diff.set(touchPoint);
                clouds.work.sub(clouds.diff);
                float distSq = clouds.work.len2();
                // The touch zone grows with touchLevel: its radius is clouds.radius × (touchLevel
                // + size).
                float avoidRadius = clouds.radius * touchLevelCapped + clouds.radius * layer.size;
                float avoidRadiusSq = avoidRadius * avoidRadius;
                // touchMode 0 pushes spheres inside the zone away with strength 3 − 2·size. Any
                // other mode pulls spheres outside the zone toward the touch with 2 − size. For a
                // size 0.5 sphere that is 2 or 1.5.
                if (clouds.touchMode == 0) {
                    // Avoid touch
                    if (distSq <= avoidRadiusSq) {
                        Vector3 force = clouds.force;
                        clouds.work.nor();
                        clouds.work.scl(3.0F - (layer.size + layer.size));
                        force.add(clouds.work);
                    }
                } else if (distSq > avoidRadiusSq) {
                    // Pull toward touch
                    Vector3 force = clouds.force;
                    clouds.work.nor();
                    clouds.work.scl(2.0F - layer.size);
                    force.sub(clouds.work);
                }
            }
            
            // Repulsion between layers
            clouds.work.set(layer.position);
            float repulsionBase = clouds.radius;
            // Overlapping pairs push apart with 10 × (1 − d²/R²), where R is the sum of the two
            // scaled radii; at half of R that is 10 × 0.75 = 7.5. Each sphere applies only its own
            // push, and its partner pushes itself on its own turn.
            for (int j = 0; j < particleCount; j++) {
                if (j != layer.index) {
                    CloudLayer other = clouds.layers[j];
                    clouds.diff.set(clouds.work);
                    clouds.diff.sub(other.position);
                    float distToOther = clouds.diff.len2();
                    float combinedRadius = repulsionBase * layer.size + repulsionBase * other.size;
                    float combinedRadiusSq = combinedRadius * combinedRadius;
                    if (distToOther <= combinedRadiusSq) {
                        Vector3 force = clouds.force;
                        clouds.diff.nor();
                        clouds.diff.scl(10.0F * (1.0F - distToOther / combinedRadiusSq));
                        force.add(clouds.diff);
                    }
                }
            }
            
            // Pull toward fixed points in mode 1
            if (clouds.mode == 1) {
                // In mode 1 the three spheres head for fixed goals, with strength 2·size, until
                // their squared distance to the goal is 10 or less.
                switch (layer.index) {
                    case 0:
                        clouds.goal.set(300.0F, 400.0F, 0.0F);
                        break;
                    case 1:
                        clouds.goal.set(-200.0F, -10.0F, 0.0F);
                        break;
                    default:
                        clouds.goal.set(500.0F, -290.0F, 0.0F);
                        break;
                }
                clouds.diff.set(clouds.work);
                clouds.diff.sub(clouds.goal);
                float distToGoal = clouds.diff.len2();
                if (distToGoal > 10.0F) {
                    Vector3 force = clouds.force;
                    clouds.diff.nor();
                    clouds.diff.scl(layer.size + layer.size);
                    force.sub(clouds.diff);
                }
            }
            
            // Scale force by size and frame time
            float timeScale = layer.size;
            // The force is scaled by 0.25 + 0.15·size (0.4 for size 1) and by frame time relative
            // to 60 fps, capped at 1.5: a dt of 0.033 would give about 2 and is clamped to 1.5.
            clouds.force.scl(timeScale * 0.15F + 0.25F);
            float ramp = Math.min(1.5F, dt / 0.016666668F);
            clouds.force.scl(ramp);
            
            // Verlet integration
            layer.acceleration.set(clouds.force);
            // Position Verlet: velocity is position minus previous. previous then lerps toward the
            // new position by smoothing, so 1 drops all carried velocity and smaller values keep a
            // 1 − smoothing share of it. z is pinned to 0, which keeps every sphere on one plane.
            Vector3 newPos = layer.position;
            float velX = newPos.x - layer.previous.x;
            float velY = newPos.y - layer.previous.y;
            newPos.x += velX + layer.acceleration.x;
            newPos.y += velY + layer.acceleration.y;
            newPos.z = 0.0F;
            layer.previous.lerp(newPos, layer.smoothing);
            
            // Update model matrix
            Node renderable = clouds.models[i].nodes.get(0);
            // Nodes follow the new positions, so picking and the shader matrices use this frame's
            // values.
            renderable.translation.set(clouds.layers[i].position);
            renderable.calculateLocalTransform();
            renderable.calculateWorldTransform();
        }
        
        // Update particle data array
        CloudSystem clouds2 = this.clouds;
        // Each sphere's position and size are stored in its own data array and also packed into
        // the shared uniform array at offset 4·i.
        float[] particleData = this.particleData;
        for (int i = 0; i < particleCount; i++) {
            CloudLayer layer = clouds2.layers[i];
            float[] data = layer.data;
            data[0] = layer.position.x;
            data[1] = layer.position.y;
            data[2] = layer.position.z;
            data[3] = layer.size;
            int offset = i * 4;
            particleData[offset] = data[0];
            particleData[offset + 1] = data[1];
            particleData[offset + 2] = data[2];
            particleData[offset + 3] = data[3];
        }
        
        // Update particle matrices array
        CloudSystem clouds3 = this.clouds;
        float[] matrices = this.particleMatrices;
        for (int i = 0; i < particleCount; i++) {
            Node renderable = clouds3.models[i].nodes.get(0);
            for (int j = 0; j < 16; j++) {
                matrices[i * 16 + j] = renderable.globalTransform.val[j];
            }
        }
        
        // Update lift tween and camera
        PropertyTween liftTween = this.liftTween;
        liftTween.update(dt);
        CloudSystem clouds4 = this.clouds;
        // The local named cameraTarget is the active sphere's position, not the field of the same
        // name.
        CloudLayer activeLayer = clouds4.layerAt(clouds4.activeIndex);
        Vector3 cameraTarget = activeLayer.position;
        CloudSystem clouds5 = this.clouds;
        activeLayer = clouds5.layerAt(clouds5.activeIndex);
        float layerRadius = activeLayer.size * this.maxRadius;
        float liftValue = liftTween.value;
        float cameraDistance = this.cameraDistance * this.zoomScale;
        
        Vector3 cameraPos = this.camera.position;
        cameraPos.x = 0.0F;
        cameraPos.y = 0.0F;
        // Camera z is d − 0.35·d·lift − 100·swipe, with d = cameraDistance × zoomScale. For
        // example, d 1600, lift 1 and swipe 0 give 1040.
        cameraPos.z = cameraDistance - cameraDistance * 0.35F * liftValue - this.swipeTween.value * 100.0F;
        
        Vector3 cameraTarget2 = this.cameraTarget;
        cameraTarget2.x = 0.0F;
        cameraTarget2.y = 0.0F;
        cameraTarget2.z = 0.0F;
        
        float modeInterp = this.aodLevel;
        // As aodLevel plus lockLevel (capped at 1) rises, the camera and look-at point slide onto
        // the active sphere's x and y. The camera also moves further along z by the sphere's z
        // plus 1.1 times its radius.
        if (modeInterp > 0.0f || this.lockLevel > 0.0f) {
            modeInterp = Math.min(1.0f, modeInterp + this.lockLevel);
            Vector3 camPos = this.camera.position;
            camPos.x = cameraTarget.x * modeInterp;
            camPos.y = cameraTarget.y * modeInterp;
            float targetZ = this.clouds.layerAt(this.clouds.activeIndex).position.z;
            camPos.z = camPos.z + (targetZ + layerRadius * 1.1f) * modeInterp;
            Vector3 targetPos = this.cameraTarget;
            targetPos.x = cameraTarget.x * modeInterp;
            targetPos.y = cameraTarget.y * modeInterp;
            targetPos.z = cameraTarget.z * modeInterp;
        }
        
        // Update camera rotation
        Vector3 toCameraDir = this.camera.up;
        // atan2(up.x, up.y) measures the current roll, and adding it back cancels last frame's
        // roll. Each frame therefore ends with a roll of lift × 45° minus rotation × 180/π
        // degrees; lift 1 with rotation 0 gives 45°.
        float angleBetween = (float) Math.atan2(toCameraDir.x, toCameraDir.y);
        float rotationDelta = this.rotation * 180.0f;
        this.camera.direction.rotate(Vector3.Z, liftValue * 45.0f - rotationDelta / MathUtils.PI - (-angleBetween * MathUtils.radiansToDegrees));
        this.camera.up.rotate(Vector3.Z, liftValue * 45.0f - rotationDelta / MathUtils.PI - (-angleBetween * MathUtils.radiansToDegrees));
        
        this.camera.lookAt(this.cameraTarget);
        this.camera.update();
        
        // Update notification light position
        Vector3 lightTarget = this.cameraTarget;
        liftValue = this.liftTween.value * 300.0f;
        Vector3 dest = this.notLightPosition;
        // The notification light orbits the look-at point with radius 650 − 300·lift. Its y
        // subtracts |cos|, so it stays on the lower side, and it sits 100 above the target in z.
        // One orbit takes 2π/0.25, about 25 seconds of time.
        float orbitRadius = (float) Math.sin(this.time * 0.25) * (650.0f - liftValue);
        float orbitRadius2 = (float) Math.cos(this.time * 0.25) * (650.0f - liftValue);
        dest.set(lightTarget.x + orbitRadius, lightTarget.y - Math.abs(orbitRadius2), 100.0f + lightTarget.z);
        
        // Interpolate blended color
        Color blended = this.blendedColor;
        Color current = this.accentColor;
        float targetR = current.r;
        Color target = this.targetColor;
        modeInterp = this.noteTween.value;
        blended.r = targetR + (target.r - targetR) * modeInterp;
        blended.g = current.g + (target.g - current.g) * modeInterp;
        blended.b = current.b + (target.b - current.b) * modeInterp;
        
        // Move the accent light with the swipe
        modeInterp = this.swipeTween.value;
        // Accent light x is width/4 − 0.4·width·swipe: at width 1080 that is 270 at swipe 0 and
        // −162 at swipe 1. y goes from −100 to −200 and z from 50 to 100.
        float layerFactor = this.screenSize.width / 4.0f;
        layerFactor -= this.screenSize.width * modeInterp * 0.4f;
        this.lightPosition.set(layerFactor, -100.0f - modeInterp * 100.0f, 50.0f + 50.0f * modeInterp);
        
        // Handle idle timeout
        if (this.interactive
                && SystemClock.elapsedRealtime() - this.lastTouchTime > 10000L) {
            // After 10000 ms without a setLevel call, interaction ends and the notification light
            // eases back to 0.
            this.interactive = false;
            this.noteTween.animateWithEasing(0.0f, 1.0f, 4);
        }
        
        // Animation stops once aodLevel reaches 1.
        this.setAnimating(this.aodLevel < 1.0F);
    }
    
    @Override
    public final void setZoom(float progress) {
        // The progress is also kept for the 30 fps cap in targetFrameRate.
        this.scrollProgress = progress;
        this.zoomScale = MathUtils2.mapRange(progress, 0.0F, 1.0F, 1.0F, this.maxBrightness);
    }
    
    /**
     * Nothing happens before isReady(). Tween targets depend on the state: locked gives aod 0 and
     * lock 0, unlocked gives aod 0 and lock 1, aod and off give aod 1 and lock 0, and any other
     * state gives 0 and 0. Without animate the tweens jump to these targets; otherwise they
     * animate after the chosen delay.
     */
    @Override
    public final void onStateChanged(String state, String transition, boolean animate) {
        super.onStateChanged(state, transition, animate);
        if (!isReady()) {
            return;
        }
        float delay = 0.0F;
        float aodTarget = 1.0F;
        float lockTarget = 0.0F;
        switch (state) {
            case "locked":
                resetLockState(true);
                this.mode = 0;
                this.clouds.setLayer(0);
                aodTarget = 0.0F;
                break;
            case "unlocked":
                // While charging, unlocking lifts the scene into mode 1; otherwise it returns to
                // mode 0.
                if (charging) {
                    this.mode = 1;
                    this.clouds.transitionTo(1, false);
                    this.liftTween.animateWithEasing(1.0F, 4.0F, 1);
                } else {
                    this.clouds.setLayer(0);
                    this.mode = 0;
                    resetLockState(true);
                }
                this.awake = false;
                aodTarget = 0.0F;
                lockTarget = 1.0F;
                break;
            case "aod":
                resetLockState(true);
                this.mode = 2;
                this.clouds.setLayer(2);
                break;
            case "off":
                resetLockState(true);
                // Entering off while paused jumps to the targets without animation; otherwise the
                // tweens start after a 0.2 delay. time restarts at 0.
                boolean skipAnimation = this.paused;
                animate = !skipAnimation;
                if (true != skipAnimation) {
                    delay = 0.2F;
                }
                this.mode = 2;
                this.clouds.setLayer(2);
                this.time = 0.0;
                break;
            default:
                aodTarget = 0.0F;
                lockTarget = 0.0F;
                break;
        }
        PropertyTween aodTween = this.aodTween;
        if (!animate) {
            aodTween.jumpTo(aodTarget);
            this.lockTween.jumpTo(lockTarget);
        } else {
            aodTween.animateWithDelay(aodTarget, 1.5F, delay, 6);
            this.lockTween.animateWithDelay(lockTarget, 1.5F, delay, 6);
        }
    }
    
    /**
     * Draws one frame and returns the frame rate to request next. It draws the background quad,
     * then the three spheres with depth test, culling and alpha blending. While liftTween is above
     * 0 it adds a composite pass from the frame buffer.
     */
    @Override
    protected final int targetFrameRate() {
        if (!this.loaded) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            // While the texture loads, the frame is cleared to black and 60 is returned so loading
            // keeps progressing.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            return 60;
        }
        // The rebuild happens here, before any shader is bound for this frame.
        if (this.shadersDirty) {
            this.particleShader.dispose();
            this.backgroundShader.dispose();
            this.buildShaders();
            this.shadersDirty = false;
        }
        
        // With any lift, the scene is drawn into the offscreen buffer for the composite pass
        // below.
        if (this.liftTween.value > 0.0f) {
            this.frameBuffer.begin();
        }
        
        GLES20.glClearColor(0.88f, 0.88f, 0.88f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        
        this.backgroundShader.bind();
        Vector3 lightPos = this.lightPosition;
        this.backgroundShader.setUniformf("accentLight", lightPos.x, lightPos.y,
                lightPos.z, this.palette.brightness);
        
        Color accentColor = this.accentColor;
        this.backgroundShader.setUniformf("accentColor", accentColor.r, accentColor.g, accentColor.b);
        
        Dimensions3 dims = this.screenSize;
        this.backgroundShader.setUniformf("bounds", dims.width / 2.0f, dims.height / 2.0f, 200.0f);
        this.backgroundShader.setUniformf("aodF", this.aodLevel);
        this.backgroundShader.setUniformf("rotation", this.rotation);
        this.backgroundShader.setUniformf("swipeF", this.swipeTween.value);
        this.quadMesh.render(this.backgroundShader, GLES20.GL_TRIANGLES);
        
        // Depth is cleared so the background quad never hides the spheres.
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT);
        // All three are disabled again before compositing.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        
        this.particleShader.bind();
        // 12 floats are three vec4 entries and 48 floats are three mat4 entries, one per sphere.
        this.particleShader.setUniform4fv("particles", this.particleData, 0, 12);
        this.particleShader.setUniformMatrix4fv(this.particleShader.fetchUniformLocation("localMatrix", false), this.particleMatrices, 0, 48);
        
        Vector3 camPos = this.camera.position;
        this.particleShader.setUniformf("cameraPosition", camPos.x, camPos.y, camPos.z);
        
        Vector3 touchPt = this.touchPoint;
        this.particleShader.setUniformf("touch", touchPt.x, touchPt.y, touchPt.z, this.touchLevel);
        this.particleShader.setUniformf("time", (float) this.time);
        
        Vector3 lightPos2 = this.lightPosition;
        this.particleShader.setUniformf("accentLight", lightPos2.x, lightPos2.y, lightPos2.z, 1.0f);
        
        Color accentColor2 = this.accentColor;
        this.particleShader.setUniformf("accentColor", accentColor2.r, accentColor2.g, accentColor2.b);
        
        Vector3 notPos = this.notLightPosition;
        this.particleShader.setUniformf("notLight", notPos.x, notPos.y, notPos.z, this.noteLevel);
        
        Color notColor = this.blendedColor;
        this.particleShader.setUniformf("notColor", notColor.r, notColor.g, notColor.b);
        this.particleShader.setUniformf("aodF", this.aodLevel);
        this.particleShader.setUniformf("aodLTrans", this.palette.windOffset);
        this.particleShader.setUniformf("lockF", this.lockLevel);
        this.particleShader.setUniformi("aod", this.clouds.activeIndex);
        this.particleShader.setUniformf("modP", this.liftTween.value);
        
        Dimensions3 dimsParticle = this.screenSize;
        this.particleShader.setUniformf("resolution", dimsParticle.width, dimsParticle.height);
        
        this.texture.bind(0);
        this.particleShader.setUniformi("lightmap", 0);
        this.particleShader.setUniformMatrix("projectionViewMatrix", this.camera.combined);
        this.particleMesh.render(this.particleShader, GLES20.GL_TRIANGLES);
        
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        
        if (this.liftTween.value > 0.0f) {
            this.frameBuffer.end();
            PerspectiveCamera camera = this.camera;
            Vector3 focus = this.cameraTarget;
            float width = Gdx.graphics.getWidth();
            float height = Gdx.graphics.getHeight();
            // The look-at point is projected to normalized device coordinates and mapped to
            // pixels, so an x of 0 becomes width/2, and z is mapped to 0..1. This overwrites the
            // cameraTarget field, which onUpdate rebuilds every frame.
            focus.prj(camera.combined);
            focus.x = width * (focus.x + 1.0f) / 2.0f + 0.0f;
            focus.y = height * (focus.y + 1.0f) / 2.0f + 0.0f;
            focus.z = (focus.z + 1.0f) / 2.0f;
            
            GLES20.glClearColor(0.88f, 0.88f, 0.88f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            
            this.compositeShader.bind();
            Texture fbTexture = this.frameBuffer.getColorBufferTexture();
            fbTexture.bind(0);
            this.compositeShader.setUniformi("scene", 0);
            this.compositeShader.setUniformf("modF", this.liftTween.value);
            
            Dimensions3 dimsComp = this.screenSize;
            this.compositeShader.setUniformf("resolution", dimsComp.width, dimsComp.height);
            this.compositeShader.setUniformf("focus", focus.x, focus.y);
            this.quadMesh.render(this.compositeShader, GLES20.GL_TRIANGLES);
        }
        
        // 18 fps when idle. 60 fps outside low power whenever the scene is awake, touched, tilted
        // or any tween is running. 30 fps while zoom progress lies strictly between 0.001 and
        // 0.999, overriding both.
        int fps = 18;
        if (!lowPower && (this.awake || !(this.touchLevel < 0.05F)
                || this.liftTween.running
                || this.swipeTween.running
                || !(this.tiltVector.len2() < 0.1)
                || this.noteTween.running
                || this.lockTween.running
                || this.aodTween.running)) {
            fps = 60;
        }
        
        if (scrollProgress > 0.001 && scrollProgress < 0.999) {
            fps = 30;
        }
        return fps;
    }

    @Override
    public final void onRotationChanged(int rotation) {
        super.onRotationChanged(rotation);
        // The scroller exists only after onInitialize.
        if (this.scroller != null) {
            this.scroller.setOrientation(rotation);
        }
    }

    /**
     * The touch listener is created only when loading finishes, so it is removed only in that
     * case. The null checks cover resources that onInitialize has not created yet. The receiver is
     * unregistered here after registering in onInitialize.
     */
    @Override
    public final synchronized void dispose() {
        super.dispose();
        if (this.loaded) {
            removeTouchListener(touchListener);
        }
        this.liftTween.finish();
        if (this.assets != null) this.assets.dispose();
        if (this.frameBuffer != null) this.frameBuffer.dispose();
        if (this.quadMesh != null) this.quadMesh.dispose();
        if (this.particleMesh != null) this.particleMesh.dispose();
        if (this.particleShader != null) this.particleShader.dispose();
        if (this.compositeShader != null) this.compositeShader.dispose();
        if (this.backgroundShader != null) this.backgroundShader.dispose();
        if (this.clouds != null) {
            for (int i = 0; i < 3; i++) {
                this.clouds.models[i].dispose();
            }
        }
        if (this.receiver != null) this.receiver.unregister();
        releaseResources();
    }

    @Override
    public final synchronized void onResume() {
        super.onResume();
        boolean visible = this.initialized;
        if (!visible) return;
        this.scroller.reset();
    }
    
    /**
     * The action is the package name followed by .action.SET_COLOR, so package a.b gives
     * a.b.action.SET_COLOR. handleIntent reads extra_color_index from such intents.
     */
    @Override
    public final IntentFilter createIntentFilter() {
        StringBuilder sb = new StringBuilder();
        String pkg = String.valueOf(this.context.getPackageName());
        sb.append(pkg);
        String action = ".action.SET_COLOR";
        sb.append(action);
        String filterAction = sb.toString();
        return new IntentFilter(filterAction);
    }

    /**
     * Once initialized, it rereads the colour index from the source chosen by visible and
     * reselects the palette. The first reload with visible false also lifts the scene if charging;
     * ambientApplied limits that to once, whether or not charging was true.
     */
    @Override
    public final void reloadConfig(boolean visible) {
        super.reloadConfig(visible);
        if (this.initialized) {
            int colorIndex = readColorIndex(visible);
            selectPalette(colorIndex);
            if (!visible && !ambientApplied) {
                if (charging) {
                    engageLock();
                }
                ambientApplied = true;
            }
        }
    }
    
    /**
     * Each colour query rereads preferences, with previewMode as the source flag, and takes the
     * colour from the subclass's WallpaperColors for that index. The accent query uses the
     * tertiary colour.
     */
    @Override
    public final android.graphics.Color getPrimaryColor() {
        int colorIndex = readColorIndex(previewMode);
        WallpaperColors colors = colorsFor(colorIndex);
        return colors.getPrimaryColor();
    }
    
    @Override
    public final android.graphics.Color getSecondaryColor() {
        int colorIndex = readColorIndex(previewMode);
        WallpaperColors colors = colorsFor(colorIndex);
        return colors.getSecondaryColor();
    }
    
    @Override
    public final android.graphics.Color getAccentColor() {
        int colorIndex = readColorIndex(previewMode);
        WallpaperColors colors = colorsFor(colorIndex);
        return colors.getTertiaryColor();
    }
    
    @Override
    protected final Texture createSprite() {
        String path = this.getTexturePath();
        return new Texture(Gdx.files.internal(path));
    }
    
    /**
     * Ignored before loading. Going ambient lifts the scene; leaving ambient lowers the lift with
     * animation.
     */
    @Override
    public final void onAmbientChanged(boolean isAmbient) {
        super.onAmbientChanged(isAmbient);
        if (!this.loaded) {
            return;
        }
        if (isAmbient) {
            engageLock();
            return;
        }
        resetLockState(false);
    }
    
    /**
     * Runs with a GL context and builds everything the frame loop needs. The sphere texture is
     * only queued on the AssetManager, and onUpdate completes the setup once it has loaded.
     */
    @Override
    protected final void onInitialize() {
        // Initialize inertial scroller
        this.scroller = new InertialScroller(2);
        this.scroller.configure(20.0F, 7.0F, 7.0F, 0.005F, 1.0F);
        this.scroller.setOrientation(this.orientation);
        
        // Register color receiver
        this.receiver.register(true);
        
        // Initialize accent light position
        float xPos = this.screenSize.width / 2.0F + -200.0F;
        this.lightPosition = new Vector3(xPos, -100.0F, 50.0F);
        
        // Create notification light position vector
        this.notLightPosition = new Vector3();
        
        // Reset colors and build shaders
        resetColors();
        buildShaders();
        
        // Create and configure background quad mesh
        this.quadMesh = MeshFactory.createGrid(1.0F, 1.0F, 16, 16);
        Mesh quadMesh = this.quadMesh;
        
        // Attribute with usage 1
        VertexAttribute texCoordAttr = quadMesh.getVertexAttribute(1);
        // Usage 1 is libGDX's Position usage, so the loop doubles each grid vertex's x and y: a
        // vertex at 0.5 moves to 1.0. A third component is left unchanged.
        int texCoordOffset = texCoordAttr.offset / 4;
        int numUnits = texCoordAttr.numComponents;
        
        // Get mesh vertex data
        int vertexCount = quadMesh.getNumVertices();
        int stride = quadMesh.getVertexSize() / 4;
        float[] vertexData = new float[vertexCount * stride];
        quadMesh.getVertices(vertexData);
        
        // Double the first one or two components of that attribute
        int offset = texCoordOffset;
        switch (numUnits) {
            case 1:
                for (int i = 0; i < vertexCount; i++) {
                    vertexData[offset] = vertexData[offset] + vertexData[offset];
                    offset += stride;
                }
                break;
            case 2:
                for (int i = 0; i < vertexCount; i++) {
                    vertexData[offset] = vertexData[offset] + vertexData[offset];
                    vertexData[offset + 1] = vertexData[offset + 1] + vertexData[offset + 1];
                    offset += stride;
                }
                break;
            case 3:
                for (int i = 0; i < vertexCount; i++) {
                    vertexData[offset] = vertexData[offset] + vertexData[offset];
                    vertexData[offset + 1] = vertexData[offset + 1] + vertexData[offset + 1];
                    float third = vertexData[offset + 2];
                    offset += stride;
                }
                break;
        }
        quadMesh.setVertices(vertexData);
        
        // Get max radius from palette
        this.maxRadius = this.palette.maxRadius;
        
        // Create screen extent vector and quad vertices
        Dimensions3 dims = this.screenSize;
        this.screenExtent = new Vector3(dims.width, dims.height, 800.0F);
        // Two triangles, top-left, top-right, bottom-right and then bottom-right, bottom-left,
        // top-left, all at z 0. pickParticle moves their z later.
        this.quadVertices = new float[18];
        
        float extentX = this.screenExtent.x / 2.0F;
        float extentY = this.screenExtent.y / 2.0F;
        this.quadVertices[0] = -extentX;
        this.quadVertices[1] = extentY;
        this.quadVertices[2] = 0.0F;
        this.quadVertices[3] = extentX;
        this.quadVertices[4] = extentY;
        this.quadVertices[5] = 0.0F;
        this.quadVertices[6] = extentX;
        this.quadVertices[7] = -extentY;
        this.quadVertices[8] = 0.0F;
        this.quadVertices[9] = extentX;
        this.quadVertices[10] = -extentY;
        this.quadVertices[11] = 0.0F;
        this.quadVertices[12] = -extentX;
        this.quadVertices[13] = -extentY;
        this.quadVertices[14] = 0.0F;
        this.quadVertices[15] = -extentX;
        this.quadVertices[16] = extentY;
        this.quadVertices[17] = 0.0F;
        
        // Initialize cloud system
        this.clouds = new CloudSystem(this.palette, this.screenExtent, this.maxRadius);
        // Starts on the cloud layer matching the current mode, which is 0 unless a state change
        // came first.
        this.clouds.setLayer(this.mode);
        
        // Initialize particle data arrays
        this.particleData = new float[12];
        this.particleMatrices = new float[48];
        
        // Create camera setup
        this.cameraTarget = new Vector3();
        // 35° field of view, far plane at 5000, starting 1600 back on z and looking at the origin;
        // cameraDistance starts from that z.
        float fov = 35.0F;
        Dimensions3 dims2 = this.screenSize;
        this.camera = new PerspectiveCamera(fov, dims2.width, dims2.height);
        this.camera.far = 5000.0F;
        this.camera.position.set(0.0F, 0.0F, 1600.0F);
        this.camera.lookAt(this.cameraTarget);
        this.cameraDistance = this.camera.position.z;
        
        // Build one mesh holding three copies of a sphere
        Model sphereMesh = BubblesMeshGenerator.getBubble(48, 48);
        // The sphere is copied three times into one mesh, so a single draw call renders all three,
        // and each vertex carries its sphere number as a ninth float.
        Mesh spherePart = sphereMesh.meshes.get(0);
        int sphereVertCount = spherePart.getNumVertices();
        short[] sphereIndices = new short[spherePart.getNumIndices()];
        spherePart.getIndices(sphereIndices);
        
        // Read sphere vertex data
        float[] sphereVertices = new float[sphereVertCount * 8];
        // Each source vertex is read as 8 floats: position 3, normal 3 and texture coordinates 2,
        // matching the first three attributes of the new mesh.
        spherePart.getVertices(sphereVertices);
        
        float[] particleVertices = new float[sphereVertCount * 27];
        int indexCount = spherePart.getNumIndices() * 3;
        short[] particleIndices = new short[indexCount];
        
        // Build particle vertices with layer indices
        for (int layer = 0; layer < 3; layer++) {
            for (int i = 0; i < spherePart.getNumIndices(); i++) {
                int indexOffset = spherePart.getNumIndices() * layer;
                // Indices of copy k are shifted by k times the sphere's vertex count. They are
                // stored as shorts, so three times the vertex count must stay within 32767.
                particleIndices[indexOffset + i] = (short)((int)sphereIndices[i] + layer * sphereVertCount);
            }
            for (int vertex = 0; vertex < sphereVertCount; vertex++) {
                // Each output vertex has 9 floats, so copy k of vertex v starts at (k × count + v)
                // × 9.
                int vertOffset = (layer * sphereVertCount + vertex) * 9;
                int sphereVertOffset = vertex * 8;
                particleVertices[vertOffset] = sphereVertices[sphereVertOffset];
                particleVertices[vertOffset + 1] = sphereVertices[sphereVertOffset + 1];
                particleVertices[vertOffset + 2] = sphereVertices[sphereVertOffset + 2];
                particleVertices[vertOffset + 3] = sphereVertices[sphereVertOffset + 3];
                particleVertices[vertOffset + 4] = sphereVertices[sphereVertOffset + 4];
                particleVertices[vertOffset + 5] = sphereVertices[sphereVertOffset + 5];
                particleVertices[vertOffset + 6] = sphereVertices[sphereVertOffset + 6];
                particleVertices[vertOffset + 7] = sphereVertices[sphereVertOffset + 7];
                particleVertices[vertOffset + 8] = (float) layer;
            }
        }
        
        // Create new particle mesh with custom attributes
        Mesh particleMesh = new Mesh(true, sphereVertCount * 27, indexCount,
                new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                new VertexAttribute(VertexAttributes.Usage.Normal, 3, "a_normal"),
                VertexAttribute.TexCoords(0),
                new VertexAttribute(VertexAttributes.Usage.Generic, 1, "particleIndex"));
        particleMesh.setVertices(particleVertices);
        particleMesh.setIndices(particleIndices);
        // The source model is disposed once its data has been copied.
        sphereMesh.dispose();
        this.particleMesh = particleMesh;
        
        // Initialize time and frame buffer
        this.time = 0.0;
        Dimensions3 fbDims = this.screenSize;
        // Frame buffer with depth, used for the lift composite; onSizeChanged replaces it when the
        // size changes.
        this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, (int) fbDims.width, (int) fbDims.height, true);
        
        // Load shader and assets
        this.compositeShader = ShaderLoader.loadProgram("delight/comp");
        this.assets = new AssetManager();
        String texturePath = "delight/textures/sphere.jpg";
        this.assets.load(texturePath, Texture.class);
        
        // Create pick helper and notify wallpaper uri
        this.pickHelper = new RayPicker(this.camera);
        Uri uri = this.getWallpaperUri();
        this.context.getContentResolver().notifyChange(uri, null);
    }
    
    /**
     * Lifts the scene. It acts only from a mode other than 1 and 2 (of the values set here, only
     * 0), switching to mode 1 and cloud layer 1 and easing liftTween to 1.
     */
    protected final void engageLock() {
        int currentMode = this.mode;
        if (currentMode != 2 && currentMode != 1) {
            this.mode = 1;
            this.clouds.setLayer(1);
            this.liftTween.animateWithEasing(1.0F, 4.0F, 1);
        }
    }
    
    /**
     * Ignored in mode 2. It unpacks an ARGB int (0xFF336699 gives a 1, r 0.2, g 0.4, b 0.6) and
     * picks whichever of the palette's cloud, ground and sun colours has the smallest squared RGB
     * distance as the notification target. Ties go to the later check, so sun beats ground and
     * ground beats cloud. It then restarts the ten-second idle timer and fades the notification
     * in.
     */
    @Override
    public final void setLevel(int color) {
        if (this.mode == 2) return;
        
        Color argb = this.argbColor;
        argb.a = (color >>> 24) / 255.0f;
        argb.r = (color >>> 16 & 0xFF) / 255.0f;
        argb.g = (color >>> 8 & 0xFF) / 255.0f;
        argb.b = (color & 0xFF) / 255.0f;
        
        Vector3 touchBase = this.pickBase;
        copyColor(argb, touchBase);
        
        Color cloudColor = this.palette.cloudColor;
        Vector3 cloudVec = this.cloudVector;
        copyColor(cloudColor, cloudVec);
        
        Color groundColor = this.palette.groundColor;
        Vector3 groundVec = this.groundVector;
        copyColor(groundColor, groundVec);
        
        Color sunColor = this.palette.sunColor;
        Vector3 sunVec = this.sunVector;
        copyColor(sunColor, sunVec);
        
        argb.toString();
        cloudVec.sub(touchBase);
        float cloudDist = cloudVec.len2();
        groundVec.sub(touchBase);
        float groundDist = groundVec.len2();
        sunVec.sub(touchBase);
        float sunDist = sunVec.len2();
        
        if (cloudDist <= groundDist && cloudDist <= sunDist) {
            this.targetColor.set(this.palette.cloudColor);
        }
        if (groundDist <= cloudDist && groundDist <= sunDist) {
            this.targetColor.set(this.palette.groundColor);
        }
        if (sunDist <= groundDist && sunDist <= cloudDist) {
            this.targetColor.set(this.palette.sunColor);
        }
        
        this.lastTouchTime = SystemClock.elapsedRealtime();
        this.interactive = true;
        this.noteTween.animateWithEasing(1.0F, 1.0F, 4);
    }
    
    // Abstract methods
    protected abstract ColorOption[] getColorOptions();
    
    protected abstract WallpaperColors colorsFor(int colorIndex);
    
    protected abstract Uri getWallpaperUri();
    
    /**
     * createPalette and getPrefsName are called from this class's constructor, so they run before
     * any subclass field initializers.
     */
    protected abstract SkyPalette createPalette(int colorIndex);
    
    protected abstract String getTexturePath();
    
    protected abstract String getPrefsName();
}
