/*
 * Marks either one indexed choice or, through the no-argument constructor, a select-all entry.
 */
package unnamed;

public final class QuizItem {
    public final boolean isSelectAll;
    public int index;

    public QuizItem(int index) {
        this.index = index;
        this.isSelectAll = false;
    }

    public QuizItem() {
        this.isSelectAll = true;
    }
}
