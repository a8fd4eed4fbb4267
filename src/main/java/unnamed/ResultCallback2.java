/*
 * Handles successful Task results by an integer kind chosen at construction, casting both the
 * result and the target to the types that kind expects: kind 0 loads autocomplete predictions into
 * the picker's adapter, 2 saves a fetched place and closes the picker, 3 records an Integer on a
 * DownloadActivity, and the default stores one on a FeatureActivity.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.pixel.livewallpaper.location.PlacePickerActivity;
import com.google.pixel.livewallpaper.split.DownloadActivity;
import com.google.pixel.livewallpaper.split.FeatureActivity;

import java.util.List;
import java.util.Objects;

public final class ResultCallback2 implements OnSuccessListener {

  final Object target;
  private final int kind;

  public ResultCallback2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onSuccess(Object result) {
    List list;
    switch (kind) {
      case 0:
        FindAutocompletePredictionsResponse result1 = (FindAutocompletePredictionsResponse) result;
        PlacePickerActivity activity = ((SearchTextWatcher) target).activity;
        list = result1.getAutocompletePredictions();
        PlaceAdapter adapter = activity.adapter;

        // The list is cleared before adding, so each response replaces the earlier results instead
        // of appending to them.
        adapter.places.clear();
        adapter.places.addAll(list);
        adapter.notifyDataSetChanged();
        break;
      case 2:
        Place place = ((FetchPlaceResponse) result).getPlace();
        // Store the fetched place and close the picker
        PlaceAdapter adapter3 = ((PlaceViewHolder) (((ClickHandler) target).target)).adapter;
        // false marks a chosen place, so saveLocation also writes its coordinates and name.
        boolean isCurrentLocation = false;
        adapter3.saveLocation(isCurrentLocation, place, adapter3.activity.prefName);
        adapter3.activity.finish();
        break;
      case 3: {
        Integer requestCode = (Integer) result;
        DownloadActivity downloadActivity = (DownloadActivity) target;
        String moduleName = downloadActivity.moduleName;
        Objects.toString(requestCode);
        downloadActivity.requestCode = requestCode;
        break;
      }
      // Any other kind lands here.
      default: {
        Integer sessionId = (Integer) result;
        FeatureActivity featureActivity = (FeatureActivity) target;
        String featureModule = featureActivity.moduleName;
        Objects.toString(sessionId);
        featureActivity.installState = sessionId;
        break;
      }
    }
  }
}
