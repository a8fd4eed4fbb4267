/*
 * Loads traffic lanes from a text asset of "o" and "v" records and keeps twelve ColorQuadMesh cars
 * on them, together with the texture, shader and scene transform used to draw them. The
 * constructor makes one Splitter per "o" record, deals the cars round-robin onto the lanes and
 * scatters them along their points. respawnCar restarts a stopped car with a speed from laneSpeed
 * and a random colour. It also stamps lastSpawnTime, which the scene reads to pace respawns.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CarTraffic {

        /**
         * Read once at class initialisation, so Gdx.files must be ready by then.
         */
        private static final String lanesData = Gdx.files.internal("honolulu/lanes.obj").readString();

        public Texture carTexture;
        public ShaderProgram carShader;

        public final Matrix4 transform;

        public ArrayList lanes = new ArrayList();
        public List cars = new ArrayList();

        public Vector3 center = new Vector3();

        public long lastSpawnTime;

        public CarTraffic(Matrix4 t) {
                transform = t;

                carTexture = new Texture(Gdx.files.internal("honolulu/car.png"));
                carShader = new ShaderProgram(Gdx.files.internal("honolulu/car-vertex.glsl").readString(), Gdx.files.internal("honolulu/car-fragment.glsl").readString());

                for (int i = 0; i < 12; i++) {
                        ColorQuadMesh car = new ColorQuadMesh();
                        cars.add(car);
                }

                // A "v" match with fewer than three numbers leaves an empty group, and
                // Float.parseFloat then throws NumberFormatException.
                Matcher m = Pattern.compile("(v|o) ([-\\.\\d]*) *([-\\.\\d]*) *([-\\.\\d]*)").matcher(lanesData);

                ArrayList vectors = new ArrayList();
                int laneCounter = 0;

                while (m.find()) {

                        if (m.group(1).equals("o")) {
                                vectors = new ArrayList();
                                // The lane holds this same list, so the "v" points that follow
                                // become its points. Only the first two lanes get the forward
                                // flag, and points read before any "o" record go into a list no
                                // lane holds, so they are dropped.
                                lanes.add(new Splitter(vectors, laneCounter < 2));
                                laneCounter++;
                                continue;
                        }

                        float x = Float.parseFloat(m.group(2));
                        float y = Float.parseFloat(m.group(3));
                        float z = Float.parseFloat(m.group(4));

                        vectors.add(new Vector3(x, y, z));
                }

                for (int i = 0; i < cars.size(); i++) {
                        ColorQuadMesh car = (ColorQuadMesh) cars.get(i);

                        car.label = i + "-" + UUID.randomUUID().toString();

                        // With four lanes, cars 0, 4 and 8 share lane 0; with no "o" record the
                        // modulo by zero throws ArithmeticException.
                        Splitter lane = (Splitter) lanes.get(i % lanes.size());
                        ((ArrayList) lane.trimmer).add(car);
                        respawnCar(i, car);
                        // Replaces the zero alpha set by respawnCar with a random spot along the
                        // lane, e.g. 0.5 on a 20-point lane gives 10.
                        car.alpha = (float) Math.random() * ((List) lane.strategy).size();
                }
        }

        /**
         * Takes the car index, not a lane number. With four lanes: index 0 is even and below 2, so
         * 0.8; 1 is odd and below 2, so 0.6; 2 is even but not below 2, so 0.6; 3 is odd and at
         * least 2, so 0.8.
         */
        public final float laneSpeed (int lane) {
                boolean up = (lane % 2 == 0 && lane % lanes.size() < 2) ||
                        lane % 2 == 1 && lane % lanes.size() >= 2;
                return up ? 0.8f : 0.6f;
        }

        public final void respawnCar(int index, ColorQuadMesh car) {
                // Stamped before the early return, so a call on a moving car still restarts the
                // scene's three-second wait.
                lastSpawnTime = System.currentTimeMillis();
                // The scene sets rotation to 0 when a car runs past its lane end; only a car with
                // no positive speed is restarted here.
                if (car.rotation > 0) {
                        return;
                }
                car.rotation = laneSpeed(index);
                float rand = (float) Math.random();
                // rand + rand - 1 lies in [-1, 1), so a lane speed of 0.8 becomes anything from
                // 0.76 up to just under 0.84.
                car.rotation += (rand + rand - 1) * 0.04f;
                car.alpha = 0;
                Color color = car.color;
                Color nc = new Color();
                {
                        double r = Math.random();

                        // Cumulative bands: 21% grey at 0.9–1, 16% grey at 0.7–0.85, 19% at
                        // 0.1–0.3, 16% at 0.4–0.65, 8% blue-heavy, 10% red-heavy, 3% green-heavy
                        // and 7% any mix.
                        if (r <= 0.21) {
                                float l = MathUtils2.randomRange(0.9f, 1);
                                nc.set(l,l,l, 1);
                        } else if (r > 0.21 && r <= 0.37) {
                                float l = MathUtils2.randomRange(0.7f, 0.85f);
                                nc.set(l,l,l, 1);
                        } else if (r > 0.37 && r <= 0.56) {
                                float l = MathUtils2.randomRange(0.1f, 0.3f);
                                nc.set(l,l,l, 1);
                        } else if (r > 0.56 && r <= 0.72) {
                                float l = MathUtils2.randomRange(0.4f, 0.65f);
                                nc.set(l,l,l, 1);
                        } else if (r > 0.72 && r <= 0.8) {
                                nc.set(
                                        MathUtils2.randomRange(0.2f, 0.4f),
                                        MathUtils2.randomRange(0.2f, 0.4f),
                                        MathUtils2.randomRange(0.6f, 0.8f),
                                        1);
                        } else if (r > 0.8 && r <= 0.9) {
                                nc.set(
                                        MathUtils2.randomRange(0.6f, 0.9f),
                                        MathUtils2.randomRange(0.2f, 0.4f),
                                        MathUtils2.randomRange(0.2f, 0.4f),
                                        1);
                        } else if (r > 0.9 && r <= 0.93) {
                                nc.set(
                                        MathUtils2.randomRange(0.15f, 0.4f),
                                        MathUtils2.randomRange(0.6f, 0.8f),
                                        MathUtils2.randomRange(0.15f, 0.4f),
                                        1);
                        } else {
                                nc.set(
                                        MathUtils2.randomRange(0.2f, 0.8f),
                                        MathUtils2.randomRange(0.2f, 0.8f),
                                        MathUtils2.randomRange(0.2f, 0.8f),
                                        1);
                        }
                }
                color.set(nc);
        }
}
