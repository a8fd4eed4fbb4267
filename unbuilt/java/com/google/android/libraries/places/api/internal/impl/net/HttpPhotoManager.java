/*
 * Downloads photos as Bitmaps through a Volley RequestQueue and exposes each result as a Task. get
 * takes the URL, headers and cancellation token from an HttpRequest. makeRequest then queues an
 * ImageRequest. Its success callback gives the bitmap to the caller's PhotoResponseBuilder and
 * completes the task with the built response. Its error callback maps the failure with the
 * photo-specific conversion in ApiExceptionUtil.
 */
package com.google.android.libraries.places.api.internal.impl.net;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.internal.net.Response;
import com.google.android.libraries.places.common.logging.CrashReporter;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Map;

import javax.inject.Inject;

/** Manages Http Requests and Responses for photo data. */
public class HttpPhotoManager {
  private final RequestQueue requestQueue;

  @Inject
  HttpPhotoManager(RequestQueue requestQueue) {
    this.requestQueue = requestQueue;
  }

  /**
   * Makes a GET request for the given {@code request} and returns a {@link Task} containing an
   * {@link HttpPhotoResponseT}.
   */
  @ResultIgnorabilityUnspecified
  public <HttpPhotoResponseT extends HttpResponse<ContentType.PhotoType, ? extends Response>>
      Task<HttpPhotoResponseT> get(
          HttpRequest<ContentType.PhotoType, ?> request,
          PhotoResponseBuilder<HttpPhotoResponseT> photoResponseBuilder) {
    return makeRequest(
        request.getUrl(),
        request.getHeaders(),
        photoResponseBuilder,
        request.getCancellationToken());
  }

  private <HttpPhotoResponseT extends HttpResponse<ContentType.PhotoType, ? extends Response>>
      Task<HttpPhotoResponseT> makeRequest(
          String url,
          Map<String, String> headers,
          PhotoResponseBuilder<HttpPhotoResponseT> photoResponseBuilder,
          CancellationToken cancellationToken) {
    // With a token, a cancellation marks the task as cancelled. Without one, only the callbacks
    // can complete it.
    TaskCompletionSource<HttpPhotoResponseT> taskCompletionSource =
        (cancellationToken != null)
            ? new TaskCompletionSource<>(cancellationToken)
            : new TaskCompletionSource<>();

    // Zero max width and height make Volley return the image at its decoded size, so the scale
    // type has no effect. ARGB_8888 keeps full colour and alpha.
    ImageRequest imageRequest =
        new ImageRequest(
            url,
            /* listener= */ photo -> {
              try {
                // setPhoto must run before build so the response carries the downloaded bitmap.
                photoResponseBuilder.setPhoto(photo);
                HttpPhotoResponseT photoResponseT = photoResponseBuilder.build();
                // trySetResult does not throw if the token has already cancelled the task.
                taskCompletionSource.trySetResult(photoResponseT);
              } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
              }
            },
            /* maxWidth= */ 0,
            /* maxHeight= */ 0,
            /* scaleType= */ ImageView.ScaleType.CENTER,
            /* decodeConfig= */ Bitmap.Config.ARGB_8888,
            /* errorListener= */ error -> {
              // convertPhotoVolleyError gives HTTP 400 and 403 their own codes and messages; other
              // failures get the general mapping.
              try {
                taskCompletionSource.trySetException(
                    ApiExceptionUtil.convertPhotoVolleyError(error));
              } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
              }
            }) {
          // Sends the HttpRequest's headers in place of Volley's empty default.
          @Override
          public Map<String, String> getHeaders() {
            return headers;
          }
        };

    if (cancellationToken != null) {
      // Cancelling the token also cancels the queued image request, so its response is not
      // delivered.
      cancellationToken.onCanceledRequested(imageRequest::cancel);
    }

    requestQueue.add(imageRequest);

    return taskCompletionSource.getTask();
  }
}
