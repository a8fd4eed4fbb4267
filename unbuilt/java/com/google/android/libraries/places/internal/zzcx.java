/*
 * Callbacks for four Places request kinds: photo fetch, place fetch, autocomplete predictions and
 * current place, each with a request hook and a task hook taking two long values.
 */
package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import com.google.android.libraries.places.api.net.FetchPhotoResponse;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;

import unnamed.bgu;

public interface zzcx {

    void zza(FetchPhotoRequest request);

    /**
     * Takes the photo task along with two longs named start and end.
     */
    void zzb(bgu<FetchPhotoResponse> task, long start, long end);

    void zzc(FetchPlaceRequest request);

    void zzd(bgu<FetchPlaceResponse> task, long start, long end);

    void zze(FindAutocompletePredictionsRequest request);

    void zzf(bgu<FindAutocompletePredictionsResponse> task, long start, long end);

    /**
     * Unlike the other request hooks, receives the current-place request together with its task
     * and both longs.
     */
    void zzg(
            FindCurrentPlaceRequest request,
            bgu<FindCurrentPlaceResponse> task,
            long start,
            long end
    );

    void zzh(bgu<FindCurrentPlaceResponse> task, long start, long end);
}
