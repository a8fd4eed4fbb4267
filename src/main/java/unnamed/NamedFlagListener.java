/*
 * Callback contract delivering a name paired with a boolean flag.
 */
package unnamed;

public interface NamedFlagListener {
    void onNamedFlag(String name, boolean flag);
}
