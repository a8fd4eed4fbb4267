/*
 * Builder for zzqt, seeded with zzqt.zzb by both constructors, whatever zzpp value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzqs extends zzabp<zzqt, zzqs> implements zzada {
    private zzqs() {
        super(zzqt.zzb);
    }

    zzqs(zzpp ignored) {
        super(zzqt.zzb);
    }
}
