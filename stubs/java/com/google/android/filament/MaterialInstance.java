// Stand-in for Filament's MaterialInstance (com.google.android.filament, not served): keeps the
// parameters set on it, by name, so that a frame can print them.
package com.google.android.filament;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class MaterialInstance {
    private final Material material;
    private final Map<String, String> parameters = new TreeMap<>();
    private final Map<String, Object> values = new TreeMap<>();
    boolean destroyed;

    public enum FloatElement { FLOAT, FLOAT2, FLOAT3, FLOAT4, MAT3, MAT4 }

    public enum IntElement { INT, INT2, INT3, INT4 }

    MaterialInstance(Material material) {
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }

    /** An array parameter: count elements of size floats (or ints). */
    static final class ArrayValue {
        float[] floats;
        int[] ints;
        int size;
        int count;
    }

    private synchronized void put(String name, String text, Object value) {
        parameters.put(name, text);
        values.put(name, value);
    }

    synchronized Map<String, Object> values() {
        return new TreeMap<>(values);
    }

    /** The last value set for the parameter, as text, or null. */
    public synchronized String getParameter(String name) {
        return parameters.get(name);
    }

    public void setParameter(String name, float x) {
        put(name, String.valueOf(x), new float[] {x});
    }

    public void setParameter(String name, boolean x) {
        put(name, String.valueOf(x), x);
    }

    public void setParameter(String name, float x, float y) {
        put(name, x + "," + y, new float[] {x, y});
    }

    public void setParameter(String name, float x, float y, float z) {
        put(name, x + "," + y + "," + z, new float[] {x, y, z});
    }

    public void setParameter(String name, Texture texture, TextureSampler sampler) {
        // The sampler is dropped here, while Filament binds the texture with it.
        put(name, "texture " + texture.getWidth() + "x" + texture.getHeight(), texture);
    }

    public void setParameter(String name, IntElement type, int[] v, int offset, int count) {
        ArrayValue a = new ArrayValue();
        a.size = type.ordinal() + 1;
        a.count = count;
        a.ints = Arrays.copyOfRange(v, offset, offset + count * a.size);
        put(name, Arrays.toString(a.ints), a);
    }

    public void setParameter(String name, FloatElement type, float[] v, int offset, int count) {
        ArrayValue a = new ArrayValue();
        a.size = type == FloatElement.MAT3 ? 9 : type == FloatElement.MAT4 ? 16 : type.ordinal() + 1;
        a.count = count;
        a.floats = Arrays.copyOfRange(v, offset, offset + count * a.size);
        put(name, Arrays.toString(a.floats), a);
    }

    @Override
    public synchronized String toString() {
        return material.getName() + (destroyed ? " (destroyed)" : "") + " " + parameters;
    }
}
