/*
 * Moves one balloon along a shared Catmull-Rom spline in the X/Z plane, with random drifting
 * speed, side offset, altitude and heading, and pushes it away from nearby balloons.
 * setModelInstance must come before start, because start writes the texture choice into the
 * instance's userData. Each update advances a path time clamped to 1, eases the drifting values,
 * adds a push from the other balloons in the list, rebuilds localPosition and writes the model
 * transform. update returns true once the end of the path is reached. The static scratch vectors
 * are shared by every balloon, so all updates must run on one thread.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.Easing;

import java.util.List;
import java.util.UUID;

/** Represents a moving balloon in the scene. Contains path data needed to move. */
class HotAirBalloon {

  /** Radius around the balloon to check for collisions with other balloons. */
  private static final float COLLISION_THRESHOLD = 0.04f;

  /** Max steering force. */
  private static final float FORCE_MAX = .2f;

  /** Deviation from main speed. */
  private static final Vector3 NOISE_SCALE = new Vector3(0.03f, 0.08f, 0.0007f);

  /**
   * Scratch vectors used instead of allocating each frame; sVectorTmp2 holds the summed push for
   * one updateCollisionVectors call.
   */
  private static final Vector3 sVectorTmp = new Vector3();
  private static final Vector3 sVectorTmp2 = new Vector3();

  private final CatmullRomSpline<Vector2> path;
  private float speed;
  private float offset;
  private float altitude;
  private float rotation;

  /**
   * Fixed side offset chosen at each start, randomMapped(-1.5, 1.5) * 0.03, added to the eased
   * offset for the whole flight.
   */
  private float offsetInit;
  private float altitudeDest;
  private float rotationDest;
  private float speedDest;
  private float offsetDest;
  private float adjustedScaleDebug;
  private float speedOrigin;
  private float rotationOrigin;
  private float offsetOrigin;
  private float altitudeOrigin;
  /**
   * Path parameter passed to the spline: 0 is the first point, 1 the last.
   */
  private float timeElapsed;
  private float timeScale = 1;
  /**
   * Length and progress of the current easing segment, counted in the same speed * delta units as
   * the path time.
   */
  private float jitterToElapse;
  private float jitterElapsed;
  private Vector2 position;
  private Vector2 derivative;
  private Vector2 textureCord;
  private Vector3 localPosition;
  private Vector3 steeringForce;
  private final String id;

  private float scale;

  /** The 3D Balloon visual. */
  ModelInstance instance;

  HotAirBalloon(int idx, CatmullRomSpline<Vector2> path) {
    this.path = path;
    position = new Vector2();
    derivative = new Vector2();
    textureCord = new Vector2();
    localPosition = new Vector3();
    steeringForce = new Vector3();
    // Index plus a random UUID, so the collision loop can skip this balloon when it meets itself
    // in the list.
    id = idx + UUID.randomUUID().toString();

    scale = .001f;
    // Initialize the scale based on the MV diorama.
    this.scale = 0.001f * 0.035f;

    // Placeholders only: start calls randomizeBalloonAttributes, which resets both.
    jitterToElapse = 0;
    jitterElapsed = 1;
  }

  public void start() {
    start(0);
  }

  /** Starts position should be in the range of the catmullrom spline, usually 0 to 1. */
  public void start(float initVal) {
    // The engine passes 0.37 for the first balloon and larger values for the rest, so they start
    // partway along the path.
    timeElapsed = initVal;
    steeringForce.set(0, 0, 0);
    timeScale = 1;

    // Path units per second, from 0.0012 up to 0.0019; at 0.0015 and a timeScale of 1, covering
    // 0.1 of the path takes about 67 seconds.
    speed = (float) Math.random() * NOISE_SCALE.z + 0.0012f;
    offset = (float) Math.random() * NOISE_SCALE.x;
    offsetInit = BaseMathUtils.randomMapped(-1.5f, 1.5f) * NOISE_SCALE.x;
    altitude = (float) Math.random() * NOISE_SCALE.y;
    rotation = (float) Math.random() * 180;
    // Must follow the random values above, because it copies them as the origins of the first
    // easing segment.
    randomizeBalloonAttributes();

    selectBalloonTexture(textureCord);
    // The same Vector2 object is stored, and the balloon shader reads it as u_TextureVersion.
    instance.userData = textureCord;

    updateBalloonPosition();
  }

  /** Returns whether the balloons has cycled once through its track. */
  public boolean update(float delta, List<HotAirBalloon> balloons) {

    // Clamping to 1 keeps the spline lookup in range and makes the return value true from then on.
    timeElapsed = Math.min(timeElapsed + speed * delta * timeScale, 1);
    // Computed after the advance, so the slowdown takes effect from the next frame.
    timeScale =
        BaseMathUtils.map(timeElapsed, 0.49f, 0.52f, 1.0f, 0.15f); // slow down when going offscreen
    // Order matters: the eased values and the collision push must both be current before the
    // position is rebuilt and written to the transform.
    updateBalloonAttributes(delta);
    updateCollisionVectors(delta, balloons);
    updateBalloonPosition();
    getTransformedPosition(instance.transform);
    return timeElapsed >= 1;
  }

  /**
   * libGDX post-multiplies, so each vertex is scaled first, then rotated by rotation degrees about
   * Y, then moved to localPosition.
   */
  public void getTransformedPosition(Matrix4 transform) {
    transform.idt();
    transform.translate(localPosition);
    transform.rotate(Vector3.Y, rotation);
    transform.scale(scale, scale, scale);
  }

  /**
   * Sums the vectors pointing away from every other balloon closer than 0.04 and adds to
   * steeringForce a push along that sum. The push grows as the summed length shrinks. Example: a
   * sum length of 0.01 gives map(0.03, 0, 0.04, 0, 0.2), which is 0.15 for a linear map, then
   * times delta.
   */
  private void updateCollisionVectors(float delta, List<HotAirBalloon> balloons) {
    boolean collision = false;
    float dst;
    sVectorTmp2.set(0, 0, 0);
    adjustedScaleDebug = 1;

    for (HotAirBalloon balloon : balloons) {
      if (id.equals(balloon.id)) {
        continue;
      }
      Vector3 vtmp = sVectorTmp;
      vtmp.set(localPosition);
      vtmp.sub(balloon.localPosition);
      dst = vtmp.len();
      if (dst <= COLLISION_THRESHOLD) {
        // sVectorTmp still holds this balloon minus the other, so the sum points away from its
        // neighbours.
        sVectorTmp2.add(sVectorTmp);
        collision = true;
      }
    }

    Vector3 destination = sVectorTmp2;
    dst = destination.len();

    if (collision) {
      // Capping at the threshold keeps the mapped amount at 0 or above.
      dst = Math.min(dst, COLLISION_THRESHOLD);

      float speedAdjustment =
          BaseMathUtils.map(COLLISION_THRESHOLD - dst, 0, COLLISION_THRESHOLD, 0, FORCE_MAX);
      // If opposing neighbours cancel to a zero vector, libGDX nor leaves it zero and no push is
      // added.
      destination.nor().scl(speedAdjustment * delta);
      steeringForce.add(destination);

      adjustedScaleDebug = 3;
    }
  }

  void setModelInstance(ModelInstance modelInstance) {
    instance = modelInstance;
  }

  private void selectBalloonTexture(Vector2 textureCord) {
    int balloonTexture;

    // Case 0 leaves the vector as it is: (0, 0) on a fresh balloon, or the previous choice on a
    // relaunch.
    balloonTexture = Math.round(BaseMathUtils.randomMapped(0, 4));
    switch (balloonTexture) {
      case 0:
        break;
      case 1:
        textureCord.set(0, 0);
        break;
      case 2:
        textureCord.set(0, 0.5f);
        break;
      case 3:
        textureCord.set(0.5f, 0);
        break;
      case 4:
        textureCord.set(0.5f, 0.5f);
        break;
    }
  }

  private void updateBalloonAttributes(float delta) {
    // Advances at the balloon's own speed without timeScale, so segments keep their pace while the
    // path motion slows.
    jitterElapsed = Math.min(jitterElapsed + speed * delta, jitterToElapse);

    speed = Easing.quartEaseInOut(jitterElapsed, speedOrigin, speedDest, jitterToElapse);
    rotation = Easing.quartEaseInOut(jitterElapsed, rotationOrigin, rotationDest, jitterToElapse);
    offset = Easing.quartEaseInOut(jitterElapsed, offsetOrigin, offsetDest, jitterToElapse);
    altitude = Easing.quartEaseInOut(jitterElapsed, altitudeOrigin, altitudeDest, jitterToElapse);

    // When a segment ends, a new one starts from the values just reached, so the motion has no
    // jumps.
    if (jitterElapsed >= jitterToElapse) {
      randomizeBalloonAttributes();
    }
  }

  private void randomizeBalloonAttributes() {
    jitterElapsed = 0;
    // Gives 0.075 to 0.1 units; at a speed of 0.0015 one segment lasts roughly 50 to 67 seconds.
    jitterToElapse = (float) (Math.random() * .1f + .3f);
    jitterToElapse *= .25f;

    speedOrigin = speed;
    speedDest = (float) Math.random() * NOISE_SCALE.z + 0.0012f;

    offsetOrigin = offset;
    offsetDest = NOISE_SCALE.x * BaseMathUtils.randomMapped(-1, 1);

    altitudeOrigin = altitude;
    altitudeDest = (float) (NOISE_SCALE.y * Math.random());

    rotationOrigin = rotation;
    // The heading target moves up to 120 degrees either way from the last target. Java % keeps the
    // sign, so the result lies strictly between -360 and 360.
    rotationDest += BaseMathUtils.randomMapped(-1, 1) * 120;
    rotationDest = rotationDest % 360;
  }

  private void updateBalloonPosition() {
    path.valueAt(position, timeElapsed);

    // The unit tangent is turned 90 degrees so the offset moves the balloon sideways off the
    // track, scaled by the total offset and the ridge factor.
    path.derivativeAt(derivative, timeElapsed)
        .nor()
        .rotate90(0)
        .scl(offset + offsetInit)
        .scl(ridgeAdjustment());

    // Decays the push 1% toward zero on each call, whatever delta is, so a balloon drifts back
    // once it is clear.
    steeringForce.lerp(Vector3.Zero, 0.01f);

    // Spline x/y become world x/z at a base height of 0.1, and altitude is added on top.
    localPosition.set(position.x, .1f, position.y);
    localPosition.add(derivative.x, altitude, derivative.y);

    localPosition.add(steeringForce);
  }

  /**
   * Shrinks the side offset around the middle of the path. At timeElapsed 0.485, valley is 0.5 and
   * sin gives 1, so the factor is 1 - 0.85 = 0.15; where valley is 0, the factor is 1.
   */
  private float ridgeAdjustment() {
    float valley = BaseMathUtils.map(timeElapsed, 0.43f, .54f, 0, 1);
    return (float) (1 - (.85f * Math.sin(valley * Math.PI)));
  }

  /** For texture change, live wallpapers. */
  public void setTexture(Texture texture) {
    // There is no instance until the engine calls setModelInstance, so this returns without doing
    // anything.
    if (instance == null) {
      return;
    }

    TextureAttribute txattribute = TextureAttribute.createDiffuse(texture);
    // Replaces the diffuse texture on the model's first material only.
    instance.materials.first().set(txattribute);
  }
}
