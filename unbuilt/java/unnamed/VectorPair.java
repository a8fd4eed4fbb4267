package unnamed;

/**
 * A position and target pair that tweens animate through adb: mode 1 is position, mode 2 is
 * target, three floats each.
 */
public final class VectorPair implements adb {

    public apf position;
    public apf target;

    @Override
    public final int a(Object target, int layout, float[] values) {
        // Throws ClassCastException if the object is not a VectorPair.
        final VectorPair layoutPair = (VectorPair) target;
        return toArray(layout, values);
    }

    @Override
    public final void b(Object target, int layout, float[] values) {
        final VectorPair layoutPair = (VectorPair) target;
        fromArray(layout, values);
    }

    public VectorPair() {
        this(new apf(0), new apf(0));
    }

    public synchronized final apf getPosition() {
        return position;
    }

    /**
     * Keeps the given vectors by reference; they are not copied.
     */
    public VectorPair(apf pos, apf tar) {
        position = pos;
        target = tar;
    }

    /**
     * Copies component values, so the two pairs never share vectors; only this pair is locked, not
     * the source.
     */
    public synchronized final void set(VectorPair layout) {
        this.position.t(layout.position);
        target.t(layout.target);
    }

    public final boolean isSameAs(VectorPair layout) {
        synchronized(this) {
            // A null layout never matches.
            return layout != null
                    && layout.position.equals(position)
                    && layout.target.equals(target);
        }
    }

    /**
     * values needs room for three floats; an unknown mode writes nothing and returns 0.
     */
    public synchronized final int toArray(int layout, float[] values) {
        switch (layout) {
            case 1:
                values[0] = this.position.e;
                values[1] = this.position.f;
                values[2] = this.position.g;
                return 3;
            case 2:
                values[0] = this.target.e;
                values[1] = this.target.f;
                values[2] = this.target.g;
                return 3;
            default:
                return 0;
        }
    }

    /**
     * An unknown mode is ignored.
     */
    public synchronized final void fromArray(int mode, float[] array) {
        switch (mode) {
            case 1:
                this.position.e = array[0];
                this.position.f = array[1];
                this.position.g = array[2];
                break;
            case 2:
                target.e = array[0];
                target.f = array[1];
                target.g = array[2];
                break;
        }
    }

}
