/*
 * Dagger factory for HttpPhotoManager. get asks the single RequestQueue provider for a queue on
 * each call and builds a new manager through newInstance. The static create and newInstance
 * methods let generated code build the factory or the manager directly.
 */
package com.google.android.libraries.places.api.internal.impl.net;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link dagger.internal.Factory Factory} for {@link HttpPhotoManager} */
public final class HttpPhotoManager_Factory implements Factory<HttpPhotoManager> {
  private final Provider<RequestQueue> requestQueueProvider;

  public HttpPhotoManager_Factory(Provider<RequestQueue> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public HttpPhotoManager get() {
    return newInstance(requestQueueProvider.get());
  }

  public static HttpPhotoManager_Factory create(Provider<RequestQueue> requestQueueProvider) {
    return new HttpPhotoManager_Factory(requestQueueProvider);
  }

  public static HttpPhotoManager newInstance(RequestQueue requestQueue) {
    return new HttpPhotoManager(requestQueue);
  }
}
