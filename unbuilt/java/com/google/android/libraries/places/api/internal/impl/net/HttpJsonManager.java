/*
 * Sends JSON GET requests through a shared Volley RequestQueue and exposes each result as a Task.
 * get reads the URL, headers and cancellation token from an HttpRequest and hands them to
 * makeRequest. makeRequest queues a JsonObjectRequest. Its success callback decodes the body with
 * the JsonConverter into the requested response class, and its error callback converts the Volley
 * error into an ApiException. Each outcome reaches the Task only through trySet calls, so the
 * first one to arrive wins.
 */
package com.google.android.libraries.places.api.internal.impl.net;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.internal.net.Request;
import com.google.android.libraries.places.api.internal.net.Response;
import com.google.android.libraries.places.common.logging.CrashReporter;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/** Manages Http Requests and Responses for JSON data. */
public class HttpJsonManager {
  private final RequestQueue requestQueue;
  private final JsonConverter jsonConverter;

  @Inject
  HttpJsonManager(RequestQueue requestQueue, JsonConverter jsonConverter) {
    this.requestQueue = requestQueue;
    this.jsonConverter = jsonConverter;
  }

  /**
   * Makes a GET request for the given {@code httpRequest} and returns a {@link Task} containing an
   * {@link HttpJsonResponseT}.
   */
  @ResultIgnorabilityUnspecified
  public <
          HttpJsonResponseT extends HttpResponse<ContentType.JsonType, ? extends Response>>
      Task<HttpJsonResponseT> get(
          HttpRequest<ContentType.JsonType, ? extends Request> httpRequest,
          Class<HttpJsonResponseT> jsonResponseClass) {
    // Method 0 with a null body gives a GET that sends no request body.
    return makeRequest(
        /* method= GET */ 0,
        httpRequest.getUrl(),
        httpRequest.getHeaders(),
        /* bodyParams= */ null,
        jsonResponseClass,
        httpRequest.getCancellationToken());
  }

  private <
          HttpJsonResponseT extends HttpResponse<ContentType.JsonType, ? extends Response>>
      Task<HttpJsonResponseT> makeRequest(
          int method,
          String url,
          Map<String, String> headers,
          JSONObject bodyParams,
          Class<HttpJsonResponseT> jsonResponseClass,
          CancellationToken cancellationToken) {
    // Building the completion source with the token lets a cancellation mark the task as
    // cancelled. Without a token, the task can only end with a result or an exception.
    TaskCompletionSource<HttpJsonResponseT> taskCompletionSource =
        (cancellationToken != null)
            ? new TaskCompletionSource<>(cancellationToken)
            : new TaskCompletionSource<>();

    JsonObjectRequest jsonRequest =
        new JsonObjectRequest(
            method,
            url,
            bodyParams,
            response -> {
              // Errors and runtime exceptions thrown while decoding or completing the task are
              // reported to CrashReporter and then rethrown, so they are not swallowed.
              try {
                try {
                  HttpJsonResponseT jsonResponse =
                      jsonConverter.decode(response.toString(), jsonResponseClass);
                  // trySetResult is used because the task may already be cancelled through the
                  // token, and setResult would throw on a completed task.
                  taskCompletionSource.trySetResult(jsonResponse);
                } catch (JsonConverter.JsonConversionException jsonConversionException) {
                  // Decoding failures complete the task with an ApiException instead of escaping
                  // the listener.
                  taskCompletionSource.trySetException(
                      ApiExceptionUtil.convertJsonConversionException(jsonConversionException));
                }
              } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
              }
            },
            error -> {
              try {
                taskCompletionSource.trySetException(ApiExceptionUtil.convertVolleyError(error));
              } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
              }
            }) {
          // Volley's default getHeaders adds no headers, so this override is what sends the
          // HttpRequest's headers with the request.
          @Override
          public Map<String, String> getHeaders() {
            return headers;
          }
        };

    if (cancellationToken != null) {
      // Cancelling the token also cancels the Volley request, so Volley skips delivering its
      // response.
      cancellationToken.onCanceledRequested(jsonRequest::cancel);
    }

    // add returns at once. The queue performs the request later and calls one of the listeners.
    requestQueue.add(jsonRequest);

    return taskCompletionSource.getTask();
  }
}
