package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Random;

/**
 * Moves a boat sprite and its shadow along Bezier paths read from a binary file, and drives a
 * trail particle effect from a point near the boat. update reads the first trail emitter, so the
 * effect file must yield at least one.
 */
public final class FijiBoatRenderer {
   private static final Vector2 gravity = new Vector2(0.0F, -0.15F);
   private PathSpline pathSpline = new PathSpline();
   private int pathIndex = 0;
   public Vector2 position = new Vector2(0);
   public Vector3 offset = new Vector3(0);
   private float progress = 0.0F;
   public boolean advance = false;
   public SpriteAtlas atlas;
   public Tint dimmer;
   public Sprite boat;
   public Sprite boatShadow;
   private Vector2[][] paths;
   private PropertyTween speedController;
   public TrailSystem trails;

   public FijiBoatRenderer() {
      FileHandle atlasFile = AppContext.files.file("dioramas/fiji/textures/boat.atlas");
      GLTexture texture = (Texture) (this.atlas = new SpriteAtlas(atlasFile)).textures.first();
      TextureFilter filter = TextureFilter.Linear;
      texture.setFilter(filter, filter);
      this.dimmer = new Tint();
      this.boat = new Sprite(this.atlas.findRegion("boat"));
      this.boat.setScale(1.4F, 1.4F);
      Sprite boat = this.boat;
      boat.setOrigin(boat.width * 0.5F, boat.height * 0.5F);
      this.boatShadow = new Sprite(this.atlas.findRegion("boat-shadow"));
      this.boatShadow.setScale(1.4F, 1.4F);
      Sprite shadow = this.boatShadow;
      shadow.setOrigin(shadow.width * 0.5F, shadow.height * 0.5F);
      // Set the shadow alpha and write the packed colour into the four vertex colour slots
      Color color = shadow.color;
      // The packed colour goes both to packedColor and to the colour slot of each corner. Slots 2,
      // 7, 12 and 17 imply five floats per corner, with colour third.
      if (color.a != 0.6F) {
         color.a = 0.6F;
         float packed = color.toFloatBits();
         shadow.packedColor = packed;
         float[] vertices = shadow.vertices;
         vertices[2] = packed;
         vertices[7] = packed;
         vertices[12] = packed;
         vertices[17] = packed;
      }

      FileHandle pathsFile = AppContext.files.file("dioramas/fiji/paths.bin");
      byte[] bytes = new byte[(int) pathsFile.length()];
      pathsFile.p(bytes, (int) pathsFile.length());
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      // Layout, all big-endian: an int path count, then for each path an int float count followed
      // by that many floats as x,y pairs. The float count must be even; e.g. 6 floats give 3
      // points.
      buffer.order(ByteOrder.BIG_ENDIAN);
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
      // The first path is taken in file order, so the file needs at least two paths. It is set
      // before the shuffle, so later paths follow the shuffled order from index 0, which may
      // repeat it.
      this.pathSpline.setSegments(this.paths[1]);
      // Starts partway along the path. advance makes the engine run its warm-up loop before the
      // first frame.
      this.progress = 0.24F;
      this.advance = true;
      // Shuffle the order in which the paths are followed
      Vector2[][] shuffled = this.paths;
      int length = shuffled.length;
      Random random = new Random();
      random.nextInt();

      for (int i = 0; i < length; i++) {
         // Fisher-Yates: index lies in [i, length - 1], so every order is equally likely and each
         // path still appears exactly once.
         int index = random.nextInt(length - i) + i;
         Vector2[] vector2Array = shuffled[i];
         shuffled[i] = shuffled[index];
         shuffled[index] = vector2Array;
      }

      this.speedController = new PropertyTween();
      // Initial boat speed. update scales it by 24 for the trail speed and uses it to advance
      // progress.
      this.speedController.jumpTo(0.3F);
      TrailSystem trails = new TrailSystem();
      this.trails = trails;
      FileHandle effectFile = AppContext.files.file("dioramas/fiji/trail.p");
      SpriteAtlas atlas = this.atlas;
      InputStream stream = effectFile.read();
      trails.emitters.clear();
      BufferedReader bufferedReader = null;

      try {
         bufferedReader = new BufferedReader(new InputStreamReader(stream), 512);

         // Each TrailEmitter reads its own block. The readLine after it consumes the separator
         // line, and the loop ends at end of file.
         do {
            TrailEmitter emitter = new TrailEmitter(bufferedReader);
            trails.emitters.add(emitter);
         } while (bufferedReader.readLine() != null);
      } catch (IOException e) {
         // Read failures surface as ShaderException naming the file. The reader is closed on every
         // path.
         throw new ShaderException("Error loading effect: " + effectFile.toString(), e);
      } finally {
         StreamUtils.closeQuietly(bufferedReader);
      }

      int emitterCount = trails.emitters.size;

      for (int i = 0; i < emitterCount; i++) {
         TrailEmitter emitter = (TrailEmitter) trails.emitters.get(i);
         if (emitter.imagePaths.size != 0) {
            Array sprites = new Array();
            Iterator pathIterator = emitter.imagePaths.iterator();

            while (pathIterator.hasNext()) {
               String imagePath = (String) pathIterator.next();
               // Backslashes are normalised so Windows-style paths still yield a file name. E.g.
               // "fx\\spark.png" becomes "spark" once the extension is cut at the last '.' (46).
               String name = new File(imagePath.replace('\\', '/')).getName();
               int dotIndex = name.lastIndexOf(46);
               if (dotIndex != -1) {
                  name = name.substring(0, dotIndex);
               }

               // Look up the atlas region with this name and build a sprite for it
               int regionCount = atlas.regions.size;
               int regionIndex = 0;
               Sprite sprite;

               while (true) {
                  if (regionIndex >= regionCount) {
                     sprite = null;
                     break;
                  }

                  if (!((AtlasRegion) atlas.regions.get(regionIndex)).name.equals(name)) {
                     regionIndex++;
                     continue;
                  }

                  AtlasRegion region = (AtlasRegion) atlas.regions.get(regionIndex);
                  // A region packed at its original size gets a plain Sprite. A trimmed region,
                  // whose packed size differs, gets an AtlasSprite.
                  if (region.packedWidth == region.originalWidth && region.packedHeight == region.originalHeight) {
                     // Rotated regions are stored with width and height swapped, so the bounds are
                     // set with them exchanged.
                     if (region.rotate) {
                        sprite = new Sprite(region);
                        sprite.setBounds(0.0F, 0.0F, region.regionHeight, region.regionWidth);
                        sprite.s();
                     } else {
                        sprite = new Sprite(region);
                     }
                  } else {
                     sprite = new AtlasSprite(region);
                  }
                  break;
               }

               // The first region with a matching name wins. A name with no match stops loading
               // with IllegalArgumentException.
               if (sprite == null) {
                  throw new IllegalArgumentException("SpriteSheet missing image: ".concat(String.valueOf(name)));
               }

               sprites.add(sprite);
            }

            emitter.sprites = sprites;
            if (sprites.size != 0) {
               int particleCount = emitter.particles.length;

               for (int j = 0; j < particleCount; j++) {
                  TrailParticle particle = emitter.particles[j];
                  // Particles fill slots from the start, so the first null slot ends the scan.
                  if (particle == null) {
                     break;
                  }

                  // spawnMode holds the mode ordinal plus one; zero is not a valid mode
                  int modeIndex = emitter.spawnMode;
                  int mode = modeIndex - 1;
                  if (modeIndex == 0) {
                     throw null;
                  }

                  Sprite particleSprite;
                  switch (mode) {
                     case 0:
                        particleSprite = (Sprite) sprites.first();
                        break;
                     case 1:
                        particleSprite = (Sprite) sprites.random();
                        break;
                     case 2:
                        float age = particle.age;
                        float lifetime = particle.lifetime;
                        int spriteCount = sprites.size;
                        // Picks a sprite by life fraction and stores the index on the particle.
                        // E.g. 4 sprites at age 0.25 of lifetime 1: (1 - 0.25) * 4 = 3. At age 0
                        // the result 4 is clamped to 3.
                        particleSprite = (Sprite) sprites.get(particle.spriteIndex = Math.min((int) ((1.0F - age / lifetime) * spriteCount), spriteCount - 1));
                        break;
                     default:
                        particleSprite = null;
                  }

                  particle.setSprite(particleSprite);
                  particle.setSize(particleSprite.b(), particleSprite.c());
               }
            }
         }
      }

      ((TrailEmitter) this.trails.emitters.first()).timeline.setValue(10000.0F);
      ((TrailEmitter) this.trails.emitters.first()).speed.setValue(7.2000003F);
      ((TrailEmitter) this.trails.emitters.first()).spread.setValue(0.3F);
      // Shrinks the whole effect 50-fold on every axis. This multiplies, so it must run only once.
      TrailSystem effect = this.trails;
      effect.xScale *= 0.02F;
      effect.yScale *= 0.02F;
      effect.zScale *= 0.02F;
      Iterator emitterIterator = effect.emitters.iterator();

      while (emitterIterator.hasNext()) {
         TrailEmitter emitter = (TrailEmitter) emitterIterator.next();
         ParticleValue[] startCurves = emitter.startCurves;
         // The curve arrays are built on first use from the emitter's own values. Each holds
         // exactly three entries, and every entry is refreshed.
         if (startCurves == null) {
            emitter.startCurves = new ParticleValue[3];
            startCurves = emitter.startCurves;
            startCurves[0] = emitter.startWidth;
            startCurves[1] = emitter.startHeight;
            startCurves[2] = emitter.startAlpha;
         }

         for (int k = 0; k < 3; k++) {
            startCurves[k].refresh();
         }

         ParticleValue[] endCurves = emitter.endCurves;
         if (endCurves == null) {
            emitter.endCurves = new ParticleValue[3];
            endCurves = emitter.endCurves;
            endCurves[0] = emitter.endWidth;
            endCurves[1] = emitter.endHeight;
            endCurves[2] = emitter.endAlpha;
         }

         for (int k = 0; k < 3; k++) {
            endCurves[k].refresh();
         }

         ParticleValue[] tintCurves = emitter.tintCurves;
         if (tintCurves == null) {
            emitter.tintCurves = new ParticleValue[3];
            tintCurves = emitter.tintCurves;
            tintCurves[0] = emitter.tintRed;
            tintCurves[1] = emitter.tintGreen;
            tintCurves[2] = emitter.tintBlue;
         }

         for (int k = 0; k < 3; k++) {
            tintCurves[k].refresh();
         }
      }

      TrailEmitter firstEmitter = (TrailEmitter) this.trails.emitters.first();
      // With pendingReset set, the first whole-millisecond step after warm-up puts one particle
      // into the first free slot.
      firstEmitter.pendingReset = true;
      firstEmitter.restart();
   }

   /**
    * Loads the path at pathIndex and restarts progress at 0. The index then wraps to 0 after the
    * last path, so the shuffled order repeats.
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
      // Random start between 0.2 and 0.6 of the way along. It must follow advancePath, which
      // resets progress to 0.
      this.progress = random * 0.4F + 0.2F;
      this.advance = true;
   }

   /**
    * intensity 1 freezes the scene: nothing moves and no particle updates, and only the dimmer
    * strength, 1 - intensity, changes. delta is in seconds; the emitters work in milliseconds.
    */
   public final void update(float intensity, float delta) {
      this.dimmer.strength = 1.0F - intensity;
      if (intensity != 1.0F) {
         // Emission stops while speed is zero or below. Trail speed is 24 times boat speed, e.g.
         // 0.3 gives 7.2.
         this.speedController.update(delta);
         ((TrailEmitter) this.trails.emitters.first()).emitting = this.speedController.value > 0.0F;
         ((TrailEmitter) this.trails.emitters.first()).speed.setValue(this.speedController.value * 24.0F);

         // Point on the current Bezier segment
         PathSpline spline = this.pathSpline;
         Vector2 point = this.position;
         float t = spline.evaluate(this.progress);
         SplineEvaluator evaluator = spline.evaluator;
         Array points = evaluator.points;
         int pointCount = points.size;
         // Bernstein form of the segment: 2 points give a line, 3 a quadratic and 4 a cubic. Any
         // other count leaves position unchanged.
         if (pointCount == 2) {
            Point p0 = (Point) points.get(0);
            Point p1 = (Point) points.get(1);
            Point scratch = evaluator.scratch;
            point.set(p0);
            point.scl(1.0F - t);
            scratch.set(p1);
            Vector2 term = (Vector2) scratch;
            term.scl(t);
            point.add(term);
         } else if (pointCount == 3) {
            float u = 1.0F - t;
            Point p0 = (Point) points.get(0);
            Point p1 = (Point) points.get(1);
            Point p2 = (Point) points.get(2);
            Point scratch = evaluator.scratch;
            point.set(p0);
            point.scl(u * u);
            scratch.set(p1);
            Vector2 term = (Vector2) scratch;
            term.scl((u + u) * t);
            point.add(term);
            scratch.set(p2);
            term.scl(t * t);
            point.add(term);
         } else if (pointCount == 4) {
            float u = 1.0F - t;
            float t2 = t * t;
            Point p0 = (Point) points.get(0);
            Point p1 = (Point) points.get(1);
            Point p2 = (Point) points.get(2);
            Point p3 = (Point) points.get(3);
            Point scratch = evaluator.scratch;
            point.set(p0);
            float u2 = u * u;
            point.scl(u2 * u);
            scratch.set(p1);
            Vector2 term = (Vector2) scratch;
            term.scl(u2 * 3.0F * t);
            point.add(term);
            scratch.set(p2);
            term.scl(u * 3.0F * t2);
            point.add(term);
            scratch.set(p3);
            term.scl(t2 * t);
            point.add(term);
         }

         // Both sprites sit 0.7 down and left of the curve point. gravity shifts the shadow a
         // further 0.15 down.
         this.boat.setPosition(this.position.x + -0.7F, this.position.y + -0.7F);
         this.boatShadow.setPosition(this.position.x + -0.7F + gravity.x, this.position.y + -0.7F + gravity.y);
         // The point must be copied now, because the tangent below overwrites position.
         Vector2 startPos = new Vector2(this.position);

         // Tangent of the current Bezier segment, stored in position
         PathSpline tangentSpline = this.pathSpline;
         // Derivative of the same curve: p1 - p0 for a line, 2u(p1 - p0) + 2t(p2 - p1) for a
         // quadratic, and 3u²(p1 - p0) + 6ut(p2 - p1) + 3t²(p3 - p2) for a cubic. From here on
         // position holds a direction, not a location.
         Vector2 tangent = this.position;
         SplineEvaluator tangentEvaluator = tangentSpline.evaluator;
         float s = tangentSpline.evaluate(this.progress);
         Array tangentPoints = tangentEvaluator.points;
         int tangentPointCount = tangentPoints.size;
         if (tangentPointCount == 2) {
            Point p0 = (Point) tangentPoints.get(0);
            tangent.set((Point) tangentPoints.get(1));
            tangent.sub(p0);
         } else if (tangentPointCount == 3) {
            Point p0 = (Point) tangentPoints.get(0);
            Point p1 = (Point) tangentPoints.get(1);
            Point p2 = (Point) tangentPoints.get(2);
            Point scratch = tangentEvaluator.scratch;
            tangent.set(p1);
            tangent.sub(p0);
            tangent.scl(2.0F);
            tangent.scl(1.0F - s);
            scratch.set(p2);
            scratch.sub(p1);
            Vector2 term = (Vector2) scratch;
            term.scl(s);
            term.scl(2.0F);
            tangent.add(term);
         } else if (tangentPointCount == 4) {
            float u = 1.0F - s;
            Point p0 = (Point) tangentPoints.get(0);
            Point p1 = (Point) tangentPoints.get(1);
            Point p2 = (Point) tangentPoints.get(2);
            Point p3 = (Point) tangentPoints.get(3);
            Point scratch = tangentEvaluator.scratch;
            tangent.set(p1);
            tangent.sub(p0);
            tangent.scl(u * u * 3.0F);
            scratch.set(p2);
            scratch.sub(p1);
            Vector2 term = (Vector2) scratch;
            term.scl(u * s * 6.0F);
            tangent.add(term);
            scratch.set(p3);
            scratch.sub(p2);
            term.scl(s * s * 3.0F);
            tangent.add(term);
         }

         // The heading is the tangent angle in degrees plus a quarter turn. Boat, shadow and trail
         // all use it.
         this.boat.setRotation(this.position.angle() + 90.0F);
         this.boatShadow.setRotation(this.position.angle() + 90.0F);
         ((TrailEmitter) this.trails.emitters.first()).heading.setValue(this.position.angle() + 90.0F);
         Vector2 nozzle = new Vector2(0.05F, -0.5F);
         // The emission point (0.05, -0.5) turns with the heading. 0.017453292 is π/180,
         // converting degrees to radians.
         nozzle.rotateRad((this.position.angle() + 90.0F) * 0.017453292F);
         startPos.add(nozzle);
         TrailEmitter emitter = (TrailEmitter) this.trails.emitters.first();
         float x = startPos.x;
         float y = startPos.y;
         // When tracking motion, live particles move by the emission point's displacement since
         // the last frame, so they travel with it.
         if (emitter.trackingMotion) {
            float dx = x - emitter.lastX;
            float dy = y - emitter.lastY;
            boolean[] activeFlags = emitter.activeFlags;
            int flagCount = activeFlags.length;

            for (int i = 0; i < flagCount; i++) {
               if (activeFlags[i]) {
                  emitter.particles[i].moveBy(dx, dy);
               }
            }
         }

         emitter.lastX = x;
         emitter.lastY = y;
         float tangentLength = this.position.len();
         // Dividing by the tangent length keeps speed even along the path, and a zero tangent
         // divides by 1 instead. E.g. speed 0.3, delta 0.016 s, 4 segments and tangent length 2:
         // progress grows by 0.0006.
         float divisor = tangentLength == 0.0F ? 1.0F : tangentLength;
         // Passing 1 jumps to the next path at progress 0, and the overshoot is dropped.
         if ((this.progress += this.speedController.value * delta / this.pathSpline.segmentCount / divisor) > 1.0F) {
            this.advancePath();
         }

         // Advance every emitter in whole milliseconds
         Array emitters = this.trails.emitters;
         int emitterCount = emitters.size;

         for (int i = 0; i < emitterCount; i++) {
            TrailEmitter trailEmitter = (TrailEmitter) emitters.get(i);
            // Only whole milliseconds are spent and the fraction is carried: delta 0.0167 s spends
            // 16 ms and keeps 0.7 ms. Under 1 ms nothing updates, particles included.
            float timer = trailEmitter.timer + delta * 1000.0F;
            trailEmitter.timer = timer;
            if (!(timer < 1.0F)) {
               int deltaMillis = (int) timer;
               float deltaMillisF = deltaMillis;
               trailEmitter.timer = timer - deltaMillisF;
               float warmupElapsed = trailEmitter.warmupElapsed;
               emission: {
                  // During warm-up nothing spawns, but live particles are still updated below.
                  if (warmupElapsed < trailEmitter.warmupDuration) {
                     trailEmitter.warmupElapsed = warmupElapsed + deltaMillisF;
                  } else {
                     // Spawns at most one particle, into the first free slot, and only when the
                     // emitter is not full.
                     if (trailEmitter.pendingReset) {
                        trailEmitter.pendingReset = false;
                        int activeCount = trailEmitter.activeCount;
                        if (activeCount != trailEmitter.capacity) {
                           boolean[] activeFlags = trailEmitter.activeFlags;
                           int flagCount = activeFlags.length;

                           for (int k = 0; k < flagCount; k++) {
                              if (!activeFlags[k]) {
                                 trailEmitter.initParticle(k);
                                 activeFlags[k] = true;
                                 activeCount++;
                                 trailEmitter.activeCount = activeCount;
                                 break;
                              }
                           }
                        }
                     }

                     float elapsed = trailEmitter.elapsed;
                     if (elapsed < trailEmitter.duration) {
                        trailEmitter.elapsed = elapsed + deltaMillisF;
                     } else {
                        // Once duration has passed, an emitting emitter restarts. A non-emitting
                        // one spawns nothing more while its live particles run out.
                        if (!trailEmitter.emitting) {
                           break emission;
                        }

                        trailEmitter.restart();
                     }

                     trailEmitter.spawnAccumulator += deltaMillis;
                     float rate = trailEmitter.baseRate + trailEmitter.rateScale * trailEmitter.speed.evaluate(trailEmitter.elapsed / trailEmitter.duration);
                     if (rate > 0.0F) {
                        // rate is particles per second, so interval is milliseconds per particle.
                        // E.g. rate 50 gives 20 ms, and 45 ms accumulated spawns 2 and keeps 5.
                        float interval = 1000.0F / rate;
                        float accumulated = trailEmitter.spawnAccumulator;
                        if (accumulated >= interval) {
                           int newCount = Math.min((int) (accumulated / interval), trailEmitter.capacity - trailEmitter.activeCount);
                           trailEmitter.spawnAccumulator = (int) (trailEmitter.spawnAccumulator - newCount * interval);
                           // The remainder is cut below one interval, so spawns dropped by the
                           // capacity limit are not carried over. With room for 1, 45 ms leaves
                           // 25, then 5.
                           trailEmitter.spawnAccumulator = (int) (trailEmitter.spawnAccumulator % interval);
                           trailEmitter.emit(newCount);
                        }
                     }

                     // Tops the count up to minCount, whether or not the rate spawned any.
                     int activeCount = trailEmitter.activeCount;
                     int minCount = trailEmitter.minCount;
                     if (activeCount < minCount) {
                        trailEmitter.emit(minCount - activeCount);
                     }
                  }
               }

               boolean[] activeFlags = trailEmitter.activeFlags;
               int activeCount = trailEmitter.activeCount;
               TrailParticle[] particles = trailEmitter.particles;
               int flagCount = activeFlags.length;

               for (int k = 0; k < flagCount; k++) {
                  // updateParticle returning false frees the slot. activeCount is written back
                  // once, after the loop.
                  if (activeFlags[k] && !trailEmitter.updateParticle(particles[k], delta, deltaMillis)) {
                     activeFlags[k] = false;
                     activeCount--;
                  }
               }

               trailEmitter.activeCount = activeCount;
            }
         }
      }
   }
}
