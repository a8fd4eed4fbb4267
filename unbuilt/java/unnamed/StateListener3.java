/*
 * Single-method callback that is handed a MenuBuilder through onStateChanged.
 */
package unnamed;

public interface StateListener3 {
    void onStateChanged(MenuBuilder menuBuilder);
}
