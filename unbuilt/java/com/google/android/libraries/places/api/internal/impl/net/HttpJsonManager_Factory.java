/*
 * Dagger factory that builds an HttpJsonManager from two providers. On each get call it asks the
 * providers for a RequestQueue and a JsonConverter and passes them to the package-private
 * constructor through newInstance. The static create and newInstance methods let generated code
 * build the factory or the manager directly.
 */
package com.google.android.libraries.places.api.internal.impl.net;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link dagger.internal.Factory Factory} for {@link HttpJsonManager} */
public final class HttpJsonManager_Factory implements Factory<HttpJsonManager> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public HttpJsonManager_Factory(
      Provider<RequestQueue> requestQueueProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public HttpJsonManager get() {
    // Each call builds a new manager; any sharing depends on what the providers return.
    return newInstance(requestQueueProvider.get(), jsonConverterProvider.get());
  }

  public static HttpJsonManager_Factory create(
      Provider<RequestQueue> requestQueueProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new HttpJsonManager_Factory(requestQueueProvider, jsonConverterProvider);
  }

  public static HttpJsonManager newInstance(RequestQueue requestQueue, JsonConverter jsonConverter) {
    return new HttpJsonManager(requestQueue, jsonConverter);
  }
}
