/*
 * Holds a light's position and intensity, and can copy them from another light or blend them
 * toward another light in place.
 */
package com.google.pixel.livewallpaper.transforms;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

public class LightPosition {

    public Vector3 position;
    public float intensity;

    public LightPosition() {
        this(new Vector3(0, 1, 0), 0.8f);
    }

    public LightPosition(Vector3 position, float intensity) {
        this.position = position;
        this.intensity = intensity;
    }

    public void set(LightPosition p) {
        // Copies the coordinates into this light's own vector instead of sharing p's.
        this.position.set(p.position);
        this.intensity = p.intensity;
    }

    public void lerp(LightPosition end, float alpha) {
        float unsignedAlpha = MathUtils.clamp(alpha, 0, 1);
        position.lerp(end.position, unsignedAlpha);
        // Intensity 0.8 blended toward 0.4 with alpha 0.25 gives 0.8*0.75 + 0.4*0.25 = 0.7.
        intensity = intensity * (1 - unsignedAlpha) + end.intensity * unsignedAlpha;
    }

    @Override
    public String toString() {
        return "Light: " + position + "  - Intensity: " + intensity;
    }
}
