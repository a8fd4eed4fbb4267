/*
 * Callback that receives an OrientationReceiver.Orientation value as its menu event.
 */
package unnamed;

public interface MenuEventListener {
    void onMenuEvent(OrientationReceiver.Orientation intent);
}
