package unnamed;

/**
 * A width and a height in pixels, as floats.
 */
public final class Dimensions3 {
    public float width;
    public float height;

    public Dimensions3(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final void set(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Width over height. */
    public final float aspectRatio() {
        return this.width / this.height;
    }
}
