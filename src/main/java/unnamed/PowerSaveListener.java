/*
 * Callback that PowerSaveReceiver calls when the power save state changes.
 */
package unnamed;

public interface PowerSaveListener {
    void onPowerSaveChanged(boolean powerSave);
}
