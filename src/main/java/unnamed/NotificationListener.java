/*
 * Callback that NotificationReceiver invokes with the broadcast's action string.
 */
package unnamed;

public interface NotificationListener {
    void onNotification(String action);
}
