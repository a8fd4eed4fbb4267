/*
 * Adds an index to a ColorOption, passing color, name resource and value to the base constructor.
 */
package unnamed;

public final class IndexedColorOption extends ColorOption {
    public final int index;

    public IndexedColorOption(int color, int nameRes, int value, int index) {
        super(color, nameRes, value);
        this.index = index;
    }
}
