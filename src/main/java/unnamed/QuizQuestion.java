package unnamed;

/**
 * The no-argument form is the summary page with the date picker. The indexed form is the question
 * at that index in the resource arrays.
 */
public class QuizQuestion {
    public int index;
    public boolean summary;

    public QuizQuestion() {
        this.summary = true;
    }

    public QuizQuestion(int index) {
        this.index = index;
        this.summary = false;
    }
}
