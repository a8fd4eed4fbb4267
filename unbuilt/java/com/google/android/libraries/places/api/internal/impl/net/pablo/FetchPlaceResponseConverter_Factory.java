/*
 * Builds FetchPlaceResponseConverter objects for Dagger; each get() asks the held provider for a
 * PlaceConverter and passes it through newInstance().
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPlaceResponseConverter_Factory implements Factory<FetchPlaceResponseConverter> {
  private final Provider<PlaceConverter> placeConverterProvider;

  public FetchPlaceResponseConverter_Factory(Provider<PlaceConverter> placeConverterProvider) {
    this.placeConverterProvider = placeConverterProvider;
  }

  @Override
  public FetchPlaceResponseConverter get() {
    return newInstance(placeConverterProvider.get());
  }

  public static FetchPlaceResponseConverter_Factory create(
      Provider<PlaceConverter> placeConverterProvider) {
    return new FetchPlaceResponseConverter_Factory(placeConverterProvider);
  }

  /**
   * The argument is typed Object and then cast, so anything other than a PlaceConverter fails here
   * with ClassCastException.
   */
  public static FetchPlaceResponseConverter newInstance(Object placeConverter) {
    return new FetchPlaceResponseConverter((PlaceConverter) placeConverter);
  }
}
