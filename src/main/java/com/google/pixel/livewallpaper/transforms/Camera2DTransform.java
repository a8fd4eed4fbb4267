package com.google.pixel.livewallpaper.transforms;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.util.Arrays;

/**
 * This class represents a 2D translation/scaling transform
 */
public class Camera2DTransform {

    public Vector2 position; // position, (0.5, 0.5) by default
    public float zoom; // zoom is scaling

    public Camera2DTransform() {
        this(1, new Vector2(0.5f, 0.5f));
    }

    public Camera2DTransform(float zoom, Vector2 position) {
        this.zoom = zoom;
        // The vector is kept by reference, so lerp and set change the caller's instance in place.
        this.position = position;
    }

    /**
     * Linearly interpolates the value of this Camera2DTransform and dst Camera2dTransform by alpha
     * and stores the result in this Camera2DTransform
     *
     * @param dst   End camera transform
     * @param alpha alpha value to linearly interpolate by
     */
    public void lerp(Camera2DTransform dst, float alpha) {
        // Alpha is clamped to 0..1, so the result never overshoots either end. For example, 1.5
        // acts as 1 and lands exactly on dst.
        float unsignedAlpha = MathUtils.clamp(alpha, 0, 1);
        // This moves zoom by a fraction of the remaining gap. For example, zoom 1 toward 3 at
        // alpha 0.5 gives 2.
        zoom += unsignedAlpha * (dst.zoom - zoom);
        position.lerp(dst.position, unsignedAlpha);
    }

    /**
     * Set the values of this Camera2DTransform to those of other Camera2DTransform
     */
    public void set(Camera2DTransform other) {
        this.zoom = other.zoom;
        // Copies the components into this vector instead of sharing other's instance.
        this.position.set(other.position);
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{position, zoom});
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Camera2DTransform)) {
            return false;
        }
        Camera2DTransform other = (Camera2DTransform) o;
        return other.position.equals(position) && other.zoom == zoom;
    }
}
