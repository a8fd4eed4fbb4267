/*
 * Passes one touch event to a list of TouchHandlers in list order and stops at the first that
 * returns true, so later handlers never see a consumed event. An empty list reports false for
 * every event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTouchHandler implements TouchHandler {

  public final List handlers;
  public CompositeTouchHandler () {
    this.handlers = new ArrayList(4);
  }

  public final boolean onTouchDown (int x, int y, int pointer) {
    List<TouchHandler> handlers = this.handlers;
    int index = 0;
    // The size is read once before the loop, so handlers must not be added or removed from inside
    // a callback: a removal shifts indexes and an added handler is skipped.
    for (int size = handlers.size(); index < size; ++index)
      if (((TouchHandler) this.handlers.get(index)).onTouchDown(x, y, pointer))
        return true;
    return false;
  }

  public final boolean onTouchMove (int x, int y, int pointer) {
    List<TouchHandler> handlers = this.handlers;
    int index = 0;
    for (int size = handlers.size(); index < size; ++index)
      if (((TouchHandler) this.handlers.get(index)).onTouchMove(x, y, pointer))
        return true;
    return false;
  }

  public final boolean onTouchUp (int x, int y, int pointer) {
    List<TouchHandler> handlers = this.handlers;
    int index = 0;
    for (int size = handlers.size(); index < size; ++index)
      if (((TouchHandler) this.handlers.get(index)).onTouchUp(x, y, pointer))
        return true;
    return false;
  }
}
