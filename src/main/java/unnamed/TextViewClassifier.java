/*
 * Supplies a TextClassifier for one TextView. It prefers a classifier set explicitly, then the
 * system's, and falls back to a no-op classifier when the system service is unavailable.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.Objects;

/**
 * A class to provide a {@link TextClassifier} for a {@link TextView}.
 */
public final class TextViewClassifier {

    private TextView textView;
    private TextClassifier classifier;

    public TextViewClassifier(TextView textView) {
        this.textView = Objects.requireNonNull(textView);
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        classifier = textClassifier;
    }

    /**
     * With no explicit classifier, the system service is looked up through the view's context on
     * every call. Passing null to setTextClassifier returns to this lookup.
     */
    public TextClassifier getTextClassifier() {
        if (classifier == null) {
            TextClassificationManager tcm = textView.getContext()
                    .getSystemService(TextClassificationManager.class);
            if (tcm != null) {
                return tcm.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        } else {
            return classifier;
        }
    }
}
