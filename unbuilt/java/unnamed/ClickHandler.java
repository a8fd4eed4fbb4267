package unnamed;

import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PlacesLightboxActivity;
import com.google.pixel.livewallpaper.location.PlacePickerActivity;
import com.google.pixel.livewallpaper.split.DownloadActivity;

import java.util.Arrays;
import java.util.List;

/**
 * kind picks the action, and target must be the type cast in that branch.
 */
public final class ClickHandler implements View.OnClickListener {

  final Object target;
  private final int kind;

  public ClickHandler(PlacesLightboxActivity placesLightboxActivity, int kind) {
    this.kind = kind;
    target = placesLightboxActivity;
  }

  public ClickHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    String type;
    switch (kind) {
      // Empties the search field.
      case 0:
        AppCompatEditText editText = (AppCompatEditText) target;
        editText.setText(null);
        break;
      case 1:
        PlacesLightboxActivity lightboxActivity = (PlacesLightboxActivity) target;
        List dataList = lightboxActivity.pageDataList;
        ViewPager2 viewPager2 = null;
        if (dataList == null) {
          gfh.a("pageDataList");
          dataList = null;
        }
        ViewPager2 viewPager = lightboxActivity.viewPager;
        if (viewPager == null) {
          gfh.a("viewPager");
        } else {
          viewPager2 = viewPager;
        }
        // Nothing happens when this page entry or its f is null.
        cux pageData = (cux) fxg.l(dataList, viewPager2.b);
        if (pageData != null) {
          type = pageData.f;
          if (type != null) {
            lightboxActivity.p(type);
          }
        }
        break;
      // The subheader row saves "use current location" with no place, then closes the picker.
      case 2:
        PlaceAdapter adapter = ((SubheaderViewHolder) target).adapter;
        PlacePickerActivity placePickerActivity = adapter.activity;
        adapter.saveLocation(true, null, placePickerActivity.prefName);
        placePickerActivity.finish();
        break;
      // Only display name and location are requested for the tapped place. ResultCallback2 kind 2
      // then saves the place and finishes the picker.
      case 3:
        PlaceViewHolder viewHolder = (PlaceViewHolder) target;
        List fields = Arrays.asList(new cqn[]{cqn.DISPLAY_NAME, cqn.LOCATION});
        crm fetchPlaceRequest = crm.b(viewHolder.place.a, fields).n();
        ckq controller = (ckq) viewHolder.adapter.activity.controller;
        csr options = csr.PROGRAMMATIC_API;
        controller.b(fetchPlaceRequest, options).p(new ResultCallback2(this, 2));
        break;
      // The UI moves to a progress state at 0 before the install request is built.
      // stateUpdateListener is handed to installManager before the request is issued.
      default:
        DownloadActivity downloadActivity = (DownloadActivity) target;
        String moduleName = downloadActivity.moduleName;
        if (downloadActivity.installManager != null) {
          downloadActivity.downloading = true;
          downloadActivity.actionButton.setEnabled(false);
          downloadActivity.actionButton.setVisibility(4);
          downloadActivity.progressBar.setVisibility(0);
          downloadActivity.updateProgress(0.0f);
          downloadActivity.progressText.setVisibility(0);
          downloadActivity.installManager.f(downloadActivity.stateUpdateListener);
          fyq builder = new fyq((byte[]) null, (byte[]) null);
          builder.o(moduleName);
          ddm splitInstallRequest = new ddm(builder);
          bte task = downloadActivity.installManager.d(splitInstallRequest);
          task.p(downloadActivity.onSuccessListener);
          task.l(downloadActivity.onFailureListener);
        } else {
          Log.w("DownloadActivity", "Download without SplitInstallManager");
        }
    }
  }
}
