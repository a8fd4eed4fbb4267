/*
 * Four map composition sizes, each printing its own stored label; centerOn uses them to choose
 * blur step counts.
 */
package unnamed;

public enum MapSize {
    S("S"),
    M("M"),
    L("L"),
    XL("XL");

    final String label;

    private MapSize(final String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
