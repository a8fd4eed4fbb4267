/*
 * Builds LocationProvider instances for dependency injection. Each get() call asks both stored
 * providers for their current values and hands them to newInstance, which calls the
 * package-private constructor, so every call yields a new LocationProvider. The public constructor
 * and the static create method are interchangeable ways to wrap the two providers.
 */
package com.google.android.libraries.places.api.internal.impl.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.internal.impl.task.TaskTimeoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProvider_Factory implements Factory<LocationProvider> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<TaskTimeoutManager> taskTimeoutManagerProvider;

  public LocationProvider_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<TaskTimeoutManager> taskTimeoutManagerProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.taskTimeoutManagerProvider = taskTimeoutManagerProvider;
  }

  @Override
  public LocationProvider get() {
    // The providers are read only here, when an instance is requested, so nothing is resolved when
    // the factory itself is constructed.
    return newInstance(fusedLocationProviderClientProvider.get(), taskTimeoutManagerProvider.get());
  }

  public static LocationProvider_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<TaskTimeoutManager> taskTimeoutManagerProvider) {
    return new LocationProvider_Factory(fusedLocationProviderClientProvider, taskTimeoutManagerProvider);
  }

  public static LocationProvider newInstance(
      FusedLocationProviderClient fusedLocationProviderClient,
      TaskTimeoutManager taskTimeoutManager) {
    return new LocationProvider(fusedLocationProviderClient, taskTimeoutManager);
  }
}
