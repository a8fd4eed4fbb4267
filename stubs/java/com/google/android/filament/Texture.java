// Stand-in for Filament's Texture (com.google.android.filament, not served): its size and format.
package com.google.android.filament;

public class Texture {
    private static long nextObject = 1;
    private final long nativeObject;
    private final int width;
    private final int height;

    public enum Sampler { SAMPLER_2D, SAMPLER_2D_ARRAY, SAMPLER_CUBEMAP, SAMPLER_EXTERNAL, SAMPLER_3D }

    public enum InternalFormat { R8, RG8, RGB8, SRGB8, RGBA8, SRGB8_A8, RGB16F, RGBA16F }

    public Texture(long nativeObject) {
        this(nativeObject, 0, 0);
    }

    Texture(long nativeObject, int width, int height) {
        this.nativeObject = nativeObject;
        this.width = width;
        this.height = height;
    }

    public long getNativeObject() {
        return nativeObject;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private int width = 1;
        private int height = 1;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * Sampler and format are ignored here; Filament's builder applies them to the texture.
         */
        public Builder sampler(Sampler sampler) {
            return this;
        }

        public Builder format(InternalFormat format) {
            return this;
        }

        /**
         * Handles come from a counter starting at 1, not from a native texture.
         */
        public Texture build(Engine engine) {
            synchronized (Texture.class) {
                return new Texture(nextObject++, width, height);
            }
        }
    }
}
