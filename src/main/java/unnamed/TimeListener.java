/*
 * Callback that TimeChangeReceiver calls with System.currentTimeMillis after time changes.
 */
package unnamed;

public interface TimeListener {
    void onTimeChanged(long UTC);
}
