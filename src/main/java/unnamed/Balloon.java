/*
 * Moves one balloon along a shared Catmull-Rom path and places its model each frame. update
 * advances pathProgress, eases scale, tilt, yaw and height toward targets picked by respawn, and
 * adds a push away from nearby balloons. It then calls updatePath to turn progress into a 3D
 * position, and applyTransform to write the model matrix. The two static scratch vectors are
 * shared by every Balloon, so updates must run one at a time. modelInstance must be assigned
 * before update is called.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.List;
import java.util.UUID;

final class Balloon {
    /**
     * x bounds tilt, y bounds height and z bounds the random part of the scale speed; the flock's
     * launch uses the same ranges.
     */
    public static final Vector3 SCRATCH_RANGE = new Vector3(0.030F, 0.080F, 0.0007F);
    private final static Vector3 SCRATCH_DIFF = new Vector3();
    private final static Vector3 SCRATCH_SUM = new Vector3();
    /**
     * Position along the path from 0 to 1; update clamps it at 1 and reports completion there.
     */
    public float pathProgress;
    public float easedProgress = 1;
    ModelInstance modelInstance;
    /**
     * Also acts as the speed: update adds scale * delta * easedProgress to pathProgress and scale
     * * delta to elapsed. applyTransform ignores it, so it does not change the drawn size.
     */
    public float scale;
    public float tilt;
    public float baseAngle;
    public float height;
    public float yaw;
    private float duration;
    private float elapsed;
    private float scaleSpeed;
    private float scaleFrom;
    private float tiltFrom;
    private float tiltTo;
    private float heightFrom;
    private float heightTo;
    private float yawFrom;
    private float yawTo;
    private final CatmullRomSpline<Vector2> path;
    private final Vector2 splinePosition;
    private final Vector2 splineTangent;
    private final Vector2 splineTemp = new Vector2();
    public final Vector2 pivot;
    private final Vector3 position;
    public final Vector3 separation;
    private final String uniqueId;

    public Balloon(int id, CatmullRomSpline<Vector2> path) {
        this.path = path;
        this.splinePosition = new Vector2();
        this.splineTangent = new Vector2();
        this.pivot = new Vector2();
        this.position = new Vector3();
        this.separation = new Vector3();
        // The random UUID keeps ids distinct even when indices repeat; update compares these ids
        // to skip itself.
        this.uniqueId = id + UUID.randomUUID().toString();
        // With duration 0, the first update clamps elapsed to 0, which meets duration and triggers
        // respawn.
        this.duration = 0;
        this.elapsed = 1;
    }

    public final void applyTransform(Matrix4 output) {
        output.idt();
        output.translate(position);
        output.rotate(Vector3.Y, yaw);

        // This local shadows the scale field, so the drawn size is fixed and only position and yaw
        // vary.
        float scale = 0.000035F;
        output.scale(scale, scale, scale);
    }

    /**
     * Starts a new cycle from the current values. duration lands in [0.075, 0.1). A scale of
     * 0.0015 at about 60 fps (delta 0.0167) adds 0.000025 a frame, so a 0.09 cycle lasts about
     * 3600 frames, roughly a minute.
     */
    public final void respawn() {
        elapsed = 0;
        duration = 0.25F * (float) (0.3f + Math.random() * 0.1f);

        scaleFrom = scale;
        scaleSpeed = 0.0012f + (float) Math.random() * SCRATCH_RANGE.z;

        tiltFrom = tilt;
        tiltTo = (SCRATCH_RANGE.x * MathUtils2.randomRange(-1f, 1f));

        heightFrom = height;
        heightTo = (float) (SCRATCH_RANGE.y * Math.random());

        yawFrom = yaw;
        // Builds on the previous target yawTo, not the current yaw. Java's % keeps the sign, so
        // the result lies in (-360, 360).
        yawTo = (yawTo + MathUtils2.randomRange(-1f, 1f) * 120) % 360;
    }

    /**
     * Evaluates the spline and its derivative inline with Catmull-Rom weights. With 9 control
     * points spanCount is 6. pathProgress 0.5 gives origin 3 and t 0, where every weight except
     * the one on points[4] is 0, so the balloon sits on points[4].
     */
    public final void updatePath() {
        float progress = pathProgress * path.spanCount;
        // At pathProgress 1 this picks the last span with t 1, which lands on points[7] rather
        // than starting a span at the end.
        int origin = (pathProgress >= 1 ? path.spanCount - 1 : (int) progress);
        float interpolation = (pathProgress * path.spanCount) - origin;

        Vector2 position = this.splinePosition;
        Vector2[] points = path.controlPoints;
        Vector2 temp = this.splineTemp;
        int count = points.length;
        float progressSquared = interpolation * interpolation;
        float progressCubed = progressSquared * interpolation;

        position.set(points[origin + 1]);
        position.scl(progressCubed * 1.5f - 2.5f * progressSquared + 1);
        if (origin + 1 > 0) {
            temp.set(points[(count + origin + 1 - 1) % count]);
            temp.scl(progressCubed * -0.5f + progressSquared - interpolation * 0.5f);
            position.add(temp);
        }
        if (origin + 1 < count - 1) {
            temp.set(points[(origin + 2) % count]);
            temp.scl(-1.5f * progressCubed + (progressSquared + progressSquared) + interpolation * 0.5f);
            position.add(temp);
        }
        if (origin + 1 < count - 2) {
            temp.set(points[(origin + 3) % count]);
            temp.scl(progressCubed * 0.5f - progressSquared * 0.5f);
            position.add(temp);
        }

        Vector2 tangent = this.splineTangent;
        progress = pathProgress * path.spanCount;
        origin = (pathProgress >= 1 ? path.spanCount - 1 : (int) progress);
        interpolation = (pathProgress * path.spanCount) - origin;

        progressSquared = interpolation * interpolation;

        // These weights are the derivatives of the position weights above, giving the direction of
        // travel.
        tangent.set(points[origin + 1]);
        tangent.scl(5 * -interpolation + 4.5f * progressSquared);
        if (origin + 1 > 0) {
            temp.set(points[(count + origin + 1 - 1) % count]);
            temp.scl(interpolation + interpolation + -0.5f - progressSquared * 1.5f);
            tangent.add(temp);
        }
        if (origin + 1 < count - 1) {
            temp.set(points[(origin + 2) % count]);
            temp.scl(interpolation * 4 + 0.5f - 4.5f * progressSquared);
            tangent.add(temp);
        }
        if (origin + 1 < count - 2) {
            temp.set(points[(origin + 3) % count]);
            temp.scl(-interpolation + progressSquared * 1.5f);
            tangent.add(temp);
        }

        tangent.nor();
        // rotate by ninety degrees
        float tangentX = tangent.x;
        tangent.x = -tangent.y;
        tangent.y = tangentX;
        // The sideways normal, scaled by tilt plus baseAngle, becomes a lateral offset from the
        // path; negative sums push to the other side.
        tangent.scl(tilt + baseAngle);
        // Narrows the offset mid-path: where the mapped value is 0.5, sin gives 1 and the offset
        // drops to 0.15 of its size; at mapped 0 or 1 it stays whole.
        tangent.scl((float) (1 - Math.sin(MathUtils2.mapRange(pathProgress, 0.43f, 0.54f, 0f, 1f) * Math.PI) * 0.85f));

        // diminish balloon-to-balloon separation
        separation.lerp(Vector3.Zero, 0.01f);

        Vector3 result = this.position;
        // The spline's 2D y becomes world z, and world y is 0.1 plus the respawn height.
        result.set(position.x, 0.1f, position.y);
        result.add(tangent.x, height, tangent.y);
        result.add(separation);
    }

    /**
     * Advances one frame and returns true at the path end. Other balloons' positions are read as
     * they stand, so balloons earlier in the list have already moved this frame and later ones
     * have not.
     */
    public final boolean update(float delta, List<Balloon> others) {
        pathProgress = Math.min(pathProgress + (scale * delta * easedProgress), 1);
        // Slows the balloon around the middle, mapping progress 0.49 to 0.52 onto speed factors 1
        // down to 0.15.
        easedProgress = MathUtils2.mapRange(pathProgress, 0.49f, 0.52f, 1f, 0.15f);

        // force respawn after a certain amount of time has passed,
        // interpolating various parameters
        elapsed = Math.min(elapsed + (scale * delta), duration);

        scale = AnimationData.interpolate(elapsed, scaleFrom, scaleSpeed, duration);
        tilt = AnimationData.interpolate(elapsed, tiltFrom, tiltTo, duration);
        yaw = AnimationData.interpolate(elapsed, yawFrom, yawTo, duration);
        height = AnimationData.interpolate(elapsed, heightFrom, heightTo, duration);

        // elapsed was clamped to duration, so this test fires exactly when a cycle ends and
        // restarts it.
        if (elapsed >= duration) {
            respawn();
        }

        final float distanceThreshold = 0.04f;
        Vector3 sum = SCRATCH_SUM;
        sum.set(0f, 0f, 0f);
        boolean contained = false;
        for (Balloon other : others) {
            if (!uniqueId.equals(other.uniqueId)) {
                Vector3 diff = SCRATCH_DIFF;
                diff.set(position);
                diff.sub(other.position);

                // Each neighbour within 0.04 adds the vector pointing from it to this balloon, so
                // the sum points away from the crowd.
                if (diff.len() <= distanceThreshold) {
                    sum.add(diff);
                    contained = true;
                }
            }
        }

        float distance = Math.min(sum.len(), distanceThreshold);
        if (contained) {
            // Closer crowds push harder: one neighbour 0.01 away leaves 0.03 of the 0.04 range,
            // mapped onto 0 to 0.2. This local shadows the scale field.
            float scale = MathUtils2.mapRange(distanceThreshold - distance, 0f, distanceThreshold, 0f, 0.2f);
            sum.nor();
            sum.scl(scale * delta);
            separation.add(sum);
        }

        updatePath();
        applyTransform(modelInstance.transform);

        return pathProgress >= 1;
    }
}
