package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;

import unnamed.akh;
import unnamed.bgv;

/**
 * Runnable that zzcq posts after the delay; running it passes the completer an akh wrapping Status
 * 15.
 */
public final class zzcp implements Runnable {

    public final bgv zza;

    @Override
    public final void run() {
        zza.b(new akh(new Status(15, "Location timeout.")));
    }

    public zzcp(bgv completer, String debugString) {
        this.zza = completer;
    }
}
