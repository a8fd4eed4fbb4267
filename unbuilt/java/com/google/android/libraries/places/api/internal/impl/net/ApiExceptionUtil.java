/*
 * Turns network-layer failures (Volley errors, JSON decoding failures and other exceptions) into
 * ApiException values that hold a Status code and message, so each task fails with one exception
 * type. The photo path checks the HTTP status first and otherwise uses the general Volley mapping.
 */
package com.google.android.libraries.places.api.internal.impl.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Bridging util for converting Exceptions to ApiExceptions. */
final class ApiExceptionUtil {
  private ApiExceptionUtil() {}

  /**
   * Only HTTP 400 and 403 get photo-specific codes and messages. Any other status, or an error
   * with no network response, falls through to convertVolleyError.
   */
  static ApiException convertPhotoVolleyError(VolleyError volleyError) {
    if (volleyError.networkResponse != null) {
      switch (volleyError.networkResponse.statusCode) {
        case 400:
          {
            String statusMessage =
                "The provided parameters are invalid (did you include a max width or height?).";
            return new ApiException(new Status(9012, statusMessage));
          }
        case 403:
          {
            String statusMessage = "The provided API key is invalid.";
            return new ApiException(new Status(9011, statusMessage));
          }
      }
    }

    return convertVolleyError(volleyError);
  }

  /**
   * Chooses the code by Volley error subclass, testing the types in order, with 13 as the
   * fallback. For example, a TimeoutError gives 15 and an AuthFailureError gives 9011. The message
   * shows the HTTP code, or N/A when no response arrived.
   */
  static ApiException convertVolleyError(VolleyError volleyError) {
    int statusCode;

    if (volleyError instanceof NetworkError) {
      statusCode = 7;
    } else if (volleyError instanceof TimeoutError) {
      statusCode = 15;
    } else if ((volleyError instanceof ServerError) || (volleyError instanceof ParseError)) {
      statusCode = 8;
    } else if (volleyError instanceof AuthFailureError) {
      statusCode = 9011;
    } else {
      statusCode = 13;
    }

    String statusCodeString =
        volleyError.networkResponse == null
            ? "N/A"
            : String.valueOf(volleyError.networkResponse.statusCode);
    String statusMessage =
        String.format(
            "Unexpected server error (HTTP Code: %s. Message: %s.)", statusCodeString, volleyError);

    return new ApiException(new Status(statusCode, statusMessage));
  }

  /**
   * An ApiException is returned as it is, so its code is kept. Anything else becomes code 13, with
   * its toString as the message.
   */
  static ApiException convertGenericException(Exception exception) {
    if (exception instanceof ApiException) {
      return (ApiException) exception;
    }
    return new ApiException(new Status(13, exception.toString()));
  }

  static ApiException convertJsonConversionException(JsonConverter.JsonConversionException exception) {
    return new ApiException(
        new Status(8, exception.getMessage()));
  }
}
