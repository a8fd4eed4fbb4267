/*
 * Factory around NetModule's queue provision: get() resolves the stored context Provider each time
 * and builds a new queue, and the static method lets a component pass a context it already holds.
 */
package com.google.android.libraries.places.api.internal.inject;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideVolleyRequestQueueFactory implements Factory<RequestQueue> {
  private final Provider<Context> applicationContextProvider;

  public NetModule_ProvideVolleyRequestQueueFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RequestQueue get() {
    return provideVolleyRequestQueue(applicationContextProvider.get());
  }

  public static NetModule_ProvideVolleyRequestQueueFactory create(
      Provider<Context> applicationContextProvider) {
    return new NetModule_ProvideVolleyRequestQueueFactory(applicationContextProvider);
  }

  public static RequestQueue provideVolleyRequestQueue(Context applicationContext) {
    // Throws a NullPointerException if the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(NetModule.provideVolleyRequestQueue(applicationContext));
  }
}
