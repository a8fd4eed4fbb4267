/*
 * Maps logging interfaces to concrete types and pulls in FirelogModule: PlacesLogger resolves to
 * PlacesLoggerImpl.
 */
package com.google.android.libraries.places.api.internal.inject;

import com.google.android.libraries.places.api.internal.impl.logging.PlacesLoggerImpl;
import com.google.android.libraries.places.api.internal.logging.PlacesLogger;
import com.google.android.libraries.places.api.internal.net.ApiConfig;
import com.google.android.libraries.places.common.inject.FirelogModule;
import com.google.android.libraries.places.common.logging.LoggableConfigProvider;

import dagger.Binds;

/** Exposes logging methods to the library. */
@dagger.Module(includes = FirelogModule.class)
abstract class LoggingModule {

  @Binds
  abstract PlacesLogger providePlacesLogger(PlacesLoggerImpl logger);

  /**
   * This binding requires ApiConfig to be a subtype of LoggableConfigProvider; no new object is
   * made, the bound ApiConfig itself is reused.
   */
  @Binds
  abstract LoggableConfigProvider provideLoggableConfigProvider(ApiConfig apiConfig);

}
