/*
 * Wraps a Request for the HTTP managers. Subclasses supply the URL and headers, while the
 * cancellation token is always read from the wrapped request. TypeT only matches a request to the
 * right manager at compile time.
 */
package com.google.android.libraries.places.api.internal.impl.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.internal.net.Request;

import java.util.Map;

/** Base class for all HTTP requests. */
public abstract class HttpRequest<TypeT extends ContentType, RequestT extends Request> {
  private final RequestT request;

  protected HttpRequest(RequestT request) {
    this.request = request;
  }

  protected final RequestT getRequest() {
    return request;
  }

  protected final CancellationToken getCancellationToken() {
    return request.getCancellationToken();
  }

  protected abstract Map<String, String> getHeaders();

  protected abstract String getUrl();
}
