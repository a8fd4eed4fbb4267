// Stand-in for Filament's TextureSampler (com.google.android.filament, not served).
package com.google.android.filament;

public class TextureSampler {
    public enum MinFilter { NEAREST, LINEAR, NEAREST_MIPMAP_NEAREST, LINEAR_MIPMAP_NEAREST, NEAREST_MIPMAP_LINEAR, LINEAR_MIPMAP_LINEAR }

    public enum MagFilter { NEAREST, LINEAR }

    public enum WrapMode { CLAMP_TO_EDGE, REPEAT, MIRRORED_REPEAT }

    /**
     * Filament keeps these settings; this stub drops them.
     */
    public TextureSampler(MinFilter min, MagFilter mag, WrapMode wrap) {
    }
}
