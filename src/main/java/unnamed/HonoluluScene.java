/*
 * Builds and draws a diorama wallpaper scene. setup creates a shared scene transform, the car
 * traffic and a cloud layer. renderFrame2 first draws the base scene through the superclass, then
 * places the clouds for the current orientation, steps the car simulation, draws the cars and
 * finally the clouds. The transform from applyCameraTransform goes on the loaded model and on
 * every car, so lane points line up with the model. setup, dispose and renderFrame2 all lock this
 * object, so dispose cannot release the cars or clouds in the middle of a frame.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

import java.util.List;

public final class HonoluluScene extends DioramaSurface implements DioramaScene {
        Matrix4 transform;
        CloudLayer2 clouds;
        CarTraffic cars;
        private int initFrames = 0;
        /**
         * libGDX multiplies each step on the right, so points are scaled first, then turned 55
         * degrees about Y, then moved 0.8 along z.
         */
        public static final void applyCameraTransform(Matrix4 t) {
                t.translate(0, 0, 0.80f);
                t.rotate(Vector3.Y, 55);
                t.scale(0.0018f, 0.0018f, 0.0018f);
        }

        @Override
        public final int getVersion() {
                return screen instanceof AndroidLiveWallpaper && DisplayUtil.isLargeScreen(screen.getContext(), true) ? 12 : 20;
        }

        public HonoluluScene(final AndroidLiveWallpaper gc, Context context) {
                super(gc, context);
        }

        @Override
        public final synchronized void setup() {
                super.setup();

                transform = new Matrix4();
                applyCameraTransform(transform);

                cars = new CarTraffic(transform);

                clouds = new CloudLayer2();
                // Replaces the random wind, and wrapPeriod is recomputed because the constructor
                // derived it from the old factor: 1 / (0.5 * -0.05) = -40.
                clouds.windFactor = -0.05f;
                clouds.wrapPeriod = 1f / (clouds.baseWind * clouds.windFactor);
                // The shader must be bound before its uniform can be set.
                clouds.cloudShader.bind();
                clouds.cloudShader.setUniformf("u_uvOffset", 0.5f, 0);

               clouds.transform.position.y = 1f;
        }

        @Override
        protected final Texture createImage() {
                return new Texture(Gdx.files.internal("honolulu/honolulu_preview_color_extractor.png"));
        }

        @Override
        public final WallpaperColors computeColors() {
                return new WallpaperColors(
                        Color.valueOf(0xff2f864b),
                        Color.valueOf(0xff4c75c1),
                        Color.valueOf(0xff0a8758),
                        0
                );
        }

        @Override
        public final TweenEquation getSettings() {
                return Quad.INOUT;
        }

        @Override
        public final VectorPair getDefaultLayout() {
                // getUnlockedLayout builds new vectors on every call, so scaling here does not
                // build up across calls; a factor of 1 leaves the unlocked position unchanged.
                VectorPair v = getUnlockedLayout();
                v.getPosition().scl(1);
                return v;
        }

        @Override
        public final VectorPair getLockedLayout() {
                VectorPair v = getUnlockedLayout();
                // e.g. (-0.43, 5.73, -0.9) becomes about (-0.443, 5.902, -0.927).
                v.getPosition().scl(1.03f);
                return v;
        }

        @Override
        public final VectorPair getUnlockedLayout() {
                return new VectorPair(new Vector3(-0.43f, 5.73f, -0.9f),
                        new Vector3(74.2f, 2.5f, 3.9f));
        }

        @Override
        public final VectorPair getPreviewLayout() {
                return new VectorPair(
                        new Vector3(-0.3f, -0.2f, -0.1f),
                        new Vector3(0f, 0f, 0f));
        }

        @Override
        public final VectorPair getTransitionLayout() {
                Vector3 start = new Vector3(-0.25f, -0.15f, -0.05f);
                // Both ends shrink by 5%: start becomes (-0.2375, -0.1425, -0.0475) and end
                // becomes (-1.71, 6.9825, 0).
                start.scl(0.95f);
                Vector3 end = new Vector3(-1.8f, 7.35f, 0);
                end.scl(0.95f);
                return new VectorPair(start, end);
        }

        @Override
        public final void initAssets(AssetManager assets) {
                assets.load("honolulu/honolulu.g3db", Model.class);
        }

        @Override
        public final void applyMaterial(ModelInstance modelInstance) {
                // The same steps that build the traffic transform, so the model and the cars share
                // one space.
                applyCameraTransform(modelInstance.transform);
        }

        @Override
        public final float getNearPlane() {
                return 0.07f;
        }

        @Override
        public final float getFarPlane() {
                return 0.3f;
        }

        @Override
        public final ModelInstance[] loadModels(AssetManager assets) {
                ModelInstance box = new ModelInstance(assets.get("honolulu/honolulu.g3db", Model.class));

                return new ModelInstance[] { box };
        }

        public final void onFinish() {}

        @Override
        public final synchronized void dispose() {
                super.dispose();

                // CloudLayer2 releases its own shader, textures and mesh. CarTraffic has no
                // dispose of its own, so its texture and shader are released here and the
                // reference is dropped.
                if (clouds != null) clouds.dispose();
                if (cars != null) {
                        if (cars.carTexture != null) {
                                cars.carTexture.dispose();
                                cars.carTexture = null;
                        }
                        if (cars.carShader != null) {
                                cars.carShader.dispose();
                                cars.carShader = null;
                        }
                        cars = null;
                }
        }

        @Override
        public final boolean renderFrame2() {
                synchronized (this) {
                        boolean b = super.renderFrame2();

                        final int w = screen.getGraphics().getWidth(), h = screen.getGraphics().getHeight();

                        // Landscape and portrait differ only in the cloud layer's x and z
                        // position; the 1.7 scale and the 5 degree turn about Y are the same in
                        // both.
                        if (w > h) {
                                clouds.transform.position.x = 0.3f;
                                clouds.transform.position.z = -0.1f;
                                clouds.transform.scale.x = 1.7f;
                                clouds.transform.scale.z = 1.7f;
                                clouds.transform.rotation.setFromAxis(Vector3.Y, 5);

                        } else {
                                clouds.transform.position.x = 0.45f;
                                clouds.transform.position.z = 0;
                                clouds.transform.scale.x = 1.7f;
                                clouds.transform.scale.z = 1.7f;
                                clouds.transform.rotation.setFromAxis(Vector3.Y, 5);
                        }

                        // While paused for power saving the simulation stops, but the first two
                        // frames always run it so the cars get placed once.
                        if (!this.pausedForPowerSave || initFrames < 2) {

                                if (initFrames < 2) {
                                        initFrames++;
                                }

                                // respawnCar restamps lastSpawnTime even for a moving car, so at
                                // most one respawn attempt happens every three seconds, and only a
                                // stopped car actually restarts.
                                if (System.currentTimeMillis() - cars.lastSpawnTime > 3000) {
                                        int index = (int) (Math.random() * cars.cars.size());
                                        cars.respawnCar(index, (ColorQuadMesh) cars.cars.get(index));
                                }

                                float speed = 0.25f;
                                // Scales movement to a 60 fps frame: at 30 fps the delta is about
                                // 0.0333, so a is about 2 and cars move twice as far per frame.
                                float a = Gdx.graphics.getDeltaTime() / 0.0167f;

                                for (int i = 0; i < cars.cars.size(); i++) {
                                        ColorQuadMesh c = (ColorQuadMesh) cars.cars.get(i);
                                        Splitter lane = (Splitter) cars.lanes.get(i % cars.lanes.size());

                                        Vector3 p1, p2;

                                        // Keeps the position from before the move so the heading
                                        // can be derived afterwards.
                                        cars.center.set(c.worldMatrix.position);

                                        // With rotation 0.8 at 60 fps, alpha grows by 0.8 * 0.25 *
                                        // 1 = 0.2 points per frame.
                                        c.alpha += c.rotation * speed * a;

                                        // The clamp to size - 2 keeps index + 1 inside the list.
                                        // With 10 points, alpha 12.3 gives index 8.
                                        int index = Math.min((int)c.alpha, ((List) lane.strategy).size() - 2);

                                        // The first two lanes run from their first point on. The
                                        // others read the list from its end, so index 0 uses the
                                        // last and second-to-last points.
                                        if (i % cars.lanes.size() < 2) {
                                                p1 = (Vector3) ((List) lane.strategy).get(index);
                                                p2 = (Vector3) ((List) lane.strategy).get(index + 1);
                                        } else {
                                                p1 = (Vector3) ((List) lane.strategy).get(((List) lane.strategy).size() - index - 1);
                                                p2 = (Vector3) ((List) lane.strategy).get(((List) lane.strategy).size() - index - 2);
                                        }

                                        // Capped at 1 so that once alpha passes the last segment,
                                        // the car rests on that segment's end point.
                                        float alpha = Math.min(c.alpha - index, 1f);

                                        c.worldMatrix.position.set(p1);
                                        c.worldMatrix.position.lerp(p2, alpha);

                                        float angle = (float) Math.atan2(
                                                c.worldMatrix.position.z - cars.center.z,
                                                c.worldMatrix.position.x - cars.center.x);
                                        // When the car did not move, atan2(0, 0) would give 0, so
                                        // the old heading is kept instead.
                                        if (!c.worldMatrix.position.equals(cars.center))
                                                c.worldMatrix.rotation.setFromAxis(Vector3.Y, ((angle / MathUtils.PI) * 180));

                                        // Past the end of the lane: stop the car
                                        if (c.alpha > ((List) lane.strategy).size()) {
                                                // A zero speed stops alpha from growing and makes
                                                // the car eligible for respawnCar, which skips any
                                                // car with positive speed.
                                                c.rotation = 0;
                                                continue;
                                        }

                                        // Check for other cars

                                        boolean tailgating = false;

                                        // When traversing forwards
                                        if (lane.omitEmptyStrings) {
                                                // A car is held back when another car on its lane is
                                                // ahead by 0 up to 30 points of alpha. Both
                                                // directions count alpha from the lane's own start,
                                                // so the test is the same in either direction.
                                                for (ColorQuadMesh opc : (List<ColorQuadMesh>) lane.trimmer) {
                                                        if (c.label.equals(opc.label)) continue;
                                                        float a3 = opc.alpha - c.alpha;
                                                        if (a3 >= 0 && a3 < 30) {
                                                                tailgating = true;
                                                                break;
                                                        }
                                                }
                                                // When traversing backwards
                                        } else {
                                                for (final ColorQuadMesh opc : (List<ColorQuadMesh>) lane.trimmer) {
                                                        if (c.label.equals(opc.label)) continue;
                                                        float a3 = opc.alpha - c.alpha;
                                                        if (a3 >= 0 && a3 < 30) {
                                                                tailgating = true;
                                                                break;
                                                        }
                                                }
                                        }

                                        // Braking lowers speed by 0.0025 per frame down to
                                        // laneSpeed - 0.08; a free car speeds up by 0.0025 only
                                        // while it is below laneSpeed - 0.04. For laneSpeed 0.8 a
                                        // car brakes to 0.72 at most and climbs back to about
                                        // 0.76.
                                        if (tailgating) {
                                                c.rotation += -0.0025f;
                                                c.rotation = Math.max(cars.laneSpeed(i) + -0.08f, c.rotation);
                                        } else {
                                                if (c.rotation < cars.laneSpeed(i) + -0.04f) {
                                                        c.rotation += 0.0025f;
                                                }
                                        }
                                }
                        }

                        // Cars are drawn with alpha blending and depth testing both on.
                        GLES20.glEnable(GLES20.GL_BLEND);
                        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

                        CarTraffic ct = cars;
                        PerspectiveCamera cam = camera;

                        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

                        ct.carShader.bind();

                        ct.carTexture.bind();
                        ct.carShader.setUniformi("u_texture", 0);
                        ct.carShader.setUniformMatrix("u_projectionViewMatrix", cam.combined);

                        for (ColorQuadMesh c : (List<ColorQuadMesh>) ct.cars) {
                                TransformMatrix t = c.worldMatrix;
                                t.updateTransform();
                                // mulLeft makes the matrix equal to the scene transform times the
                                // car matrix, so the car's lane-space placement goes through the
                                // same scale, turn and move as the model.
                                t.mulLeft(ct.transform);

                                c.render(ct.carShader);
                        }

                        ShaderProgram shader = ct.carShader;

                        // Depth testing is off for the clouds, so they draw over the cars and the
                        // model wherever they cover them.
                        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                        GLES20.glDisable(GLES20.GL_BLEND);

                        {
                                CloudLayer2 c = clouds;
                                PerspectiveCamera cam2 = camera;

                                GLES20.glEnable(GLES20.GL_BLEND);
                                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

                                c.cloudShader.bind();

                                // Mask on unit 1 and colour texture on unit 0; binding unit 0 last
                                // leaves it as the active texture unit.
                                c.cloudMask.bind(1);

                                c.cloudShader.setUniformi("u_textureMask", 1);

                                c.cloudTexture.bind(0);

                                c.cloudShader.setUniformi("u_texture", 0);
                                c.cloudShader.setUniformMatrix("u_projectionViewMatrix", cam2.combined);

                                c.cloudShader.setUniformf("u_ar", c.aspectRatio);

                                // Passing the power-save flag freezes the cloud time while paused.
                                clouds.render(pausedForPowerSave);

                                shader = clouds.cloudShader;
                                GLES20.glDisable(GLES20.GL_BLEND);
                        }

                        return b;
                }
        }
}
