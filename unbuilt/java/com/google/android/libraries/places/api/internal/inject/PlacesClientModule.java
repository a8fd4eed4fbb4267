/*
 * Top-level module for the client: binds PlacesClient to PlacesClientImpl and includes the net,
 * location, logging and clock modules its dependencies need.
 */
package com.google.android.libraries.places.api.internal.inject;

import com.google.android.libraries.clock.ClockModule;
import com.google.android.libraries.places.api.internal.impl.net.PlacesClientImpl;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.Binds;

/** Exposes the {@link PlacesClient} to the library. */
@dagger.Module(includes = {NetModule.class, LocationModule.class, LoggingModule.class, ClockModule.class})
abstract class PlacesClientModule {

  @Binds
  abstract PlacesClient providePlacesClient(PlacesClientImpl impl);
}
