package com.google.pixel.livewallpaper.wallpapers;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 28, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class SunsetOnBatteryWallpaperService$SunsetEngine$$ExternalSyntheticBackport0 {
    /**
     * Adds th2 to th's suppressed list by reflection. Any failure is ignored, so th is rethrown
     * unchanged.
     */
    public static void addSuppressedQuietly(Throwable th, Throwable th2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception ignored) {
        }
    }
}
