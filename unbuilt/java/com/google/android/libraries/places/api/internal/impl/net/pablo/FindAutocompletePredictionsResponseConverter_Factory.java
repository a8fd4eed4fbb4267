/*
 * Creates FindAutocompletePredictionsResponseConverter objects for Dagger; the factory has no
 * state, so create() returns one shared factory, and get() builds a new converter on each call.
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import dagger.internal.Factory;

public final class FindAutocompletePredictionsResponseConverter_Factory implements Factory<FindAutocompletePredictionsResponseConverter> {
  @Override
  public FindAutocompletePredictionsResponseConverter get() {
    return newInstance();
  }

  public static FindAutocompletePredictionsResponseConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindAutocompletePredictionsResponseConverter newInstance() {
    return new FindAutocompletePredictionsResponseConverter();
  }

  /**
   * The shared factory is built lazily, only when create() first reads INSTANCE, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final FindAutocompletePredictionsResponseConverter_Factory INSTANCE = new FindAutocompletePredictionsResponseConverter_Factory();
  }
}
