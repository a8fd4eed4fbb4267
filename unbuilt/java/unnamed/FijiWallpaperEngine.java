package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.os.SystemClock;

import com.badlogic.gdx.math.Matrix4;

import java.util.Iterator;

/**
 * Fiji diorama wallpaper. It owns one FijiBoatRenderer, created in onInitialize and cleared in
 * dispose, and picks the frame rate from ambient mode, state and whether the boat is in view.
 */
public final class FijiWallpaperEngine extends AbstractDioramaRenderer {
   protected FijiBoatRenderer scene;
   private boolean needsRedraw;
   private long lastOffTime;

   @Override
   protected final int getTargetFps() {
      // In ambient mode the rate depends on state alone: 4 fps when unlocked, otherwise 30.
      if (this.ambient) {
         if (!this.state.equals("unlocked")) {
            return 30;
         }

         return 4;
      }

      FijiBoatRenderer scene = this.scene;
      Camera2 camera = this.camera;
      TrailSystem trails = scene.trails;
      if (trails.bounds == null) {
         trails.bounds = new BoundingBox();
      }

      BoundingBox bounds = trails.bounds;
      bounds.inf();
      Iterator emitterIterator = trails.emitters.iterator();

      while (emitterIterator.hasNext()) {
         TrailEmitter emitter = (TrailEmitter) emitterIterator.next();
         if (emitter.particleBounds == null) {
            emitter.particleBounds = new BoundingBox();
         }

         TrailParticle[] particles = emitter.particles;
         boolean[] activeFlags = emitter.activeFlags;
         BoundingBox itemBounds = emitter.particleBounds;
         // Each emitter's box is rebuilt from both corners of every live particle at z 0, then
         // merged into the effect's box.
         itemBounds.inf();
         int flagCount = activeFlags.length;

         for (int index = 0; index < flagCount; index++) {
            if (activeFlags[index]) {
               Rectangle itemBox = particles[index].getBounds();
               itemBounds.ext(itemBox.x, itemBox.y, 0.0F);
               itemBounds.ext(itemBox.x + itemBox.width, itemBox.y + itemBox.height, 0.0F);
            }
         }

         // Merge this emitter's bounds into the whole effect's bounds
         Vector3 min = bounds.min;
         Vector3 itemMin = itemBounds.min;
         min.set(BoundingBox.min(min.x, itemMin.x), BoundingBox.min(min.y, itemMin.y), BoundingBox.min(min.z, itemMin.z));
         Vector3 max = bounds.max;
         Vector3 itemMax = itemBounds.max;
         max.set(BoundingBox.max(max.x, itemMax.x), BoundingBox.max(max.y, itemMax.y), BoundingBox.max(max.z, itemMax.z));
         bounds.set(min, max);
      }

      bounds.f(scene.offset);
      Rectangle boat = scene.boat.getBoundingRectangle();
      Vector2 position = scene.position;
      // position held the tangent left by update; here it becomes the boat's centre.
      position.x = boat.x + boat.width / 2.0F;
      position.y = boat.y + boat.height / 2.0F;
      Frustum frustum = camera.frustum;
      // 30 fps only when scene.offset is in the frustum and the boat corner (x, 0, y) lies on or
      // inside all six planes; otherwise 10.
      if (frustum.pointInFrustum(scene.offset)) {
         Sprite boatSprite = scene.boat;
         float pointX = boatSprite.x;
         float pointY = boatSprite.y;

         for (int i = 0; i < 6; i++) {
            Plane plane = frustum.planes[i];
            float distance = plane.normal.dot(pointX, 0.0F, pointY) + plane.d;
            if (distance != 0.0F && distance < 0.0F) {
               return 10;
            }
         }

         return 30;
      }

      return 10;
   }

   @Override
   protected final void onUpdate(float intensity, float delta) {
      // In ambient mode the scene only advances when a redraw was requested. The flag is cleared
      // after every call.
      if (!this.ambient || this.needsRedraw) {
         FijiBoatRenderer scene = this.scene;
         if (scene.advance) {
            // Run the trail effect through its warm-up time before the first frame
            float warmupTime = ((TrailEmitter) scene.trails.emitters.first()).timeline.totalTime / 1000.0F;
            float elapsed = 0.0F;

            // Repeats update with the same delta until the warm-up time, in seconds, has passed,
            // so delta must be above zero here. E.g. 10000 ms at 1/60 s takes 600 updates.
            while (elapsed < warmupTime) {
               elapsed += delta;
               scene.update(intensity, delta);
            }

            scene.advance = false;
         } else {
            scene.update(intensity, delta);
         }
      }

      this.needsRedraw = false;
   }

   @Override
   public final void onStateChanged(String state, String oldState, boolean simplified) {
      super.onStateChanged(state, oldState, simplified);
      if (this.scene != null) {
         if (!state.equals("off") && !state.equals("aod")) {
            // Leaving off or aod for locked or unlocked after more than 5 seconds, outside ambient
            // mode, starts a new path.
            if ((state.equals("locked") || state.equals("unlocked")) && (oldState.equals("off") || oldState.equals("aod")) && SystemClock.elapsedRealtime() - this.lastOffTime > 5000L && !this.ambient) {
               this.scene.startNextPath();
               this.needsRedraw = true;
               return;
            }
         } else {
            // Entering off or aod records the time the 5-second rule counts from.
            this.lastOffTime = SystemClock.elapsedRealtime();
         }
      }
   }

   @Override
   public final void dispose() {
      super.dispose();
      FijiBoatRenderer scene = this.scene;
      // Each resource is released and nulled, so a second dispose finds nothing left to free here.
      if (scene != null) {
         if (scene.trails != null) {
            scene.trails = null;
         }

         SpriteAtlas atlas = scene.atlas;
         if (atlas != null) {
            atlas.dispose();
            scene.atlas = null;
         }

         QuadBatch batch = scene.dimmer;
         if (batch != null) {
            batch.dispose();
            scene.dimmer = null;
         }

         this.scene = null;
      }
   }

   @Override
   public final void pause() {
      super.pause();
      // Pausing while off or in aod in ambient mode, more than 5 seconds after going off, starts a
      // new path and forces one ambient update.
      if ((this.state.equals("off") || this.state.equals("aod")) && SystemClock.elapsedRealtime() - this.lastOffTime > 5000L && this.ambient) {
         FijiBoatRenderer scene = this.scene;
         if (scene != null) {
            scene.startNextPath();
            this.needsRedraw = true;
         }
      }
   }

   @Override
   protected final DioramaColorSource createDataSource() {
      return new UtahSettings(1, null);
   }

   @Override
   protected final String getPreviewImagePath() {
      return "dioramas/fiji_preview_color_extractor.png";
   }

   @Override
   protected final String getBackgroundPath() {
      return "dioramas/fiji/textures/fiji.ktx";
   }

   public FijiWallpaperEngine(Context context, WallpaperColors colors) {
      super(context, colors);
      this.needsRedraw = true;
      this.lastOffTime = 0L;
   }

   @Override
   protected final void onInitialize() {
      super.onInitialize();
      this.scene = new FijiBoatRenderer();
   }

   @Override
   protected final void onAfterDraw() {
      FijiBoatRenderer scene = this.scene;
      Camera2 camera = this.camera;
      QuadBatch batch = scene.dimmer;
      Matrix4 projection = camera.projection;
      // The projection is copied so the change below leaves the camera's own matrix untouched.
      Matrix4 matrix = new Matrix4(projection);
      matrix.t(1.0F, 0.0F, -90.0F);
      batch.setProjectionMatrix(matrix);
      scene.dimmer.begin();
      // Draw order sets layering: shadow first, then trails, then the boat on top.
      scene.boatShadow.draw(scene.dimmer);
      TrailSystem trails = scene.trails;
      QuadBatch trailBatch = scene.dimmer;
      Array emitters = trails.emitters;
      int emitterCount = emitters.size;

      for (int i = 0; i < emitterCount; i++) {
         TrailEmitter emitter = (TrailEmitter) emitters.get(i);
         // GL factors: 1 is ONE, 770 SRC_ALPHA and 771 ONE_MINUS_SRC_ALPHA, with the same pair
         // used for colour and alpha.
         if (emitter.additiveBlend) {
            trailBatch.setBlendFunction(1, 771, 1, 771);
         } else if (emitter.screenBlend) {
            trailBatch.setBlendFunction(770, 1, 770, 1);
         } else {
            trailBatch.setBlendFunction(770, 771, 770, 771);
         }

         TrailParticle[] particles = emitter.particles;
         boolean[] activeFlags = emitter.activeFlags;
         int flagCount = activeFlags.length;

         for (int j = 0; j < flagCount; j++) {
            if (activeFlags[j]) {
               particles[j].draw(trailBatch);
            }
         }

         // Without resetBlend, the last emitter's blend mode stays set when the boat is drawn.
         if (emitter.resetBlend && (emitter.screenBlend || emitter.additiveBlend)) {
            trailBatch.setBlendFunction(770, 771, 770, 771);
         }
      }

      scene.boat.draw(scene.dimmer);
      scene.dimmer.end();
   }
}
