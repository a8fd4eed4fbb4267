// Stand-in for Filament's Skybox (com.google.android.filament, not served): its colour.
package com.google.android.filament;

public class Skybox {
    private final long nativeObject;
    private final float[] color = new float[4];

    public Skybox(long nativeObject) {
        this.nativeObject = nativeObject;
    }

    public long getNativeObject() {
        return nativeObject;
    }

    public void setColor(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    public float[] getColor() {
        return color.clone();
    }

    public static class Builder {
        private final float[] color = new float[4];

        public Builder color(float r, float g, float b, float a) {
            color[0] = r;
            color[1] = g;
            color[2] = b;
            color[3] = a;
            return this;
        }

        /**
         * Ignores the engine and gives native handle 0, whereas Filament's builder creates a
         * native skybox.
         */
        public Skybox build(Engine engine) {
            Skybox skybox = new Skybox(0);
            skybox.setColor(color[0], color[1], color[2], color[3]);
            return skybox;
        }
    }
}
