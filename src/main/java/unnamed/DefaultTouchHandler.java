/*
 * Touch handler that consumes nothing: each callback returns false, so a composite passes events
 * on.
 */
package unnamed;

public class DefaultTouchHandler implements TouchHandler {

  @Override
  public boolean onTouchDown(int x, int y, int pointer) {
    return false;
  }

  @Override
  public boolean onTouchUp(int x, int y, int pointer) {
    return false;
  }

  @Override
  public boolean onTouchMove(int x, int y, int pointer) {
    return false;
  }
}
