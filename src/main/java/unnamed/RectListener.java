/*
 * Callback contract receiving four int values through onRect.
 */
package unnamed;

public interface RectListener {
    void onRect(int i, int i2, int i3, int i4);
}
