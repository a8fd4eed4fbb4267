/*
 * Moves a boat sprite, its shadow and a particle wake along 2D paths read from a binary asset,
 * fading all three as the always-on-display level rises. Each path becomes a set of Bezier
 * segments, and `current` runs from 0 to 1 along it; passing 1 loads the next path from the
 * shuffled array, wrapping at the end. After resetBoatPosition or setPreviewBoatPosition, the next
 * update first replays a full particle lifetime so the wake is already drawn. render draws the
 * shadow, wake and boat into one batch whose alpha is 1 - aod.
 */
package com.google.pixel.livewallpaper.dioramas.fiji;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.dioramas.LiveElementsInterface;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.google.pixel.livewallpaper.gl.OpacitySpriteBatch;
import com.google.pixel.livewallpaper.utils.ArrayUtils;
import com.google.pixel.livewallpaper.utils.BezierSegments;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Boat loader and renderer */
public class BoatEngine implements LiveElementsInterface {
  private static final String TAG = "BOAT";
  /**
   * Width and height of both sprites in world units; it also scales the wake at construction (1.4
   * / 70 = 0.02).
   */
  private static final float BOAT_SIZE = 1.4f;
  private static final Vector2 SHADOW_OFFSET = new Vector2(0, -3f / 20f);
  private static final float SHADOW_ALPHA = 0.6f;
  /**
   * Base speed, the resting value of speedTween; at this speed the wake emits 80 * 0.3 = 24
   * particles.
   */
  private static final float SPEED = 3f / 10f;
  private static final float PARTICLES_EMISSION = 80f;

  // Renderable Elements
  private Sprite boatSprite;
  private Sprite shadowSprite;
  private TextureAtlas atlas;
  private ParticleEffect pe;
  private OpacitySpriteBatch batch;

  // Paths
  private Vector2[][] dataSets;
  private BezierSegments<Vector2> bezier = new BezierSegments<>();
  private int currentPathIndex = 0;
  private Vector2 tempOut = new Vector2();
  private Vector3 tempOutThree = new Vector3();
  /**
   * Bezier parameter for the active path, kept from 0 to just past 1 before the next path is
   * loaded.
   */
  private float current = 0;
  /**
   * Set by the reset and preview methods; read and cleared by the next update.
   */
  private boolean needTrail = false;
  private TweenController speedTween;

  public BoatEngine() {
    atlas = new TextureAtlas(Gdx.files.internal("dioramas/fiji/textures/boat.atlas"));
    atlas
        .getTextures()
        .first()
        .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    // Transparent batch to support fade in/out
    batch = new OpacitySpriteBatch();

    boatSprite = new Sprite(atlas.findRegion("boat"));
    boatSprite.setSize(BOAT_SIZE, BOAT_SIZE);
    boatSprite.setOrigin(
        boatSprite.getWidth() * 0.5f,
        boatSprite.getHeight() * 0.5f);

    shadowSprite = new Sprite(atlas.findRegion("boat-shadow"));
    shadowSprite.setSize(BOAT_SIZE, BOAT_SIZE);
    shadowSprite.setOrigin(
        shadowSprite.getWidth() * 0.5f,
        shadowSprite.getHeight() * 0.5f);
    shadowSprite.setAlpha(SHADOW_ALPHA);

    // The preview position is taken before shuffling, so it always uses the file's second path;
    // the file must hold at least two.
    dataSets = loadDataSet("dioramas/fiji/paths.bin");
    setPreviewBoatPosition();
    ArrayUtils.shuffleArray(dataSets);

    speedTween = new TweenController();
    speedTween.set(SPEED);

    pe = new ParticleEffect();
    pe.load(Gdx.files.internal("dioramas/fiji/trail.p"), atlas);
    // Particle life of 10,000 ms; update reads this value back as the 10 s it pre-simulates.
    pe.getEmitters().first().getLife().setHigh(10F * 1000f);
    pe.getEmitters().first().getEmission().setHigh(PARTICLES_EMISSION * SPEED);
    pe.getEmitters().first().getTransparency().setHigh(0.3f);
    pe.scaleEffect(BOAT_SIZE / 70f);
    pe.getEmitters().first().start();
  }

  /**
   * Loads the path at currentPathIndex from the start and advances the index, wrapping to 0 after
   * the last one.
   */
  private void setNextPath() {
    bezier.set(dataSets[currentPathIndex]);
    current = 0;
    currentPathIndex++;
    if (currentPathIndex == dataSets.length) {
      currentPathIndex = 0;
    }
  }

  public void resetBoatPosition() {
    // Random start fraction in [0.2, 0.6).
    resetBoatPosition((float) Math.random() * 0.4f + 0.2f);
  }

  public void resetBoatPosition(float position) {
    setNextPath();
    // Replaces the 0 that setNextPath wrote.
    current = position;
    needTrail = true;
  }

  public void setPreviewBoatPosition() {
    bezier.set(dataSets[1]);
    current = 0.24f;
    needTrail = true;
  }

  // Used to debug engine
  public void debug() {
    // Speed toggles between 0.3 and 3 only when the index has just wrapped (or before any path was
    // loaded); life then becomes 10,000 ms or 1,000 ms.
    if (currentPathIndex == 0) {
      speedTween.set(speedTween.getValue() == SPEED ? SPEED * 10f : SPEED);
      pe.getEmitters().first().getLife().setHigh(3000f / speedTween.getValue());
      pe.getEmitters().first().getEmission().setHigh(PARTICLES_EMISSION * speedTween.getValue());
    }
    resetBoatPosition();
  }

  public int getMinimumFPS() {
    // Doubles the frame rate while debug speed is active.
    return speedTween.getValue() > SPEED ? 60 : 30;
  }

  // Binary file format (big endian):
  // --int: number of paths
  // --for each path: an int with the number of float values (2 per point),
  //   followed by that many floats holding the x,y coordinates of the points.
  private Vector2[][] loadDataSet(String path) {
    FileHandle fileHandle = Gdx.files.internal(path);
    byte[] buff = new byte[(int) fileHandle.length()];
    fileHandle.readBytes(buff, 0, (int) fileHandle.length());
    ByteBuffer bb = ByteBuffer.wrap(buff);
    bb.order(ByteOrder.BIG_ENDIAN);

    int totalPaths = bb.getInt();
    Vector2[][] dataSets = new Vector2[totalPaths][];
    for (int i = 0; i < totalPaths; i++) {
      int totalPoints = bb.getInt();
      // The stored count is floats, not points, so it must be even.
      dataSets[i] = new Vector2[totalPoints / 2]; // divide by 2 because each value has an x and y.
      for (int j = 0; j < totalPoints; j += 2) {
        dataSets[i][j / 2] = new Vector2(bb.getFloat(), bb.getFloat());
      }
    }
    return dataSets;
  }

  @Override
  public void update(float aod, float delta) {
    // Pre-simulate a full particle lifetime so the trail is visible right away
    if (needTrail) {
      // Steps in real frame sizes until one lifetime passes, for example 300 steps at delta 1/30
      // with a 10 s life.
      float seconds = 0;
      float life = pe.getEmitters().first().getLife().getHighMax() / 1000.0f;
      while (seconds < life) {
        seconds += delta;
        updateBoatElements(aod, delta);
      }
      needTrail = false;
    } else {
      updateBoatElements(aod, delta);
    }
  }

  private void updateBoatElements(float aod, float delta) {
    batch.alpha = 1f - aod;

    // At full AOD only the alpha is set; position, speed and particles stay frozen.
    if (aod == 1) return;

    speedTween.update(delta);

    // At zero speed the emitter stops emitting continuously.
    pe.getEmitters().first().setContinuous(speedTween.getValue() > 0);
    pe.getEmitters().first().getEmission().setHigh(PARTICLES_EMISSION * speedTween.getValue());

    bezier.valueAt(tempOut, current);


    boatSprite.setPosition(
        tempOut.x - BOAT_SIZE * 0.5f,
        tempOut.y - BOAT_SIZE * 0.5f);
    shadowSprite.setPosition(
        tempOut.x - BOAT_SIZE * 0.5f + SHADOW_OFFSET.x,
        tempOut.y - BOAT_SIZE * 0.5f + SHADOW_OFFSET.y);

    // Copied because tempOut is overwritten with the tangent next.
    Vector2 pos = tempOut.cpy();
    bezier.derivativeAt(tempOut, current);

    //Update Boat rotation
    boatSprite.setRotation(tempOut.angle() + 90f);
    shadowSprite.setRotation(tempOut.angle() + 90f);

    // Update particles rotation
    pe.getEmitters().first().getRotation().setHigh(tempOut.angle()+90f);

    // Update particles position
    Vector2 add = new Vector2(0.05f, -0.5f);
    add.rotate(tempOut.angle()+90f);
    pos.add(add);
    pe.getEmitters().first().setPosition(pos.x, pos.y);

    // Update moving toward the direction of the path
    float distance = tempOut.len();
    distance = distance == 0 ? 1 : distance;
    current += speedTween.getValue() * delta / bezier.getTotalSegments() / distance;
    // The new path starts at 0; any overshoot past 1 is dropped.
    if (current > 1f) {
      setNextPath();
    }

    pe.update(delta);
  }

  /**
   * Both the wake's box centre and the boat's centre must lie inside the frustum; the boat's 2D
   * (x, y) is checked as (x, 0, y), matching the ground plane used in render.
   */
  public boolean boatInFrustum(Camera camera){
    pe.getBoundingBox().getCenter(tempOutThree);
    boatSprite.getBoundingRectangle().getCenter(tempOut);
    return camera.frustum.pointInFrustum(tempOutThree) &&
        camera.frustum.pointInFrustum(tempOut.x, 0, tempOut.y);
  }

  @Override
  public void render(Camera camera) {
    // Rotating a copy of the camera matrix by -90 degrees about X lays the batch's xy plane on the
    // world's xz ground plane without changing the camera.
    batch.setProjectionMatrix(camera.combined.cpy().rotate(1f, 0f, 0f, -90f));
    batch.begin();
    // Draw order puts the shadow under the wake and the wake under the boat.
    shadowSprite.draw(batch);
    pe.draw(batch);
    boatSprite.draw(batch);
    batch.end();
  }

  @Override
  public void dispose() {
    // Each resource is nulled after disposal, so a second dispose call does nothing.
    if (pe != null) {
      pe.dispose();
      pe = null;
    }

    if (atlas != null) {
      atlas.dispose();
      atlas = null;
    }

    if (batch != null) {
      batch.dispose();
      batch = null;
    }
  }
}
