package unnamed;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a fixed set of 12 car quads along lanes read from an OBJ-style file. For each car, size is
 * its progress along the lane in points, and alpha is its speed in points per step.
 */
public class TrafficCars
{
    /**
     * Read once when the class loads, so every instance parses the same lane text.
     */
    private static final String lanesData = Engine2.files.open("honolulu/lanes.obj").readString();
    private long lastSpawnTime;
    // Lane data including points the lane passes through and whether it flows left-to-right or right-to-left.
    private ArrayList<Lane> lanes = new ArrayList<>();
    // List of cars managed by this class.
    private List<ColorQuad> cars = new ArrayList<>();
    // Scratch workspace
    private Vector32 origin = new Vector32();
    private final Matrix4 projection;
    private Texture2 carTexture;
    private ShaderProgram2 carShader;

    public TrafficCars(Matrix4 projection)
    {
        this.projection = projection;

        // Load car texture and shader
        carTexture = new Texture2(Engine2.files.open("honolulu/car.png"));
        carShader = new ShaderProgram2(
                Engine2.files.open("honolulu/car-vertex.glsl").readString(),
                Engine2.files.open("honolulu/car-fragment.glsl").readString());

        // Create 12 quads
        for (int i = 0; i < 12; i++)
        {
            cars.add(new ColorQuad());
        }

        // Load traffic lane paths and make a list of lanes
        Pattern pattern = Pattern.compile("(v|o) ([-\\.\\d]*) *([-\\.\\d]*) *([-\\.\\d]*)");
        Matcher matcher = pattern.matcher(lanesData);
        ArrayList<Vector32> pointData = new ArrayList<>();
        int laneNumber = 0;
        // Each "o" line starts a new lane, and the "v" lines after it append x y z points to that
        // lane. A "v" before any "o" goes into a list that no lane holds.
        while (matcher.find())
        {
            if (matcher.group(1).equals("o")) // new set
            {
                pointData = new ArrayList<>();
                // The first two lanes get true, which Lane uses to decide which side counts as
                // ahead.
                boolean left = laneNumber < 2;
                lanes.add(new Lane(pointData, left));
                laneNumber++;
            } else
            {
                pointData.add(new Vector32(
                        Float.parseFloat(matcher.group(2)),
                        Float.parseFloat(matcher.group(3)),
                        Float.parseFloat(matcher.group(4))));
            }
        }

        // Position cars
        for (int i = 0; i < cars.size(); i++)
        {
            ColorQuad car = cars.get(i);
            car.setLabel(i + "-" + UUID.randomUUID().toString());

            // Car i always belongs to lane i % lanes.size(), and update uses the same mapping, so
            // the order of cars must not change. With no lanes this throws ArithmeticException.
            Lane lane = lanes.get(i % lanes.size());
            lane.addCar(car);
            placeCar(i, car);
            // Overrides the 0 set by placeCar so the first cars start spread out. For example, on
            // a 20-point lane size falls in [0, 20).
            car.size = (float) Math.random() * lane.points.size();
        }
    }

    public void respawnRandomCar()
    {
        int carIndex = (int) (Math.random() * cars.size());
        ColorQuad car = cars.get(carIndex);
        placeCar(carIndex, car);
    }

    public void placeCar(int index, ColorQuad car)
    {
        // The spawn timer resets even when the chosen car is still moving, so picking a busy car
        // delays the next attempt by another 3 s.
        lastSpawnTime = System.currentTimeMillis();
        if (car.alpha > 0)
        {
            return;
        }

        car.alpha = laneSpeed(index); // Speed: 80% on left lanes, 60% on right lanes.
        // Adds ±0.04 of jitter, so a left-lane car gets 0.76–0.84.
        car.alpha = car.alpha + (((float) Math.random() * 2.0f) - 1.0f) * 0.04f;
        car.size = 0; // start point
        car.color.copyFrom(randomCarColor()); // random car color
    }

    public void update()
    {
        // Place a car in a lane every 3 seconds
        if (System.currentTimeMillis() - lastSpawnTime > 3000)
        {
            respawnRandomCar();
        }

        // Scales time to 60 fps frames: dt is 1 at 60 fps and about 2 at 30 fps.
        float dt = Engine2.graphics.getDeltaTime() / 0.0167f;

        for (int carIndex = 0; carIndex < cars.size(); carIndex++)
        {
            ColorQuad car = cars.get(carIndex);
            Lane lane = lanes.get(carIndex % lanes.size());

            // Remember the previous car position
            origin.setFrom(car.transform.translation);
            // At speed 0.8 and dt 1 this moves 0.2 points per frame.
            car.size += car.alpha * 0.25f * dt;

            int sizeInt = (int) car.size;
            float sizeFraction = car.size % 1f;
            // Past the last segment the car holds at the lane end, keeping sizeInt + 1 inside the
            // list. Each lane needs at least 2 points.
            if (sizeInt >= lane.points.size() - 1) {
                sizeInt = lane.points.size() - 2;
                sizeFraction = 1;
            }

            Vector32 here;
            Vector32 there;

            // The first two lanes run forward along their points, the others in reverse
            if (carIndex % lanes.size() < 2) // 0 and 1
            {
                // Direction follows the lane index, not isLeftLane.
                here = lane.points.get(sizeInt);
                there = lane.points.get(sizeInt + 1);
            } else // 2 and 3
            {
                // Subtract because lane flows from right to left
                here = lane.points.get(lane.points.size() - sizeInt - 1);
                there = lane.points.get(lane.points.size() - sizeInt - 2);
            }

            // Interpolate position
            car.transform.translation.setFrom(here).lerp(there, sizeFraction);

            // Heading comes from the movement since the last frame. atan2(dx, dz) is measured from
            // +Z around Y, and is 0 when the car did not move.
            float yRot = (float) Math.atan2(car.transform.translation.x - origin.x,
                    (car.transform.translation.z - origin.z));

            // Turn the car to face its direction of motion
            if (car.transform.translation.x != origin.x || car.transform.translation.z != origin.z)
                car.transform.rotation.setFromAxis(Vector32.Y, yRot / (float) Math.PI * 180f);

            // Stop cars that went past the end of their lane
            if (car.size > lane.points.size())
            {
                // This check runs on the unwrapped size after the position is already set. A
                // stopped car stays at alpha 0 until placeCar picks it again.
                car.alpha = 0;
                continue;
            }

            if (lane.isCarNearby(car))
            {
                // Braking and speeding up happen in fixed 0.0025 steps per frame, not scaled by
                // dt. Braking stops at lane speed − 0.08, for example 0.72 on a left lane.
                car.alpha -= 0.0025f;
                car.alpha = Math.max(laneSpeed(carIndex) - 0.08f, car.alpha);
            } else if (car.alpha < laneSpeed(carIndex) - 0.04f)
            {
                car.alpha += 0.0025f;
            }
        }
    }

    public void render(Camera2 camera)
    {
        // Binds the shader and texture that applyUniforms uses. endRender must follow so depth
        // test is turned off again.
        beginRender(camera);
        for (ColorQuad car : cars)
        {
            car.transform.update();
            car.transform.multiply(projection);
            car.applyUniforms(carShader);
        }
        endRender();
    }

    public void dispose()
    {
        // Fields are nulled so a second dispose does nothing.
        if (carTexture != null)
        {
            carTexture.dispose();
            carTexture = null;
        }
        if (carShader != null)
        {
            carShader.dispose();
            carShader = null;
        }
    }

    /**
     * Bands of r: white 21%, bright silver 16%, dark 19%, medium silver 16%, blue 8%, red 10%,
     * green 3%, any colour 7%.
     */
    private Color2 randomCarColor()
    {
        // Make cars skewed towards black, white, grey, silver.
        Color2 color = new Color2();
        double r = Math.random();

        if (r <= 0.21) // white
        {
            float f = MathUtils2.randomRange(0.9f, 1.0f);
            color.set(f, f, f, 1f);
        } else if (r > 0.21 && r <= 0.37) // bright silver
        {
            float f = MathUtils2.randomRange(0.7f, 0.85f);
            color.set(f, f, f, 1f);
        } else if (r > 0.37 && r <= 0.56) // dark gunmetal
        {
            float f = MathUtils2.randomRange(0.1f, 0.3f);
            color.set(f, f, f, 1f);
        } else if (r > 0.56 && r <= 0.72) // medium silver
        {
            float f = MathUtils2.randomRange(0.4f, 0.65f);
            color.set(f, f, f, 1f);
        } else if (r > 0.72 && r <= 0.8) // blue
        {
            color.set(
                    MathUtils2.randomRange(0.2f, 0.4f),
                    MathUtils2.randomRange(0.2f, 0.4f),
                    MathUtils2.randomRange(0.6f, 0.8f),
                    1f);
        } else if (r > 0.8 && r <= 0.9) // red
        {
            color.set(
                    MathUtils2.randomRange(0.6f, 0.9f),
                    MathUtils2.randomRange(0.2f, 0.4f),
                    MathUtils2.randomRange(0.2f, 0.4f),
                    1f);
        } else if (r > 0.9 && r <= 0.93) // green
        {
            color.set(
                    MathUtils2.randomRange(0.15f, 0.4f),
                    MathUtils2.randomRange(0.6f, 0.8f),
                    MathUtils2.randomRange(0.15f, 0.4f),
                    1f);
        } else // random
        {
            color.set(
                    MathUtils2.randomRange(0.2f, 0.8f),
                    MathUtils2.randomRange(0.2f, 0.8f),
                    MathUtils2.randomRange(0.2f, 0.8f),
                    1f);
        }

        return color;
    }

    /**
     * Depends on the car index's parity as well as its lane group. Even cars in lanes 0–1 and odd
     * cars in later lanes count as left. With 4 lanes, cars 0 and 3 are left and cars 1 and 2 are
     * not.
     */
    private boolean isLeftLane(int carIndex)
    {
        float i = carIndex % 2;
        boolean even = i == 0;
        boolean odd = i == 1;
        boolean leftParts = carIndex % lanes.size() < 2; // Two lanes on left, two on right

        return (even && leftParts) || (odd && !leftParts);
    }

    /*
	 * Return 80% if it's a left lane and 60% if right lane
	 */
    private float laneSpeed(int carIndex)
    {
        return isLeftLane(carIndex) ? 0.8f : 0.6f;
    }

    private void beginRender(Camera2 camera)
    {
        Engine2.gl.glEnable(2929); // depth test
        carShader.begin();
        carTexture.bind();
        carShader.setUniformi("u_texture", 0);
        carShader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
    }

    private void endRender()
    {
        carShader.end();
        Engine2.gl.glDisable(2929); // depth test
    }

}
