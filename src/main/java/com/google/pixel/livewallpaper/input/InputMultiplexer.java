/*
 * Fans touch events out to an ordered list of processors and stops at the first one that returns
 * true. The order of addition is the priority order. A true result means some processor consumed
 * the event; an empty list always yields false.
 */
package com.google.pixel.livewallpaper.input;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Forwards touch events to its processors until one of them handles the event. */
public class InputMultiplexer implements InputProcessor {
  /**
   * List order is dispatch order; 4 is only the initial capacity.
   */
  private final List<InputProcessor> processors = new ArrayList<InputProcessor>(4);

  /** Regular Constructor */
  public InputMultiplexer() {}

  public InputMultiplexer(InputProcessor... processor) {
    Collections.addAll(processors, processor);
  }

  public void addProcessor(InputProcessor processor) {
    if (processor == null) {
      throw new NullPointerException("processor cannot be null");
    } else {
      processors.add(processor);
    }
  }

  public void removeProcessor(InputProcessor processor) {
    // Removes the first equal entry and does nothing if the processor is absent.
    processors.remove(processor);
  }

  @ResultIgnorabilityUnspecified
  @Override
  public boolean touchDown(int x, int y, int pointer) {
    // The size is read once, so a processor added during this dispatch is not reached by the
    // current event.
    int n = processors.size();

    for (int i = 0; i < n; ++i) {
      if (processors.get(i).touchDown(x, y, pointer)) {
        return true;
      }
    }

    return false;
  }

  @ResultIgnorabilityUnspecified
  @Override
  public boolean touchUp(int x, int y, int pointer) {
    int n = processors.size();

    for (int i = 0; i < n; ++i) {
      if (processors.get(i).touchUp(x, y, pointer)) {
        return true;
      }
    }

    return false;
  }

  @ResultIgnorabilityUnspecified
  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    int n = processors.size();

    for (int i = 0; i < n; ++i) {
      if (processors.get(i).touchDragged(x, y, pointer)) {
        return true;
      }
    }

    return false;
  }
}
