// Stand-in for Filament's Box (com.google.android.filament, not served): an axis-aligned box.
package com.google.android.filament;

public class Box {
    private final float[] center;
    private final float[] halfExtent;

    public Box(float centerX, float centerY, float centerZ, float halfExtentX, float halfExtentY, float halfExtentZ) {
        center = new float[] {centerX, centerY, centerZ};
        halfExtent = new float[] {halfExtentX, halfExtentY, halfExtentZ};
    }

    public float[] getCenter() {
        return center;
    }

    public float[] getHalfExtent() {
        return halfExtent;
    }
}
