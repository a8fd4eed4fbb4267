/*
 * Search screen for choosing a place. It reads the current location name and a preference name
 * from the launching intent, creates a Places client, and puts a search box into the toolbar whose
 * text changes are handled by SearchTextWatcher with one session token. Results are listed in a
 * RecyclerView backed by PlaceAdapter; the adapter and client are public fields, reachable by the
 * helpers that receive this activity. Home closes the screen, and pausing suppresses the
 * transition animation.
 */
package com.google.pixel.livewallpaper.location;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.pixel.livewallpaper.R;

import unnamed.ClickHandler;
import unnamed.PlaceAdapter;
import unnamed.PlacesUtils;
import unnamed.SearchTextWatcher;

public class PlacePickerActivity extends AppCompatActivity {
  public static final String TAG = "PlacePickerActivity";
  /**
   * Taken from EXTRA_PREF_NAME; null when the intent lacks that extra.
   */
  public String prefName;
  public PlaceAdapter adapter;
  public PlacesClient controller;
  private String currentLocationName;
  /**
   * Resource format applied to currentLocationName to produce the list subheader.
   */
  private String locationNameFormat;

  public PlacePickerActivity() {
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.currentLocationName = this.getIntent().getStringExtra("EXTRA_CURRENT_LOC_NAME");
    this.prefName = this.getIntent().getStringExtra("EXTRA_PREF_NAME");
    // When Places is unavailable the user only sees a message; setup carries on and the client is
    // still created.
    if (!PlacesUtils.isAvailable()) {
      PlacesUtils.showMessage(this.getApplicationContext(), this.getString(R.string.placepicker_temp_unavailable));
    }

    this.controller = PlacesUtils.createClient(this);
    this.locationNameFormat = this.getString(R.string.place_picker_search_success_header);
    this.setContentView(R.layout.pick_location_activity);
    // A single token per activity instance, handed to the search watcher.
    AutocompleteSessionToken session = AutocompleteSessionToken.newInstance();
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
    // Installs the toolbar as the support action bar.
    this.setSupportActionBar(toolbar);
    // Inflated with the toolbar as parent only for layout params (false means not attached), then
    // added with full-width, wrap-height params.
    View inflate = this.getLayoutInflater().inflate(R.layout.toolbar_search, toolbar, false);
    Toolbar.LayoutParams lParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      toolbar.addView(inflate, lParams);
      AppCompatEditText view = inflate.findViewById(R.id.pick_location_search_box);
      ViewGroup viewContainer = inflate.findViewById(R.id.pick_location_search_icon_container);
    view.addTextChangedListener(new SearchTextWatcher(this, viewContainer, view, session));
    view.requestFocus();
    viewContainer.setOnClickListener(new ClickHandler(view, 0));
    // Non-null only because setSupportActionBar ran above; moving that call after this line would
    // break it.
    ActionBar actionBar = this.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.show();

      RecyclerView recyclerView = this.findViewById(R.id.places_list);
    this.adapter = new PlaceAdapter(this, this);
    String locationName = this.currentLocationName;
    // Without a current location name the adapter keeps its defaults. With "Paris", the subheader
    // becomes String.format(locationNameFormat, "Paris").
    if (!TextUtils.isEmpty(locationName)) {
      String header = String.format(this.locationNameFormat, locationName);
      PlaceAdapter placeAdapter = this.adapter;
      // hasCurrentLocation follows whether the formatted header has any text.
      placeAdapter.hasCurrentLocation = !TextUtils.isEmpty(header);
      placeAdapter.subheaderText = header;
    }

    // Attached last, after the subheader fields are set.
    recyclerView.setAdapter(this.adapter);
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // Zero for both animations, so this screen leaves without a transition.
    this.overridePendingTransition(0, 0);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
          // The toolbar's up arrow reports android.R.id.home; it closes the picker and consumes
          // the event.
          case android.R.id.home:
              this.finish();
              return true;
      }
      return super.onOptionsItemSelected(item);
  }
}
