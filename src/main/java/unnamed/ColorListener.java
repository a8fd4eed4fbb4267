/*
 * Callback that receives a new color as an int value.
 */
package unnamed;

public interface ColorListener {
    void onColorChanged(int color);
}
