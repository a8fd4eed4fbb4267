/*
 * Turns a failed request's error into a StatusException whose Status code depends on the error's
 * class and whose message names the HTTP code and the error.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;

import unnamed.DeniedRequestError;
import unnamed.NetworkRequestError;
import unnamed.ParseRequestError;
import unnamed.RequestError;
import unnamed.ServerRequestError;
import unnamed.StatusException;
import unnamed.TimeoutRequestError;

final class zzy {
    // Maps a request error to an exception carrying the matching status code.
    static StatusException zza(RequestError error) {
        String str;
        int statusCode;
        // The first matching test wins: network gives 7, timeout 15, server or parse 8, denied
        // 9011, and any other class 13.
        if (error instanceof NetworkRequestError) {
            statusCode = 7;
        } else if (error instanceof TimeoutRequestError) {
            statusCode = 15;
        } else if ((error instanceof ServerRequestError) || (error instanceof ParseRequestError)) {
            statusCode = 8;
        } else if (error instanceof DeniedRequestError) {
            statusCode = 9011;
        } else {
            statusCode = 13;
        }
        Object[] objArr = new Object[2];
        // With no response the code is left blank, so a TimeoutRequestError without one yields
        // status 15 and the text "HTTP Code: . Message: ...".
        if (error.response == null) {
            str = "";
        } else {
            str = String.valueOf(error.response.statusCode);
        }
        objArr[0] = str;
        objArr[1] = error;
        return new StatusException(new Status(statusCode, String.format("Unexpected server error (HTTP Code: %s. Message: %s.)", objArr)));
    }
}
