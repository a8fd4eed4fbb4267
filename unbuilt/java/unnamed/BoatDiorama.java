/*
 * Moves a boat sprite, its shadow and a particle trail along one of several splines loaded from a
 * binary file, and hands the trail to the next path once progress passes 1. The constructor loads
 * the atlas, the paths and the trail, and calls resetPath, which loads paths[1] and so needs the
 * file to hold at least two paths. startPath and resetPath set pendingStep, so the next update
 * with a positive deltaTime runs the frame step many times at once. update is called before draw
 * each frame, and dispose releases the atlas, trail and shader.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BoatDiorama {
    private static final yx SHADOW_OFFSET = new yx(0.0f, -0.15f);

    private Spline<yx> pathHistory = new Spline<>();

    /**
     * Index of the path the next advancePath will load; resetPath leaves it unchanged, so after
     * resetPath loads paths[1] the next advance still loads paths[0].
     */
    private int pathIndex = 0;
    private yx position = new yx();
    private yy tempVec = new yy();

    /**
     * Spline parameter used by updateFrame; once it exceeds 1 the next path is loaded.
     */
    private float progress = 0;

    private boolean pendingStep = false;

    private uo atlas;
    private OverlayBatch shader;

    private um boatSprite, shadowSprite;
    private yx[][] paths;
    private Tween easing;
    private ParticleEffect trail;

    public BoatDiorama() {
        atlas = new uo(rd.e.b("dioramas/fiji/textures/boat.atlas"));
        atlas.b().b().b(tx.a.Linear, tx.a.Linear);
        shader = new OverlayBatch();

        boatSprite = new um(atlas.a("boat"));
        boatSprite.a(1.4f, 1.4f);
        boatSprite.d(boatSprite.e() * 0.5f, boatSprite.f() * 0.5f);


        shadowSprite = new um(atlas.a("boat-shadow"));
        shadowSprite.a(1.4f, 1.4f);
        shadowSprite.d(shadowSprite.e() * 0.5f, shadowSprite.f() * 0.5f);
        shadowSprite.a(0.6f);

        paths = loadPaths("dioramas/fiji/paths.bin");

        resetPath();

        PathUtils.prepare(paths);

        easing = new Tween();
        // The starting value 0.3 sets the boat speed, and emission is easing times 80, which gives
        // 0.3 × 80 = 24, the same as the constructor's own emission value.
        easing.jumpTo(0.3f);

        trail = new ParticleEffect();
        trail.load(rd.e.b("dioramas/fiji/trail.p"),
                atlas);

        ((Emitter) trail.getEmitters().c())
                .getDuration().setValue(10000.0f);
        ((Emitter) trail.getEmitters().c())
                .getEmission().setValue(24f);
        ((Emitter) trail.getEmitters().c())
                .getLife().setValue(0.3f);

        trail.scaleUniform(0.02f);
        ((Emitter) trail.getEmitters().c()).start();
    }

    /**
     * Loads the path at pathIndex into the spline, resets progress, then moves the index on with
     * wraparound; with three paths, index 2 loads path 2 and the index goes back to 0.
     */
    private void advancePath() {
        pathHistory.set(paths[pathIndex]);

        progress = 0;
        if (++pathIndex == paths.length)
            pathIndex = 0;
    }

    public void randomizeProgress() {
        // Gives a start progress in [0.2, 0.6) on the next path.
        startPath((float) Math.random() * 0.4f + 0.2f);
    }

    public void startPath(float progress1) {
        // advancePath resets progress to 0, so the given value has to be assigned after it.
        advancePath();

        progress = progress1;
        pendingStep = true;
    }

    public void resetPath() {
        pathHistory.set(paths[1]);

        progress = 0.24f;
        pendingStep = true;
    }

    // Big-endian: path count, then per path a float count followed by x/y pairs.
    private yx[][] loadPaths(String path) {
        tk handle = rd.e.b(path);
        // The whole file is read into one array, with its length cast to int.
        byte[] arr = new byte[(int) handle.e()];

        handle.a(arr, 0, (int) handle.e());
        ByteBuffer buffer = ByteBuffer.wrap(arr);

        buffer.order(ByteOrder.BIG_ENDIAN);

        int size = buffer.getInt();

        yx[][] result = new yx[size][];
        int dataSize;

        for (int i = 0; i < size; i++) {
            dataSize = buffer.getInt();

            // Each count is a number of floats, so a count of 6 gives three points.
            result[i] = new yx[dataSize / 2];
            for (int j = 0; j < dataSize; j += 2) {
                result[i][j / 2] = new yx(buffer.getFloat(), buffer.getFloat());
            }
        }

        return result;
    }
    public void update(float alpha, float deltaTime) {
        // After a path change, run the trail for its whole duration at once.
        if (pendingStep && deltaTime > 0) {
            // delta is the trail duration in seconds; 10000 ms gives 10 s, and at deltaTime 1/60
            // that is about 600 frame steps, which also move the boat. The deltaTime > 0 check
            // keeps total growing so the loop ends.
            float total = 0, delta = ((Emitter) trail
                    .getEmitters().c())
                    .getDuration().getValue() / 1000f;

            while (total < delta) {
                total += deltaTime;
                updateFrame(alpha, deltaTime);
            }

            pendingStep = false;
        }
        else {
            updateFrame(alpha, deltaTime);
        }
    }

    private void updateFrame(float alpha, float deltaTime) {
        shader.opacity = (1.0f - alpha);

        // At alpha 1 the opacity is 0, and returning here also freezes progress and the trail.
        if (alpha == 1.0f) {
            return;
        }

        easing.update(deltaTime);
        ((Emitter) trail.getEmitters().c())
                .setEmitting(easing.getValue() > 0);
        ((Emitter) trail.getEmitters().c())
                .getEmission().setValue(easing.getValue() * 80);

        // position is reused: direction is taken from it before derivativeAt overwrites it at the
        // following steps.
        pathHistory.valueAt(position, progress);
        boatSprite.b(position.d - 0.7f, position.e - 0.7f);
        shadowSprite.b(position.d - 0.7f + SHADOW_OFFSET.d, position.e - 0.7f + SHADOW_OFFSET.e);
        yx direction = position.b();
        pathHistory.derivativeAt(position, progress);

        boatSprite.b(position.f() + 90);
        shadowSprite.b(position.f() + 90);

        ((Emitter) trail.getEmitters().c())
                .getAngle().setValue(position.f() + 90);

        yx particleShift = new yx(0.05f, -0.5f);
        particleShift.c(position.f() + 90);

        direction.c(particleShift);
        ((Emitter) trail.getEmitters().c())
                .setPosition(direction.d, direction.e);

        // A zero value is replaced by 1 so the division below stays defined.
        float magnitude = position.c();
        if (magnitude == 0) {
            magnitude = 1f;
        }

        // Progress grows by easing × deltaTime ÷ length ÷ magnitude; for example 0.3 × 0.016 ÷ 10
        // ÷ 2 = 0.00024 per frame.
        progress += ((easing.getValue() * deltaTime) / pathHistory.getLength()) / magnitude;
        // advancePath resets progress to 0, so the part above 1 is dropped.
        if (progress > 1f) {
            advancePath();
        }

        trail.scaleVelocity(deltaTime);
    }
    public boolean hitTest(tl camera) {
        trail.buildBatch().a(tempVec);
        boatSprite.b().a(position);

        // Returns true only when both checks pass.
        return camera.l.a(tempVec)
                && camera.l.a(boatSprite.c(), 0, boatSprite.d());
    }

    public void draw(tl camera) {
        shader.a(camera.f.a()
                .e(1.0f, 0.0f, 0.0f, -90.0f));

        shader.a();

        // Drawing order sets the layering: shadow, then trail, then the boat on top.
        shadowSprite.a(shader);

        trail.draw(shader);
        boatSprite.a(shader);

        shader.b();
    }

    /**
     * Each field is set to null after release, so a second call does nothing, but update or draw
     * after this would hit null fields.
     */
    public void dispose() {
        if (trail != null) {
            trail.d();
            trail = null;
        }

        if (atlas != null) {
            atlas.d();
            atlas = null;
        }

        if (shader != null) {
            shader.d();
            shader = null;
        }
    }
}
