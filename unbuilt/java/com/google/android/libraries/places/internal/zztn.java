/*
 * Builds against zztp: both constructors pass the zztp default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zztn extends zzabp<zztp, zztn> implements zzada {
    private zztn() {
        super(zztp.zzb);
    }

    zztn(zzrg unused) {
        super(zztp.zzb);
    }
}
