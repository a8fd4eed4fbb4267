/*
 * Dispatches one click listener type by an integer kind fixed at construction, casting target to
 * the object that kind expects: kind 0 clears an AppCompatEditText, 2 saves the current-location
 * choice from a SubheaderViewHolder and closes the picker, 3 fetches details for a
 * PlaceViewHolder's prediction, and every other kind starts a module install for a
 * DownloadActivity. Each kind must be paired with its matching target type, or the cast throws
 * ClassCastException when the view is clicked.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.pixel.livewallpaper.location.PlacePickerActivity;
import com.google.pixel.livewallpaper.split.DownloadActivity;

import java.util.Arrays;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {

  /**
   * Package-visible because ResultCallback2 reads it back when a kind 3 fetch completes.
   */
  final Object target;
  private final int kind;

  public ClickHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        AppCompatEditText editText = (AppCompatEditText) target;
        editText.setText(null);
        break;
      case 2:
        PlaceAdapter adapter = ((SubheaderViewHolder) target).adapter;
        PlacePickerActivity placePickerActivity = adapter.activity;
        // Passing true with a null place writes only USE_CURRENT_LOCATION, so no coordinates or
        // name are stored.
        adapter.saveLocation(true, null, placePickerActivity.prefName);
        placePickerActivity.finish();
        break;
      case 3:
        PlaceViewHolder viewHolder = (PlaceViewHolder) target;
        List fields = Arrays.asList(new Place.Field[]{Place.Field.DISPLAY_NAME, Place.Field.LOCATION});
        FetchPlaceRequest fetchPlaceRequest = FetchPlaceRequest.newInstance(viewHolder.place.getPlaceId(), fields);
        PlacesClient controller = viewHolder.adapter.activity.controller;
        // ResultCallback2 kind 2 receives this handler rather than the holder, and reaches the
        // holder through target.
        controller.fetchPlace(fetchPlaceRequest).addOnSuccessListener(new ResultCallback2(this, 2));
        break;
      default:
        DownloadActivity downloadActivity = (DownloadActivity) target;
        String moduleName = downloadActivity.moduleName;
        if (downloadActivity.installManager != null) {
          downloadActivity.downloading = true;
          downloadActivity.actionButton.setEnabled(false);
          downloadActivity.actionButton.setVisibility(View.INVISIBLE);
          downloadActivity.progressBar.setVisibility(View.VISIBLE);
          downloadActivity.updateProgress(0.0f);
          downloadActivity.progressText.setVisibility(View.VISIBLE);
          // The listener is registered before startInstall so updates for the new session already
          // have a receiver.
          downloadActivity.installManager.registerListener(downloadActivity.stateUpdateListener);
          SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
          builder.addModule(moduleName);
          SplitInstallRequest splitInstallRequest = builder.build();
          Task task = downloadActivity.installManager.startInstall(splitInstallRequest);
          task.addOnSuccessListener(downloadActivity.onSuccessListener);
          task.addOnFailureListener(downloadActivity.onFailureListener);
        } else {
          // Without an install manager the UI is left unchanged and only this warning is logged.
          Log.w("DownloadActivity", "Download without SplitInstallManager");
        }
    }
  }
}
