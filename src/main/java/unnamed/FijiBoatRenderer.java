/*
 * Moves a boat sprite, its shadow and a particle trail along 2D paths read from a binary file,
 * with PathSpline turning progress into a point and a heading. The constructor loads everything,
 * starts on paths[1] and shuffles the path order in place. Each update places the sprites and
 * emitter from the spline and advances progress; once progress passes 1, advancePath loads the
 * next shuffled path, wrapping to the first. The engine that drives this class reads the advance
 * flag and position.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

public final class FijiBoatRenderer {
   private static final Vector2 gravity = new Vector2(0.0F, -0.15F);
   private PathSpline pathSpline = new PathSpline();
   private int pathIndex = 0;
   public Vector2 position = new Vector2();
   public Vector3 offset = new Vector3();
   private float progress = 0.0F;
   /**
    * Set when a new path starts; the engine reads it to run the trail warm-up and then clears it.
    */
   public boolean advance = false;
   public TextureAtlas atlas;
   public Tint dimmer;
   public Sprite boat;
   public Sprite boatShadow;
   private Vector2[][] paths;
   private PropertyTween speedController;
   public ParticleEffect trails;

   public FijiBoatRenderer() {
      FileHandle atlasFile = Gdx.files.internal("dioramas/fiji/textures/boat.atlas");
      Texture texture = (this.atlas = new TextureAtlas(atlasFile)).getTextures().first();
      TextureFilter filter = TextureFilter.Linear;
      texture.setFilter(filter, filter);
      this.dimmer = new Tint();
      this.boat = new Sprite(this.atlas.findRegion("boat"));
      this.boat.setScale(1.4F, 1.4F);
      Sprite boat = this.boat;
      boat.setOrigin(boat.getWidth() * 0.5F, boat.getHeight() * 0.5F);
      this.boatShadow = new Sprite(this.atlas.findRegion("boat-shadow"));
      this.boatShadow.setScale(1.4F, 1.4F);
      Sprite shadow = this.boatShadow;
      shadow.setOrigin(shadow.getWidth() * 0.5F, shadow.getHeight() * 0.5F);
      shadow.setAlpha(0.6F);

      FileHandle pathsFile = Gdx.files.internal("dioramas/fiji/paths.bin");
      byte[] bytes = pathsFile.readBytes();
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      buffer.order(ByteOrder.BIG_ENDIAN);
      // Big-endian layout: a path count, then for each path a float count followed by that many
      // floats, read as x,y pairs.
      int pathCount = buffer.getInt();
      Vector2[][] pathArray = new Vector2[pathCount][];

      for (int i = 0; i < pathCount; i++) {
         int valueCount = buffer.getInt();
         pathArray[i] = new Vector2[valueCount / 2];

         for (int j = 0; j < valueCount; j += 2) {
            pathArray[i][j / 2] = new Vector2(buffer.getFloat(), buffer.getFloat());
         }
      }

      this.paths = pathArray;
      // paths[1] requires at least two paths in the file; the boat starts at progress 0.24 on it
      // rather than at its start.
      this.pathSpline.setSegments(this.paths[1]);
      this.progress = 0.24F;
      this.advance = true;
      // Shuffle the order in which the paths are followed
      Vector2[][] shuffled = this.paths;
      int length = shuffled.length;
      Random random = new Random();
      random.nextInt();

      for (int i = 0; i < length; i++) {
         // Slot i swaps with a random slot from i to the end, e.g. with 4 paths and i = 1 the
         // index is 1, 2 or 3.
         int index = random.nextInt(length - i) + i;
         Vector2[] vector2Array = shuffled[i];
         shuffled[i] = shuffled[index];
         shuffled[index] = vector2Array;
      }

      this.speedController = new PropertyTween();
      // Initial boat speed. update scales it by 80 for the trail speed and uses it to advance
      // progress.
      this.speedController.jumpTo(0.3F);
      ParticleEffect trails = new ParticleEffect();
      this.trails = trails;
      // The effect's images are the atlas regions named after the image files it lists.
      trails.load(Gdx.files.internal("dioramas/fiji/trail.p"), this.atlas);
      // Particles live 10000 ms, emit 24 per second until update overrides it, are at most 0.3
      // opaque, and are scaled to 2% size.
      trails.getEmitters().first().getLife().setHigh(10000.0F);
      trails.getEmitters().first().getEmission().setHigh(24.0F);
      trails.getEmitters().first().getTransparency().setHigh(0.3F);
      this.trails.scaleEffect(0.02F);
      this.trails.getEmitters().first().start();
   }

   /**
    * Loads paths[pathIndex] and restarts at progress 0, discarding any overshoot past 1; pathIndex
    * then steps on and wraps to 0 after the last path.
    */
   private final void advancePath() {
      this.pathSpline.setSegments(this.paths[this.pathIndex]);
      this.progress = 0.0F;
      if (++this.pathIndex == this.paths.length) {
         this.pathIndex = 0;
      }
   }

   public final void startNextPath() {
      float random = (float) Math.random();
      this.advancePath();
      // Math.random() is in [0, 1), so the new path starts at progress 0.2 up to 0.6, e.g. 0.5
      // gives 0.4.
      this.progress = random * 0.4F + 0.2F;
      this.advance = true;
   }

   public final void update(float intensity, float delta) {
      // Strength is 1 - intensity, e.g. 0.25 at intensity 0.75; at intensity 1 the rest is
      // skipped, so the boat and trail stay frozen.
      this.dimmer.strength = 1.0F - intensity;
      if (intensity != 1.0F) {
         // Emission stops while speed is zero or below. Trail speed is 80 times boat speed, e.g.
         // 0.3 gives 24.
         this.speedController.update(delta);
         this.trails.getEmitters().first().setContinuous(this.speedController.value > 0.0F);
         this.trails.getEmitters().first().getEmission().setHigh(this.speedController.value * 80.0F);

         // Point on the current Bezier segment
         PathSpline spline = this.pathSpline;
         Vector2 point = this.position;
         float t = spline.evaluate(this.progress);
         spline.evaluator.valueAt(point, t);

         this.boat.setPosition(this.position.x + -0.7F, this.position.y + -0.7F);
         this.boatShadow.setPosition(this.position.x + -0.7F + gravity.x, this.position.y + -0.7F + gravity.y);
         // Copy the point before position is reused for the tangent; the emitter position below is
         // built from this copy.
         Vector2 startPos = new Vector2(this.position);

         // Tangent of the current Bezier segment, stored in position
         PathSpline tangentSpline = this.pathSpline;
         Vector2 tangent = this.position;
         float s = tangentSpline.evaluate(this.progress);
         tangentSpline.evaluator.derivativeAt(tangent, s);

         // Position now holds the tangent, so its angle is the heading; sprites and trail are
         // turned 90 degrees past it.
         this.boat.setRotation(this.position.angle() + 90.0F);
         this.boatShadow.setRotation(this.position.angle() + 90.0F);
         this.trails.getEmitters().first().getRotation().setHigh(this.position.angle() + 90.0F);
         Vector2 nozzle = new Vector2(0.05F, -0.5F);
         // The emission point (0.05, -0.5) turns with the heading.
         nozzle.rotateRad((this.position.angle() + 90.0F) * MathUtils.degreesToRadians);
         startPos.add(nozzle);
         // The emitter moves its live particles along with it.
         this.trails.getEmitters().first().setPosition(startPos.x, startPos.y);
         float tangentLength = this.position.len();
         float divisor = tangentLength == 0.0F ? 1.0F : tangentLength;
         // Dividing by the segment count and the tangent length keeps on-screen speed roughly
         // steady, e.g. speed 0.3, delta 0.02, 3 segments and length 2 add 0.001; a zero tangent
         // divides by 1 instead.
         if ((this.progress += this.speedController.value * delta / this.pathSpline.segmentCount / divisor) > 1.0F) {
            this.advancePath();
         }

         // Advance every emitter in whole milliseconds
         this.trails.update(delta);
      }
   }
}
