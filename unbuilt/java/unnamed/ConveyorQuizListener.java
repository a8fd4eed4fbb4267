/*
 * When the pager selects page i, restarts that page's option icons if its holder has been bound,
 * then asks the activity to show the page.
 */
package unnamed;

import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity;

public final class ConveyorQuizListener extends PageListenerBase {
    final ConveyorQuizActivity activity;

    public ConveyorQuizListener(ConveyorQuizActivity activity) {
        super(null);
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int i) {
        QuizViewHolder itemHolder = this.activity.adapter.holders[i];
        if (itemHolder != null) {
            itemHolder.restartOptionIcons();
        }
        this.activity.showPage(i);
    }
}
