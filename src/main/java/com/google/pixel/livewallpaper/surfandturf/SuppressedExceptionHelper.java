/*
 * Attaches a suppressed exception to another throwable by looking up Throwable.addSuppressed
 * reflectively, and silently does nothing if the lookup or the call throws.
 */
package com.google.pixel.livewallpaper.surfandturf;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 28, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class SuppressedExceptionHelper {
    public static void addSuppressed(Throwable t, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, suppressed);
        } catch (Exception e) {
        }
    }
}
