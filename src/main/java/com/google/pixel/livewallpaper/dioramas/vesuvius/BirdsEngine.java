/*
 * Animates a flock of 15 Bird meshes that fly together in one random direction. The constructor
 * loads the shader and sprite texture and places the flock; update moves and orients each bird
 * every frame; render draws them all with alpha blending. Once every bird is more than
 * RADIUS_DISTANCE + 1 from CENTER, update either relaunches the flock or sets isPowerSave and goes
 * idle. setIsPowerSave(false) relaunches it, and dispose releases the shader and texture.
 */
package com.google.pixel.livewallpaper.dioramas.vesuvius;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class BirdsEngine {
  private static final String TAG = "BirdsEngine";
  private List<Bird> birds;
  /**
   * While true, update returns false without moving anything; update also sets it once the flock
   * has left and the engine is not locked.
   */
  private boolean isPowerSave;

  private ShaderProgram shader;
  private Texture texture;
  private float time;
  private float directionAngle;
  /**
   * Flight direction shared by the whole flock, set in launchBirds.
   */
  private Vector2 speed;
  private static final float SPEED = 0.0015f;
  private static final Vector3 CENTER = new Vector3(0f, 1.1f, -0.3f);
  float RADIUS_DISTANCE = 2.0f;

  /**
   * Static scratch matrix reused for every bird's rotation, so update allocates nothing per bird;
   * it is shared across all engine instances.
   */
  private static Matrix4 sRotMatrix = new Matrix4();

  public BirdsEngine(boolean isPowerSave) {
    this.isPowerSave = isPowerSave;
    birds = new ArrayList<>();
    time = 0;
    speed = new Vector2();
    shader = new ShaderProgram(Gdx.files.internal(
      "vesuvius/bird-vertex.glsl").readString(),
      Gdx.files.internal("vesuvius/bird-fragment.glsl").readString());
    texture = new Texture(Gdx.files.internal("vesuvius/bird.ktx"));

    for(int i = 0; i < 15; i++) {
      Bird b = new Bird();
      birds.add(b);
    }

    // launchBirds places birds at CENTER - dir * initOffset, so -RADIUS_DISTANCE starts them 2
    // units ahead along their path, while 0 starts them at the center.
    launchBirds(isPowerSave ? -RADIUS_DISTANCE : 0);
  }

  public void launchBirds() {
    launchBirds(RADIUS_DISTANCE);
  }

  public void launchBirds(float initOffset) {
    // The angle lies in [0, 2π). For example, angle 0 gives dir (-1, 0), so launchBirds() with
    // offset 2 starts the birds near x = +2 and they fly toward -x.
    directionAngle = 2f * (float)Math.PI * ((float)Math.random());
    Vector2 dir = new Vector2(-(float)Math.cos(directionAngle), (float)Math.sin(directionAngle));

    for(Bird b : birds) {
      // This is only the initial heading; update overwrites the rotation with one taken from the
      // actual movement.
      b.transform.rotation.setEulerAnglesRad(directionAngle - (float)Math.PI / 2f, 0, 0);
      // Height is jittered in [1.1, 1.4); the x and z jitter falls in [-0.1, 0.03).
      b.transform.position.y = CENTER.y + (float) Math.random() * 0.3f;
      b.transform.position.x = -dir.x * initOffset + (float) Math.random() * 0.13f - 0.1f + CENTER.x;
      b.transform.position.z = -dir.y * initOffset + (float) Math.random() * 0.13f - 0.1f + CENTER.z;
    }
    speed.set(dir);
  }

  /**
   * Updates the engine
   * @param isLocked Whether the birds are launched again once all of them have left the scene;
   *     otherwise the engine pauses.
   * @return false while the engine is paused
   */
  public boolean update(boolean isLocked) {
    if (isPowerSave) {
      return false;
    }

    time += Gdx.graphics.getDeltaTime();
    // Scales movement to a 0.017 s reference frame; a 0.034 s frame gives 2, so speed stays
    // independent of frame rate.
    float timeScale = Gdx.graphics.getDeltaTime() / 0.017f;

    int counter = 0;
    int size = birds.size();

    for (int i = 0; i < size; i++) {
      Bird bird = birds.get(i);
      float x = bird.transform.position.x;
      // Holds the old z, not y; the old x and z give the displacement used for the heading.
      float y = bird.transform.position.z;
      // Base step is dir * bird.speed * timeScale * 0.0015; at the reference frame with speed 0.9
      // that is 0.00135 per frame.
      bird.transform.position.x += speed.x * bird.speed * timeScale * SPEED;
      bird.transform.position.x +=
          Math.cos(time * SPEED * 1500 + i * 2) * bird.speed * SPEED * 0.12f * timeScale;

      bird.transform.position.z += speed.y * bird.speed * timeScale * SPEED;
      bird.transform.position.z +=
          Math.sin(time * SPEED * 200f + (size - i - 1)) * bird.speed * SPEED * 0.12f * timeScale;

      // Heading around Y comes from this frame's actual x/z displacement, so it includes the
      // wobble.
      float angle = (float) Math.atan2(bird.transform.position.x - x, bird.transform.position.z - y);
      // Roll in degrees swings between -25 and 25, since Matrix4.rotate takes degrees while
      // rotateRad takes radians.
      float roll = (float) Math.cos(time * SPEED * 1500 + i * 0.2f) * 25;

      // Roll about Z is applied first and yaw about Y after; swapping the calls changes the
      // resulting orientation.
      sRotMatrix.idt();
      sRotMatrix.rotate(Vector3.Z, roll);
      sRotMatrix.rotateRad(Vector3.Y, angle);
      bird.transform.rotation.setFromMatrix(sRotMatrix);

      // Uses the full 3D distance; a bird counts as gone beyond 3 units from CENTER.
      if (bird.transform.position.dst(CENTER) > RADIUS_DISTANCE + 1.0f) {
        counter++;
      }
    }

    // When all birds are gone: if locked, the flock relaunches and stays active; if not,
    // isPowerSave turns true, and later updates return false until setIsPowerSave(false).
    if (counter == size) {
      if (isLocked) {
        launchBirds();
      }
      isPowerSave = !isLocked;
    }
    return true;
  }

  /**
   * Acts only on a change; leaving power-save relaunches the flock from 2 units behind the center.
   */
  public void setIsPowerSave(boolean isPowerSave) {
    if (this.isPowerSave != isPowerSave) {
      if (!isPowerSave) {
        launchBirds();
      }
      this.isPowerSave = isPowerSave;
    }
  }

  /**
   * The shader and texture are bound once for all birds; each Bird.render sets only its own
   * uniforms and draws.
   */
  public void render(Camera camera) {
    begin(camera);
    for (Bird b : birds) {
      b.render(shader);
    }
    end();
  }

  /**
   * Fields are set to null, so a second call does nothing.
   */
  public void dispose() {
    if (shader != null) {
      shader.dispose();
      shader = null;
    }
    if (texture != null) {
      texture.dispose();
      texture = null;
    }
  }

  private void begin(Camera camera) {
    // Standard alpha blending, so transparent parts of the sprite frames show the scene behind
    // them.
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    shader.begin();
    texture.bind();
    // Points the u_texture sampler at texture unit 0.
    shader.setUniformi("u_texture", 0);
    shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
  }

  private void end() {
    shader.end();
    // Blending is turned off again so later drawing is unaffected.
    Gdx.gl.glDisable(GL20.GL_BLEND);
  }
}
