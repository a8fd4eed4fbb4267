/*
 * Dagger module that supplies the FusedLocationProviderClient, obtained from LocationServices for
 * the context qualified as ApplicationContext, and pulls in ContextModule and ClockModule so the
 * context and clock bindings are available.
 */
package com.google.android.libraries.places.api.internal.inject;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.clock.ClockModule;
import com.google.android.libraries.places.common.inject.ContextModule;

import dagger.Provides;

import javax.inject.Named;

/** Exposes location providing methods to the library. */
@dagger.Module(includes = {ContextModule.class, ClockModule.class})
public final class LocationModule {

  @Provides
  static FusedLocationProviderClient provideFusedLocationProviderClient(
      @Named("ApplicationContext") Context context) {
    return LocationServices.getFusedLocationProviderClient(context);
  }
}
