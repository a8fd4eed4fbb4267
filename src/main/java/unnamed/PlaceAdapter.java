/*
 * Backs the place picker list: an optional current-location row at position 0 followed by one row
 * per autocomplete prediction in places. hasCurrentLocation shifts every prediction row down by
 * one, and getItemCount, getItemViewType and onBindViewHolder must all apply the same offset. Row
 * clicks, through the view holders and ClickHandler, end in saveLocation, which addresses the
 * provider with PlacePickerContract.buildUri.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.pixel.livewallpaper.location.PlacePickerActivity;

import java.util.ArrayList;
import java.util.List;

public final class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int VIEW_TYPE_CUSTOM_LOCATION = 1;
  public static final int VIEW_TYPE_PLACE = 0;

  private final Context context;
  public boolean hasCurrentLocation;
  private final LayoutInflater inflater;
  public String subheaderText;
  /**
   * Raw list of AutocompletePrediction objects; ResultCallback2 replaces its contents and then
   * calls notifyDataSetChanged.
   */
  final List places = new ArrayList<>();
  final PlacePickerActivity activity;

  public PlaceAdapter(PlacePickerActivity activity, Context context) {
    super();
    this.activity = activity;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public final int getItemCount() {
    int count;
    int size = this.places.size();
    // With three predictions and the current-location row shown, the count is 3 + 1 = 4.
    if (this.hasCurrentLocation) {
      count = 1;
    } else {
      count = 0;
    }
    return size + count;
  }

  /**
   * Writes the chosen location into the place picker content provider.
   */
  public final void saveLocation(boolean useCurrentLocation, Place place, String prefName) {
    ContentValues values = new ContentValues();
    LatLng latLng = null;
    if (place != null) {
      latLng = place.getLocation();
    }
    values.put("USE_CURRENT_LOCATION", useCurrentLocation);
    // Coordinate and name keys are added only for a non-null place, so a current-location save
    // sends just USE_CURRENT_LOCATION.
    if (latLng != null) {
      Double longitude = latLng.longitude;
      values.put("LOCATION_LONGITUDE", longitude);
      values.put("LOCATION_LATITUDE", latLng.latitude);
    }

    if (place != null) {
      Object name = place.getDisplayName();
      values.put("LOCATION_NAME", String.valueOf(name));
    }
    Uri uri = PlacePickerContract.buildUri(prefName);
    try {
      ContentResolver contentResolver = context.getContentResolver();
      ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
      try {
        client.update(uri, values, null, null);
      } catch (Throwable e) {
        if (client != null) {
          try {
            client.close();
          } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
          }
        }

        throw e;
      }
      if (client != null) {
        client.close();
      }
    } catch (RemoteException e) {
      Log.e(PlacePickerActivity.TAG, "Can't update place picker content.", e);
    }

  }

  @Override
  public final int getItemViewType(int position) {
    int viewType;
    if (this.hasCurrentLocation && position == 0) {
      viewType = VIEW_TYPE_CUSTOM_LOCATION;
    } else {
      viewType = VIEW_TYPE_PLACE;
    }
    return viewType;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    RecyclerView.ViewHolder holder;
    LayoutInflater inflater = this.inflater;
    // Both row types inflate the same layout; SubheaderViewHolder hides the address view and shows
    // the location icon to tell them apart.
    if (viewType != VIEW_TYPE_PLACE) {
      view = inflater.inflate(R.layout.place_picker_item, parent, false);
      holder = new SubheaderViewHolder(this, view);
    } else {
      view = inflater.inflate(R.layout.place_picker_item, parent, false);
      holder = new PlaceViewHolder(this, view);
    }
    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AutocompletePrediction item;
    // Any non-zero view type is treated as the header row, which shows subheaderText.
    if (getItemViewType(position) != 0) {
      SubheaderViewHolder subheaderViewHolder = (SubheaderViewHolder) holder;
      subheaderViewHolder.titleView.setText(this.subheaderText);
    } else {
      PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
      int centerLocationIndex;
      if (this.hasCurrentLocation) {
        centerLocationIndex = 1;
      } else {
        centerLocationIndex = 0;
      }
      // Removes the header offset: with the current-location row shown, adapter position 2 maps to
      // places index 1.
      position = position - centerLocationIndex;
      item = (AutocompletePrediction) this.places.get(position);
      placeViewHolder.place = item;
      CharSequence primaryText = item.getPrimaryText(null);
      placeViewHolder.nameView.setText(primaryText);
      CharSequence secondaryText = item.getSecondaryText(null);
      placeViewHolder.addressView.setText(secondaryText);
    }
  }
}
