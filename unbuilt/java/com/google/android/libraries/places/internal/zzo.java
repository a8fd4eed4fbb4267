/*
 * Turns location callbacks into results for the stored bgv callback. Each location result is
 * forwarded through b. An availability report whose a() is false is turned into an akh failure
 * carrying a Status with code 8. Both handlers report any Error or RuntimeException through
 * zzdh.zzb and then rethrow it, so the caller still sees the failure.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import unnamed.akh;
import unnamed.bbu;
import unnamed.bgv;

final class zzo extends bbu {
    final bgv zza;

    zzo(zzp parent, bgv resultCallback) {
        this.zza = resultCallback;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        try {
            super.onLocationAvailability(locationAvailability);
            if (!locationAvailability.a()) {
                this.zza.b(new akh(new Status(8, "Location unavailable.")));
            }
        } catch (Error | RuntimeException e) {
            zzdh.zzb(e);
            throw e;
        }
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        try {
            super.onLocationResult(locationResult);
            this.zza.b(locationResult.a());
        } catch (Error | RuntimeException e) {
            zzdh.zzb(e);
            throw e;
        }
    }
}
