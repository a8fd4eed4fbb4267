// Stand-in for Filament's IndirectLight (com.google.android.filament, not served): its intensity.
package com.google.android.filament;

public class IndirectLight {
    private final long nativeObject;
    private float intensity = 30000f;

    public IndirectLight(long nativeObject) {
        this.nativeObject = nativeObject;
    }

    /**
     * A zero handle is returned as is, where Filament's getNativeObject throws
     * IllegalStateException.
     */
    public long getNativeObject() {
        return nativeObject;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
