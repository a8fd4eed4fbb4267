package com.google.pixel.livewallpaper.location;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.pixel.livewallpaper.R;

import unnamed.ActionBarApi;
import unnamed.ActivityDelegate;
import unnamed.AutocompleteSession;
import unnamed.ClickHandler;
import unnamed.PlaceAdapter;
import unnamed.PlacesClient;
import unnamed.PlacesUtils;
import unnamed.SearchTextWatcher;
import unnamed.ThemedActivity;
import unnamed.ToolbarActionBar;
import unnamed.ToolbarLayoutParams;
import unnamed.WindowDecorActionBar;

/**
 * Search screen for picking a place. It is started with the current location name and the
 * preference name as extras.
 */
public class PlacePickerActivity extends ThemedActivity {
  public static final String TAG = "PlacePickerActivity";
  public String prefName;
  public PlaceAdapter adapter;
  public PlacesClient controller;
  private String currentLocationName;
  private String locationNameFormat;

  public PlacePickerActivity() {
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Either extra may be absent and then stays null. An empty name only means no subheader is
    // shown.
    this.currentLocationName = this.getIntent().getStringExtra("EXTRA_CURRENT_LOC_NAME");
    this.prefName = this.getIntent().getStringExtra("EXTRA_PREF_NAME");
    // The unavailable message is informational. Setup continues and the client is still created.
    if (!PlacesUtils.isAvailable()) {
      PlacesUtils.showMessage(this.getApplicationContext(), this.getString(R.string.placepicker_temp_unavailable));
    }

    this.controller = PlacesUtils.createClient(this);
    this.locationNameFormat = this.getString(R.string.place_picker_search_success_header);
    this.setContentView(R.layout.pick_location_activity);
    AutocompleteSession session = AutocompleteSession.create();
      // Must come after setContentView, because the toolbar lives in that layout.
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
    // Installs the toolbar as the support action bar.
    ActivityDelegate delegate = (ActivityDelegate) this.getDelegate();
    // The toolbar swap applies only when the delegate's host is an Activity. Otherwise the
    // existing bar is left alone.
    if (delegate.host instanceof Activity) {
      ActionBarApi currentBar = delegate.getSupportActionBar();
      if (currentBar instanceof WindowDecorActionBar) {
        // A bar from the window decor cannot be replaced by the toolbar, so this fails instead of
        // showing two bars.
        throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
      }
      // The old inflater and bar are cleared and destroyed before the new bar is assigned, so
      // nothing from the previous bar stays attached.
      delegate.menuInflater = null;
      if (currentBar != null) {
        currentBar.onDestroy();
      }
      delegate.actionBar = null;
      if (toolbar != null) {
        ToolbarActionBar toolbarBar = new ToolbarActionBar(toolbar, delegate.getTitle(), delegate.windowCallback);
        delegate.actionBar = toolbarBar;
        // Menu callbacks from the window now go to the toolbar bar.
        delegate.windowCallback.actionBarCallback = toolbarBar.menuCallback;
        if (!toolbar.x) {
          toolbar.x = true;
          toolbar.t();
        }
      } else {
        // With no toolbar, the window callback keeps no action bar routing.
        delegate.windowCallback.actionBarCallback = null;
      }
      // Rebuilds the options menu against the new bar.
      delegate.invalidateOptionsMenu();
    }
    View inflate = this.getLayoutInflater().inflate(R.layout.toolbar_search, toolbar, false);
    ToolbarLayoutParams lParams = new ToolbarLayoutParams(-1);
      toolbar.addView(inflate, lParams);
      AppCompatEditText view = inflate.findViewById(R.id.pick_location_search_box);
      ViewGroup viewContainer = inflate.findViewById(R.id.pick_location_search_icon_container);
    view.addTextChangedListener(new SearchTextWatcher(this, viewContainer, view, session));
    // Focus goes to the search box so typing can start at once.
    view.requestFocus();
    viewContainer.setOnClickListener(new ClickHandler(view, 0));
    ActionBarApi actionBar = this.getSupportActionBar();
    // The up arrow is handled in onOptionsItemSelected as android.R.id.home.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.show();

      RecyclerView recyclerView = this.findViewById(R.id.places_list);
    this.adapter = new PlaceAdapter(this, this);
    String locationName = this.currentLocationName;
    // The subheader is set only when a current name was passed. The format string takes that name
    // as its only argument.
    if (!TextUtils.isEmpty(locationName)) {
      String header = String.format(this.locationNameFormat, locationName);
      PlaceAdapter placeAdapter = this.adapter;
      // The flag follows the formatted header, not the raw name. An empty format result hides the
      // current-location row.
      placeAdapter.hasCurrentLocation = !TextUtils.isEmpty(header);
      placeAdapter.subheaderText = header;
    }

    recyclerView.setAdapter(this.adapter);
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // Suppresses the exit animation, matching the no-animation entry through
    // PlacePickerNoAnimActivity.
    this.overridePendingTransition(0, 0);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
          // Up closes the picker and returns to the caller.
          case android.R.id.home:
              this.finish();
              return true;
      }
      return super.onOptionsItemSelected(item);
  }
}
