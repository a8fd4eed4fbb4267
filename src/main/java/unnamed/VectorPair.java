/*
 * Holds the mutable position and target of a camera layout and acts as its own tween accessor, so
 * tweens on a VectorPair read and write it through toArray and fromArray. The methods lock on the
 * instance, but the public fields can still be reached directly.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * A position and target pair that tweens animate through their accessor: mode 1 is position, mode 2 is
 * target, three floats each.
 */
public final class VectorPair implements TweenAccessor<VectorPair> {

    public Vector3 position;
    public Vector3 target;

    /**
     * Ignores the target argument and reads this instance, so the accessor only serves the pair it
     * is called on.
     */
    @Override
    public final int getValues(VectorPair target, int layout, float[] values) {
        return toArray(layout, values);
    }

    /**
     * Also ignores the target argument and writes into this instance.
     */
    @Override
    public final void setValues(VectorPair target, int layout, float[] values) {
        fromArray(layout, values);
    }

    public VectorPair() {
        this(new Vector3(), new Vector3());
    }

    public synchronized final Vector3 getPosition() {
        return position;
    }

    /**
     * Keeps the given vectors rather than copies, so changes through either reference show in
     * both.
     */
    public VectorPair(Vector3 pos, Vector3 tar) {
        position = pos;
        target = tar;
    }

    /**
     * Copies values into the existing vectors, so references that others hold stay valid.
     */
    public synchronized final void set(VectorPair layout) {
        this.position.set(layout.position);
        target.set(layout.target);
    }

    /**
     * Compares exact float values; a null argument never matches.
     */
    public final boolean isSameAs(VectorPair layout) {
        synchronized(this) {
            return layout != null
                    && layout.position.equals(position)
                    && layout.target.equals(target);
        }
    }

    /**
     * Returns the count written: 3 for modes 1 and 2, and 0 with nothing written for any other
     * mode. values needs room for 3 floats.
     */
    public synchronized final int toArray(int layout, float[] values) {
        switch (layout) {
            case 1:
                values[0] = this.position.x;
                values[1] = this.position.y;
                values[2] = this.position.z;
                return 3;
            case 2:
                values[0] = this.target.x;
                values[1] = this.target.y;
                values[2] = this.target.z;
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Any other mode changes nothing.
     */
    public synchronized final void fromArray(int mode, float[] array) {
        switch (mode) {
            case 1:
                this.position.x = array[0];
                this.position.y = array[1];
                this.position.z = array[2];
                break;
            case 2:
                target.x = array[0];
                target.y = array[1];
                target.z = array[2];
                break;
        }
    }

}
