/*
 * Touch callbacks; returning true stops CompositeTouchHandler from passing the event on.
 */
package unnamed;

public interface TouchHandler {
    boolean onTouchDown(int x, int y, int pointer);
    boolean onTouchUp(int x, int y, int pointer);
    boolean onTouchMove(int x, int y, int pointer);
}
