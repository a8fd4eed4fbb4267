/*
 * Keeps one timeout HandlerThread per completer in a map: zza starts the thread and posts a zzcp,
 * and zzb removes and quits it, which zzco does once the task completes.
 */
package com.google.android.libraries.places.internal;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

import unnamed.bgv;

/**
 * 为每个 completer 启动一个 HandlerThread，超时后以 "Location timeout." 使其失败
 */
public final class zzcq {

    private final zzcm zza;
    private final Map<bgv<?>, HandlerThread> zzb;

    public zzcq(zzcm t) {
        this.zza = t;
        this.zzb = new HashMap();
    }

    public final <T> boolean zza(bgv<T> comp, long timeout, String debugString) {
        // A completer already tracked gets no second timer, and false is returned.
        if (zzb.containsKey(comp)) {
            return false;
        } else {
            HandlerThread ht = new HandlerThread("timeoutHandlerThread");
            ht.start();
            zzb.put(comp, ht);
            // The zzcp runs after timeout milliseconds unless zzb quits the looper first, which
            // drops the pending message.
            return (new Handler(ht.getLooper())).postDelayed(new zzcp(comp,
                    "Location timeout."), timeout);
        }
    }

    public final boolean zzb(bgv<?> comp) {
        HandlerThread ht = zzb.remove(comp);
        // Unknown or already-cleared completers return false.
        if (ht == null) {
            return false;
        } else {
            return ht.quit();
        }
    }
}
