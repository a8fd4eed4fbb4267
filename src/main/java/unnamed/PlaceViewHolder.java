/*
 * Holds the name and address views of one prediction row and, through a kind 3 ClickHandler,
 * starts a place-details fetch for the prediction last bound to it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

final class PlaceViewHolder extends RecyclerView.ViewHolder {

  final PlaceAdapter adapter;
  final TextView addressView;
  /**
   * Set by PlaceAdapter.onBindViewHolder each time the row is rebound.
   */
  AutocompletePrediction place;
  final TextView nameView;

  public PlaceViewHolder(PlaceAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    TextView textView = itemView.findViewById(R.id.place_name);
    this.nameView = textView;
    textView = itemView.findViewById(R.id.place_address);
    this.addressView = textView;
    itemView.setOnClickListener(new ClickHandler(this, 3));
  }
}
