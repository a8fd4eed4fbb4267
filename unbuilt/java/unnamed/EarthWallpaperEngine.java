package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Handler;

import com.badlogic.gdx.math.Matrix4;
import com.google.pixel.livewallpaper.celestialBodies.core.Glow;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class EarthWallpaperEngine extends GlRenderer implements Refreshable2, ContainerVisitor, ReceiverRegistrar {
   public static final String ACTION_ADD_LOCATION;
   public static final String LOG_TAG;
   private static final apf DEFAULT_POSITION = new apf(0.0F, 0.0F, -100.0F);
   private final aif dayColor;
   private final Handler handler;
   private final aif nightColor;
   private final ContentObserver settingsObserver;
   private final aif tintColor;
   public final CustomizedSharedPreferences preferences;
   protected final Context context;
   protected final ArrayList cameraKeyframes;
   private final PropertyTween aodFade;
   private final PropertyTween offFade;
   private final PropertyTween lockedFade;
   private final Runnable locationUpdater;
   private final apf offsetVector;
   private final LocationProvider locationProvider;
   float scale;
   public String locationName;
   private final Matrix4 earthTransform;
   private final Matrix4 rotationMatrix;
   private final apf sunDirection;
   private final apf translation;
   private final apf lookAtPoint;
   private apf cameraPosition;
   private int lastKeyframeIndex;

   private akw cloudLayer;
   private String season;
   private agm assets;

   private boolean needsRefresh;
   private volatile boolean loaded;
   private ContainerLoader loadingManager;

   private boolean useCurrentLocation;
   private ape savedLocation;
   private ape deviceLocation;

   private aob frameBuffer;
   private int[] viewportSize;

   private aon finalShader;
   private ajp finalBatch;

   private aon tintGlowShader;
   private ajp glowBatch;
   private ail orthoCamera;
   private akf modelBatch;
   private aih nightMap;
   private aih dayMap;
   private aih cloudMap;
   private aii cloudTexture;
   private apf lightDirection;
   private aim camera;
   private akg earthInstance;
   protected akd earthModel;
   protected akb environment;
   private SceneRenderer sceneRenderer;
   private Glow postProcessor;
   private Atmosphere atmosphere;
   private StarField starField;
   private CloudManager cloudsLoader;

   public EarthWallpaperEngine(Context context, WallpaperColors colors) {
      dayColor = new aif(0.5176471F, 0.6156863F, 0.9019608F, 0.9F);
      tintColor = new aif(0, 0);
      nightColor = new aif(0.1254902F, 0.22352941F, 0.3529412F, 0.7F);
      cameraKeyframes = new ArrayList<>();
      cameraPosition = new apf(0);
      lookAtPoint = new apf(0);
      rotationMatrix = new Matrix4();
      sunDirection = new apf(0);
      offsetVector = new apf(0);
      translation = new apf(0);
      earthTransform = new Matrix4();
      needsRefresh = true;
      lastKeyframeIndex = -1;
      handler = new Handler();
      settingsObserver = new PlacePickerObserver(this, new Handler());
      locationUpdater = new DeferredAction(this, 4, null);
      this.context = context;
      locationProvider = new LocationProvider(context);
      preferences = new CustomizedSharedPreferences(context, "config.earth");
      offFade = new PropertyTween();
      aodFade = new PropertyTween();
      lockedFade = new PropertyTween();
      offFade.jumpTo(0.0F);
      lockedFade.jumpTo(0.0F);
      aodFade.jumpTo(0.0F);
      ChangeTracker changeTracker = tracker;
      changeTracker.setMode(4);
      changeTracker.damping = 1.5F;
      wallpaperColors = colors;
      locationName = "";
      loaded = true;
      this.loadLocationSettings(false);
      callback = this;
   }

   /**
    * This reads viewportSize, so it must run after that array is assigned.
    */
   private void createFrameBuffer() {
      aof previous = this.frameBuffer;
      if (previous != null) {
         previous.f();
      }

      this.frameBuffer = new aob(7, this.viewportSize[0], this.viewportSize[1], false);
      aij colorTexture = (ais) this.frameBuffer.j();
      air filter = air.Linear;
      colorTexture.e(filter, filter);
   }

   private void loadLocationSettings(boolean reload) {
      CustomizedSharedPreferences store = this.preferences;
      store.load(reload);
      this.useCurrentLocation = store.getBoolean("USE_CURRENT_LOCATION", true);
      if (!this.useCurrentLocation) {
         float longitude = store.getFloat("LOCATION_LONGITUDE", -1000.0F);
         float latitude = store.getFloat("LOCATION_LATITUDE", -1000.0F);
         // -1000 marks an unset coordinate. If either coordinate is unset, the engine falls back
         // to the current location.
         if (longitude != -1000.0F && latitude != -1000.0F) {
            this.savedLocation = new ape(longitude, latitude);
            store.getString("LOCATION_NAME", "");
         } else {
            this.useCurrentLocation = true;
         }
      }
   }

   private void fadeForState(String state, boolean animate) {
      float offTarget = 0.0F;
      float aodTarget = 0.0F;
      float lockedTarget = 0.0F;
      float delay = 0.0F;
      // For "off", the caller's animate flag is ignored. It animates, with a 0.2 delay, only when
      // the engine is not paused. Any state other than off, aod or locked targets 0 for all three
      // fades.
      if (state.equals("off")) {
         boolean wasPaused = this.paused;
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
         // The off fade takes 1.5 while the AOD and locked fades take 3.0, in the same units as
         // the update delta.
         fade.animateTo(offTarget, 1.5F, delay, 6);
         this.aodFade.animateTo(aodTarget, 3.0F, delay, 6);
         this.lockedFade.animateTo(lockedTarget, 3.0F, delay, 6);
      }
   }

   @Override
   public final void handleIntent(Intent intent) {
      // This is ignored until initialization, and for any action other than ACTION_ADD_LOCATION.
      if (this.initialized && intent != null && ACTION_ADD_LOCATION.equals(intent.getAction())) {
         Intent intent2 = new Intent("com.google.pixel.livewallpaper.action.PICK_LOCATION");
         intent2.putExtra("EXTRA_PREF_NAME", "config.earth");
         intent2.putExtra("EXTRA_CURRENT_LOC_NAME", this.locationName);
         intent2.putExtra("EXTRA_CALLER_PACKAGE_NAME", this.context.getPackageName());
         // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed because the activity is
         // started from a non-activity context.
         intent2.addFlags(268435456);
         this.context.startActivity(intent2);
      }

   }

   @Override
   public final void applyColor() {
      this.preferences.save(false);
      String moduleName = StatusLogWrapper.getModuleName(this.context);
      int statusCode = StatusLogWrapper.getStatusCode(this.locationProvider.source, this.useCurrentLocation);
      StatusLogWrapper.logStatsEvent(new ColorEvent(16, moduleName, 0, statusCode, 0));
   }

   @Override
   protected final void onSizeChanged(int width, int height) {
      super.onSizeChanged(width, height);
      GLES20.glViewport(0, 0, width, height);
      // viewportSize must be set before updateSun and createFrameBuffer, since both read it.
      viewportSize = AppUtils.computeScaledDimensions(width, height, 1152, 2304);
      finalBatch.f.o((float) width, (float) height);
      orthoCamera.j(true, (float) width, (float) height);
      glowBatch.m(this.orthoCamera.f);
      postProcessor.resize(width, height);
      tintGlowShader.e();
      tintGlowShader.r("u_resolution", (float) width, (float) height);
      updateSun();
      createFrameBuffer();
   }

   @Override
   protected final synchronized void onUpdate(float delta) {
      // The field named loaded is true while the first load is still pending. The constructor sets
      // it, and it is cleared once, when assets.n() first reports true. Until then every update
      // returns early at the check below.
      boolean needsLoad = this.loaded;
      int index = 0;
      if (needsLoad && assets.n()) {
         this.loaded = false;
         markInitialized();
         aih nightTexture = this.nightMap = (aih) assets.e("earth/nightMap.ktx", aih.class);
         air mipFilter = air.MipMapLinearLinear;
         nightTexture.e(mipFilter, mipFilter);
         this.earthModel = (akd) assets.e("earth/earth.g3db", akd.class);
         akd model = this.earthModel;
         akg instance = new akg(model);
         earthInstance = instance;
         instance.e = "earth";
         aka nightMaterial = (akc) instance.a.c();
         aih night = this.nightMap;
         long nightType = TextureMatrixAttribute.NIGHT_MAP;
         Matrix4 nightMatrix = new Matrix4();
         nightMatrix.f();
         nightMaterial.d(new TextureMatrixAttribute(nightType, night, nightMatrix));
         aka overlayMaterial = (akc) earthInstance.a.c();
         aih starTexture = (aih) this.starField.frameBuffer.j();
         long overlayType = TextureMatrixAttribute.OVERLAY_MAP;
         Matrix4 overlayMatrix = new Matrix4();
         overlayMatrix.f();
         overlayMaterial.d(new TextureMatrixAttribute(overlayType, starTexture, overlayMatrix));
         if (this.cloudTexture == null) {
            this.cloudTexture = cloudsLoader.createCloudTexture(this.context);
         }

         updateSun();
         refresh();
         this.fadeForState(displayState, true);
      }

      if (this.loaded) {
         return;
      }

      this.aodFade.update(delta);
      offFade.update(delta);
      lockedFade.update(delta);
      // New cloud data is consumed only once. cloudTexture is nulled after upload, so needsRefresh
      // stays set until loadTexture supplies data again.
      if (this.cloudTexture != null && needsRefresh) {
         aij oldTexture = this.cloudMap;
         if (oldTexture != null) {
            oldTexture.f();
         }

         Object textureManager = aih.a;
         aii data = this.cloudTexture;
         this.cloudMap = new aih(data);
         aka env = this.environment;
         long cubemapType = akl.b;
         aih cubemap = this.cloudMap;
         env.d(new akl(cubemapType, cubemap));
         aij newTexture = this.cloudMap;
         air linear = air.Linear;
         newTexture.e(linear, linear);
         aii released = this.cloudTexture;
         if (released instanceof CubemapData) {
            ((CubemapData) released).releaseFaces();
         }

         this.cloudTexture = null;
         needsRefresh = false;
         System.gc();
      }

      akw light = this.cloudLayer;
      float offValue = offFade.value;
      light.c = 1.0F - offValue;
      atmosphere.fade = offValue;
      SceneRenderer renderer = sceneRenderer;
      renderer.fade = offValue;
      renderer.update();
      tintColor.h(nightColor);
      tintColor.i(dayColor, offFade.value);
      apf sun = this.sunDirection;
      sun.t(lookAtPoint);
      sun.w();
      this.offsetVector.t(lookAtPoint);
      translation.t(lightDirection);
      this.earthTransform.u(this.rotationMatrix);
      // With the keyframe third components 13.75, 9.85 and 6.85, distanceFactor is about 1.96,
      // 1.41 and 0.98. The AOD, locked and tilt rotations therefore shrink as the camera moves
      // closer.
      float distanceFactor = cameraPosition.g / 7.0F;
      float lockedPush = this.offsetVector.e() * 0.1F * distanceFactor * lockedFade.value;
      apf offset = this.offsetVector;
      offset.m(sun.e * lockedPush, sun.f * lockedPush, sun.g * lockedPush);
      ChangeTracker changeTracker = tracker;
      float tilt = changeTracker.offset;
      offset.u(sun.e * tilt * offset.e() * 0.03F,
              sun.f * tilt * offset.e() * 0.03F,
              sun.g * tilt * offset.e() * 0.03F);
      offset.m(sun.e * this.scale * offset.e() * 0.07F,
              sun.f * this.scale * offset.e() * 0.07F,
              sun.g * this.scale * offset.e() * 0.07F);
      Matrix4 transform = this.earthTransform;
      PropertyTween aod = this.aodFade;
      apf axis = apf.b;
      float aodAngle = -aod.value;
      // At full AOD fade, the nearest keyframe turns by -2 * 1.96 = -3.93. A full locked fade adds
      // -10 * distanceFactor, which is -19.6 at the same keyframe.
      transform.s(axis, (aodAngle + aodAngle) * distanceFactor);
      transform.s(axis, -lockedFade.value * 10.0F * distanceFactor);
      translation.x(axis, -lockedFade.value * 10.0F * distanceFactor);
      float tiltAngle = -tilt * 7.0F;
      float tiltRotation = distanceFactor * tiltAngle;
      transform.s(axis, tiltRotation);
      translation.x(axis, tiltRotation);
      atmosphere.halo.i.a(axis, tiltAngle * 0.12F);
      Matrix4 rotation = this.rotationMatrix;
      // The same spin is applied to rotationMatrix and to lightDirection, so the lit side does not
      // move across the surface while the globe spins.
      float spin = 0.85F * delta;
      rotation.s(axis, spin);
      lightDirection.x(axis, spin);
      camera.a.t(this.offsetVector);
      camera.i();
      // 0.004166667 is 360 / 86400.
      lightDirection.x(axis, 0.004166667F * delta);
      earthInstance.d.u(this.earthTransform);
      this.cloudLayer.b.t(translation);
      StarField stars = this.starField;
      float[] particles;

      // Each star takes six floats: slot 4 holds its brightness, slot 5 its remaining life.
      while (true) {
         particles = stars.particles;
         // The array holds 1500 floats, six per star, so there are 250 stars.
         if (index >= 1500) {
            break;
         }

         int lifeIndex = index + 5;
         float life = particles[lifeIndex];
         if (life < 0.0F) {
            stars.respawn(particles, index);
            // A respawned star gets a life between 0.5 and 5, so it waits dark for a random time
            // before its flash.
            life = RandomUtils.range(0.5F, 5.0F);
            particles[lifeIndex] = life;
         }

         // A star stays dark while its life is 0.5 or more, because progress is 1 and sin(pi) is
         // about 0. It flashes only during its last 0.5 of life, peaking at life 0.25. For
         // example, life 0.25 gives progress 0.5, sin 1 and brightness 1. Squaring the value
         // narrows the peak.
         float progress = Math.min(life / 0.5F, 1.0F);
         int brightnessIndex = index + 4;
         float brightness = (float) Math.sin(progress * 3.141592653589793);
         particles[brightnessIndex] = brightness;
         particles[brightnessIndex] = brightness * brightness;
         particles[lifeIndex] -= delta;
         index += 6;
      }

      stars.upload(particles);
      aim starCamera = stars.camera;
      starCamera.a.l(0.0F, 0.0F, 0.0F);
      starCamera.c(0.0F, 0.0F, -1.0F);
      starCamera.h = 0.1F;
      starCamera.i = 1000.0F;
      starCamera.i();
      stars.pointBatch.y();
      stars.frameBuffer.k();
      stars.shader.e();
      stars.draw();
      aon starShader = stars.shader;
      stars.frameBuffer.m();
      setAnimating(offFade.running);
   }

   @Override
   public final void setZoom(float scale) {
      this.scale = scale;
   }

   @Override
   public final synchronized void onStateChanged(String state, String previousState, boolean animate) {
      super.onStateChanged(state, previousState, animate);
      // Java operator precedence applies here. "off" always qualifies, and "aod" qualifies only
      // when animate is false.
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
      int frameRate;
      synchronized (this) {
         // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT (16384 + 256).
         GLES20.glClear(16640);
         sceneRenderer.begin(this.camera, null);
         SceneRenderer renderer = sceneRenderer;
         aqy renderables = renderer.renderables;
         akg instance = this.earthInstance;
         akb env = this.environment;
         int first = renderables.b;
         arg pool = renderer.renderablePool;
         instance.b(renderables, pool);

         // Only the renderables just added by the earth instance get the environment.
         for (; first < renderables.b; first++) {
            akh renderable = (akh) renderables.d(first);
            renderable.d = env;
            renderer.render(renderable);
         }

         pool.c();
         renderables.l();
         sceneRenderer.end();
         ais glowTexture = this.postProcessor.generateGlow(this.sceneRenderer.getColorTexture(), 2);
         this.atmosphere.setCamera(this.camera);
         this.atmosphere.update();
         this.atmosphere.render();
         // The glow quad is widened by the ratio of tan(m + 1 degree) to tan(m) and kept centred.
         // For example, m = 20 gives 1.0547, so a 1080 wide surface gets about 59 extra pixels,
         // offset by -29.5 on each side.
         double zoom = Math.tan((this.camera.m + 1.0F) * 0.017453292F) / Math.tan(this.camera.m * 0.017453292F);
         Dimensions3 size = this.screenSize;
         float width = size.width;
         float grow = (float) zoom + -1.0F;
         float extraWidth = width * grow;
         float extraHeight = size.height * grow;
         this.glowBatch.b();
         this.glowBatch.h();
         this.tintGlowShader.o("u_tint_color", this.tintColor);
         ajp batch = this.glowBatch;
         Dimensions3 drawSize = this.screenSize;
         batch.g(glowTexture, -extraWidth / 2.0F, -extraHeight / 2.0F, drawSize.width + extraWidth, drawSize.height + extraHeight);
         this.glowBatch.i();
         this.camera.i();
         this.modelBatch.a(this.camera);
         this.modelBatch.c(this.earthInstance, this.environment);
         this.modelBatch.b();
         // The frame rate is 60 while any fade runs, 30 while the tracker is active, and 18
         // otherwise.
         int animating = !this.aodFade.running && !this.lockedFade.running && !this.offFade.running ? 0 : 1;
         boolean trackerActive = this.tracker.isActive();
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
      if (this.cloudTexture == null) {
         this.cloudTexture = this.cloudsLoader.createCloudTexture(this.context);
      }

      StarField stars = this.starField;
      // Without a star field, pending loads are cancelled instead of requested. The stale message
      // is cleared before the new request.
      if (stars != null) {
         stars.message = null;
         this.loadingManager.requestLoad();
      } else {
         this.loadingManager.cancel();
      }

   }

   @Override
   public final synchronized void dispose() {
      super.dispose();
      aij oldCloudMap = this.cloudMap;
      if (oldCloudMap != null) {
         oldCloudMap.f();
         this.cloudMap = null;
      }

      agm oldAssets = this.assets;
      if (oldAssets != null) {
         oldAssets.f();
         this.assets = null;
      }

      aik oldAtmosphere = this.atmosphere;
      if (oldAtmosphere != null) {
         oldAtmosphere.f();
         this.atmosphere = null;
      }

      aik oldStarField = this.starField;
      if (oldStarField != null) {
         oldStarField.f();
         this.starField = null;
      }

      aii oldCloudTexture = this.cloudTexture;
      if (oldCloudTexture != null) {
         if (oldCloudTexture instanceof CubemapData) {
            ((CubemapData) oldCloudTexture).releaseFaces();
         }

         this.cloudTexture = null;
      }

      if (this.sceneRenderer != null) {
         this.sceneRenderer.dispose();
      }

      if (this.sceneRenderer != null) {
         this.sceneRenderer.dispose();
      }

      Glow processor = this.postProcessor;
      if (processor != null) {
         processor.dispose();
      }

      aon shader = this.tintGlowShader;
      if (shader != null) {
         shader.f();
      }

      // This pairs with the registerObserver call in onInitialize.
      PlacePickerContract.unregisterObserver(this.context, this.settingsObserver);
      this.releaseResources();
   }

   @Override
   public final synchronized void onResume() {
      super.onResume();
      if (this.initialized && this.isSurfaceVisible()) {
         this.cloudsLoader.checkForUpdates();
         // This only acts when initialized and visible, and skips the load request when the loader
         // already reports isLoaded.
         if (this.loadingManager.isLoaded) {
            return;
         }

         this.loadingManager.requestLoad();
      }

   }

   @Override
   public final IntentFilter createIntentFilter() {
      IntentFilter filter = new IntentFilter();
      filter.addAction(ACTION_ADD_LOCATION);
      return filter;
   }

   @Override
   public final void setVisible(boolean visible) {
      super.setVisible(visible);
      if (this.initialized) {
         if (this.screenLocked) {
            this.fadeForState("locked", false);
         }

         if (this.cloudTexture == null) {
            this.cloudTexture = this.cloudsLoader.createCloudTexture(this.context);
         }

         // Preferences are reloaded from storage only when the wallpaper becomes visible.
         this.loadLocationSettings(visible);
         this.updateSun();
         this.notifySettingsChanged();
      }
   }

   public final synchronized void onLocationChanged(PlaceState place) {
      this.useCurrentLocation = place.useCurrentLocation;
      CustomizedSharedPreferences store = this.preferences;
      store.putBoolean("USE_CURRENT_LOCATION", this.useCurrentLocation);
      // Choosing the current location removes the stored name and coordinates, so a later
      // loadLocationSettings does not pick them up again.
      if (this.useCurrentLocation) {
         this.savedLocation = null;
         store.remove("LOCATION_NAME");
         store.remove("LOCATION_LONGITUDE");
         store.remove("LOCATION_LATITUDE");
      } else {
         this.savedLocation = new ape(place.longitude, place.latitude);
         store.putFloat("LOCATION_LONGITUDE", this.savedLocation.b);
         store.putFloat("LOCATION_LATITUDE", this.savedLocation.c);
         store.putString("LOCATION_NAME", place.name);
      }

      store.save(true);
      // The posted runnable runs later on the handler's looper, after this synchronized method has
      // returned.
      this.handler.post(this.locationUpdater);
   }

   @Override
   public final synchronized void visit(ContainerMessage message) {
      StarField stars = this.starField;
      if (stars != null) {
         stars.message = message;
      }

   }

   @Override
   protected final ais createSprite() {
      return new ais("celestialbodies/earth_preview_color_extractor_2018.png");
   }

   public final synchronized void updateSun() {
      this.updateForDate(new Date());
   }

   protected final synchronized void updateForDate(Date date) {
      // This runs from resize and visibility changes before the model exists. It does nothing
      // until onUpdate has created earthInstance.
      if (earthInstance == null) {
         return;
      }

      Date utcDate = AstroUtils.toUtc(date);
      // Calendar field 2 is MONTH, which is zero based, hence the +1. Months 6 to 8 map to Summer,
      // 3 to 5 and 9 to 11 map to Spring-Fall, and 12, 1 and 2 map to Winter.
      int month = Calendar.getInstance().get(2) + 1;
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

      // The day map texture is rebuilt only when the season name changes, not on every sun update.
      if (!currentSeason.equals(season)) {
         season = currentSeason;
         aij oldDayMap = dayMap;
         if (oldDayMap != null) {
            oldDayMap.f();
         }

         dayMap = new aih(new aol(AppContext.files.n("earth/dayMap-" + season + ".ktx"), false));
         air filter = air.Linear;
         dayMap.e(filter, filter);
         ((akc) earthInstance.a.c()).d(TextureMatrixAttribute.forDayMap(dayMap));
      }

      Date dayStart = AstroUtils.startOfDay(utcDate);
      long sinceDayStart = utcDate.getTime() - dayStart.getTime();
      // Solar declination for the day of the year, from the 23.44 degree axial tilt.
      double declination = Math.cos((AstroUtils.dayOfYear(utcDate) + 10) * 0.01721420632103996) * -23.439281463623047;
      // The sun direction is reset to DEFAULT_POSITION before tilting, so the declination does not
      // build up across calls. For example, dayOfYear 172 gives cos(182 * 0.0172) of about -1,
      // which is a declination of about +23.44.
      lightDirection.t(DEFAULT_POSITION);
      lightDirection.x(apf.a, (float) declination);
      // Earth's rotation for the time elapsed since the start of the day.
      Matrix4 dayRotation = new Matrix4();
      dayRotation.f();
      // 8.64E07 ms is 24 hours, so the earth turns 360 degrees per day. For example, 6 hours
      // (2.16E07 ms) gives 90.
      dayRotation.s(apf.b, sinceDayStart / 8.64E07F * 360.0F);
      this.rotationMatrix.f();
      this.rotationMatrix.i(dayRotation);
      ahi mode = display.mode;
      int width = mode.c;
      int height = mode.d;
      float baseFov = AstroUtils.verticalFov(20.0F);
      // Only portrait surfaces get the aspect-adjusted field of view.
      float fieldOfView = width < height ? AstroUtils.adjustFovForAspect(baseFov, width, height) : baseFov;
      int[] size = this.viewportSize;
      aim newCamera = new aim(fieldOfView, size[0], size[1]);
      this.camera = newCamera;
      newCamera.h = 0.0F;
      newCamera.i = 300.0F;
      aph earthBounds = new aph();
      this.earthInstance.d(earthBounds);
      float radius = earthBounds.a() / 2.0F;
      this.deviceLocation = locationProvider.getLocation(locationHint);
      // The geocode lookup always uses the device location, even when a saved location is in use.
      new GeocodeTask(this).execute(new Float[]{Float.valueOf(this.deviceLocation.b), Float.valueOf(this.deviceLocation.c)});
      ape location;
      // savedLocation is never null here. Both loadLocationSettings and onLocationChanged set it
      // whenever useCurrentLocation is false.
      if (!this.useCurrentLocation) {
         location = this.savedLocation;
      } else {
         location = this.deviceLocation;
      }

      // This maps longitude (b) and latitude (c) in degrees to a point on a sphere. Latitude 0 and
      // longitude 0 give (0, 0, 1), and longitude 90 gives (1, 0, 0). The point is then scaled to
      // half of earthBounds.a().
      apf sunPosition = new apf((float) Math.cos(location.c * 0.017453292F) * (float) Math.sin(location.b * 0.017453292F),
              (float) Math.sin(location.c * 0.017453292F),
              (float) Math.cos(location.c * 0.017453292F) * (float) Math.cos(location.b * 0.017453292F));
      sunPosition.s(radius);
      sunPosition.r(dayRotation);
      // 0.7083333 is 17/24 and 0.20833333 is 5/24. Above 0.7083333 or at most 0.20833333 uses
      // keyframe 0. Above 0.5 uses keyframe 1. The range in between uses keyframe 2.
      float dayFraction = AstroUtils.dayFraction(date);
      int keyframe = 1;
      if (dayFraction > 0.7083333F) {
         keyframe = 0;
      } else if (!(dayFraction > 0.5F)) {
         keyframe = dayFraction > 0.20833333F ? 2 : 0;
      }

      apf keyframePosition = (apf) cameraKeyframes.get(keyframe);
      apf position = new apf(keyframePosition);
      this.cameraPosition = position;
      // Only keyframe 2 in landscape is shifted, by 0.3 on its second component.
      if (keyframe == 2 && width > height) {
         position.f = (float) (position.f + 0.3);
      }

      apf eye = this.camera.a;
      apf eyePosition = new apf(sunPosition);
      eyePosition.s(2.0F);
      eye.t(eyePosition);
      this.camera.b(sunPosition);
      this.lookAtPoint.t(OrbitMath.lookAtTarget(sunPosition, this.cameraPosition, this.camera.c));
      this.camera.a.t(this.lookAtPoint);
      this.camera.b(sunPosition);
      int previousKeyframe = this.lastKeyframeIndex;
      // The atmosphere is rebuilt only on the first call or when the keyframe changes.
      if (previousKeyframe == -1 || previousKeyframe != keyframe) {
         this.atmosphere.rebuild(this.camera);
      }

      this.lastKeyframeIndex = keyframe;
   }

   public final void notifySettingsChanged() {
      this.context.getContentResolver().notifyChange(Uri.parse(this.context.getString(2131951804)), (ContentObserver) null);
   }

   @Override
   protected final void onInitialize() {
      this.assets = new agm();
      this.assets.j(aih.class, new agq(new AppContext()));
      // These paths must match the ones fetched with assets.e in onUpdate.
      this.assets.i("earth/earth.g3db", akd.class);
      this.assets.i("earth/nightMap.ktx", aih.class);
      modelBatch = new akf(new EarthRendererFactory());
      cloudLayer = new akw();
      lightDirection = new apf(DEFAULT_POSITION);
      environment = new akb();
      environment.h(cloudLayer);
      // The order matters. Indices 0, 1 and 2 are the keyframes chosen by time of day in
      // updateForDate.
      apf keyframe = new apf(0.0F, 0.0F, 13.75F);
      this.cameraKeyframes.add(keyframe);
      keyframe = new apf(0.0F, 0.0F, 9.85F);
      this.cameraKeyframes.add(keyframe);
      keyframe = new apf(4.65F, 0.0F, 6.85F);
      this.cameraKeyframes.add(keyframe);
      this.loadingManager = new ContainerLoader(this.context, this);
      this.atmosphere = new Atmosphere(camera);
      this.starField = new StarField(ContainerLoader.getDefault());
      this.cloudsLoader = new CloudManager(this.context, this, "earth/clouds.ktx");
      // viewportSize has to exist before createFrameBuffer on the next line.
      this.viewportSize = AppUtils.computeScaledDimensions((int) this.screenSize.width, (int) this.screenSize.height, 1152, 2304);
      this.createFrameBuffer();
      this.sceneRenderer = new SceneRenderer();
      this.sceneRenderer.rangeStart = 0.78F;
      this.sceneRenderer.rangeEnd = 0.81F;
      this.postProcessor = new Glow();
      this.tintGlowShader = ShaderLoader.loadProgram("celestialbodies/tintGlow");
      this.tintGlowShader.e();
      this.tintGlowShader.o("u_tint_color", this.tintColor);
      this.tintGlowShader.r("u_resolution", this.screenSize.width, this.screenSize.height);
      this.orthoCamera = new ail();
      this.orthoCamera.j(true, this.screenSize.width, this.screenSize.height);
      this.glowBatch = new ajp();
      this.glowBatch.m(this.orthoCamera.f);
      this.glowBatch.n(this.tintGlowShader);
      this.finalBatch = new ajp(null);
      this.finalShader = ShaderLoader.loadProgram("earth/final");
      this.finalBatch.n(this.finalShader);
      this.notifySettingsChanged();
      PlacePickerContract.registerObserver(this.context, "config.earth", this.settingsObserver);
   }

   static {
      LOG_TAG = EarthWallpaperEngine.class.toString();
      // Class.toString() includes the "class " prefix, so the action string does too. The filter
      // and handleIntent share this constant, so they still match.
      ACTION_ADD_LOCATION = String.valueOf(EarthWallpaperEngine.class.toString()).concat(".action.ADD_LOCATION");
   }
}
