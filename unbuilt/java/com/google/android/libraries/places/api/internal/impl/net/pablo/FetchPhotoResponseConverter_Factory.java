/*
 * Creates FetchPhotoResponseConverter objects for Dagger; the factory has no state, so create()
 * hands out one shared factory, while get() builds a new converter on each call.
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import dagger.internal.Factory;

public final class FetchPhotoResponseConverter_Factory implements Factory<FetchPhotoResponseConverter> {
  @Override
  public FetchPhotoResponseConverter get() {
    return newInstance();
  }

  public static FetchPhotoResponseConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchPhotoResponseConverter newInstance() {
    return new FetchPhotoResponseConverter();
  }

  /**
   * The JVM initializes this holder, and so the shared factory, only once, on create()'s first
   * use.
   */
  private static final class InstanceHolder {
    private static final FetchPhotoResponseConverter_Factory INSTANCE = new FetchPhotoResponseConverter_Factory();
  }
}
