/*
 * Immutable tension/count pair. The default gives 2.0 and 2; the char[] overload ignores its
 * argument and gives 2.0 and 6.
 */
package unnamed;

public final class HighlightSpec {
    public final float tension;
    public final int count;

    public HighlightSpec() {
        this.tension = 2.0f;
        this.count = 2;
    }

    public HighlightSpec(final float tension, final int count) {
        this.tension = tension;
        this.count = count;
    }

    public HighlightSpec(final char[] array) {
        this.tension = 2.0f;
        this.count = 6;
    }
}
