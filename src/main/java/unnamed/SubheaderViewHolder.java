/*
 * Builds the current-location row from the place item layout, reusing the name view as its title,
 * and saves the current-location choice when clicked through a kind 2 ClickHandler.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

final class SubheaderViewHolder extends RecyclerView.ViewHolder {

  final PlaceAdapter adapter;
  final TextView titleView;

  public SubheaderViewHolder(PlaceAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    TextView textView = itemView.findViewById(R.id.place_name);
    this.titleView = textView;
    itemView.findViewById(R.id.place_address).setVisibility(View.GONE);
    itemView.findViewById(R.id.place_current_location_icon).setVisibility(View.VISIBLE);
    itemView.setOnClickListener(new ClickHandler(this, 2));
  }
}
