/*
 * Turns Places requests and finished request tasks into log events and passes each one to zzb. The
 * request methods zza, zzc, zze and zzg each start an event from zzdk.zzb(zza), set an event kind
 * and a request-specific submessage, add zzc.zza(), and send it through zzl. The task methods zzb,
 * zzd, zzf and zzh instead build a zzva holding an operation code, the outcome from zzi and the
 * elapsed time endTime - startTime, and zzk wraps that zzva in an event of kind 16 before zzl
 * sends it. The three collaborators are fixed at construction and shared by every call.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import com.google.android.libraries.places.api.net.FetchPhotoResponse;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;

import java.util.Locale;

import unnamed.ResultTask;
import unnamed.StatusException;

public final class zzw implements zzcx {
    private final zzdj zzb;
    private final zzdf zza;
    private final zzcy zzc;

    /**
     * The byte array argument is not read; only the three collaborators are kept.
     */
    zzw(zzdj zzb, zzdf zza, zzcy zzc, byte[] unused) {
        super();
        this.zzb = zzb;
        this.zza = zza;
        this.zzc = zzc;
    }

    // Maps a finished task to the outcome code that is logged for it.
    static final int zzi(ResultTask task) {
        if(task.isSuccessful()) {
            return 2;
        }

        Exception exception = task.getException();
        // Any failure that is not already a StatusException is wrapped with status code 13 and the
        // exception's message, so it reaches the default branch below and yields 1.
        StatusException statusException = exception instanceof StatusException ? (StatusException)exception : new StatusException(new Status(13, exception.getMessage()));
        // Success has already returned 2; here status 7 gives 4, status 15 gives 3, and every
        // other code, including the wrapped 13, gives 1.
        switch(statusException.getStatusCode()) {
            case 7: {
                return 4;
            }

            case 15: {
                return 3;
            }

            default: {
                return 1;
            }
        }
    }

    /**
     * Starts a request builder with zzc's locale and adds the JVM default locale only when the two
     * differ: locale fr_FR with default en_US records both strings, while en_US with default en_US
     * records only the first.
     */
    private final zzxr zzj() {
        Locale locale = this.zzc.zzb();
        Locale defaultLocale = Locale.getDefault();
        zzxr builder = zzxt.zza();
        builder.zzd(locale.toString());
        if(!locale.equals(defaultLocale)) {
            builder.zzb(defaultLocale.toString());
        }

        return builder;
    }

    @Override
    public final void zzb(ResultTask<FetchPhotoResponse> task, long startTime, long endTime) {
        zzuv builder = zzva.zza();
        builder.zzf(15);
        builder.zze(zzw.zzi(task));
        // The long difference is narrowed to int, so a start of 1000 and an end of 1250 log 250;
        // spans beyond the int range keep only the low 32 bits.
        builder.zzd(((int)(endTime - startTime)));
        this.zzk(((zzva)builder.zzt()));
    }

    @Override
    public final void zzd(ResultTask<FetchPlaceResponse> task, long startTime, long endTime) {
        // Besides the shared outcome code, a fetched place records a submessage holding the
        // constant 1 and a 1 or 0 success flag.
        int succeeded = task.isSuccessful() ? 1 : 0;
        zzun resultBuilder = zzuo.zza();
        resultBuilder.zza(1);
        resultBuilder.zzb(succeeded);
        zzuo result = (zzuo)resultBuilder.zzt();
        zzuv builder = zzva.zza();
        builder.zzf(8);
        builder.zzc(result);
        builder.zze(zzw.zzi(task));
        builder.zzd(((int)(endTime - startTime)));
        this.zzk(((zzva)builder.zzt()));
    }

    @Override
    public final void zzf(ResultTask<FindAutocompletePredictionsResponse> task, long startTime, long endTime) {
        // A failed task logs a prediction count of 0 and its result is not read; a successful one
        // with three predictions logs 3.
        int count = task.isSuccessful() ? task.getResult().getAutocompletePredictions().size() : 0;
        zzui countBuilder = zzuj.zza();
        countBuilder.zza(count);
        zzuj countMessage = (zzuj)countBuilder.zzt();
        zzuv builder = zzva.zza();
        builder.zzf(6);
        builder.zzb(countMessage);
        builder.zze(zzw.zzi(task));
        builder.zzd(((int)(endTime - startTime)));
        this.zzk(((zzva)builder.zzt()));
    }

    @Override
    public final void zzh(ResultTask<FindCurrentPlaceResponse> task, long startTime, long endTime) {
        int count;
        if(task.isSuccessful()) {
            count = task.getResult().getPlaceLikelihoods().size();
        }
        else {
            count = 0;
        }

        zzub countBuilder = zzuc.zza();
        countBuilder.zza(count);
        zzuc countMessage = (zzuc)countBuilder.zzt();
        zzuv builder = zzva.zza();
        builder.zzf(4);
        builder.zza(countMessage);
        builder.zze(zzw.zzi(task));
        builder.zzd(((int)(endTime - startTime)));
        this.zzk(((zzva)builder.zzt()));
    }

    @Override
    public final void zza(FetchPhotoRequest request) {
        zzxj photoBuilder = zzxl.zza();
        photoBuilder.zza(2);
        zzxl photoInfo = (zzxl)photoBuilder.zzt();
        zzwc event = zzdk.zzb(this.zza);
        event.zzl(5);
        event.zzg(photoInfo);
        event.zza(this.zzc.zza());
        this.zzl(((zzwh)event.zzt()));
    }

    @Override
    public final void zzc(FetchPlaceRequest request) {
        zzwn placeBuilder = zzwo.zza();
        placeBuilder.zza(1);
        zzxm fieldsBuilder = zzxn.zza();
        // The requested place fields are converted by zzck.zzb and stored in a zzxn submessage,
        // which goes into the place info next to the constant 1.
        fieldsBuilder.zza(zzck.zzb(request.getPlaceFields()));
        placeBuilder.zzb(((zzxn)fieldsBuilder.zzt()));
        zzwo placeInfo = (zzwo)placeBuilder.zzt();
        // zzj supplies the locale values before request kind 5 and the place info are added; the
        // event itself uses kind 1, the same kind the autocomplete path uses with request kind 6.
        zzxr requestBuilder = this.zzj();
        requestBuilder.zze(5);
        requestBuilder.zzc(placeInfo);
        zzxt requestInfo = (zzxt)requestBuilder.zzt();
        zzwc event = zzdk.zzb(this.zza);
        event.zzl(1);
        event.zzh(requestInfo);
        event.zza(this.zzc.zza());
        // The session token is logged in its string form only when the request carries one.
        if(request.getSessionToken() != null) {
            event.zzj(request.getSessionToken().toString());
        }

        this.zzl(((zzwh)event.zzt()));
    }

    @Override
    public final void zze(FindAutocompletePredictionsRequest request) {
        zzve filterBuilder = zzvf.zza();
        // Without a type filter the filter submessage is built with nothing set.
        if(request.getTypeFilter() != null) {
            filterBuilder.zza(zzcl.zza(request.getTypeFilter()));
        }

        zzvf filter = (zzvf)filterBuilder.zzt();
        zzvq autocompleteBuilder = zzvr.zza();
        if(filter != null) {
            autocompleteBuilder.zza(filter);
        }

        zzvr autocompleteInfo = (zzvr)autocompleteBuilder.zzt();
        zzxr requestBuilder = this.zzj();
        requestBuilder.zze(6);
        requestBuilder.zza(autocompleteInfo);
        zzxt requestInfo = (zzxt)requestBuilder.zzt();
        zzwc event = zzdk.zzb(this.zza);
        event.zzl(1);
        event.zzh(requestInfo);
        event.zza(this.zzc.zza());
        if(request.getSessionToken() != null) {
            event.zzj(request.getSessionToken().toString());
        }

        this.zzl(((zzwh)event.zzt()));
    }

    @Override
    public final void zzg(FindCurrentPlaceRequest request, ResultTask<FindCurrentPlaceResponse> task, long startTime, long endTime) {
        // Unlike the task methods, this outcome ignores the status code: success gives 2 and any
        // failure gives 1, and the elapsed time goes into the current-place submessage rather than
        // a zzva.
        int outcome = true == task.isSuccessful() ? 2 : 1;
        zzwt currentPlaceBuilder = zzwv.zza();
        zzxm fieldsBuilder = zzxn.zza();
        fieldsBuilder.zza(zzck.zzb(request.getPlaceFields()));
        currentPlaceBuilder.zzb(((zzxn)fieldsBuilder.zzt()));
        currentPlaceBuilder.zza(((int)(endTime - startTime)));
        currentPlaceBuilder.zzc(outcome);
        zzwv currentPlaceInfo = (zzwv)currentPlaceBuilder.zzt();
        zzwc event = zzdk.zzb(this.zza);
        event.zzl(6);
        event.zzd(currentPlaceInfo);
        event.zza(this.zzc.zza());
        this.zzl(((zzwh)event.zzt()));
    }

    /**
     * Every task outcome reaches zzb through here as an event of kind 16 carrying the zzva.
     */
    private final void zzk(zzva result) {
        zzwc event = zzdk.zzb(this.zza);
        event.zzl(16);
        event.zze(result);
        event.zza(this.zzc.zza());
        this.zzl(((zzwh)event.zzt()));
    }

    /**
     * Events reach zzb only through this method, after zzdk.zza converts them.
     */
    private final void zzl(zzwh event) {
        zzjr logEvent = zzdk.zza(event);
        this.zzb.zza(logEvent);
    }
}
