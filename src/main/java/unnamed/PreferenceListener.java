/*
 * Callback receiving a preference key together with its boolean value.
 */
package unnamed;

public interface PreferenceListener {
    void onPreferenceChanged(String key, boolean value);
}
