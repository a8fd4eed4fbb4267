/*
 * Drives the Fiji boat scene inside the diorama renderer base: onInitialize creates the
 * FijiBoatRenderer, onUpdate advances it, onAfterDraw draws it and dispose releases its atlas and
 * dimmer. Screen-state changes start a new path once the screen has been "off" or "aod" for more
 * than 5 seconds, and needsRedraw lets an ambient frame update the scene once. getTargetFps picks
 * the frame rate from ambient mode, lock state and whether the boat is in view.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.os.SystemClock;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Frustum;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Plane;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.collision.BoundingBox;

public final class FijiWallpaperEngine extends AbstractDioramaRenderer {
   protected FijiBoatRenderer scene;
   private boolean needsRedraw;
   private long lastOffTime;

   @Override
   protected final int getTargetFps() {
      // Ambient mode runs at 4 fps when unlocked and at 30 in any other lock state.
      if (this.ambient) {
         if (!this.lockState.equals("unlocked")) {
            return 30;
         }

         return 4;
      }

      FijiBoatRenderer scene = this.scene;
      Camera camera = this.camera;
      ParticleEffect trails = scene.trails;
      BoundingBox bounds = trails.getBoundingBox();
      // Each call overwrites the scene's offset with the trail bounds' centre and its position
      // with the boat rectangle's centre.
      bounds.getCenter(scene.offset);
      Rectangle boat = scene.boat.getBoundingRectangle();
      Vector2 position = scene.position;
      position.x = boat.x + boat.width / 2.0F;
      position.y = boat.y + boat.height / 2.0F;
      Frustum frustum = camera.frustum;
      // 30 fps only when scene.offset is in the frustum and the boat centre (x, 0, y) lies on or
      // inside all six planes; otherwise 10.
      if (frustum.pointInFrustum(scene.offset)) {
         float pointX = position.x;
         float pointY = position.y;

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
      // In ambient mode the scene updates only on a frame after needsRedraw is set; the flag is
      // cleared on every call.
      if (!this.ambient || this.needsRedraw) {
         FijiBoatRenderer scene = this.scene;
         if (scene.advance) {
            // Run the trail effect through its warm-up time before the first frame
            float warmupTime = scene.trails.getEmitters().first().getLife().getHighMax() / 1000.0F;
            float elapsed = 0.0F;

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
            // Returning to locked or unlocked from off or aod more than 5000 ms after going off,
            // outside ambient mode, starts a new path, e.g. off at 100000 ms and unlocked at
            // 106000 ms.
            if ((state.equals("locked") || state.equals("unlocked")) && ("off".equals(oldState) || "aod".equals(oldState)) && SystemClock.elapsedRealtime() - this.lastOffTime > 5000L && !this.ambient) {
               this.scene.startNextPath();
               this.needsRedraw = true;
               return;
            }
         } else {
            // Entering off or aod records the time that the 5 s checks measure from.
            this.lastOffTime = SystemClock.elapsedRealtime();
         }
      }
   }

   @Override
   public final synchronized void dispose() {
      super.dispose();
      FijiBoatRenderer scene = this.scene;
      if (scene != null) {
         if (scene.trails != null) {
            scene.trails = null;
         }

         TextureAtlas atlas = scene.atlas;
         if (atlas != null) {
            atlas.dispose();
            scene.atlas = null;
         }

         Tint batch = scene.dimmer;
         if (batch != null) {
            batch.dispose();
            scene.dimmer = null;
         }

         this.scene = null;
      }
   }

   @Override
   public final synchronized void pause() {
      super.pause();
      // In ambient mode, a pause while off or in aod more than 5 s after the last off time also
      // starts a new path for the next redraw.
      if (("off".equals(this.lockState) || "aod".equals(this.lockState)) && SystemClock.elapsedRealtime() - this.lastOffTime > 5000L && this.ambient) {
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
      // Starts true so that the first ambient frame still updates the scene.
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
      Camera camera = this.camera;
      Tint batch = scene.dimmer;
      Matrix4 projection = camera.combined;
      // Works on a copy so camera.combined stays unchanged; the -90 degree turn about x lays the
      // batch's x-y drawing plane flat in the scene's x-z plane.
      Matrix4 matrix = new Matrix4(projection);
      matrix.rotate(1.0F, 0.0F, 0.0F, -90.0F);
      batch.setProjectionMatrix(matrix);
      scene.dimmer.begin();
      // This draw order puts the shadow under the trail and the boat on top.
      scene.boatShadow.draw(scene.dimmer);
      scene.trails.draw(scene.dimmer);
      scene.boat.draw(scene.dimmer);
      scene.dimmer.end();
   }
}
