/*
 * Callback contract delivering one boolean to an implementer through onFlag.
 */
package unnamed;

public interface FlagCallback {
    void onFlag(boolean flag);
}
