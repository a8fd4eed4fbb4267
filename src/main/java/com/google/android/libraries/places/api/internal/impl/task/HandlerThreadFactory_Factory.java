/*
 * Supplies HandlerThreadFactory objects through Dagger's Factory interface; create() returns one
 * shared factory held in a lazily loaded holder class, while get() and newInstance() build a new
 * HandlerThreadFactory on every call.
 */
package com.google.android.libraries.places.api.internal.impl.task;

import dagger.internal.Factory;

public final class HandlerThreadFactory_Factory implements Factory<HandlerThreadFactory> {
  @Override
  public HandlerThreadFactory get() {
    return newInstance();
  }

  public static HandlerThreadFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerThreadFactory newInstance() {
    return new HandlerThreadFactory();
  }

  private static final class InstanceHolder {
    private static final HandlerThreadFactory_Factory INSTANCE = new HandlerThreadFactory_Factory();
  }
}
