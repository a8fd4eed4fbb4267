/*
 * Watches the place search field: after every change it shows or hides the clear button and, when
 * the text is non-empty and a PlacesClient exists, requests autocomplete predictions for that
 * text. Results come back through ResultCallback2 kind 0, which replaces the adapter's list. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import com.google.pixel.livewallpaper.location.PlacePickerActivity;

import java.util.Arrays;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {

  final ViewGroup clearButtonContainer;
  final AppCompatEditText searchEdit;
  /**
   * The same session token is attached to every request this watcher makes.
   */
  final AutocompleteSessionToken autocompleteSession;
  final PlacePickerActivity activity;

  public SearchTextWatcher(PlacePickerActivity activity, ViewGroup clearButtonContainer, AppCompatEditText searchEdit,
      AutocompleteSessionToken autocompleteSession) {
    this.clearButtonContainer = clearButtonContainer;
    this.searchEdit = searchEdit;
    this.autocompleteSession = autocompleteSession;
    this.activity = activity;
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    int visibility;
    if (this.searchEdit.length() > 0) {
      // VISIBLE shows the button; INVISIBLE hides it but keeps its layout space.
      visibility = View.VISIBLE;
    } else {
      visibility = View.INVISIBLE;
    }
    this.clearButtonContainer.setVisibility(visibility);

    PlacePickerActivity activity = this.activity;
    // An emptied field sends no request, so the list keeps the last results shown.
    if (activity.controller != null && this.searchEdit.length() > 0) {
      FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
      // Restricts predictions to the geocode place type.
      List<String> typeFilters = Arrays.asList("geocode");
      builder.setTypesFilter(typeFilters);
      builder.setSessionToken(this.autocompleteSession);
      String query = s.toString();
      builder.setQuery(query);
      FindAutocompletePredictionsRequest request = builder.build();
      PlacesClient controller = activity.controller;

      // Each change to the text issues its own request, and each successful response overwrites
      // the list.
      controller.findAutocompletePredictions(request).addOnSuccessListener(new ResultCallback2(this, 0));
    }
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }
}
