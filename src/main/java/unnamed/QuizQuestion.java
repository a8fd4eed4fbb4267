package unnamed;

/**
 * One page of the Conveyor quiz: a question by its index, or the closing date page.
 */
public final class QuizQuestion {
    public final int index;
    public final boolean isDatePage;

    /** The question at the index. */
    public QuizQuestion(int index) {
        this.index = index;
        this.isDatePage = false;
    }

    /** The date page after the questions. */
    public QuizQuestion() {
        this.index = -1;
        this.isDatePage = true;
    }
}
