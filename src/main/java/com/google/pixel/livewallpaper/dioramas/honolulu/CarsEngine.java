/*
 * Moves a pool of twelve textured cars along polyline lanes read from an OBJ-style text asset, and
 * draws them with one shader. The constructor parses the lanes first. It then gives car i to lane
 * i modulo the lane count and places it at a random point on that lane, and that car index keeps
 * selecting the lane everywhere after. Each update launches a parked car every 3 seconds, moves
 * each car by its speed, interpolates its position between lane points and adjusts speed for
 * traffic. render draws all cars between begin and end, which set and reset the GL state.
 */
package com.google.pixel.livewallpaper.dioramas.honolulu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CarsEngine {

  private static final String TAG = "CloudsEngine";

  private static final String LANES_OBJ_STRING =
      Gdx.files.internal("honolulu/lanes.obj").readString();

  /**
   * Half-width of the random offset added at launch, so a fast-lane car starts between 0.76 and
   * 0.84.
   */
  private static final float VARIATION_SPEED = 0.04f;
  private static final float FAST_LANE_SPEED = 0.8f;
  private static final float SLOW_LANE_SPEED = 0.6f;
  /**
   * Scales speed to lane points per 60 Hz frame: 0.8 × 0.25 = 0.2, so a fast car crosses one
   * segment in about 5 frames.
   */
  private static final float SPEED = 0.25f;

  private final Matrix4 modelTransformMatrix4;
  private ArrayList<Lane> lanes = new ArrayList<>();
  private List<Car> cars = new ArrayList<>();
  /**
   * Scratch vector reused for each car's previous position, so update allocates nothing per car.
   */
  private Vector3 previousPosition = new Vector3();

  private Car color;

  private Texture carTexture;
  private ShaderProgram carShader;
  /**
   * Time of the most recent launch attempt; update compares it against 3000 ms.
   */
  private long lastLaunchTimestamp;

  /**
   * Will load and prepare lanes and cars data.
   */
  public CarsEngine(Matrix4 modelTransformMatrix4) {
    this.modelTransformMatrix4 = modelTransformMatrix4;

    carTexture = new Texture(
        Gdx.files.internal("honolulu/car.png"));

    carShader = new ShaderProgram(
        Gdx.files.internal("honolulu/car-vertex.glsl").readString(),
        Gdx.files.internal("honolulu/car-fragment.glsl").readString());

    for (int i = 0; i < 12; i++) {
      Car car = new Car();
      cars.add(car);
    }


    // Matches vertex lines (v x y z) and object lines (o name). For an o line only group 1 is
    // read, and each following v line is appended to that object's point list until the next o.
    Pattern robjPattern = Pattern.compile("(v|o) ([-\\.\\d]*) *([-\\.\\d]*) *([-\\.\\d]*)");
    Matcher robjMatcher = robjPattern.matcher(LANES_OBJ_STRING);
    ArrayList<Vector3> lanePoints = new ArrayList<>();

    int nbLanes = 0;
    while (robjMatcher.find()) {
      if (robjMatcher.group(1).equals("o")) {
        // This fresh list is handed to the new Lane, so the v lines that follow fill that lane by
        // reference.
        lanePoints = new ArrayList<>();

        // First two lanes are oriented forward,
        // the following ones oriented the other way around.
        boolean orientedForward = nbLanes < 2;
        Lane lane = new Lane(lanePoints, orientedForward);
        this.lanes.add(lane);
        nbLanes++;
      } else {

        Vector3 point = new Vector3(Float.parseFloat(robjMatcher.group(2)),
              Float.parseFloat(robjMatcher.group(3)),
              Float.parseFloat(robjMatcher.group(4)));

        lanePoints.add(point);
      }
    }

    // Each lane holds a set of cars.
    for (int i = 0; i < cars.size(); i++) {
      // Lanes must be parsed before this loop: with no lanes, i % lanes.size() divides by zero.
      Car car = cars.get(i);
      car.setId(i + "-" + UUID.randomUUID().toString());
      Lane currentLane = lanes.get(i % lanes.size());
      currentLane.addCarToLane(car);
      // launchCar sets roadPosition to 0, and the random value below overrides it so cars start
      // spread out; a 40-point lane gives a value in [0, 40).
      launchCar(i, car);
      car.roadPosition = (float) Math.random() * currentLane.lanePoints.size();
    }
  }

  /**
   * Will launch a randomly chosen car on the road.
   */
  public void launchCar() {
    // The index is passed on as well as the car, because getSpeedForLane derives the lane from it.
    int carId = (int) (Math.random() * cars.size());
    Car car = cars.get(carId);
    launchCar(carId, car);
  }

  /**
   * Will launch a car on the road.
   */
  public void launchCar(int carId, Car car) {
    // The timestamp is set before the speed check, so picking a car that is still moving also
    // postpones the next launch by 3 seconds.
    lastLaunchTimestamp = System.currentTimeMillis();

    // Only parked cars, with speed zero or below, are relaunched.
    if (car.speed > 0) {
      return;
    }

    car.speed = getSpeedForLane(carId);

    // Add minor speed variation
    car.speed += (((float) Math.random() * 2) - 1) * VARIATION_SPEED;

    car.roadPosition = 0;
    // Randomly choose the car color
    car.color.set(getRandomCarColor());
  }

  /**
   * Updates the cars position and status.
   */
  public void update() {
    // Launch a car every 3 seconds
    long currentLaunchDuration = System.currentTimeMillis() - lastLaunchTimestamp;
    if (currentLaunchDuration > 3000) {
      launchCar();
    }

    // Scales movement to a 60 Hz baseline: a 33 ms frame gives a factor of about 2, so cars cover
    // the same distance per second at any frame rate.
    float deltaTimeFactor = Gdx.graphics.getDeltaTime() / 0.0167f;

    // Update cars speed and positions on the road
    for (int i = 0; i < cars.size(); i++) {
      Car car = cars.get(i);
      Lane currentLane = lanes.get(i % lanes.size());

      previousPosition.set(car.transform.position);

      car.roadPosition += car.speed * SPEED * deltaTimeFactor;
      // Source lane vertex
      int roadSegmentIndex = (int) car.roadPosition;
      // The integer part picks the segment and the fraction the blend: roadPosition 7.3 means 30%
      // of the way from point 7 to point 8.
      float lerpSegment = car.roadPosition % 1;

      // Keeps index + 1 valid: past the last segment the car holds at the lane end. A lane needs at
      // least two points.
      if (roadSegmentIndex >= currentLane.lanePoints.size() - 1) {
        roadSegmentIndex = currentLane.lanePoints.size() - 2;
        lerpSegment = 1;
      }

      Vector3 pos3;
      Vector3 pos4;

      // Mirrors the constructor rule that lanes 0 and 1 run forward.
      boolean isLaneForward = (i % lanes.size()) < 2;
      // Backward lanes index from the end: with 10 points, segment 0 uses points 9 then 8, and the
      // clamp above keeps both indices at 0 or higher.
      if (isLaneForward) {
        pos3 = currentLane.lanePoints.get(roadSegmentIndex);
        pos4 = currentLane.lanePoints.get(roadSegmentIndex + 1);
      } else {
        // This will go from last to first for the 3rd/4th lanes.
        pos3 = currentLane.lanePoints.get(currentLane.lanePoints.size() - roadSegmentIndex - 1);
        pos4 = currentLane.lanePoints.get(currentLane.lanePoints.size() - roadSegmentIndex - 2);
      }

      car.transform.position.set(pos3).lerp(pos4, lerpSegment);

      // Apply rotation
      float rotation = (float) Math.atan2(
          car.transform.position.x - previousPosition.x,
          car.transform.position.z - previousPosition.z);

      // atan2(dx, dz) gives the heading around Y in radians, converted here to degrees. It is
      // applied only when the car moved, because a car that did not move has zero delta and
      // atan2(0, 0) would snap it to 0 degrees.
      if (!car.transform.position.equals(previousPosition)) {
        car.transform.rotation.set(Vector3.Y, (rotation / (float) Math.PI) * 180f);
      }

      // A car stops only once roadPosition passes the point count. A car already clamped at the
      // lane end keeps counting up for a while, then parks there and can be relaunched.
      if (car.roadPosition > currentLane.lanePoints.size()) {
        car.speed = 0;
      } else {
        // Braking lowers speed by 0.0025 per frame, down to lane speed minus 0.08 (0.72 on a fast
        // lane). With no close car ahead, speed rises by the same step while it is below lane
        // speed minus 0.04 (0.76).
        if (currentLane.isCarAboutToCollide(car)) {
          car.speed -= 0.0025f;
          car.speed = Math.max(getSpeedForLane(i) - 2 * VARIATION_SPEED, car.speed);
        } else if (car.speed < getSpeedForLane(i) - VARIATION_SPEED) {
          car.speed += 0.0025f;
        }
      }
    }
  }

  /**
   * Draws cars.
   */
  public void render(Camera camera) {
    begin(camera);

    // transform.update runs before mulLeft each frame, so the shared model matrix is applied on
    // top of the car's own position and rotation.
    for (Car car : cars) {
      car.transform.update();
      car.transform.mulLeft(modelTransformMatrix4);
      car.render(carShader);
    }

    end();
  }

  /**
   * Disposes of the GL resources managed by this instance.
   */
  public void dispose() {
    // Fields are set to null so a second dispose does nothing.
    if (carTexture != null) {
      carTexture.dispose();
      carTexture = null;
    }
    if (carShader != null) {
      carShader.dispose();
      carShader = null;
    }
  }

  /**
   * The bands of p give these odds: 21% near white, 16% light gray, 19% dark gray, 16% mid gray,
   * 8% bluish, 10% reddish, 3% greenish and 7% any mix, each using the bounds passed to
   * randomMapped.
   */
  private Color getRandomCarColor() {
    Color randomColor = new Color();
    double p = Math.random();

    if (p <= 0.21) {
      float lightness = BaseMathUtils.randomMapped(0.9f, 1);
      randomColor.set(lightness, lightness, lightness, 1);
    } else if (p > 0.21 && p <= 0.37) {
      float lightness = BaseMathUtils.randomMapped(0.7f, 0.85f);
      randomColor.set(lightness, lightness, lightness, 1);
    } else if (p > 0.37 && p <= 0.56) {
      float lightness = BaseMathUtils.randomMapped(0.1f, 0.3f);
      randomColor.set(lightness, lightness, lightness, 1);
    } else if (p > 0.56 && p <= 0.72) {
      float lightness = BaseMathUtils.randomMapped(0.4f, 0.65f);
      randomColor.set(lightness, lightness, lightness, 1);
    } else if (p > 0.72 && p <= 0.8) {
      randomColor.set(
          BaseMathUtils.randomMapped(0.2f, 0.4f),
          BaseMathUtils.randomMapped(0.2f, 0.4f),
        BaseMathUtils.randomMapped(0.6f, 0.8f),1);
    } else if (p > 0.8 && p <= 0.9) {
      randomColor.set(
          BaseMathUtils.randomMapped(0.6f, 0.9f),
          BaseMathUtils.randomMapped(0.2f, 0.4f),
          BaseMathUtils.randomMapped(0.2f, 0.4f),1);
    } else if (p > 0.9 && p <= 0.93) {
      randomColor.set(
          BaseMathUtils.randomMapped(0.15f, 0.4f),
          BaseMathUtils.randomMapped(0.6f, 0.8f),
          BaseMathUtils.randomMapped(0.15f, 0.4f),1);
    } else {
      randomColor.set(
          BaseMathUtils.randomMapped(0.2f, 0.8f),
          BaseMathUtils.randomMapped(0.2f, 0.8f),
          BaseMathUtils.randomMapped(0.2f, 0.8f),1);
    }

    return randomColor;
  }

  /**
   * carId modulo the lane count is the lane index. With four lanes, car 0 (lane 0) and car 3 (lane
   * 3) are fast, and cars 1 and 2 are slow.
   */
  private boolean isFastLane(int carId) {
    // Even cars are fast on the forward lanes, odd cars on the backward lanes.
    return ((carId % 2 == 0) && ((carId % lanes.size()) < 2)) ||
        ((carId % 2 == 1) && ((carId % lanes.size()) >= 2));
  }

  private float getSpeedForLane(int carId) {
    return isFastLane(carId) ? FAST_LANE_SPEED : SLOW_LANE_SPEED;
  }

  /**
   * Depth testing is on only while cars draw. u_texture reads unit 0, and the camera's combined
   * matrix is shared by all cars.
   */
  private void begin(Camera camera) {
    Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
    carShader.begin();
    carTexture.bind();
    carShader.setUniformi("u_texture", 0);
    carShader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
  }

  /**
   * Turning depth testing back off keeps it from affecting later draws.
   */
  private void end() {
    carShader.end();
    Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
  }

}
