/*
 * Holds a mutable width and height. Each setter returns this so calls can be chained, and equals
 * compares the two floats exactly.
 */
package com.google.pixel.livewallpaper.utils;

/**
 * A width and a height, in pixels or world units.
 */
public class Size {
    private float width;
    private float height;

    public Size() {
    }

    public Size(float width, float height) {
        set(width, height);
    }

    public Size set(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Size set(Size size) {
        return set(size.width, size.height);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Width over height; 0 while the height is 0.
     */
    public float getAspectRatio() {
        return height == 0 ? 0 : width / height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Size)) {
            return false;
        }
        Size other = (Size) o;
        return other.width == width && other.height == height;
    }

    @Override
    public int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so the two zeros, which equals treats as equal, also
        // give the same hash; without it, floatToIntBits would give them different bits.
        return 31 * Float.floatToIntBits(width + 0.0f) + Float.floatToIntBits(height + 0.0f);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
