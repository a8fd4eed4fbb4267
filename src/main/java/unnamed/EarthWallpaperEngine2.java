/*
 * Draws an animated Earth with libGDX. setup queues the globe model and night texture for
 * background loading. Each renderFrame call finishes that loading once, uploads any pending cloud
 * cubemap, moves the camera, animates lightning particles into an offscreen buffer that the globe
 * samples as an overlay, and draws the star backdrop and then the globe. updateForDate derives the
 * sun direction, the globe's daily turn and the camera from the date, the season and a stored
 * location. Lock-state and lifecycle callbacks start tweens that drive scrollOffset and zoom
 * through getParam and setParam.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.CubemapData;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.CubemapAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.KTXTextureData;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.utils.Disposable;
import com.google.pixel.livewallpaper.celestialbodies.LightningStorms;
import com.google.pixel.livewallpaper.celestialbodies.Stars;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;
import com.google.pixel.livewallpaper.weather.StormProtos.StormLocations;
import com.google.pixel.livewallpaper.weather.StormsProvider;
import com.google.pixel.livewallpaper.windy.gl.RGBAFloatFrameBuffer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EarthWallpaperEngine2 extends GlRendererBase implements Refreshable2, TweenAccessor<EarthWallpaperEngine2>, ContainerVisitor
{
    /**
     * Runs the scrollOffset (type 1) and zoom (type 2) tweens; it is advanced once per rendered
     * frame in renderFrame.
     */
    final TweenManager timer;
    AssetManager assets;
    public PerspectiveCamera camera;
    /**
     * The sun direction is reset to this vector before each seasonal tilt, so tilts never
     * accumulate.
     */
    private static final Vector3 CAMERA_POSITION = new Vector3(0, 0, -100);
    protected Texture dayMap;
    protected Texture nightMap;
    protected Model earthModel;
    /**
     * Holds exactly the three targets added in setup; updateForDate indexes it with 0, 1 or 2 by
     * time of day.
     */
    public ArrayList cameraPositions;
    protected ModelBatch modelBatch;
    protected ModelInstance earthInstance;
    protected Environment environment;
    protected DirectionalLight stars;
    protected Vector3 lightDirection;
    /**
     * Replaced by a copy of a cameraPositions entry in updateForDate; its z sets the scale of
     * every rotation in updateCamera.
     */
    protected Vector3 cameraTarget = new Vector3();
    /**
     * Camera position computed in updateForDate; updateCamera works from a copy of it each frame.
     */
    protected final Vector3 cameraOffset = new Vector3();
    /**
     * Persistent globe orientation: reset to the daily turn by updateForDate and advanced 0.85
     * degrees per second by updateCamera.
     */
    protected final Matrix4 rotationMatrix = new Matrix4();
    private final Vector3 viewDirection = new Vector3();
    protected float scrollOffset;
    protected float zoom;
    protected float tilt;
    protected boolean lifecyclePaused;
    /**
     * Dolly fraction set through setZoom; renderFrame pushes the camera along its view direction
     * in proportion to it.
     */
    private float transition;
    protected String unlockState = "off";
    private volatile boolean setupDone = false;
    private boolean isPreview;

    private FrameBuffer framebuffer;
    private SpriteBatch renderBatch;
    protected Stars earthScene;
    protected LightningStorms particles;
    protected CloudManager cloudTextureLoader;
    private CubemapData cloudTexture;
    /** "Winter", "Summer" or "Spring-Fall" */
    private String season;
    protected final SettingsStore locationProvider;
    private int[] viewportSize;
    private ShaderProgram earthShader;
    /**
     * Starts true so the first cloud texture built is uploaded; cleared after each upload.
     */
    private boolean pendingTextureUpdate = true;
    /**
     * -1 means no time-of-day slot yet, so the first updateForDate always repositions the stars.
     */
    private int lastTimeOfDayIndex = -1;

    protected float targetSpin;
    protected float currentSpin;
    protected StormsProvider stormsProvider;

    public EarthWallpaperEngine2(Context context)
    {
        this.cameraPositions = new ArrayList();
        this.locationProvider = new SettingsStore(context);
        this.timer = new TweenManager();
    }

    /**
     * Disposes the old buffer before building a float RGBA buffer at the current viewportSize, so
     * it must run after viewportSize is recomputed.
     */
    private final void recreateFramebuffer()
    {
        Disposable old = this.framebuffer;
        if(old!=null)
        {
            old.dispose();
        }
        this.framebuffer = new RGBAFloatFrameBuffer(this.viewportSize[0],this.viewportSize[1], false);
        Texture texture = this.framebuffer.getColorBufferTexture();
        TextureFilter filter = TextureFilter.Linear;
        texture.setFilter(filter,filter);
    }

    @Override
    protected int renderFrame()
    {
        // AssetManager.update loads a step and returns true once every queued asset is ready; the
        // block below then runs only once, because it clears loading.
        if(this.loading && this.assets.update())
        {
            this.loading = false;
            this.nightMap = this.assets.get("earthOrbit/nightMap.ktx",Texture.class);
            TextureFilter filter = TextureFilter.MipMapLinearLinear;
            this.nightMap.setFilter(filter,TextureFilter.Linear);
            this.earthModel = this.assets.get("earthOrbit/earth.g3db",Model.class);
            this.earthInstance = new ModelInstance(this.earthModel);
            this.earthInstance.userData = "earth";
            Matrix4 matrix = new Matrix4();
            matrix.idt();
            this.earthInstance.materials.first().set(new PlanetTextureAttribute(PlanetTextureAttribute.NightDiffuse,this.nightMap,matrix));
            Matrix4 matrix1 = new Matrix4();
            matrix1.idt();
            // The lightning framebuffer's colour texture becomes the globe's overlay, so particles
            // drawn into it each frame appear on the surface.
            this.earthInstance.materials.first().set(new PlanetTextureAttribute(PlanetTextureAttribute.OverlayDiffuse, this.particles.frameBuffer.getColorBufferTexture(), matrix1));

            // The cloud texture may already exist from refresh or previewStateChange; it is built
            // here only when missing.
            if(this.cloudTexture==null)
            {
                this.cloudTexture = this.cloudTextureLoader.createCloudTexture(this.context);
            }

            // Needs earthInstance, which is set just above; updateForDate returns early while it
            // is null.
            updateForNow();
            refresh();
            scheduleTransitions();
        }

        // Returns before touching the model, camera or particles, none of which exist until
        // loading finishes.
        if(this.loading) { return 18; }

        // Caps the step at 1/30 s, so after a stall tweens and spin advance by one 30 fps frame
        // instead of jumping.
        float delta = Math.min(0.033333335F, Gdx.graphics.getDeltaTime());
        this.timer.update(delta);
        // Keeps the higher rate while the spin has not settled within 0.0001 of its target or any
        // tween is running.
        boolean shouldRender = Math.abs(this.targetSpin - this.currentSpin) > 0.0001F || this.timer.getRunningTweensCount()>0;

        // Uploads the CPU-side cubemap once: it builds a GPU Cubemap, binds it as the environment
        // map, frees the face data and drops the reference, so the next frames skip this block.
        if (this.cloudTexture != null && this.pendingTextureUpdate)
        {
            if(this.cloudMap!=null)
            {
                this.cloudMap.dispose();
            }
            this.cloudMap = new Cubemap(this.cloudTexture);
            this.environment.set(new CubemapAttribute(CubemapAttribute.EnvironmentMap, this.cloudMap));
            this.cloudMap.setFilter(TextureFilter.Linear, TextureFilter.Linear);
            CubemapData toRelease = this.cloudTexture;
            if(toRelease instanceof unnamed.CubemapData) { ((unnamed.CubemapData)toRelease).releaseFaces(); }
            this.cloudTexture = null;
            this.pendingTextureUpdate = false;
            System.gc();
        }

        updateCamera(delta);

        Vector3 direction = viewDirection.set(camera.direction).nor();
        float len = camera.position.len();
        // For example, transition 1 with the camera 100 units out moves it 7 units along its view
        // direction.
        camera.position.add(direction.x * transition * len * 0.07f, direction.y * transition * len * 0.07f, direction.z * transition * len * 0.07f);

        // A dolly caught between its ends keeps the higher frame rate even when no tween is
        // running.
        if((transition > 0.001) && (transition < 0.999))
        {
            shouldRender = true;
        }

        LightningStorms particles = this.particles;
        float frameTime = Gdx.graphics.getDeltaTime();
        int index = 0;
        float scratch;
        float[] data;
        // slot 5 of each particle holds its remaining life, slot 4 the fade derived from it
        while(true)
        {
            data = particles.particles;
            // 1500 floats at 6 per particle give 250 particles.
            if(index >= 1500) { break; }
            // An expired particle is respawned with a random life of 0.5 to 5 seconds.
            if(data[index+5] < 0.0F)
            {
                particles.respawn(data, index);
                data[index+5] = MathUtils2.randomRange(0.5F, 5.0F);
            }
            // While life is 0.5 s or more the sine argument is π and the fade is 0, so a particle
            // shows only in its last half second. At 0.25 s the argument is π/2, which gives full
            // brightness, and the value is squared below.
            scratch = (float) Math.sin(Math.min(data[index+5]/0.5F, 1.0F)*Math.PI);
            data[index+4] = scratch;
            data[index+4] = scratch * scratch;
            data[index+5] = data[index+5] - frameTime;
            index += 6;
        }
        particles.upload(data);
        // The particle camera is reset to the origin looking down -z on every frame, independent
        // of the globe camera.
        PerspectiveCamera particleCamera = particles.camera;
        particleCamera.position.set(0.0F, 0.0F, 0.0F);
        particleCamera.direction.set(0.0F, 0.0F, -1.0F);
        particleCamera.near = 0.1F;
        particleCamera.far = 1000.0F;
        particleCamera.update();
        particles.frameBuffer.begin();
        particles.shader.bind();
        particles.draw();
        particles.frameBuffer.end();
        // Clears the default target after the particle pass has drawn into its own framebuffer.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        Stars scene = this.earthScene;
        scene.begin(this.camera);
        scene.render();
        scene.end();
        camera.update();
        this.modelBatch.begin(camera);
        this.modelBatch.render(this.earthInstance, this.environment);
        this.modelBatch.end();

        // Returns 60 while something is animating and 18 when the scene is still.
        return shouldRender?60:18;
    }

    @Override
    protected void setup()
    {
        this.assets = new AssetManager();
        this.assets.setLoader(Texture.class,new TextureLoader(new InternalFileHandleResolver()));
        // Queued only; the assets become available inside renderFrame once loading completes.
        this.assets.load("earthOrbit/earth.g3db",Model.class);
        this.assets.load("earthOrbit/nightMap.ktx",Texture.class);
        {
            this.modelBatch = new ModelBatch(new EarthShaderProvider());
        }
        this.stars = new DirectionalLight();
        // Starts the sun at the fixed camera-side vector until updateForDate tilts it.
        this.lightDirection = new Vector3(CAMERA_POSITION);
        this.environment = new Environment();
        this.environment.add(this.stars);
        // camera targets, picked by time of day in updateForDate
        this.cameraPositions.add(new Vector3(0.0F,0.0F,13.75F));
        this.cameraPositions.add(new Vector3(0.0F,0.0F,9.85F));
        this.cameraPositions.add(new Vector3(4.65F,0.0F,6.85F));
        this.stormsProvider = new StormsProvider(this.context, this);
        this.earthScene = new Stars(this.camera);
        this.particles = new LightningStorms(StormsProvider.getDefault());
        this.cloudTextureLoader = new CloudManager(this.context,this,"earthOrbit/clouds.ktx");
        // The scaled size drives both the offscreen framebuffer and the globe camera's viewport.
        this.viewportSize = AppUtils.computeScaledDimensions(Gdx.graphics.getWidth(),Gdx.graphics.getHeight(), 1152, 2304);
        recreateFramebuffer();
        this.renderBatch = new SpriteBatch();
        this.earthShader = new ShaderProgram(Gdx.files.internal("earthOrbit/final.vert"),Gdx.files.internal("earthOrbit/final.frag"));
        this.renderBatch.setShader(this.earthShader);
        this.setupDone = true;
        GLES20.glEnable(36784);
    }

    @Override
    protected final void onStarted() {resume();}

    @Override
    protected final void onResize(int width, int height)
    {
        // The order matters: viewportSize is recomputed before updateForNow and
        // recreateFramebuffer, which both read it.
        GLES20.glViewport(0,0,width,height);
        this.viewportSize = AppUtils.computeScaledDimensions(width, height, 1152, 2304);
        this.renderBatch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
        updateForNow();
        recreateFramebuffer();
    }

    @Override
    public synchronized void onLockStateChanged(String state)
    {
        // Stored first so that scheduleTransitions, called below, sees the new state when it picks
        // the zoom target.
        this.unlockState = state;

        if(state.equals("off"))
        {
            // Acts only after pause has set lifecyclePaused. It resets scrollOffset and zoom to 1 and
            // marks the clouds for a re-upload.
            if(!this.lifecyclePaused) { return; }
            updateForNow();
            // Stops every tween on the engine before snapping scrollOffset and zoom, so no tween
            // overwrites them.
            this.timer.killTarget(this);
            this.scrollOffset = 1.0F;
            this.zoom = scrollOffset;
            // Re-upload only happens when a cloud texture is waiting; otherwise the flag stays as
            // it was.
            if(this.cloudTexture!=null)
            {this.pendingTextureUpdate = true;}
        }
        else
        {
            scheduleTransitions();
        }
    }

    protected Cubemap cloudMap;

    @Override
    public final void setZoom(float value) {transition = value;}

    @Override
    public final boolean isActive() {return this.setupDone;}

    /**
     * Tween accessor hook; it forwards to getParam, which reports one value for types 1 and 2.
     */
    @Override
    public final int getValues(EarthWallpaperEngine2 target, int type, float[] values) {return getParam(type,values);}

    @Override
    public final void setValues(EarthWallpaperEngine2 target, int type, float[] values) {setParam(type,values);}

    @Override
    public final synchronized void refresh()
    {
        // Rebuilds the CPU cloud texture if the last one was already uploaded and released.
        if(this.cloudTexture==null)
        {
            this.cloudTexture = this.cloudTextureLoader.createCloudTexture(this.context);
        }

        // With particles present, the old storm message is cleared and a new load is requested;
        // the provider later delivers results through visit.
        if(this.particles!=null)
        {
            this.particles.message = null;
            this.stormsProvider.requestLoad();
        }
        else
        {
            this.stormsProvider.cancel();
        }
    }

    @Override
    public final synchronized void dispose()
    {
        // Releases GPU and asset resources and nulls each field, so a second call skips the
        // released ones.
        super.dispose();

        if(cloudMap!=null)
        {
            cloudMap.dispose();
            cloudMap = null;
        }
        if(this.assets!=null)
        {
            this.assets.dispose();
            this.assets = null;
        }

        this.timer.killAll();
        if(this.framebuffer!=null)
        {
            this.framebuffer.dispose();
            this.framebuffer = null;
        }
        if(this.dayMap!=null)
        {
            this.dayMap.dispose();
            this.dayMap = null;
            // Clearing season makes the next updateForDate reload a day map even if the season is
            // unchanged.
            this.season = null;
        }
        if(this.renderBatch!=null)
        {
            this.renderBatch.dispose();
            this.renderBatch = null;
        }
        if(this.earthShader!=null)
        {
            this.earthShader.dispose();
            this.earthShader = null;
        }
        if(this.modelBatch!=null)
        {
            this.modelBatch.dispose();
            this.modelBatch = null;
        }
        if(this.earthScene!=null)
        {
            this.earthScene.dispose();
            this.earthScene = null;
        }
        if(this.particles!=null)
        {
            this.particles.dispose();
            this.particles = null;
        }
        if(this.cloudTexture!=null)
        {
            // Only the local CubemapData type has face buffers to free; other implementations are
            // just dropped.
            if(this.cloudTexture instanceof unnamed.CubemapData)
            {
                ((unnamed.CubemapData)this.cloudTexture).releaseFaces();
            }
            this.cloudTexture = null;
        }
    }

    @Override
    public final synchronized void pause()
    {
        super.pause();
        // onLockStateChanged acts on "off" only after this flag is set.
        this.lifecyclePaused = true;
    }

    @Override
    public final synchronized void resume()
    {
        super.resume();

        // Before setup, the cloud loader and storm provider do not exist yet, so they are skipped.
        if(this.setupDone)
        {
            this.cloudTextureLoader.checkForUpdates();
            if(!this.stormsProvider.isLoaded)
            {
                this.stormsProvider.requestLoad();
            }
        }

        this.lifecyclePaused = false;
    }

    private final Vector3 scratchCamera = new Vector3();
    private final Vector3 scratchPosition = new Vector3();
    private final Vector3 scratchLight = new Vector3();
    private final Matrix4 scratchRotation = new Matrix4();

    /**
     * Works on scratch copies of the camera offset, light and rotation, so only the per-frame
     * drift below changes the stored rotationMatrix and lightDirection.
     */
    public void updateCamera(float delta) {
        Vector3 dir = scratchCamera.set(cameraOffset);
        dir.nor();

        Vector3 cam = scratchPosition.set(cameraOffset);
        Vector3 lightDir = scratchLight.set(lightDirection);
        Matrix4 rot = scratchRotation.set(rotationMatrix);

        // Scale taken from the chosen target: 13.75/7 ≈ 1.96, 9.85/7 ≈ 1.41 and 6.85/7 ≈ 0.98.
        float sinScale = cameraTarget.z / 7.0F;
        // The camera moves outward along its own direction by 10% of its distance, times the scale
        // and zoom.
        float scaledLen = cam.len() * 0.1F * sinScale * zoom;
        cam.add(dir.x * scaledLen, dir.y * scaledLen, dir.z * scaledLen);

        // Eases the spin toward its target: at a 1/30 s step it closes 5% of the remaining gap per
        // frame.
        currentSpin = currentSpin + ((targetSpin - currentSpin) * delta) * 1.5F;

        cam.add(
                dir.x * currentSpin * cam.len() * 0.03F,
                dir.y * currentSpin * cam.len() * 0.03F,
                dir.z * currentSpin * cam.len() * 0.03F);

        Vector3 axis = Vector3.Y;
        // Angles are in degrees about +Y: scrollOffset 1 with scale 1.41 turns the globe about
        // -2.8 degrees.
        rot.rotate(axis, -(scrollOffset + scrollOffset) * sinScale);
        rot.rotate(axis, -zoom * 10.0F * sinScale);
        lightDir.rotate(axis, -zoom * 10.0F * sinScale);
        rot.rotate(axis, -currentSpin * 7.0F * sinScale);
        lightDir.rotate(axis, -currentSpin * 7.0F * sinScale);
        // The star backdrop takes a small share of the same spin rotation, compounding it into its
        // stored rotation every frame.
        this.earthScene.transform.rotation.mul(new Quaternion(axis, -currentSpin * 7.0F * 0.12F));

        // Steady drift of 0.85 degrees per second, applied to the stored globe and sun together so
        // lighting stays aligned.
        rotationMatrix.rotate(axis, 0.85F * delta);
        lightDirection.rotate(axis, 0.85F * delta);

        camera.position.set(cam);
        camera.update();
        // The sun alone gains a further 1/240 degree per second.
        lightDirection.rotate(axis, delta * 0.004166667F);

        earthInstance.transform.set(rot);
        stars.direction.set(lightDir);
    }

    volatile boolean loading = true;

    @Override
    public synchronized void offsetChange(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels)
    {
        if(this.loading) { return; }
        // The horizontal page offset becomes the spin target that updateCamera eases toward;
        // offsets received during loading are dropped.
        this.targetSpin = xOffset;
    }

    @Override
    public final synchronized void previewStateChange(boolean preview)
    {
        this.isPreview = preview;

        if(this.setupDone&&this.cloudTexture==null)
        {
            this.cloudTexture = this.cloudTextureLoader.createCloudTexture(this.context);
        }
    }

    @Override
    protected Texture createImage() {return new Texture(Gdx.files.internal("celestialbodies/earth_preview_color_extractor_2017.png"));}

    @Override
    public WallpaperColors computeColors()
    {
        // Reports one fixed primary colour and marks dark-theme support.
        return new WallpaperColors(Color.valueOf(-16378324),null,null, WallpaperColors.HINT_SUPPORTS_DARK_THEME);
    }

    @Override
    public final synchronized void visit(StormLocations message)
    {
        LightningStorms particles = this.particles;
        if(particles!=null)
        {
            // Storm locations are handed to the particle system; a null particles field, as after
            // dispose, drops them.
            particles.message = message;
        }
    }

    public synchronized void updateForNow()
    {
        updateForDate(new Date());
    }

    public final synchronized void updateForDate(Date date)
    {
        // Does nothing until renderFrame has built the globe instance after loading.
        if(this.earthInstance==null) { return; }

        Date adjustedDate = AnimationData.adjustDate(date);
        String newSeason;
        final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // December to February is Winter, June to August is Summer, and the other months are
        // Spring-Fall.
        if(month > 11|| month < 3)
        {
            newSeason ="Winter";
        }
        else
        {
            if(month > 5 && month < 9)
            {
                newSeason ="Summer";
            }
            else
            {
                newSeason ="Spring-Fall";
            }
        }

        // The day map is reloaded only when the season differs from the stored one.
        if(newSeason!=this.season)
        {
            this.season = newSeason;
            Texture oldDayMap = this.dayMap;
            if(oldDayMap!=null)
            {
                oldDayMap.dispose();
            }
            this.dayMap = new Texture(new KTXTextureData(Gdx.files.internal("earthOrbit/dayMap-"+this.season+".ktx"),false));
            TextureFilter filter = TextureFilter.Linear;
            this.dayMap.setFilter(filter,filter);
            Material material = this.earthInstance.materials.first();
            material.set(new PlanetTextureAttribute(PlanetTextureAttribute.DayDiffuse, this.dayMap, new Matrix4()));
        }

        Calendar day = Calendar.getInstance();
        day.setTime(adjustedDate);
        Date startOfDay = AnimationData.startOfDay(day).getTime();
        // Milliseconds since start of day. The globe turns millisOfDay/86,400,000·360, so noon gives 180.
        float millisOfDay = adjustedDate.getTime() - startOfDay.getTime();
        // axial tilt of the sun direction over the year
        double x = ((float) ((-23.439281463623047D) * Math.cos((10+day.get(Calendar.DAY_OF_YEAR)) * 0.01721420632103996D)));
        this.lightDirection.set(CAMERA_POSITION);
        this.lightDirection.rotate(Vector3.X, (float) x);
        Matrix4 dailyRotation = new Matrix4();
        dailyRotation.idt();
        // For example, 06:00 gives 21,600,000 ms and a 90-degree turn.
        dailyRotation.rotate(Vector3.Y, millisOfDay/8.64E7F*360.0F);
        this.rotationMatrix.idt();
        this.rotationMatrix.mul(dailyRotation);

        int w = Gdx.graphics.getWidth();
        int h = Gdx.graphics.getHeight();
        // The aspect is folded to at most 1, so a 9:16 screen and a 16:9 screen both give 0.5625.
        float aspect = w/(float) h;
        if(aspect > 1.0F)
        {
            aspect = 1.0F / aspect;
        }
        // 0.5625 gives 20 degrees, and a taller 9:19.5 screen gives about 24.4 degrees.
        float fieldOfView = 0.5625F / aspect * 20.0F;
        this.camera = new PerspectiveCamera(fieldOfView,this.viewportSize[0],this.viewportSize[1]);
        this.camera.near = 0.1F;
        this.camera.far = 300.0F;
        if(w>h)
        {
            // In landscape the field of view is scaled by h/w; 16:9 gives 20 × 0.5625 = 11.25
            // degrees.
            this.camera.fieldOfView = fieldOfView*(h/(float)w);
        }
        BoundingBox bounds = new BoundingBox();
        this.earthInstance.calculateBoundingBox(bounds);
        // Half the bounding-box width is used as the globe radius for placing the surface point.
        float radius = (bounds.getWidth()/2.0f);
        this.locationProvider.refresh(this.isPreview);
        Vector2 location = this.locationProvider.getLocation();
        // location.x is treated as longitude and y as latitude, in degrees.
        // The result is a point on the globe's surface.
        Vector3 surfacePoint = new Vector3((float) Math.cos(location.y*MathUtils.degreesToRadians) * ((float) Math.sin(location.x*MathUtils.degreesToRadians)),(float) Math.sin(location.y*MathUtils.degreesToRadians),((float) Math.cos(location.y*MathUtils.degreesToRadians)) * ((float) Math.cos(location.x*MathUtils.degreesToRadians)));
        surfacePoint.scl(radius);
        // The point turns with the globe's daily rotation, so the camera follows the location as
        // the day goes on.
        surfacePoint.mul(dailyRotation);
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        float fraction = AnimationData.getTimeOfDay(now);
        int timeOfDayIndex = 0;
        // Fractions above 0.7083 or at most 0.2083 pick slot 0, above 0.5 picks slot 1 and the
        // rest pick slot 2. For example 0.3 selects (4.65, 0, 6.85).
        if(fraction>0.7083333F)
        {
            timeOfDayIndex = 0;
        }
        else
        {
            if(fraction>0.5F)
            {
                timeOfDayIndex = 1;
            }
            else
            {
                if(fraction>0.20833333F)
                {
                    timeOfDayIndex = 2;
                }
                else
                {
                    timeOfDayIndex = 0;
                }
            }
        }
        Vector3 storedTarget = (Vector3) this.cameraPositions.get(timeOfDayIndex);
        // Copies the stored target so that the landscape y shift below never alters the list
        // entry.
        Vector3 target = new Vector3(storedTarget);
        this.cameraTarget = target;
        if((timeOfDayIndex==2)&&w>h)
        {
            target.y = (float) ((target.y+ 0.3D));
        }
        // The first lookAt sets camera.up, which the offset calculation on the next line reads;
        // the camera is then moved to that offset and aimed again.
        this.camera.position.set(new Vector3(surfacePoint).scl(2.0f));
        camera.lookAt(surfacePoint);
        this.cameraOffset.set(CameraMath.cross(surfacePoint,this.cameraTarget,this.camera.up));
        this.camera.position.set(this.cameraOffset);
        camera.lookAt(surfacePoint);

        // Star positions are recomputed only when the time-of-day slot changes, or on the first
        // call.
        if((this.lastTimeOfDayIndex==-1)||(this.lastTimeOfDayIndex!=timeOfDayIndex))
        {
            this.earthScene.updateStarsPositions(camera);
        }
        this.lastTimeOfDayIndex = timeOfDayIndex;
    }

    protected final void scheduleTransitions()
    {
        TweenManager timer = this.timer;
        // Each field's running tween is killed before a new one is added, so two tweens never
        // drive the same value.
        timer.killTarget(this,1);
        // Moves scrollOffset to 0 and zoom to 0.5 over 3 seconds with linear easing.
        Tween scrollTween = Tween.to(this,1,3.0f);
        scrollTween.target(0.0f);
        TweenEquation linear = Linear.INOUT;
        scrollTween.ease(linear);
        timer.add(scrollTween);
        timer.killTarget(this,2);
        Tween zoomTween = Tween.to(this,2,3.0f);
        zoomTween.target(0.5f);
        zoomTween.ease(linear);
        timer.add(zoomTween);

        // When unlocked, the zoom tween is replaced by one that runs to 0.
        if(this.unlockState.equals("unlocked"))
        {
            timer.killTarget(this,2);
            Tween unlockZoomTween = Tween.to(this,2,3.0f);
            unlockZoomTween.target(0.0f);
            unlockZoomTween.ease(linear);
            timer.add(unlockZoomTween);
        }
    }

    /**
     * Copies one value for type 1 (scrollOffset) or 2 (zoom) and returns the count; any other type
     * returns 0 and leaves values untouched.
     */
    public final synchronized int getParam(int type, float[] values)
    {
        if(type==1)
        {
            values[0] = this.scrollOffset;
            return 1;
        }
        if(type==2)
        {
            values[0] = this.zoom;
            return 1;
        }
        return 0;
    }

    /**
     * Types other than 1 and 2 are ignored.
     */
    public final synchronized void setParam(int type, float[] values)
    {
        if(type==1)
        {
            this.scrollOffset = values[0];
        }
        else
        {
            if(type==2)
            {
                this.zoom = values[0];
            }
        }
    }
}
