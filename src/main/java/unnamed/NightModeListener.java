/*
 * Callback that UiModeReceiver calls with whether night mode is on.
 */
package unnamed;

public interface NightModeListener {
    void onNightModeChanged(boolean nightMode);
}
