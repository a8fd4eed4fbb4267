/*
 * Passes each touch event to the registered processors in the order they were added, and stops at
 * the first one that reports the event handled. addProcessor rejects null, and removeProcessor
 * takes a processor out again. All three event methods share the same first-wins loop, so a
 * processor added later sees only the events that every earlier one declined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Manages multiple InputProcessors by delegating input events in order.
 */
public class InputProcessorChain implements InputProcessor {

  /**
   * Kept in registration order, which is also dispatch priority; the initial capacity of 4 grows
   * as needed.
   */
  private List<InputProcessor> processors;

  public InputProcessorChain() {
    processors = new ArrayList<InputProcessor>(4);
  }

  public void addProcessor(InputProcessor processor) {
    Objects.requireNonNull(processor, "processor cannot be null");
    processors.add(processor);
  }

  public void removeProcessor(InputProcessor processor) {
    processors.remove(processor);
  }

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer) {
    // Returns false when no processor is registered or none consumes the event; once one returns
    // true, the later ones are not called.
    int n = processors.size();
    for (int i = 0; i < n; i++) {
      if (processors.get(i).touchDown(screenX, screenY, pointer)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer) {
    int n = processors.size();
    for (int i = 0; i < n; i++) {
      if (processors.get(i).touchUp(screenX, screenY, pointer)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    int n = processors.size();
    for (int i = 0; i < n; i++) {
      if (processors.get(i).touchDragged(screenX, screenY, pointer)) {
        return true;
      }
    }
    return false;
  }
}
