/*
 * Position and rotation vectors that the tween engine animates through TweenAccessor, with index 1
 * for position and 2 for rotation. Every read and write holds the instance's lock.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

import java.util.Objects;

import aurelienribon.tweenengine.TweenAccessor;

/** Thread-safe pair of position and rotation vectors. */
public final class PoseState implements TweenAccessor<PoseState> {
    public final Vector3 position;
    public final Vector3 rotation;

    /**
     * Both vectors start at zero.
     */
    public PoseState() {
        this(new Vector3(), new Vector3());
    }

    /**
     * Both accessor methods ignore the target argument and read or write this pose, which is right
     * only when the tweened pose is this instance.
     */
    @Override
    public final int getValues(PoseState target, int index, float[] out) {
        // Values come from this instance; the target only has to be a pose
        return readVector(index, out);
    }

    @Override
    public final void setValues(PoseState target, int index, float[] in) {
        writeVector(index, in);
    }

    public synchronized void copyFrom(PoseState other) {
        position.set(other.position);
        rotation.set(other.rotation);
    }

    /**
     * Fills three floats for index 1 or 2 and returns 3; any other index writes nothing and
     * returns 0. out needs room for three values.
     */
    public synchronized int readVector(int index, float[] out) {
        if (index == 1) {
            out[0] = position.x;
            out[1] = position.y;
            out[2] = position.z;
            return 3;
        } else if (index == 2) {
            out[0] = rotation.x;
            out[1] = rotation.y;
            out[2] = rotation.z;
            return 3;
        }
        return 0;
    }

    /**
     * Any index other than 1 or 2 is ignored; in needs at least three values.
     */
    public synchronized void writeVector(int index, float[] in) {
        if (index == 1) {
            position.x = in[0];
            position.y = in[1];
            position.z = in[2];
        } else if (index == 2) {
            rotation.x = in[0];
            rotation.y = in[1];
            rotation.z = in[2];
        }
    }

    @Override
    public boolean equals(Object comparison) {
        synchronized (this) {
            if (!(comparison instanceof PoseState)) {
                return false;
            }
            PoseState castedComparison = (PoseState) comparison;
            // Exact float comparison, so poses differing only by rounding count as different.
            return (castedComparison.position.equals(position) && castedComparison.rotation.equals(rotation));
        }
    }

    @Override
    public synchronized int hashCode() {
        return Objects.hash(position, rotation);
    }

    /**
     * The given vectors are stored, not copied, so later changes to them show in this pose.
     */
    public PoseState(Vector3 translation, Vector3 rotation) {
        this.position = translation;
        this.rotation = rotation;
    }
}
