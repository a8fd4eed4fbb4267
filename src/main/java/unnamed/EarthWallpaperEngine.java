/*
 * Drives an OpenGL live wallpaper that draws a lit, spinning globe turned toward a chosen or
 * current location, with a glow pass, a star layer and a particle overlay sampled by the globe's
 * material. onInitialize queues assets and builds GL objects. onUpdate finishes loading once, then
 * on each tick advances the fades and moves the globe, light and camera. targetFrameRate draws the
 * frame and picks the next rate. updateForDate turns the clock and location into the day texture,
 * light direction, globe rotation and camera, and is rerun after size, state, config and location
 * changes. The update, draw, state-change and location-change methods hold the engine's lock, so
 * they never run at once.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Handler;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.CubemapData;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.attributes.CubemapAttribute;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.KTXTextureData;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.FlushablePool;
import com.google.pixel.livewallpaper.Constants;
import com.google.pixel.livewallpaper.celestialbodies.LightningStorms;
import com.google.pixel.livewallpaper.celestialbodies.Stars;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;
import com.google.pixel.livewallpaper.celestialBodies.core.Glow;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.weather.StormProtos.StormLocations;
import com.google.pixel.livewallpaper.weather.StormsProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class EarthWallpaperEngine extends GlRenderer implements Refreshable2, ContainerVisitor, ReceiverRegistrar {
   public static final String ACTION_ADD_LOCATION;
   public static final String LOG_TAG;
   /**
    * Starting light position, 100 units along -Z. onInitialize and updateForDate copy it before
    * rotating, so the constant itself is never changed.
    */
   private static final Vector3 DEFAULT_POSITION = new Vector3(0.0F, 0.0F, -100.0F);
   /**
    * dayColor and nightColor are the two ends of the blend that onUpdate writes into tintColor on
    * each tick, and targetFrameRate passes that to the glow shader.
    */
   private final Color dayColor;
   private final Handler handler;
   private final Color nightColor;
   private final ContentObserver settingsObserver;
   private final Color tintColor;
   public final CustomizedSharedPreferences preferences;
   /**
    * Holds three camera offsets, added in onInitialize. updateForDate picks one by time of day,
    * and onUpdate scales rotations by its z.
    */
   protected final ArrayList cameraKeyframes;
   /**
    * aodFade and offFade run from 0 to 1, and lockedFade goes up to 0.5. fadeForState sets their
    * targets and onUpdate advances them. While any of them runs, targetFrameRate asks for 60
    * frames per second.
    */
   private final PropertyTween aodFade;
   private final PropertyTween offFade;
   private final PropertyTween lockedFade;
   /** The home-screen offset, eased. */
   private final PropertyTween tracker;
   /**
    * Posted by onLocationChanged, so the sun recompute and settings notification run later on the
    * handler's thread and not inside the caller.
    */
   private final Runnable locationUpdater;
   private final Vector3 offsetVector;
   private final SettingsStore locationProvider;
   /**
    * Set by setZoom. In onUpdate each unit pushes the camera out by 7% of its current distance.
    */
   float scale;
   public String locationName;
   private final Matrix4 earthTransform;
   private final Matrix4 rotationMatrix;
   private final Vector3 sunDirection;
   private final Vector3 translation;
   private final Vector3 lookAtPoint;
   /**
    * Copy of the chosen keyframe, replaced on each updateForDate. Its z sets distanceFactor in
    * onUpdate.
    */
   private Vector3 cameraPosition;
   /**
    * Stays -1 until the first updateForDate, so star positions are placed on that first pass as
    * well as on every later keyframe change.
    */
   private int lastKeyframeIndex;

   private PointLight cloudLayer;
   private String season;
   private AssetManager assets;

   /**
    * True when a pending cloudTexture should be uploaded on the next update. It starts true so
    * that the first cloud data is uploaded.
    */
   private boolean needsRefresh;
   private volatile boolean loaded;
   private StormsProvider loadingManager;

   private boolean useCurrentLocation;
   /**
    * Longitude in x and latitude in y. It is only read when useCurrentLocation is false.
    */
   private Vector2 savedLocation;
   private Vector2 deviceLocation;

   private FrameBuffer frameBuffer;
   /**
    * Offscreen size as {width, height}. It must be set before createFrameBuffer or updateForDate
    * reads it.
    */
   private int[] viewportSize;

   private ShaderProgram finalShader;
   private SpriteBatch finalBatch;

   private ShaderProgram tintGlowShader;
   private SpriteBatch glowBatch;
   private OrthographicCamera orthoCamera;
   private ModelBatch modelBatch;
   private Texture nightMap;
   private Texture dayMap;
   private Cubemap cloudMap;
   /**
    * CPU-side cloud faces waiting for upload. onUpdate clears this once they are in cloudMap, so
    * callers that find it null create new data.
    */
   private CubemapData cloudTexture;
   /**
    * Rotated on each tick along with the globe's spin. translation copies it before the per-frame
    * tilts are applied.
    */
   private Vector3 lightDirection;
   private PerspectiveCamera camera;
   private ModelInstance earthInstance;
   protected Model earthModel;
   protected Environment environment;
   private AtmosphereRenderer sceneRenderer;
   private Glow postProcessor;
   private Stars atmosphere;
   private LightningStorms starField;
   private CloudManager cloudsLoader;

   public EarthWallpaperEngine(Context context, WallpaperColors colors) {
      dayColor = new Color(0.5176471F, 0.6156863F, 0.9019608F, 0.9F);
      tintColor = new Color();
      nightColor = new Color(0.1254902F, 0.22352941F, 0.3529412F, 0.7F);
      cameraKeyframes = new ArrayList<>();
      cameraPosition = new Vector3();
      lookAtPoint = new Vector3();
      rotationMatrix = new Matrix4();
      sunDirection = new Vector3();
      offsetVector = new Vector3();
      translation = new Vector3();
      earthTransform = new Matrix4();
      needsRefresh = true;
      lastKeyframeIndex = -1;
      // A Handler created with no looper binds to the constructing thread's looper, so
      // locationUpdater runs on that thread.
      handler = new Handler();
      settingsObserver = new PlacePickerObserver(this, new Handler());
      locationUpdater = () -> {
         updateSun();
         notifySettingsChanged();
      };
      this.context = context;
      locationProvider = new SettingsStore(context);
      preferences = new CustomizedSharedPreferences(context, "config.earth");
      offFade = new PropertyTween();
      aodFade = new PropertyTween();
      lockedFade = new PropertyTween();
      tracker = new PropertyTween();
      // All fades start at 0, the fully awake state, with no animation.
      offFade.jumpTo(0.0F);
      lockedFade.jumpTo(0.0F);
      aodFade.jumpTo(0.0F);
      wallpaperColors = colors;
      locationName = "";
      // Marks the first asset load as pending. onUpdate clears it.
      loaded = true;
      // Reads the stored location without forcing a reload from storage. reloadConfig later passes
      // true.
      this.loadLocationSettings(false);
   }

   private void createFrameBuffer() {
      // Releases the old GL target on resize before a new one is made at the current viewportSize.
      FrameBuffer previous = this.frameBuffer;
      if (previous != null) {
         previous.dispose();
      }

      // The false argument means the target has no depth buffer.
      this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, this.viewportSize[0], this.viewportSize[1], false);
      GLTexture colorTexture = this.frameBuffer.getColorBufferTexture();
      Texture.TextureFilter filter = Texture.TextureFilter.Linear;
      colorTexture.setFilter(filter, filter);
   }

   private void loadLocationSettings(boolean reload) {
      CustomizedSharedPreferences store = this.preferences;
      store.load(reload);
      this.useCurrentLocation = store.getBoolean("USE_CURRENT_LOCATION", true);
      if (!this.useCurrentLocation) {
         float longitude = store.getFloat("LOCATION_LONGITUDE", Constants.OUT_RANGE_LNGLAT);
         float latitude = store.getFloat("LOCATION_LATITUDE", Constants.OUT_RANGE_LNGLAT);
         // If either coordinate still equals the OUT_RANGE_LNGLAT default, the stored pick is
         // incomplete. The engine then falls back to the current location and leaves savedLocation
         // and locationName unchanged.
         if (longitude != Constants.OUT_RANGE_LNGLAT && latitude != Constants.OUT_RANGE_LNGLAT) {
            this.savedLocation = new Vector2(longitude, latitude);
            this.locationName = store.getString("LOCATION_NAME", "");
         } else {
            this.useCurrentLocation = true;
         }
      }
   }

   /**
    * Maps a lock state to targets for the three fades. "off" and "aod" drive all three to 1,
    * "locked" drives only lockedFade to 0.5, and any other state returns them all to 0. When
    * animate is false the values jump at once. Otherwise offFade takes 1.5 s and the other two
    * take 3 s.
    */
   private void fadeForState(String state, boolean animate) {
      float offTarget = 0.0F;
      float aodTarget = 0.0F;
      float lockedTarget = 0.0F;
      float delay = 0.0F;
      if (state.equals("off")) {
         boolean wasPaused = this.paused;
         // For "off" the caller's animate flag is ignored: a paused engine jumps straight to the
         // targets, and a running one animates after a 0.2 s delay.
         animate = !wasPaused;
         if (!wasPaused) {
            delay = 0.2F;
         }
         offTarget = 1.0F;
         aodTarget = 1.0F;
         lockedTarget = 1.0F;
      } else if (state.equals("aod")) {
         offTarget = 1.0F;
         aodTarget = 1.0F;
         lockedTarget = 1.0F;
      } else if (state.equals("locked")) {
         lockedTarget = 0.5F;
      }

      PropertyTween fade = this.offFade;
      if (!animate) {
         fade.jumpTo(offTarget);
         this.aodFade.jumpTo(aodTarget);
         this.lockedFade.jumpTo(lockedTarget);
      } else {
         fade.animateWithDelay(offTarget, 1.5F, delay, 6);
         this.aodFade.animateWithDelay(aodTarget, 3.0F, delay, 6);
         this.lockedFade.animateWithDelay(lockedTarget, 3.0F, delay, 6);
      }
   }

   @Override
   public final void handleIntent(Intent intent) {
      // Ignored until initialization. Only the action that createIntentFilter registers opens the
      // picker, which is told which preference file to write, the current place name and the
      // calling package.
      if (this.initialized && intent != null && ACTION_ADD_LOCATION.equals(intent.getAction())) {
         Intent pickLocationIntent = new Intent("com.google.pixel.livewallpaper.action.PICK_LOCATION");
         pickLocationIntent.putExtra("EXTRA_PREF_NAME", "config.earth");
         pickLocationIntent.putExtra("EXTRA_CURRENT_LOC_NAME", this.locationName);
         pickLocationIntent.putExtra("EXTRA_CALLER_PACKAGE_NAME", this.context.getPackageName());
         // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
         // non-activity context.
         pickLocationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.context.startActivity(pickLocationIntent);
      }

   }

   @Override
   public final void applyColor() {
      // Preferences are saved before logging. The event carries the location provider's status
      // combined with whether the current location is in use.
      this.preferences.save(false);
      String moduleName = StatusLogWrapper.getModuleName(this.context);
      int statusCode = StatusLogWrapper.getStatusCode(this.locationProvider.status, this.useCurrentLocation);
      StatusLogWrapper.logStatsEvent(new ColorEvent(16, moduleName, 0, statusCode, 0));
   }

   @Override
   protected final void onSizeChanged(int width, int height) {
      super.onSizeChanged(width, height);
      GLES20.glViewport(0, 0, width, height);
      // viewportSize must change before updateSun, which sizes the new camera from it, and before
      // createFrameBuffer.
      viewportSize = AppUtils.computeScaledDimensions(width, height, 1152, 2304);
      finalBatch.getProjectionMatrix().setToOrtho2D(0.0F, 0.0F, (float) width, (float) height);
      // The true argument makes Y point down, so the glow quad placed at negative offsets in
      // targetFrameRate stays centered on the screen.
      orthoCamera.setToOrtho(true, (float) width, (float) height);
      glowBatch.setProjectionMatrix(this.orthoCamera.combined);
      postProcessor.resize(width, height);
      // The shader must be bound before its uniform can be set.
      tintGlowShader.bind();
      tintGlowShader.setUniformf("u_resolution", (float) width, (float) height);
      updateSun();
      createFrameBuffer();
   }

   @Override
   protected final synchronized void onUpdate(float delta) {
      // The field named loaded is true while the first load is still pending. The constructor sets
      // it, and it is cleared once, when assets.update() first reports true. Until then every update
      // returns early at the check below.
      boolean needsLoad = this.loaded;
      int index = 0;
      // assets.update() advances the queued loads one step per call and returns true once
      // everything is in, so this block runs on exactly one tick.
      if (needsLoad && assets.update()) {
         this.loaded = false;
         markInitialized();
         Texture nightTexture = this.nightMap = assets.get("earth/nightMap.ktx", Texture.class);
         Texture.TextureFilter mipFilter = Texture.TextureFilter.MipMapLinearLinear;
         nightTexture.setFilter(mipFilter, Texture.TextureFilter.Linear);
         this.earthModel = assets.get("earth/earth.g3db", Model.class);
         ModelInstance instance = new ModelInstance(this.earthModel);
         earthInstance = instance;
         instance.userData = "earth";
         // Both attributes go on the first material with identity matrices. The overlay is the
         // starField frame buffer, which is redrawn at the end of every tick, so the globe always
         // samples the latest particles.
         Material nightMaterial = instance.materials.first();
         Texture night = this.nightMap;
         long nightType = PlanetTextureAttribute.NightDiffuse;
         Matrix4 nightMatrix = new Matrix4();
         nightMatrix.idt();
         nightMaterial.set(new PlanetTextureAttribute(nightType, night, nightMatrix));
         Material overlayMaterial = earthInstance.materials.first();
         Texture starTexture = this.starField.frameBuffer.getColorBufferTexture();
         long overlayType = PlanetTextureAttribute.OverlayDiffuse;
         Matrix4 overlayMatrix = new Matrix4();
         overlayMatrix.idt();
         overlayMaterial.set(new PlanetTextureAttribute(overlayType, starTexture, overlayMatrix));
         if (this.cloudTexture == null) {
            this.cloudTexture = cloudsLoader.createCloudTexture(this.context);
         }

         // Until earthInstance existed, updateForDate returned early, so the sun and camera are
         // computed here for the first time.
         updateSun();
         refresh();
         // Brings the fades to the lock state reached during loading, animated.
         this.fadeForState(lockState, true);
      }

      if (this.loaded) {
         return;
      }

      // The fades and the tracker are advanced by the frame delta before anything below reads
      // them.
      this.aodFade.update(delta);
      tracker.update(delta);
      offFade.update(delta);
      lockedFade.update(delta);
      // The old cubemap is disposed and a new one is built from the pending faces and set as the
      // environment map. The CPU faces are then released and cloudTexture cleared, so they are not
      // uploaded twice. needsRefresh stays false until onStateChanged sets it again.
      if (this.cloudTexture != null && needsRefresh) {
         GLTexture oldTexture = this.cloudMap;
         if (oldTexture != null) {
            oldTexture.dispose();
         }

         this.cloudMap = new Cubemap(this.cloudTexture);
         this.environment.set(new CubemapAttribute(CubemapAttribute.EnvironmentMap, this.cloudMap));
         Texture.TextureFilter linear = Texture.TextureFilter.Linear;
         this.cloudMap.setFilter(linear, linear);
         CubemapData released = this.cloudTexture;
         if (released instanceof unnamed.CubemapData) {
            ((unnamed.CubemapData) released).releaseFaces();
         }

         this.cloudTexture = null;
         needsRefresh = false;
         System.gc();
      }

      float offValue = offFade.value;
      // As offFade goes from 0 to 1, the light's intensity falls from 1 to 0, while the
      // atmosphere's dim and the renderer's fade rise with it.
      this.cloudLayer.intensity = 1.0F - offValue;
      atmosphere.dim = offValue;
      AtmosphereRenderer renderer = sceneRenderer;
      renderer.fade = offValue;
      renderer.update();
      tintColor.set(nightColor);
      // A fade of 0 gives nightColor and 1 gives dayColor. At 0.5 the red channel is (0.1255 +
      // 0.5176) / 2, about 0.32.
      tintColor.lerp(dayColor, offFade.value);
      Vector3 sun = this.sunDirection;
      // sunDirection here is the unit vector from the origin toward lookAtPoint. It is the axis
      // along which the camera is pushed in and out below.
      sun.set(lookAtPoint);
      sun.nor();
      this.offsetVector.set(lookAtPoint);
      translation.set(lightDirection);
      // earthTransform and translation are rebuilt from rotationMatrix and lightDirection on every
      // tick, so the tilts below last one frame only. Only the spin at the end builds up.
      this.earthTransform.set(this.rotationMatrix);
      // The keyframes give 13.75/7 ≈ 1.96, 9.85/7 ≈ 1.41 and 6.85/7 ≈ 0.98, so farther keyframes
      // get larger turns.
      float distanceFactor = cameraPosition.z / 7.0F;
      // Example: lockedFade 0.5 and distanceFactor 1.41 give len × 0.1 × 1.41 × 0.5 ≈ 0.07 × len,
      // so the camera moves about 7% farther out.
      float lockedPush = this.offsetVector.len() * 0.1F * distanceFactor * lockedFade.value;
      Vector3 offset = this.offsetVector;
      offset.add(sun.x * lockedPush, sun.y * lockedPush, sun.z * lockedPush);
      float tilt = tracker.value;
      // A tracker value of 1 pulls the camera 3% closer, and the next step pushes it out 7% per
      // unit of scale. Each step measures the length left by the step before.
      offset.sub(sun.x * tilt * offset.len() * 0.03F,
              sun.y * tilt * offset.len() * 0.03F,
              sun.z * tilt * offset.len() * 0.03F);
      offset.add(sun.x * this.scale * offset.len() * 0.07F,
              sun.y * this.scale * offset.len() * 0.07F,
              sun.z * this.scale * offset.len() * 0.07F);
      Matrix4 transform = this.earthTransform;
      Vector3 axis = Vector3.Y;
      float aodAngle = -this.aodFade.value;
      // Example: aodFade 1 and distanceFactor 1.41 turn the globe by -2.82 degrees about Y.
      transform.rotate(axis, (aodAngle + aodAngle) * distanceFactor);
      // The locked turn is applied to both the globe and translation, so the light keeps its place
      // relative to the surface.
      transform.rotate(axis, -lockedFade.value * 10.0F * distanceFactor);
      translation.rotate(axis, -lockedFade.value * 10.0F * distanceFactor);
      float tiltAngle = -tilt * 7.0F;
      float tiltRotation = distanceFactor * tiltAngle;
      transform.rotate(axis, tiltRotation);
      translation.rotate(axis, tiltRotation);
      // The atmosphere gets 12% of the tilt angle. It is set, not added, so it does not build up.
      atmosphere.transform.rotation.set(axis, tiltAngle * 0.12F);
      // 0.85 degrees per second goes into both rotationMatrix and lightDirection, so the surface
      // and the light turn together. Only the extra turn at the next light rotation moves the
      // light relative to the globe.
      float spin = 0.85F * delta;
      this.rotationMatrix.rotate(axis, spin);
      lightDirection.rotate(axis, spin);
      // Only the position changes here. The view direction stays as updateForDate last aimed it.
      camera.position.set(this.offsetVector);
      camera.update();
      lightDirection.rotate(axis, 0.004166667F * delta);
      earthInstance.transform.set(this.earthTransform);
      // The point light sits at translation, which is lightDirection after this frame's tilts.
      this.cloudLayer.position.set(translation);
      LightningStorms stars = this.starField;
      float[] particles;

      // Each star takes six floats: slot 4 holds its brightness, slot 5 its remaining life.
      while (true) {
         particles = stars.particles;
         // The loop covers 1500 floats, which is 250 stars at six floats each.
         if (index >= 1500) {
            break;
         }

         int lifeIndex = index + 5;
         float life = particles[lifeIndex];
         // An expired star is respawned with a fresh life of 0.5 to 5 seconds.
         if (life < 0.0F) {
            stars.respawn(particles, index);
            life = MathUtils.random(0.5F, 5.0F);
            particles[lifeIndex] = life;
         }

         // While life is at least 0.5 s, progress is 1 and sin(π) leaves the star dark. Over its
         // last half second the brightness rises and falls as sin². Example: life 0.25 gives 1,
         // and life 0.125 gives sin(π/4)² = 0.5.
         float progress = Math.min(life / 0.5F, 1.0F);
         int brightnessIndex = index + 4;
         float brightness = (float) Math.sin(progress * Math.PI);
         particles[brightnessIndex] = brightness;
         particles[brightnessIndex] = brightness * brightness;
         // The life is counted down after use. Once it goes negative, the star is respawned on the
         // next tick.
         particles[lifeIndex] -= delta;
         index += 6;
      }

      // The particles are uploaded and drawn into stars.frameBuffer, which the globe's overlay
      // material samples.
      stars.upload(particles);
      PerspectiveCamera starCamera = stars.camera;
      // The star camera is reset on each tick to the origin, looking down -Z.
      starCamera.position.set(0.0F, 0.0F, 0.0F);
      starCamera.lookAt(0.0F, 0.0F, -1.0F);
      starCamera.near = 0.1F;
      starCamera.far = 1000.0F;
      starCamera.update();
      stars.frameBuffer.begin();
      stars.shader.bind();
      stars.draw();
      stars.frameBuffer.end();
      // Only offFade decides whether the renderer keeps animating.
      setAnimating(offFade.running);
   }

   @Override
   protected final void onSwipe(float scrollX) {
      // The tracker eases toward scrollX over 1.5 s with no delay. onUpdate reads it as the tilt.
      tracker.animateWithDelay(scrollX, 1.5F, 0.0F, 4);
   }

   @Override
   public final void setZoom(float scale) {
      // Read by onUpdate on its next tick.
      this.scale = scale;
   }

   @Override
   public final synchronized void onStateChanged(String state, String previousState, boolean animate) {
      super.onStateChanged(state, previousState, animate);
      // && binds tighter than ||, so "off" always qualifies, while "aod" qualifies only without
      // animation. Either way, a pending cloudTexture is marked for upload and the sun is
      // recomputed.
      if (!animate && state.equals("aod") || state.equals("off")) {
         if (this.cloudTexture != null) {
            this.needsRefresh = true;
            this.updateSun();
         }
      }

      this.fadeForState(state, animate);
   }

   @Override
   protected final int targetFrameRate() {
      // Draws the whole frame and returns the rate for the next one: 60 while loading or while any
      // fade runs, 30 while only the tracker moves, and 18 when idle. Drawing holds the engine
      // lock, so onUpdate cannot change state mid-frame.
      int frameRate;
      synchronized (this) {
         GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
         // While the globe loads (loaded is still set), the frame stays clear and frames keep
         // coming so that loading goes on.
         if (this.loaded) {
            return 60;
         }
         // First pass: the earth's renderables are drawn into sceneRenderer's target, each with
         // the environment attached.
         sceneRenderer.begin(this.camera, this.modelBatch.getRenderContext());
         AtmosphereRenderer renderer = sceneRenderer;
         Array renderables = renderer.renderables;
         ModelInstance instance = this.earthInstance;
         Environment env = this.environment;
         int first = renderables.size;
         FlushablePool<Renderable> pool = renderer.renderablePool;
         instance.getRenderables(renderables, pool);

         // Only the renderables just added by the earth instance get the environment.
         for (; first < renderables.size; first++) {
            Renderable renderable = (Renderable) renderables.get(first);
            renderable.environment = env;
            renderer.render(renderable);
         }

         // flush returns the pooled renderables to the pool, and clear empties the list so the
         // next frame starts counting from zero.
         pool.flush();
         renderables.clear();
         sceneRenderer.end();
         // The glow is built from the texture of that first pass.
         Texture glowTexture = this.postProcessor.generateGlow(this.sceneRenderer.getTexture(), 2);
         this.atmosphere.begin(this.camera);
         this.atmosphere.render();
         this.atmosphere.end();
         // Example: a field of view of 30 gives tan 31° / tan 30° ≈ 1.0407, so grow ≈ 0.0407. On a
         // 1080 px wide screen extraWidth ≈ 44 px, and the quad starts at -22 and spans about 1124
         // px, centered.
         double zoom = Math.tan((this.camera.fieldOfView + 1.0F) * MathUtils.degreesToRadians) / Math.tan(this.camera.fieldOfView * MathUtils.degreesToRadians);
         Dimensions3 size = this.screenSize;
         float width = size.width;
         float grow = (float) zoom + -1.0F;
         float extraWidth = width * grow;
         float extraHeight = size.height * grow;
         // The glow is blended over the star layer, and then the globe is drawn last, on top.
         this.glowBatch.enableBlending();
         this.glowBatch.begin();
         this.tintGlowShader.setUniformf("u_tint_color", this.tintColor);
         Dimensions3 drawSize = this.screenSize;
         this.glowBatch.draw(glowTexture, -extraWidth / 2.0F, -extraHeight / 2.0F, drawSize.width + extraWidth, drawSize.height + extraHeight);
         this.glowBatch.end();
         this.camera.update();
         this.modelBatch.begin(this.camera);
         this.modelBatch.render(this.earthInstance, this.environment);
         this.modelBatch.end();
         int animating = !this.aodFade.running && !this.lockedFade.running && !this.offFade.running ? 0 : 1;
         boolean trackerActive = this.tracker.running;
         if (animating != 0) {
            frameRate = 60;
         } else {
            if (trackerActive) {
               return 30;
            }
            frameRate = 18;
         }
      }
      return frameRate;
   }

   @Override
   public final synchronized void refresh() {
      // Creates new cloud data only if none is waiting for upload.
      if (this.cloudTexture == null) {
         this.cloudTexture = this.cloudsLoader.createCloudTexture(this.context);
      }

      LightningStorms stars = this.starField;
      // With a starField, the stored storm message is dropped and a fresh load is requested. Once
      // dispose has cleared starField, the pending load is cancelled instead.
      if (stars != null) {
         stars.message = null;
         this.loadingManager.requestLoad();
      } else {
         this.loadingManager.cancel();
      }

   }

   @Override
   public final synchronized void dispose() {
      // Releases GL and CPU resources after the base class has cleaned up. Disposing assets also
      // frees earthModel and nightMap, which it loaded.
      super.dispose();
      GLTexture oldCloudMap = this.cloudMap;
      if (oldCloudMap != null) {
         oldCloudMap.dispose();
         this.cloudMap = null;
      }

      AssetManager oldAssets = this.assets;
      if (oldAssets != null) {
         oldAssets.dispose();
         this.assets = null;
      }

      Stars oldAtmosphere = this.atmosphere;
      if (oldAtmosphere != null) {
         oldAtmosphere.dispose();
         this.atmosphere = null;
      }

      Disposable oldStarField = this.starField;
      if (oldStarField != null) {
         oldStarField.dispose();
         this.starField = null;
      }

      CubemapData oldCloudTexture = this.cloudTexture;
      if (oldCloudTexture != null) {
         if (oldCloudTexture instanceof unnamed.CubemapData) {
            ((unnamed.CubemapData) oldCloudTexture).releaseFaces();
         }

         this.cloudTexture = null;
      }

      if (this.sceneRenderer != null) {
         this.sceneRenderer.dispose();
      }

      Glow processor = this.postProcessor;
      if (processor != null) {
         processor.dispose();
      }

      ShaderProgram shader = this.tintGlowShader;
      if (shader != null) {
         shader.dispose();
      }

      if (this.frameBuffer != null) {
         this.frameBuffer.dispose();
         this.frameBuffer = null;
      }

      if (this.dayMap != null) {
         this.dayMap.dispose();
         this.dayMap = null;
         // season is cleared with dayMap, so a later updateForDate sees a season change and loads
         // the day texture again.
         this.season = null;
      }

      if (this.modelBatch != null) {
         this.modelBatch.dispose();
         this.modelBatch = null;
      }

      if (this.glowBatch != null) {
         this.glowBatch.dispose();
         this.glowBatch = null;
      }

      if (this.finalBatch != null) {
         this.finalBatch.dispose();
         this.finalBatch = null;
      }

      if (this.finalShader != null) {
         this.finalShader.dispose();
         this.finalShader = null;
      }

      // Removes the observer that onInitialize registered, then releases the remaining resources.
      PlacePickerContract.unregisterObserver(this.context, this.settingsObserver);
      this.releaseResources();
   }

   @Override
   public final synchronized void onResume() {
      super.onResume();
      // Only acts once initialized and visible. It asks cloudsLoader to check for new data and
      // requests storms unless they are already loaded.
      if (this.initialized && !this.paused) {
         this.cloudsLoader.checkForUpdates();
         if (this.loadingManager.isLoaded) {
            return;
         }

         this.loadingManager.requestLoad();
      }

   }

   @Override
   public final IntentFilter createIntentFilter() {
      // Registers only the action that handleIntent acts on.
      IntentFilter filter = new IntentFilter();
      filter.addAction(ACTION_ADD_LOCATION);
      return filter;
   }

   @Override
   public final void reloadConfig(boolean preview) {
      super.reloadConfig(preview);
      if (this.initialized) {
         // In the locked state the fades snap to their targets without animation.
         if ("locked".equals(this.lockState)) {
            this.fadeForState("locked", false);
         }

         if (this.cloudTexture == null) {
            this.cloudTexture = this.cloudsLoader.createCloudTexture(this.context);
         }

         // Preferences are reloaded from storage when the wallpaper becomes visible (the only time
         // this runs).
         this.loadLocationSettings(true);
         this.updateSun();
         this.notifySettingsChanged();
      }
   }

   public final synchronized void onLocationChanged(PlaceState place) {
      this.useCurrentLocation = place.useCurrentLocation;
      CustomizedSharedPreferences store = this.preferences;
      store.putBoolean("USE_CURRENT_LOCATION", this.useCurrentLocation);
      // Choosing the current location removes the saved keys, so loadLocationSettings later reads
      // the OUT_RANGE_LNGLAT defaults and falls back to the current location.
      if (this.useCurrentLocation) {
         this.savedLocation = null;
         store.remove("LOCATION_NAME");
         store.remove("LOCATION_LONGITUDE");
         store.remove("LOCATION_LATITUDE");
      } else {
         this.savedLocation = new Vector2(place.longitude, place.latitude);
         store.putFloat("LOCATION_LONGITUDE", this.savedLocation.x);
         store.putFloat("LOCATION_LATITUDE", this.savedLocation.y);
         store.putString("LOCATION_NAME", place.name);
      }

      store.save(true);
      // The sun recompute and settings notification run later on the handler's thread.
      this.handler.post(this.locationUpdater);
   }

   @Override
   public final synchronized void visit(StormLocations message) {
      // The message is kept on starField when there is one, and dropped after dispose.
      LightningStorms stars = this.starField;
      if (stars != null) {
         stars.message = message;
      }

   }

   @Override
   protected final Texture createSprite() {
      return new Texture("celestialbodies/earth_preview_color_extractor_2018.png");
   }

   public final synchronized void updateSun() {
      // Recomputes everything for the current moment.
      this.updateForDate(new Date());
   }

   protected final synchronized void updateForDate(Date date) {
      // Does nothing until the globe model has loaded.
      if (earthInstance == null) {
         return;
      }

      Date utcDate = AstroUtils.toUtc(date);
      // MONTH is zero based, hence the +1. Months 6 to 8 map to Summer, 3 to 5 and 9 to 11 map
      // to Spring-Fall, and 12, 1 and 2 map to Winter.
      int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
      String currentSeason;
      if (month <= 11 && month >= 3) {
         if (month > 5 && month < 9) {
            currentSeason = "Summer";
         } else {
            currentSeason = "Spring-Fall";
         }
      } else {
         currentSeason = "Winter";
      }

      // The day texture is reloaded only on a season change, or after dispose has cleared season.
      // The old texture is disposed first.
      if (!currentSeason.equals(season)) {
         season = currentSeason;
         GLTexture oldDayMap = dayMap;
         if (oldDayMap != null) {
            oldDayMap.dispose();
         }

         dayMap = new Texture(new KTXTextureData(Gdx.files.internal("earth/dayMap-" + season + ".ktx"), false));
         Texture.TextureFilter filter = Texture.TextureFilter.Linear;
         dayMap.setFilter(filter, filter);
         (earthInstance.materials.first()).set(new PlanetTextureAttribute(PlanetTextureAttribute.DayDiffuse, dayMap, new Matrix4()));
      }

      Date dayStart = AstroUtils.startOfDay(utcDate);
      long sinceDayStart = utcDate.getTime() - dayStart.getTime();
      // Solar declination for the day of the year, from the 23.44 degree axial tilt.
      double declination = Math.cos((AstroUtils.dayOfYear(utcDate) + 10) * 0.01721420632103996) * -23.439281463623047;
      // Example: dayOfYear 172 gives 182 × 0.0172 ≈ 3.133 rad, whose cosine is about -1, so the
      // declination is about +23.44 and the light tilts that far about X.
      lightDirection.set(DEFAULT_POSITION);
      lightDirection.rotate(Vector3.X, (float) declination);
      // Earth's rotation for the time elapsed since the start of the day.
      Matrix4 dayRotation = new Matrix4();
      dayRotation.idt();
      // A day has 86,400,000 ms, so noon (43,200,000 ms) turns the globe 180 degrees.
      dayRotation.rotate(Vector3.Y, sinceDayStart / 8.64E07F * 360.0F);
      // rotationMatrix is reset to the day rotation alone, which discards the spin that onUpdate
      // has built up.
      this.rotationMatrix.idt();
      this.rotationMatrix.mul(dayRotation);
      int width = (int) this.screenSize.width;
      int height = (int) this.screenSize.height;
      float baseFov = AstroUtils.verticalFov(20.0F);
      // Portrait screens adjust the base angle. Landscape and square screens use it as is.
      float fieldOfView = width < height ? AstroUtils.adjustFovForAspect(baseFov, width, height) : baseFov;
      int[] size = this.viewportSize;
      PerspectiveCamera newCamera = new PerspectiveCamera(fieldOfView, size[0], size[1]);
      this.camera = newCamera;
      newCamera.near = 0.1F;
      newCamera.far = 300.0F;
      BoundingBox earthBounds = new BoundingBox();
      this.earthInstance.calculateBoundingBox(earthBounds);
      // The globe's radius is taken as half its bounding-box width.
      float radius = earthBounds.getWidth() / 2.0F;
      // The permission may have been granted since the last look.
      locationProvider.refresh(this.previewMode);
      this.deviceLocation = locationProvider.getLocation();
      // Geocoding always uses the device location, whichever location is shown.
      new GeocodeTask(this).execute(new Float[]{Float.valueOf(this.deviceLocation.x), Float.valueOf(this.deviceLocation.y)});
      Vector2 location;
      if (!this.useCurrentLocation) {
         location = this.savedLocation;
      } else {
         location = this.deviceLocation;
      }

      // This maps longitude (b) and latitude (c) in degrees to a point on a sphere. Latitude 0 and
      // longitude 0 give (0, 0, 1), and longitude 90 gives (1, 0, 0). The point is then scaled to
      // half of the width of earthBounds.
      Vector3 sunPosition = new Vector3((float) Math.cos(location.y * MathUtils.degreesToRadians) * (float) Math.sin(location.x * MathUtils.degreesToRadians),
              (float) Math.sin(location.y * MathUtils.degreesToRadians),
              (float) Math.cos(location.y * MathUtils.degreesToRadians) * (float) Math.cos(location.x * MathUtils.degreesToRadians));
      // The surface point is scaled to the globe's radius and then turned by dayRotation, so it
      // moves with the rotated globe.
      sunPosition.scl(radius);
      sunPosition.mul(dayRotation);
      float dayFraction = AstroUtils.dayFraction(date);
      // Above 0.708 gives keyframe 0, above 0.5 gives 1, above 0.208 gives 2, and anything lower
      // gives 0. Example: 0.3 gives 2 and 0.6 gives 1.
      int keyframe = 1;
      if (dayFraction > 0.7083333F) {
         keyframe = 0;
      } else if (!(dayFraction > 0.5F)) {
         keyframe = dayFraction > 0.20833333F ? 2 : 0;
      }

      Vector3 keyframePosition = (Vector3) cameraKeyframes.get(keyframe);
      Vector3 position = new Vector3(keyframePosition);
      this.cameraPosition = position;
      // In landscape, keyframe 2 is raised by 0.3.
      if (keyframe == 2 && width > height) {
         position.y = (float) (position.y + 0.3);
      }

      // The camera is first placed at twice the surface point and aimed at it, which sets
      // camera.up for lookAtTarget. It is then moved to the computed point and aimed again.
      Vector3 eye = this.camera.position;
      Vector3 eyePosition = new Vector3(sunPosition);
      eyePosition.scl(2.0F);
      eye.set(eyePosition);
      this.camera.lookAt(sunPosition);
      this.lookAtPoint.set(OrbitMath.lookAtTarget(sunPosition, this.cameraPosition, this.camera.up));
      this.camera.position.set(this.lookAtPoint);
      this.camera.lookAt(sunPosition);
      int previousKeyframe = this.lastKeyframeIndex;
      // Stars are repositioned only on the first call or when the keyframe changes.
      if (previousKeyframe == -1 || previousKeyframe != keyframe) {
         this.atmosphere.updateStarsPositions(this.camera);
      }

      this.lastKeyframeIndex = keyframe;
   }

   public final void notifySettingsChanged() {
      // Passing a null observer notifies every observer registered for that URI.
      this.context.getContentResolver().notifyChange(Uri.parse(this.context.getString(R.string.slice_uri_earth)), (ContentObserver) null);
   }

   @Override
   protected final void onInitialize() {
      // The loads are only queued here. onUpdate finishes them through assets.update().
      this.assets = new AssetManager();
      this.assets.load("earth/earth.g3db", Model.class);
      this.assets.load("earth/nightMap.ktx", Texture.class);
      modelBatch = new ModelBatch(new EarthRendererFactory());
      // This point light is the scene's only light. onUpdate moves it and sets its intensity.
      cloudLayer = new PointLight();
      lightDirection = new Vector3(DEFAULT_POSITION);
      environment = new Environment();
      environment.add(cloudLayer);
      // Keyframe indices 0, 1 and 2 are the values updateForDate picks from.
      Vector3 keyframe = new Vector3(0.0F, 0.0F, 13.75F);
      this.cameraKeyframes.add(keyframe);
      keyframe = new Vector3(0.0F, 0.0F, 9.85F);
      this.cameraKeyframes.add(keyframe);
      keyframe = new Vector3(4.65F, 0.0F, 6.85F);
      this.cameraKeyframes.add(keyframe);
      this.loadingManager = new StormsProvider(this.context, this);
      this.atmosphere = new Stars(camera);
      this.starField = new LightningStorms(StormsProvider.getDefault());
      this.cloudsLoader = new CloudManager(this.context, this, "earth/clouds.ktx");
      // viewportSize must be set before createFrameBuffer reads it.
      this.viewportSize = AppUtils.computeScaledDimensions((int) this.screenSize.width, (int) this.screenSize.height, 1152, 2304);
      this.createFrameBuffer();
      this.sceneRenderer = new AtmosphereRenderer();
      this.sceneRenderer.rangeStart = 0.78F;
      this.sceneRenderer.rangeEnd = 0.81F;
      this.postProcessor = new Glow();
      this.tintGlowShader = ShaderLoader.loadProgram("celestialbodies/tintGlow");
      // The shader is bound so its starting uniforms can be set.
      this.tintGlowShader.bind();
      this.tintGlowShader.setUniformf("u_tint_color", this.tintColor);
      this.tintGlowShader.setUniformf("u_resolution", this.screenSize.width, this.screenSize.height);
      this.orthoCamera = new OrthographicCamera();
      this.orthoCamera.setToOrtho(true, this.screenSize.width, this.screenSize.height);
      this.glowBatch = new SpriteBatch();
      this.glowBatch.setProjectionMatrix(this.orthoCamera.combined);
      this.glowBatch.setShader(this.tintGlowShader);
      this.finalBatch = new SpriteBatch();
      this.finalShader = ShaderLoader.loadProgram("earth/final");
      this.finalBatch.setShader(this.finalShader);
      this.notifySettingsChanged();
      // Watches the "config.earth" preferences. dispose removes this observer.
      PlacePickerContract.registerObserver(this.context, "config.earth", this.settingsObserver);
   }

   static {
      // Class.toString() prefixes the name with "class ", so the action reads "class
      // unnamed.EarthWallpaperEngine.action.ADD_LOCATION".
      LOG_TAG = EarthWallpaperEngine.class.toString();
      ACTION_ADD_LOCATION = String.valueOf(EarthWallpaperEngine.class.toString()).concat(".action.ADD_LOCATION");
   }
}
