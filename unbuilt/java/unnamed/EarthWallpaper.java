/*
 * Renders a rotating 3D Earth as a live wallpaper, with seasonal day textures, a night map, cloud
 * cube maps and storm overlays. The wallpaper's options turn off sensors and the wakelock, and
 * createRenderer builds an EarthWallpaperEngine. The engine queues asset loads in initScene. Each
 * getFrameRate call then polls loading until loadAssets can run, and after that it advances
 * tweens, uploads any pending clouds, moves camera and light, draws, and returns 18 or 60 as the
 * frame rate. updateSun places the camera from the time of day and the season, while provider
 * callbacks and lifecycle methods (pause, presence, preview, offsets) set state that the next
 * frame reads.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;

import com.badlogic.gdx.math.Matrix4;
import com.google.pixel.livewallpaper.weather.CloudsProvider;
import com.google.pixel.livewallpaper.weather.StormProtos;
import com.google.pixel.livewallpaper.weather.StormsProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EarthWallpaper extends GlWallpaperService {

    @Override
    public Options createConfig() {
        Options opt = new Options(); // Settings
        opt.useAccelerometer = false;
        opt.useWakelock = false;
        opt.useCompass = false;
        return opt;
    }

    @Override
    public EngineBase createRenderer() {
        return new EarthWallpaperEngine(this, host);
    }



    /**
     * Acts as the renderer, as the callback target of the cloud and storm providers, and as its
     * own tween target: tween parameter 1 drives nightMapStrength and parameter 2 drives
     * cloudOpacity.
     */
    public static class EarthWallpaperEngine extends BaseWallpaperEngine implements CloudsProvider.Callback, StormsProvider.Callback, TweenValueAccessor<EarthWallpaperEngine> {
        /**
         * Base offset for the sun direction, shared by all engines; updateSun copies and tilts it,
         * so the instance itself must stay unmodified.
         */
        private static final Vector32 cameraOffset = new Vector32(0, 0, -100f);

        /**
         * Stays true until loadAssets runs; while it is true, offsets are ignored and frames
         * return 18 without drawing.
         */
        protected volatile boolean needsInit = true;

        /**
         * Eased each frame toward targetZoom, which is the wallpaper x offset; it pulls the camera
         * inward and turns the globe and the light.
         */
        protected float currentRotation;
        protected float cloudOpacity;
        public Camera3D earthInstanceModel;
        AssetLoader assetManager;
        protected Mesh2 earthModelData;
        protected ModelInstance earthInstance;
        protected ModelBatch modelBatch;
        protected float nightMapStrength;
        protected Texture dayMapTexture;
        protected Texture nightMapTexture;
        protected Texture cloudTexture;
        protected Environment environment;
        protected DirectionalLight atmosphere;
        protected float targetZoom;
        /**
         * Camera offsets indexed by getPeriod's result; their z values also scale the spin and the
         * arm length in updateCamera.
         */
        public ArrayList<Vector32> orbitPositions = new ArrayList<>();
        protected Vector32 sunDirection;
        protected SceneShaderProvider lightManager;
        /**
         * Offset taken from orbitPositions for the current period, expressed in the camera frame
         * that computeOrbit builds.
         */
        protected Vector32 sunPosition = new Vector32();
        /**
         * Camera position computed by updateSun; updateCamera starts from it again on every frame.
         */
        protected Vector32 moonPosition = new Vector32();
        /**
         * Globe rotation for the time of day; updateSun resets it and updateCamera keeps spinning
         * it.
         */
        protected Matrix4 rotation = new Matrix4();
        protected StormsController stormController;
        protected CloudsProvider cloudsProvider;
        protected StormsProvider stormsProvider;
        protected String weatherState = "off";
        protected boolean visible2;
        private Vector32 tmpVector = new Vector32();
        private String season;
        /**
         * Set at the end of initScene and reported by isLoaded, so the pause and preview handlers
         * touch the providers only after they exist.
         */
        private volatile boolean ready = false;
        /**
         * When true and a cube map is pending, the next frame turns cloudsCubeMap into
         * cloudTexture.
         */
        private boolean reloadClouds = true;
        private boolean zoomed;
        /**
         * Holds -1 until updateSun first runs, so the light camera is updated on the first call
         * and afterwards only when the period changes.
         */
        private int lastPeriod = -1;
        private Vector32 tmpA = new Vector32();
        private Vector32 tmpB = new Vector32();
        private Vector32 tmpC = new Vector32();
        private Matrix4 tmpMatrix = new Matrix4();
        private CubeMapTexture cloudsCubeMap;
        private Context context3;
        private int screenWidth;
        private int screenHeight;
        private int[] framebufferSize;
        private FrameBuffer2 frameBuffer;
        private ShaderProgram earthShader;
        /**
         * Set by setZoom; updateLighting pulls the camera back in proportion to it.
         */
        private float brightness;
        private TextureDrawer renderPipeline;
        public Host wallpaperService;
        protected Viewport colorExtractor;
        TweenManager tweenManager;


        public EarthWallpaperEngine(Context context, Host host) {
            super();
            context3 = context;
            wallpaperService = host;
            colorExtractor = new Viewport(context);
            tweenManager = new TweenManager();
        }

        @Override
        protected void initScene() {
            assetManager = new AssetLoader();
            assetManager.setLoader(Texture.class, new TextureLoader(new TextureSource2()));
            // These calls only queue the loads; getFrameRate polls assetManager.update() and calls
            // loadAssets once loading reports done.
            assetManager.load("earthOrbit/earth.g3db", Mesh2.class);
            assetManager.load("earthOrbit/nightMap.ktx", Texture.class);


            modelBatch = new ModelBatch(new ShaderProvider());

            atmosphere = new DirectionalLight();
            sunDirection = new Vector32(cameraOffset);

            environment = new Environment();
            environment.add(atmosphere);

            // Index 0 is used for day fractions above 0.7083 or at most 0.2083, index 1 above 0.5,
            // and index 2 above 0.2083 (see getPeriod).
            orbitPositions.add(new Vector32(0, 0, 13.75f));
            orbitPositions.add(new Vector32(0, 0, 9.85f));
            orbitPositions.add(new Vector32(4.65f, 0, 6.85f));


            stormsProvider = new StormsProvider(context3, this);
            lightManager = new SceneShaderProvider(earthInstanceModel);
            stormController = new StormsController(stormsProvider.getLatestStorms());
            cloudsProvider = new CloudsProvider(context3, this, "earthOrbit/clouds.ktx");

            screenWidth = wallpaperService.getScreen().width();
            screenHeight = wallpaperService.getScreen().height();

            // Size comes from ScaleUtils.fitSize with limits 1152 and 2304; onSurfaceSized
            // recomputes it.
            framebufferSize = ScaleUtils.fitSize(screenWidth, screenHeight, 1152, 2304);
            updateFramebuffer();

            renderPipeline = new TextureDrawer(1);

            earthShader = new ShaderProgram(Gdx.files.internal("earthOrbit/final.vert").readString(),
                    Gdx.files.internal("earthOrbit/final.frag").readString());
            renderPipeline.setShader(earthShader);

            // Marks the engine loaded before the asset loads finish; code that needs the models
            // checks needsInit or earthInstance instead.
            ready = true;
            Gdx.gl.glEnable(36784);
            Gdx.gl.glHint(36784, 36785);
        }

        @Override
        protected void onPostInit() {
            // Runs the pause path right after init, which for a loaded engine requests fresh
            // clouds and, if they are not current, storm data, and leaves visible2 false until
            // onResume.
            onPause();
        }

        protected void loadAssets() {
            // Cleared first so this runs only once; getFrameRate calls it only while needsInit is
            // true.
            needsInit = false;

            nightMapTexture = assetManager.get("earthOrbit/nightMap.ktx", Texture.class);
            nightMapTexture.setFilter(Texture2.TextureFilter.MipMapLinearLinear,
                    Texture2.TextureFilter.Linear);
            earthModelData = assetManager.get("earthOrbit/earth.g3db", Mesh2.class);
            earthInstance = new ModelInstance(earthModelData);
            earthInstance.id = "earth";

            // The night map and the storm cloud texture are added as material layers; the day map
            // is added by updateSun through updateSeason.
            earthInstance.materials.get().add(PlanetLayer.nightMap(nightMapTexture));
            earthInstance.materials.get().add(PlanetLayer.cloudMap(stormController.getTexture()));

            // Keeps a cube map that a callback already fetched instead of fetching it again.
            if (cloudsCubeMap == null) {
                cloudsCubeMap = cloudsProvider.getLatest(context3);
            }

            updateSeason();
            // Runs after earthInstance exists, because updateSun returns early without it;
            // onCloudsUpdated then clears the storm locations and requests new storm data.
            onCloudsUpdated();
        }

        public synchronized void updateSeason() {
            updateSun(TimeUtils.now());
        }

        public synchronized void updateSun(Date date) {
            // Nothing can be placed before loadAssets creates the globe, and onSurfaceSized can
            // call this earlier.
            if (earthInstance == null) {
                return;
            }

            Date adjusted = TimeUtils.adjust(date);

            String newSeason;
            Calendar cal = Calendar.getInstance();
            // Calendar months are 0-based, so adding 1 gives 1 to 12: June to August give Summer,
            // March to May and September to November give Spring-Fall, and the rest give Winter.
            int month = cal.get(Calendar.MONTH) + 1;
            if (month >= 3 && month <= 11) {
                if (month > 5 && month < 9) {
                    newSeason = "Summer";
                } else {
                    newSeason = "Spring-Fall";
                }
            } else {
                newSeason = "Winter";
            }
            // A changed season disposes the old day map and loads the matching dayMap-<season>.ktx
            // file; otherwise the current texture is kept.
            if (newSeason != season) {
                season = newSeason;
                if (dayMapTexture != null) {
                    dayMapTexture.dispose();
                }
                dayMapTexture = new Texture(new FileTextureData(Gdx.files.internal("earthOrbit/dayMap-" + season + ".ktx"), false));
                dayMapTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
                earthInstance.materials.get().add(PlanetLayer.dayMap(dayMapTexture));
            }

            // Milliseconds since the start of the adjusted day, divided by the milliseconds in a
            // day, give a value from 0 to 1; at noon, 0.5 turns the globe 180 degrees below.
            float dayFraction = ((adjusted.getTime() - TimeUtils.startOfDay(adjusted).getTime()) / 86400000f);
            // axial tilt for the day of the year
            float tilt = (float) (Math.cos((TimeUtils.dayOfYear(adjusted) + 10) * 0.01721420632103996) * -23.439281463623047);

            // Tilts the base sun offset about the X axis by the seasonal angle.
            sunDirection.set(cameraOffset).rotate(Vector32.X, tilt);

            Matrix4 r = new Matrix4().idt();
            r.rotate(Vector32.Y, dayFraction * 360);
            // rotation is reset to the time-of-day spin alone, so any spin that updateCamera added
            // since the last call is dropped.
            rotation.idt().mul(r);

            int width = wallpaperService.getScreen().width();
            int height = wallpaperService.getScreen().height();
            float ratio = (float) width / height;
            // Uses the short-to-long side ratio so portrait and landscape match: 1080×1920 gives
            // ratio 0.5625 and factor 20, and 1920×1080 gives 1/1.778 = 0.5625, also factor 20.
            float magicFactor = 0.5625f / (ratio > 1.0 ? 1f / ratio : ratio) * 20;
            earthInstanceModel = new Camera3D(magicFactor, framebufferSize[0], framebufferSize[1]);
            earthInstanceModel.near = 0.1f;
            earthInstanceModel.far = 300f;

            // In landscape the field of view narrows by height/width, so 1920×1080 gives 20 ×
            // 0.5625 = 11.25.
            if (width > height) {
                earthInstanceModel.fieldOfView = magicFactor * ((float) height / width);
            }

            BoundingBox boundingBox = new BoundingBox();
            earthInstance.calculateBoundingBox(boundingBox);
            // Half the largest bounding-box extent is used as the globe radius when placing the
            // orbit point.
            float radius = boundingBox.getMaxSize() / 2;

            // Latitude and longitude in degrees come from orbitAngles, which depends on preview
            // mode; they become a point on a sphere of that radius, which the time-of-day rotation
            // r then spins.
            Orbit orbit = colorExtractor.orbitAngles(zoomed);
            Vector32 pos = new Vector32(
                    (float) Math.cos(orbit.latitude * 0.017453292F) * (float) Math.sin(orbit.longitude * 0.017453292F),
                    (float) Math.sin(orbit.latitude * 0.017453292F),
                    (float) Math.cos(orbit.latitude * 0.017453292F) * (float) Math.cos(orbit.longitude * 0.017453292F)
            ).scl(radius).mul(r);
            // The period index picks the camera offset; in period 2 on a landscape screen, the
            // offset is raised by 0.3.
            int i = getPeriod(date);
            sunPosition = orbitPositions.get(i).cpy();
            if (i == 2 && width > height) {
                sunPosition.y += 0.3;
            }

            // This first aim, from twice the surface point, only sets an up vector, which
            // computeOrbit needs to build the frame for the offset.
            earthInstanceModel.position.set(pos.cpy().scl(2.0f));
            earthInstanceModel.lookAt(pos);
            moonPosition.set(computeOrbit(pos, sunPosition, earthInstanceModel.up));
            // The camera moves to the offset position, and looking at pos again re-aims it at the
            // surface point.
            earthInstanceModel.position.set(moonPosition);

            earthInstanceModel.lookAt(pos);

            // lightManager's camera is refreshed only on the first call or when the period
            // changes.
            if (lastPeriod == -1 || lastPeriod != i) {
                lightManager.updateCamera(earthInstanceModel);
            }
            lastPeriod = i;
        }

        @Override
        protected int getFrameRate() {

            // Polls loading on each frame; once it is done, loadAssets builds the scene and
            // scheduleStorms starts the fade tweens.
            if (needsInit && assetManager.update()) {
                loadAssets();
                scheduleStorms();
            }

            // Still loading, so nothing is drawn and the low rate of 18 is requested.
            if (needsInit) {
                return 18;
            }

            // Apply tweens and animations
            float delta = Math.min(1f / 30f, wallpaperService.getScreen().deltaTime());

            tweenManager.update(delta);

            int ret = 18;
            // Stays true while the eased offset is still moving or any tween is running, which
            // switches the return value to 60.
            boolean updated = Math.abs(targetZoom - currentRotation) > 0.0001f || tweenManager.getCount() > 0;

            // A pending cube map is uploaded once: the old texture is disposed, the new one
            // becomes the environment's diffuse texture, and the source cube map is freed and
            // cleared so the next frame does not upload it again.
            if (cloudsCubeMap != null && reloadClouds) {
                if (cloudTexture != null) {
                    cloudTexture.dispose();
                }
                cloudTexture = new Texture(cloudsCubeMap);
                environment.set(new TextureAttribute(TextureAttribute.Diffuse, cloudTexture));
                cloudTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
                if (cloudsCubeMap instanceof CloudsProvider.CloudCubeMap) {
                    ((CloudsProvider.CloudCubeMap) cloudsCubeMap).dispose();
                }
                cloudsCubeMap = null;
                reloadClouds = false;
                System.gc();
            }
            // Rebuilds the camera position, the globe transform and the light direction from
            // moonPosition, rotation and sunDirection on every frame.
            updateCamera(delta);

            // Runs after updateCamera has reset the camera position, so the pull-back does not
            // pile up across frames; the non-short-circuit | still makes the call when updated is
            // already true.
            updated = updateLighting() | updated;

            // Storms advance by the raw frame time, not by the delta capped at 1/30 used above.
            stormController.update(wallpaperService.getScreen().deltaTime());

            // GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT
            Gdx.gl.glClear(16640);
            lightManager.begin(earthInstanceModel);
            lightManager.prepare();
            lightManager.end();

            earthInstanceModel.update();

            modelBatch.begin(earthInstanceModel);
            modelBatch.render(earthInstance, environment);
            modelBatch.end();

            return updated ? 60 : ret;
        }

        @Override
        public synchronized void release() {
            // Disposes GPU and asset resources and clears the references, so a later release skips
            // them; the tween manager is emptied but kept.
            super.release();

            if (cloudTexture != null) {
                cloudTexture.dispose();
                cloudTexture = null;
            }
            if (dayMapTexture != null) {
                dayMapTexture.dispose();
                dayMapTexture = null;
            }
            if (frameBuffer != null) {
                frameBuffer.dispose();
                frameBuffer = null;
            }
            if (earthShader != null) {
                earthShader.dispose();
                earthShader = null;
            }
            if (modelBatch != null) {
                modelBatch.dispose();
                modelBatch = null;
            }

            if (assetManager != null) {
                assetManager.dispose();
                assetManager = null;
            }
            if (tweenManager != null) {
                tweenManager.killAll();
            }
            if (lightManager != null) {
                lightManager.dispose();
                lightManager = null;
            }
            if (stormController != null) {
                stormController.dispose();
                stormController = null;
            }
            if (cloudsCubeMap != null) {
                if (cloudsCubeMap instanceof CloudsProvider.CloudCubeMap) {
                    ((CloudsProvider.CloudCubeMap) cloudsCubeMap).dispose();
                }
                cloudsCubeMap = null;
            }
        }

        @Override
        protected void onSurfaceSized(int width, int height) {
            Gdx.gl.glViewport(0, 0, width, height);
            screenWidth = width;
            screenHeight = height;

            framebufferSize = ScaleUtils.fitSize(width, height, 1152, 2304);

            renderPipeline.getProjection().setViewport(0, 0, width, height);

            // updateSeason recomputes the camera and the field of view for the new aspect ratio,
            // and then the framebuffer is recreated at the new size.
            updateSeason();
            updateFramebuffer();
        }

        @Override
        protected Texture2 createTexture() {
            return new Texture2(Gdx.files.internal("celestialbodies/earth_preview_color_extractor.png"));
        }

        @Override
        public synchronized void onResume() {
            super.onResume();
            visible2 = true;
        }

        @Override
        public synchronized void onPause() {
            super.onPause();
            // The providers exist only after initScene, so the refresh requests wait for isLoaded;
            // storm data is requested only when the provider reports that it is not current.
            if (isLoaded()) {
                cloudsProvider.updateClouds();
                if (!stormsProvider.isDataUpdated()) {
                    stormsProvider.requestStormsUpdate();
                }
            }
            visible2 = false;
        }

        @Override
        public synchronized void onOffsetChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
            // Offsets that arrive before the scene loads are dropped, not stored.
            if (needsInit) {
                return;
            }

            // The x offset becomes the target that currentRotation eases toward in updateCamera.
            targetZoom = xOffset;
        }

        @Override
        public synchronized void setPreviewMode(boolean enabled) {
            // Stored before the loaded check, so the next updateSun uses the preview orbit angles
            // even when this arrives early.
            zoomed = enabled;
            if (!isLoaded()) {
                return;
            }

            if (cloudsCubeMap == null) {
                cloudsCubeMap = cloudsProvider.getLatest(context3);
            }
        }

        @Override
        public synchronized void setPresence(String presence) {
            weatherState = presence;
            // Presence off while visible snaps both tween parameters to 1, stops their tweens,
            // recomputes the sun and re-uploads a pending cube map; while hidden it only stores
            // the state, and any other state fades the parameters through scheduleStorms.
            if (weatherState.equals("off")) {
                if (visible2) {

                    updateSeason();
                    tweenManager.cancelTarget(this);

                    nightMapStrength = 1f;
                    cloudOpacity = 1f;


                    if (cloudsCubeMap != null) {
                        reloadClouds = true;
                    }
                }
            } else {
                scheduleStorms();
            }
        }

        /**
         * Each parameter's running tween is killed before a new one starts, so repeated calls
         * restart the tweens rather than stack them. Parameter 1 (night map) goes to 0 and
         * parameter 2 (cloud opacity) goes to 0.5, both with duration 3 and the default ease.
         */
        protected void scheduleStorms() {
            tweenManager.killTarget(this, 1);
            TweenBuilder.to(this, 1, 3)
                    .target(0)
                    .ease(Ease.DEFAULT)
                    .start(tweenManager);

            tweenManager.killTarget(this, 2);
            TweenBuilder.to(this, 2, 3)
                    .target(0.5f)
                    .ease(Ease.DEFAULT)
                    .start(tweenManager);

            // In the unlocked state, the cloud opacity tween is replaced by one toward 0.
            if (weatherState.equals("unlocked")) {
                tweenManager.killTarget(this, 2);
                TweenBuilder.to(this, 2, 3)
                        .target(0.0f)
                        .ease(Ease.DEFAULT)
                        .start(tweenManager);
            }
        }

        @Override
        public synchronized void onCloudsUpdated() {
            // Fetches the latest cube map only when none is waiting to upload.
            if (cloudsCubeMap == null) {
                cloudsCubeMap = cloudsProvider.getLatest(context3);
            }
            // With a controller, the old storm locations are cleared and new ones requested;
            // without one, the provider is only flagged.
            if (stormController != null) {
                stormController.setLocations(null);
                stormsProvider.requestStormsUpdate();
            } else {
                stormsProvider.setNeedsUpdate();
            }
        }

        @Override
        public boolean isLoaded() {
            return ready;
        }

        @Override
        public void setZoom(float v) {
            brightness = v;
        }

        public void updateCamera(float delta) {
            tmpA.set(moonPosition).nor();
            tmpB.set(moonPosition);
            tmpC.set(sunDirection);

            tmpMatrix.set(rotation);

            // orbitFactor scales every effect below by the period's z offset: 13.75/7 ≈ 1.96,
            // 9.85/7 ≈ 1.41 and 6.85/7 ≈ 0.98.
            float orbitFactor = sunPosition.z / 7;
            // The arm pushes the camera outward along its own direction by 10% of its distance,
            // times orbitFactor and cloudOpacity, so the push shrinks to nothing as cloudOpacity
            // reaches 0.
            float armFactor = tmpB.len() * 0.1f * orbitFactor * cloudOpacity;

            tmpB.add(tmpA.x * armFactor,
                    tmpA.y * armFactor,
                    tmpA.z * armFactor);

            // Exponential easing: with delta 1/30, the gap to targetZoom shrinks by 5% per frame.
            currentRotation += (targetZoom - currentRotation) * delta * 1.5f;

            // Then moves the camera inward by 3% of its new distance per unit of currentRotation.
            tmpB.sub(tmpA.x * currentRotation * tmpB.len() * 0.03f,
                    tmpA.y * currentRotation * tmpB.len() * 0.03f,
                    tmpA.z * currentRotation * tmpB.len() * 0.03f);

            // The globe and the light turn together about Y by the tween values and by
            // currentRotation, while the night-map term turns only the globe.
            tmpMatrix.rotate(Vector32.Y, -nightMapStrength * 2.f * orbitFactor);
            tmpMatrix.rotate(Vector32.Y, -cloudOpacity * 10.f * orbitFactor);
            tmpC.rotate(Vector32.Y, -cloudOpacity * 10.f * orbitFactor);
            tmpMatrix.rotate(Vector32.Y, -currentRotation * 7.f * orbitFactor);
            tmpC.rotate(Vector32.Y, -currentRotation * 7.f * orbitFactor);

            // Applied to the shared light direction on each frame, so this turn accumulates from
            // frame to frame instead of being reset.
            lightManager.renderContext.lightDirection.rotate(Vector32.Y, -currentRotation * 7.f * 0.12f);

            float rotationSpeed = delta * 0.85f;

            // tmpMatrix and tmpC were copied earlier, so this spin of delta × 0.85 shows up from
            // the next frame on.
            rotation.rotate(Vector32.Y, rotationSpeed);
            sunDirection.rotate(Vector32.Y, rotationSpeed);

            earthInstanceModel.position.set(tmpB);
            earthInstanceModel.update();

            sunDirection.rotate(Vector32.Y, delta * 0.004166667f);

            earthInstance.transform.set(tmpMatrix);

            atmosphere.direction.set(tmpC);
        }

        private Vector32 computeOrbit(Vector32 position, Vector32 offset, Vector32 up) {
            Vector32 right;

            Vector32 p = position.cpy().nor();
            Vector32 result = position.cpy();

            // Builds a frame around the surface direction p: offset x goes along p × up, y along p
            // × right and z along p; for example, an offset of (0, 0, 13.75) puts the camera 13.75
            // units beyond the surface point, straight outward.
            right = p.cpy().crs(up).nor();

            result.add(p.cpy().crs(up).scl(offset.x));
            result.add(p.cpy().crs(right).scl(offset.y));
            result.add(p.cpy().scl(offset.z));

            return result;
        }

        // parameter 1: night map strength, parameter 2: cloud opacity
        @Override
        public synchronized int getParameter(EarthWallpaperEngine renderer, int parameter, float[] value) {
            // Writes one value and returns 1 for a known parameter; unknown parameters return 0
            // and leave value untouched.
            if (parameter == 1) {
                value[0] = nightMapStrength;
                return 1;
            } else if (parameter == 2) {
                value[0] = cloudOpacity;
                return 1;
            }
            return 0;
        }

        @Override
        public synchronized void setParameter(EarthWallpaperEngine renderer, int parameter, float[] value) {
            if (parameter == 1) {
                nightMapStrength = value[0];
            } else if (parameter == 2) {
                cloudOpacity = value[0];
            }
        }

        protected int getPeriod(Date date) {
            int ret;

            float time = TimeUtils.fractionOfDay(date);
            // Thresholds on the day fraction: for example, 0.6 gives 1, 0.3 gives 2, and 0.1 or
            // 0.8 give 0.
            if (time > 0.7083333f) {
                ret = 0;
            } else if (time > 0.5f) {
                ret = 1;
            } else if (time > 0.20833333f) {
                ret = 2;
            } else {
                ret = 0;
            }
            return ret;
        }

        @Override
        public WallpaperColors computeColors() {
            // Reports one fixed dark color whatever the scene shows.
            return new WallpaperColors(Color.valueOf(0xFF06162C), null, null, 2);
        }

        @Override
        public synchronized void onStormsUpdated(StormProtos.StormLocations futureLocations) {
            // Ignored once release has cleared the controller.
            if (stormController != null) {
                stormController.setLocations(futureLocations);
            }
        }

        /**
         * Moves the camera back along its view direction by brightness × 7% of its distance, so
         * brightness 1 (fully zoomed out) takes it 7% farther. Returns true while brightness is
         * partway, which keeps the frame rate at 60.
         */
        private boolean updateLighting() {
            tmpVector.set(earthInstanceModel.direction).nor();
            float length = earthInstanceModel.position.len();

            earthInstanceModel.position.sub(tmpVector.x * brightness * length * 0.07f,
                    tmpVector.y * brightness * length * 0.07f,
                    tmpVector.z * brightness * length * 0.07f);

            return brightness > 0.001 && brightness < 0.999;
        }

        private void updateFramebuffer() {
            // Disposes the previous buffer before allocating one at framebufferSize, so a resize
            // does not keep the old buffer.
            if (frameBuffer != null) {
                frameBuffer.dispose();
            }
            frameBuffer = new FrameBuffer2(PixelBuffer.PixelFormat.RGBA8888, framebufferSize[0], framebufferSize[1], false);
            ((Texture2) frameBuffer.getColorTexture()).setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
        }
    }
}
