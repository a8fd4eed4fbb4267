/*
 * Holds a mutable width and height as floats, defaulting to 1 by 1, with value equality, a
 * matching hash and an aspect-ratio helper.
 */
package unnamed;

public class SizeF {
    public static final SizeF UNIT = new SizeF();

    private float width;
    private float height;

    public SizeF() {
        this(1, 1);
    }

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void copyFrom(SizeF other) {
        set(other.width, other.height);
    }

    public void set(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SizeF)) {
            return false;
        }
        SizeF size = (SizeF) obj;
        // Plain float == makes 0.0 and -0.0 equal and means a NaN side never matches, not even
        // itself.
        return (size.width == this.width && size.height == this.height);
    }

    @Override
    public int hashCode() {
        // Zero maps to hash 0, so 0.0f and -0.0f, which equals treats as equal, also hash the
        // same.
        int result = (width == 0) ? 0 : Float.floatToIntBits(width);
        return 31 * result + ((height == 0) ? 0 : Float.floatToIntBits(height));
    }

    public float getAspectRatio() {
        // A zero height returns -1 as a marker instead of dividing. For example, 4x3 gives 1.333.
        return (this.height == 0) ? -1.0f : this.width / this.height;
    }
}
