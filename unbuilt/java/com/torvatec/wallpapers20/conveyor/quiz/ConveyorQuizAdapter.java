/*
 * RecyclerView adapter that shows one quiz page per ConveyorQuizOption, inflating the question
 * layout and binding each holder to its option. It records the holder last bound at each position
 * so animateIndex can restart that page's image animations later.
 */
package com.torvatec.wallpapers20.conveyor.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatec.wallpapers20.R;

import java.util.ArrayList;

public class ConveyorQuizAdapter extends RecyclerView.Adapter<ConveyorQuizOptionView> {

  private ArrayList<ConveyorQuizOption> arrayList = new ArrayList<ConveyorQuizOption>();

  private ConveyorQuizActivity quiz;
  private ConveyorQuizOptionView[] views;

  public ConveyorQuizAdapter(ConveyorQuizActivity quiz, ArrayList<ConveyorQuizOption> arrayList) {
    this.quiz = quiz;
    this.arrayList = arrayList;
    // Sized once from the initial list, so it has no slot for positions added later.
    views = new ConveyorQuizOptionView[arrayList.size()];
  }

  @Override
  public ConveyorQuizOptionView onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(quiz).inflate(R.layout.conveyor_quiz_question, parent, false);
    return new ConveyorQuizOptionView(view, quiz);
  }

  @Override
  public void onBindViewHolder(ConveyorQuizOptionView holder, int position) {
    ConveyorQuizOption option = arrayList.get(position);
    holder.setContent(option);
    // Holders are recycled, so a slot can still point at a holder that has since been bound to
    // another position.
    views[position] = holder;
    // Image animations restart from the beginning on every bind.
    holder.resetAndAnimate();

  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }

  public void animateIndex(int index) {
    ConveyorQuizOptionView od = views[index];
    if (od != null) {
      od.resetAndAnimate();
    }
  }
}
