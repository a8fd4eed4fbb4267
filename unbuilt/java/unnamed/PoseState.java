package unnamed;

import j$.util.Objects;

/** Thread-safe pair of position and rotation vectors. */
public final class PoseState implements adb {
    public final apf position;
    public final apf rotation;

    /**
     * Both vectors start from apf(0).
     */
    public PoseState() {
        this(new apf(0), new apf(0));
    }

    @Override
    public final int a(Object target, int index, float[] out) {
        // Values come from this instance; the target only has to be a pose
        PoseState pose = (PoseState) target;
        return readVector(index, out);
    }

    @Override
    public final void b(Object target, int index, float[] in) {
        PoseState pose = (PoseState) target;
        writeVector(index, in);
    }

    public synchronized void copyFrom(PoseState other) {
        position.t(other.position);
        rotation.t(other.rotation);
    }

    /**
     * Index 1 reads position and index 2 reads rotation, each returning 3 components. Any other
     * index returns 0 and leaves out untouched.
     */
    public synchronized int readVector(int index, float[] out) {
        if (index == 1) {
            out[0] = position.e;
            out[1] = position.f;
            out[2] = position.g;
            return 3;
        } else if (index == 2) {
            out[0] = rotation.e;
            out[1] = rotation.f;
            out[2] = rotation.g;
            return 3;
        }
        return 0;
    }

    /**
     * Unknown indices are ignored. For 1 or 2, in needs at least 3 elements.
     */
    public synchronized void writeVector(int index, float[] in) {
        if (index == 1) {
            position.e = in[0];
            position.f = in[1];
            position.g = in[2];
        } else if (index == 2) {
            rotation.e = in[0];
            rotation.f = in[1];
            rotation.g = in[2];
        }
    }

    /**
     * Equal only to another pose with equal position and rotation. Null or any other type gives
     * false.
     */
    @Override
    public boolean equals(Object comparison) {
        synchronized (this) {
            if (!(comparison instanceof PoseState)) {
                return false;
            }
            PoseState castedComparison = (PoseState) comparison;
            return (castedComparison.position.equals(position) && castedComparison.rotation.equals(rotation));
        }
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    @Override
    public synchronized int hashCode() {
        return Objects.hash(position, rotation);
    }

    public PoseState(apf translation, apf rotation) {
        this.position = translation;
        this.rotation = rotation;
    }
}
