// Stand-in for Filament's MaterialInstance (com.google.android.filament, not served): keeps the
// parameters set on it, by name, so that a frame can print them.
package com.google.android.filament;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class MaterialInstance {
    private final Material material;
    private final Map<String, String> parameters = new TreeMap<>();
    boolean destroyed;

    public enum FloatElement { FLOAT, FLOAT2, FLOAT3, FLOAT4, MAT3, MAT4 }

    public enum IntElement { INT, INT2, INT3, INT4 }

    MaterialInstance(Material material) {
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }

    private synchronized void put(String name, String value) {
        parameters.put(name, value);
    }

    /** The last value set for the parameter, as text, or null. */
    public synchronized String getParameter(String name) {
        return parameters.get(name);
    }

    public void setParameter(String name, float x) {
        put(name, String.valueOf(x));
    }

    public void setParameter(String name, boolean x) {
        put(name, String.valueOf(x));
    }

    public void setParameter(String name, float x, float y) {
        put(name, x + "," + y);
    }

    public void setParameter(String name, float x, float y, float z) {
        put(name, x + "," + y + "," + z);
    }

    public void setParameter(String name, Texture texture, TextureSampler sampler) {
        put(name, "texture " + texture.getWidth() + "x" + texture.getHeight());
    }

    public void setParameter(String name, IntElement type, int[] v, int offset, int count) {
        put(name, Arrays.toString(Arrays.copyOfRange(v, offset, offset + count * (type.ordinal() + 1))));
    }

    public void setParameter(String name, FloatElement type, float[] v, int offset, int count) {
        int size = type == FloatElement.MAT3 ? 9 : type == FloatElement.MAT4 ? 16 : type.ordinal() + 1;
        put(name, Arrays.toString(Arrays.copyOfRange(v, offset, offset + count * size)));
    }

    @Override
    public synchronized String toString() {
        return material.getName() + (destroyed ? " (destroyed)" : "") + " " + parameters;
    }
}
