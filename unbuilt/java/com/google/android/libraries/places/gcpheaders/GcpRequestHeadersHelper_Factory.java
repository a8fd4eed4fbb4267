/*
 * Supplies GcpRequestHeadersHelper objects for dependency injection. get() asks the stored Context
 * provider for a Context on every call and passes it to newInstance, so each call builds a new
 * helper. create() only wraps a provider in a new factory.
 */
package com.google.android.libraries.places.gcpheaders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcpRequestHeadersHelper_Factory implements Factory<GcpRequestHeadersHelper> {
  private final Provider<Context> contextProvider;

  public GcpRequestHeadersHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GcpRequestHeadersHelper get() {
    return newInstance(contextProvider.get());
  }

  public static GcpRequestHeadersHelper_Factory create(Provider<Context> contextProvider) {
    return new GcpRequestHeadersHelper_Factory(contextProvider);
  }

  public static GcpRequestHeadersHelper newInstance(Context context) {
    return new GcpRequestHeadersHelper(context);
  }
}
