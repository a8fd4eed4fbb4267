/*
 * Task continuation for zzcq timeouts that may hand one value from the finished bgu to the
 * completer.
 */
package com.google.android.libraries.places.internal;

import unnamed.bgm;
import unnamed.bgu;
import unnamed.bgv;

/**
 * 将任务的结果或异常转交给 completer，并返回 completer 的任务
 */
public final class zzcn implements bgm {

    public final bgv zzb;
    public final zzcq zza;

    @Override
    public final Object then(bgu then) {
        // b() forwards d(); otherwise, when c() is false, a non-null e() is forwarded; either way
        // zzb.a() is returned.
        if (then.b())
            zzb.a(then.d());
        else if (!then.c())
            if (then.e() != null)
                zzb.a(then.e());
        return zzb.a();
    }

    public zzcn(zzcq locationTimeouts, bgv comp) {
        this.zza = locationTimeouts;
        this.zzb = comp;
    }
}
