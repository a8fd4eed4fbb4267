/*
 * Dagger Factory that builds PlacesLoggerImpl from three javax.inject Providers holding the
 * logger, client profile and config provider. The static create method wraps the providers in a
 * factory, while newInstance constructs the logger directly from already resolved dependencies.
 * get joins the two by resolving each provider and calling newInstance.
 */
package com.google.android.libraries.places.api.internal.impl.logging;

import com.google.android.libraries.places.common.logging.ClientProfile;
import com.google.android.libraries.places.common.logging.LocationEventLogger;
import com.google.android.libraries.places.common.logging.LoggableConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesLoggerImpl_Factory implements Factory<PlacesLoggerImpl> {
  private final Provider<LocationEventLogger> loggerProvider;

  private final Provider<ClientProfile> clientProfileProvider;

  private final Provider<LoggableConfigProvider> loggableConfigProvider;

  public PlacesLoggerImpl_Factory(
      Provider<LocationEventLogger> loggerProvider,
      Provider<ClientProfile> clientProfileProvider,
      Provider<LoggableConfigProvider> loggableConfigProvider) {
    this.loggerProvider = loggerProvider;
    this.clientProfileProvider = clientProfileProvider;
    this.loggableConfigProvider = loggableConfigProvider;
  }

  @Override
  public PlacesLoggerImpl get() {
    return newInstance(
        loggerProvider.get(), clientProfileProvider.get(), loggableConfigProvider.get());
  }

  public static PlacesLoggerImpl_Factory create(
      Provider<LocationEventLogger> loggerProvider,
      Provider<ClientProfile> clientProfileProvider,
      Provider<LoggableConfigProvider> loggableConfigProvider) {
    return new PlacesLoggerImpl_Factory(loggerProvider, clientProfileProvider, loggableConfigProvider);
  }

  public static PlacesLoggerImpl newInstance(LocationEventLogger logger, ClientProfile clientProfile,
      LoggableConfigProvider loggableConfigProvider) {
    return new PlacesLoggerImpl(logger, clientProfile, loggableConfigProvider);
  }
}
