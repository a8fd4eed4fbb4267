/*
 * Made by zzye.zzd; both constructors pass zzye.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyd extends zzabp<zzye, zzyd> implements zzada {
    private zzyd() {
        super(zzye.zzb);
    }

    zzyd(zztv enumSwitchMap) {
        super(zzye.zzb);
    }
}
