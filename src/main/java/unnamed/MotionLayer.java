/*
 * Tween accessor that animates this transform's own position, rotation blend and scale. getValues
 * reports the channel values with their counts (3, 1 and 3), and setValues writes them back and
 * then rebuilds the transform. The target argument is ignored, and this instance is read and
 * written instead.
 */
package unnamed;

import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.TweenAccessor;

public final class MotionLayer extends TransformMatrix implements TweenAccessor<TransformMatrix> {
    public float radius;
    public final Quaternion anchorQueue = new Quaternion();
    private final Quaternion tempBuffer = new Quaternion();

    // Value types: 0 = position, 1 = rotation blend, 2 = scale
    @Override
    public final int getValues(TransformMatrix target, int type, float[] values) {
        if (type == 0) {
            Vector3 pos = this.position;
            values[0] = pos.x;
            values[1] = pos.y;
            values[2] = pos.z;
            return 3;
        } else if (type == 1) {
            // radius doubles as the slerp fraction that setValues uses for the rotation.
            values[0] = this.radius;
            return 1;
        } else if (type != 2) {
            Preconditions.fail();
            return -1;
        } else {
            Vector3 scale = this.scale;
            values[0] = scale.x;
            values[1] = scale.y;
            values[2] = scale.z;
            return 3;
        }
    }

    @Override
    public final void setValues(TransformMatrix target, int type, float[] values) {
        if (type == 0) {
            this.position.set(values[0], values[1], values[2]);
        } else if (type == 1) {
            this.radius = values[0];
            Quaternion rotation = this.rotation;
            // Rotation is rebuilt from tempBuffer on each write and slerped toward anchorQueue by
            // radius, so it depends only on radius: 0 gives tempBuffer and 1 gives anchorQueue.
            rotation.set(this.tempBuffer);
            rotation.slerp(this.anchorQueue, this.radius);
        } else if (type != 2) {
            Preconditions.fail();
        } else {
            this.scale.set(values[0], values[1], values[2]);
        }
        // Runs after every write, including the unknown-type branch.
        updateTransform();
    }
}
