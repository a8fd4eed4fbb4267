/*
 * Runs the valley scene: a directional light, the balloon flock and extra GPU passes around what
 * DioramaSurface draws. setup builds the light, path and flock; initAssets queues the models;
 * setupModels gives balloons their instances and builds the depth and shadow meshes. Each frame
 * draws balloon depth into a frame buffer, then the base scene, the shadow mesh, and finally
 * updates and draws the balloons. Lock and resume handlers hold the flock while hidden and, on
 * return, catch it up, park it or relaunch it. Its synchronized methods never interleave.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MonumentValleyWallpaper extends DioramaSurface implements DioramaScene {

    /**
     * Also, once normalized, the light direction set in setup.
     */
    public static final Vector3 DEFAULT_CAMERA_POSITION = new Vector3(-234.892F, 239.246F, -52.927F);

    protected DirectionalLight light;
    protected DyeParams renderer;

    private BalloonFlock balloons;

    public MonumentValleyWallpaper(AndroidLiveWallpaper gameContext, Context context) {
        super(gameContext, context);
    }

    @Override
    public synchronized void setup() {
        super.setup();

        light = new DirectionalLight();
        light.direction.set(DEFAULT_CAMERA_POSITION);
        light.direction.nor();
        environment.add(light);

        // setup balloons
        List<Vector2> points = new ArrayList<>();
        // Doubling the first and last points makes the travelled part, second to second-to-last
        // point, begin at (0.9, -0.45) and end at (-2.1, 0.1); nine points give six spans.
        points.add(new Vector2(0.9f, -0.45f));
        points.add(new Vector2(0.9f, -0.45f));
        points.add(new Vector2(0.7f, -0.4f));
        points.add(new Vector2(0.4f, -0.05f));
        points.add(new Vector2(0.06f, -0.18f));
        points.add(new Vector2(-1.1f, -0.15f));
        points.add(new Vector2(-2.0f, 0.05f));
        points.add(new Vector2(-2.1f, 0.1f));
        points.add(new Vector2(-2.1f, 0.1f));

        // create a balloon flock
        balloons = new BalloonFlock(points, environment);

        // init renderer
        this.renderer = new DyeParams(light, camera, balloons);
    }

    @Override
    public synchronized void onLockStateChanged(String state) {
        super.onLockStateChanged(state);

        // Restarting startTime here lets resume measure the time spent away.
        if (state.equals("off") && lifecyclePaused) {
            // stop balloons
            if (balloons.balloonModel != null) {
                if (balloons.launched) {
                    balloons.startTime = System.currentTimeMillis();
                }
                balloons.stopRequested = true;
            }
        }
    }

    @Override
    public int getVersion() {
        // 43 only on a large screen, otherwise 57.
        if (screen instanceof AndroidLiveWallpaper && DisplayUtil.isLargeScreen(screen.getContext(), true)) {
            return 43;
        } else {
            return 57;
        }
    }

    @Override
    public TweenEquation getSettings() {
        return Quad.INOUT;
    }

    @Override
    public VectorPair getLockedLayout() {
        // getUnlockedLayout returns a new pair each call, so scaling its position by 1.05 leaves
        // the unlocked layout unchanged.
        VectorPair current = getUnlockedLayout();
        current.getPosition().scl(1.05f);
        return current;
    }

    @Override
    public VectorPair getPreviewLayout() {
        return new VectorPair(new Vector3(0.15F, 0, 0.75F),
                new Vector3(4.5F, -37, -1));
    }

    @Override
    public synchronized void resume() {
        super.resume();

        if (balloons != null) {
            // With power save on, the flock is parked or held; with it off, the flock catches up
            // or relaunches.
            boolean suitable = powerSave;
            if (balloons.balloonModel != null && balloons.stopRequested) {
                if (balloons.launched) {
                    if (!suitable) {
                        // With power save off, one update moves each balloon by the full seconds since
                        // startTime; 90 s away gives delta 90.
                        long time = System.currentTimeMillis();
                        long delta = time - balloons.startTime;
                        // elapsed is clamped to duration, so at most one respawn cycle completes;
                        // balloons that reach the end are collected by the next frame's render
                        // loop.
                        for (Balloon model : (List<Balloon>) balloons.activeBalloons) {
                            // kicks the balloons along their way without other parameters
                            model.update((float) delta / 1000, balloons.activeBalloons);
                        }
                    } else {
                        // suspend and return the balloons to their place
                        Iterator<Balloon> iterator = (Iterator<Balloon>) balloons.activeBalloons.iterator();
                        // launched stays true, so the next frame sees an empty active list and
                        // restarts the fifteen-minute wait.
                        while (iterator.hasNext()) {
                            Balloon item = iterator.next();
                            balloons.idleBalloons.addLast(item);
                            iterator.remove();
                        }
                    }
                } else {
                    // relaunch once fifteen minutes have passed since the last launch
                    long span = System.currentTimeMillis() - balloons.lastLaunchTime;
                    // Launch also needs power save off; 15 * 60 * 1000 is 900000 ms.
                    if (span >= 15 * 60 * 1000 && !suitable) {
                        balloons.launch();
                    }
                }
                // Cleared in every branch so the catch-up runs once per stop.
                balloons.stopRequested = false;
            }
        }
    }

    @Override
    public VectorPair getDefaultLayout() {
        VectorPair pair = getUnlockedLayout();
        // Same pattern as the locked layout with a 1.08 factor on a fresh pair.
        pair.getPosition().scl(1.08F);
        return pair;
    }

    public void onReset() {

    }

    @Override
    protected Texture createImage() {
        return new Texture(Gdx.files.internal("monument_valley/monument_valley_preview_color_extractor.png"));
    }

    @Override
    public void initAssets(AssetManager manager) {
        // loadModels instantiates only the valley and buttes; the balloon and shadow models are
        // read in setupModels.
        manager.load("monumentvalley/mv_buttes.g3db", Model.class);
        manager.load("monumentvalley/mv_valley.g3db", Model.class);
        manager.load("monumentvalley/balloon.g3db", Model.class);
        manager.load("monumentvalley/mv_shadows.g3db", Model.class);
    }

    @Override
    public void applyMaterial(ModelInstance model) {
        // Only sets the transform: a half turn about Y and a 0.001 scale. This matches
        // ShadowShader's world transform, so the shadow mesh lines up with these models.
        Matrix4 transform = model.transform;
        transform.translate(0, 0, 0);
        transform.rotate(Vector3.Y, 180);
        transform.scale(0.001F, 0.001F, 0.001F);
    }

    @Override
    public ModelInstance[] loadModels(AssetManager manager) {
        return new ModelInstance[]{
                new ModelInstance(manager.get("monumentvalley/mv_valley.g3db",
                        Model.class)),
                new ModelInstance(manager.get("monumentvalley/mv_buttes.g3db",
                        Model.class)),
        };
    }

    @Override
    protected void setupModels() {
        super.setupModels();

        // assign models
        balloons.balloonModel = assets.get("monumentvalley/balloon.g3db", Model.class);

        Texture texture = new Texture(Gdx.files.internal("monumentvalley/balloons.ktx"));
        // All five balloons are idle because nothing has launched yet. Each gets its own instance
        // sharing one texture, and launch needs these instances.
        for (int i = 0; i < balloons.idleBalloons.size; i++) {
            balloons.idleBalloons.get(i).modelInstance = new ModelInstance(balloons.balloonModel);
            Balloon balloon = balloons.idleBalloons.get(i);
            if (balloon.modelInstance != null) {
                balloon.modelInstance.materials.get(0).set(new TextureAttribute(TextureAttribute.Diffuse, texture));
            }
        }

        // refresh timer always at startup
        balloons.lastLaunchTime = System.currentTimeMillis();
        // The stamp above starts the fifteen-minute wait in resume; launching here needs power save
        // off.
        if (!powerSave) {
            balloons.launch();
        }

        Model mexicoShadowvolumes = assets.get("monumentvalley/mv_shadows.g3db", Model.class);
        // This local shadows the balloons field; the depth mesh is built from the balloon model.
        Model balloons = assets.get("monumentvalley/balloon.g3db", Model.class);

        // assign meshes
        renderer.shadowPass.shadowMesh = AppUtils.buildMesh(mexicoShadowvolumes);
        renderer.depthPass.depthMesh = AppUtils.buildMesh(balloons);
    }

    @Override
    protected synchronized boolean renderFrame2() {
        float delta = Gdx.graphics.getDeltaTime();

        FrameBuffer target = renderer.frameBuffer;
        {
            {
                // Balloon depth goes into the renderer's frame buffer, cleared to transparent
                // black first. Transforms come from applyTransform before this frame's update, so
                // this pass uses last frame's positions.
                target.begin();

                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT); // reset colors

                DepthShader viewer = renderer.depthPass;
                Camera camera = viewer.camera;

                // only render when everything is set
                if (viewer.depthMesh != null) {
                    GLES20.glEnable(GLES20.GL_CULL_FACE);
                    GLES20.glCullFace(GLES20.GL_BACK);

                    ShaderProgram shader = viewer.depthShader;
                    shader.bind();
                    shader.setUniformMatrix("u_projViewTrans", camera.combined);

                    for (Balloon instance : (List<Balloon>) viewer.flock.activeBalloons) {
                        Matrix4 transform = viewer.transform;
                        instance.applyTransform(transform);
                        shader.setUniformMatrix("u_worldTrans", transform);

                        viewer.depthMesh.bind(shader);
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, viewer.depthMesh.getNumVertices());
                        viewer.depthMesh.unbind(shader);
                    }

                    GLES20.glDisable(GLES20.GL_CULL_FACE);
                }

                target.end();
            }
        }

        boolean result = super.renderFrame2();

        ShadowShader displayer = this.renderer.shadowPass;
        Camera camera = displayer.camera;

        if (displayer.shadowMesh != null) {
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            GLES20.glCullFace(GLES20.GL_BACK);
            // Source-alpha blending lets the shadow mesh darken the scene drawn by
            // super.renderFrame2 instead of covering it.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

            ShaderProgram shader = displayer.shadowShader;
            shader.bind();

            float sampling = 1 / displayer.texelSize;
            shader.setUniformf("u_sampling", sampling);
            shader.setUniformMatrix("u_lightTrans", displayer.lightTransform);
            shader.setUniformMatrix("u_worldTrans", displayer.worldTransform);
            shader.setUniformMatrix("u_projViewTrans", camera.combined);
            // The shadow texture goes on unit 3, matching the u_shadows value below.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            displayer.shadowTexture.bind();
            shader.setUniformi("u_shadows", 3);

            displayer.shadowMesh.bind(shader);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, displayer.shadowMesh.getNumVertices());
            displayer.shadowMesh.unbind(shader);

            GLES20.glDisable(GLES20.GL_CULL_FACE);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glDisable(GLES20.GL_BLEND);
        }

        BalloonFlock launcher = balloons;

        if (launcher.balloonModel != null && launcher.launched) {
            // An empty list while launched means the group has finished: stamp lastLaunchTime to
            // start resume's wait and mark the flock idle.
            if (launcher.activeBalloons.size() <= 0) {
                launcher.lastLaunchTime = System.currentTimeMillis();
                launcher.launched = false;
            } else {
                launcher.batch.begin(this.camera);
                {
                    ModelBatch batch = launcher.batch;
                    Iterator<Balloon> iterator = launcher.activeBalloons.iterator();

                    while (iterator.hasNext()) {
                        Balloon balloon = iterator.next();
                        // The balloon is still drawn on the frame it finishes; removing through
                        // the iterator keeps the loop valid.
                        boolean done = balloon.update(delta, launcher.activeBalloons);

                        batch.render(balloon.modelInstance, launcher.environment);

                        if (done) {
                            launcher.idleBalloons.addLast(balloon);
                            iterator.remove();
                        }
                    }
                }

                launcher.batch.end();
            }
        }

        return result;
    }

    @Override
    public WallpaperColors computeColors() {
        // Three fixed ARGB colours with no hint flags.
        return new WallpaperColors(
                Color.valueOf(0xffb95a3f),
                Color.valueOf(0xffb55879),
                Color.valueOf(0xffba5859),
                0
        );
    }

    @Override
    public VectorPair getTransitionLayout() {
        // After scaling by 1.1 the start is (-0.242, -0.165, 0) and the end (-1.98, 8.085, 0).
        Vector3 start = new Vector3(-0.22f, -0.15f, 0);
        start.scl(1.1f);

        Vector3 end = new Vector3(-1.8f, 7.35f, 0);
        end.scl(1.1f);

        return new VectorPair(start, end);
    }

    @Override
    public VectorPair getUnlockedLayout() {
        return new VectorPair(new Vector3(0.875F, 1.18F, -0.98F),
                new Vector3(48.4F, -41.86F, 0));
    }
}
