/*
 * Feeds a list of quiz questions into a RecyclerView, one page per question, and records each
 * bound holder under its position so other code can reach a page's holder later. Binding a
 * position stores the holder in the holders array and replays its option icons. restartIcon
 * replays them again on demand and does nothing for a position that has not been bound yet.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity;

import java.util.ArrayList;

public final class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<QuizQuestion> items;
    private final ConveyorQuizActivity activity;
    public final QuizViewHolder[] holders;

    public QuizAdapter(ConveyorQuizActivity activity, ArrayList<QuizQuestion> items) {
        new ArrayList();
        this.items = items;
        this.activity = activity;
        // Sized once from the list, so positions must stay below the initial item count; each
        // entry stays null until its position is bound.
        this.holders = new QuizViewHolder[items.size()];
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ConveyorQuizActivity activity = this.activity;
        return new QuizViewHolder(LayoutInflater.from(activity).inflate(R.layout.page_conveyor, viewGroup, false), activity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        QuizViewHolder itemHolder2 = (QuizViewHolder) itemHolder;
        itemHolder2.bind(this.items.get(i));
        this.holders[i] = itemHolder2;
        itemHolder2.replayIcons();
    }

    /** Plays the option icons of the page again, when its holder is bound. */
    public final void restartIcon(int position) {
        QuizViewHolder holder = this.holders[position];
        if (holder != null) {
            holder.replayIcons();
        }
    }
}
