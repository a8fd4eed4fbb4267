/*
 * Supplies WifiAccessPointScanProvider instances for dependency injection. get() pulls the
 * application context and the clock from the two stored providers when called and builds a new
 * provider through newInstance, while create only wraps the providers without resolving them.
 */
package com.google.android.libraries.places.api.internal.impl.location;

import android.content.Context;

import com.google.android.libraries.clock.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiAccessPointScanProvider_Factory implements Factory<WifiAccessPointScanProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public WifiAccessPointScanProvider_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WifiAccessPointScanProvider get() {
    // Every call constructs a new scan provider object. Whether the context and clock are shared
    // between those objects depends on the injected providers.
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static WifiAccessPointScanProvider_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new WifiAccessPointScanProvider_Factory(contextProvider, clockProvider);
  }

  public static WifiAccessPointScanProvider newInstance(Context context, Clock clock) {
    return new WifiAccessPointScanProvider(context, clock);
  }
}
