package com.google.pixel.livewallpaper.weather;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 28, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class WindVectorField$1$$ExternalSyntheticBackport0 {
    /**
     * Invokes addSuppressed reflectively and swallows any exception, leaving the primary throwable
     * unchanged if that call fails.
     */
    public static void addSuppressedQuietly(Throwable primary, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primary, suppressed);
        } catch (Exception ignored) {
        }
    }
}
