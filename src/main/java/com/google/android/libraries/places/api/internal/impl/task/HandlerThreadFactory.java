package com.google.android.libraries.places.api.internal.impl.task;

import android.os.HandlerThread;

import javax.inject.Inject;

/** Factory that creates instances of different {@link HandlerThread}. */
public class HandlerThreadFactory {
  @Inject
  public HandlerThreadFactory() {}

  /**
   * Creates and starts an instance of {@link HandlerThread}.
   *
   * @param name is used to create a new thread name.
   */
  public HandlerThread createAndStart(String name) {
    HandlerThread handlerThread = new HandlerThread(name);
    handlerThread.start();
    return handlerThread;
  }
}
