/*
 * Callback contract delivering one int value to an implementer through onValue.
 */
package unnamed;

public interface IntCallback {
    void onValue(int value);
}
