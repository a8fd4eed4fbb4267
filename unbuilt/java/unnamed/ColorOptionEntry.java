/*
 * Passes the first three constructor arguments to the superclass and keeps the fourth in value.
 */
package unnamed;

class ColorOptionEntry extends WallpaperConstants.ColorOption {
    public int value;

    public ColorOptionEntry(int value, int x, int y, int z) {
        super(value, x, y);
        this.value = z;
    }
}
