/*
 * Builds TaskTimeoutManager instances for Dagger: the factory keeps a Provider of
 * HandlerThreadFactory and, on each get(), asks it for a factory and passes that to newInstance(),
 * which calls the constructor directly.
 */
package com.google.android.libraries.places.api.internal.impl.task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskTimeoutManager_Factory implements Factory<TaskTimeoutManager> {
  private final Provider<HandlerThreadFactory> handlerThreadFactoryProvider;

  public TaskTimeoutManager_Factory(
      Provider<HandlerThreadFactory> handlerThreadFactoryProvider) {
    this.handlerThreadFactoryProvider = handlerThreadFactoryProvider;
  }

  @Override
  public TaskTimeoutManager get() {
    // The provider is queried on every call, so whether managers share a HandlerThreadFactory
    // depends on that provider.
    return newInstance(handlerThreadFactoryProvider.get());
  }

  public static TaskTimeoutManager_Factory create(
      Provider<HandlerThreadFactory> handlerThreadFactoryProvider) {
    return new TaskTimeoutManager_Factory(handlerThreadFactoryProvider);
  }

  public static TaskTimeoutManager newInstance(HandlerThreadFactory handlerThreadFactory) {
    return new TaskTimeoutManager(handlerThreadFactory);
  }
}
