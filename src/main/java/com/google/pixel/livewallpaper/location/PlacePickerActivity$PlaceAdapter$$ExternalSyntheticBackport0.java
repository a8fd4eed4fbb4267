package com.google.pixel.livewallpaper.location;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 28, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class PlacePickerActivity$PlaceAdapter$$ExternalSyntheticBackport0 {
    /**
     * Calls Throwable.addSuppressed through reflection; any failure is ignored and leaves e
     * unchanged.
     */
    public static void m(Throwable e, Throwable e1) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, e1);
        } catch (Exception e2) {
        }
    }
}
