/*
 * Shows a search bar that opens the place autocomplete activity on a tap and passes it the bounds,
 * filter and current text. onActivityResult delivers the activity's result to the
 * PlaceSelectionListener: the chosen Place, whose name is then written back into the box, or an
 * error Status. The clear icon is shown only while the box has text. The view fields exist only
 * between onCreateView and onDestroyView, so setText and setHint must be called within that span.
 */
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.R;
import com.google.android.gms.maps.model.LatLngBounds;

@Deprecated
public class PlaceAutocompleteFragment extends Fragment {
    /**
     * Passed to startActivityForResult and matched, as the literal 30421, in onActivityResult.
     */
    private static final int REQUEST_AUTOCOMPLETE_ACTIVITY = 30421;
    /**
     * Request code given to the Play services error dialog when the activity cannot be opened.
     */
    private static final int REQUEST_RESOLVE_ERROR = 30422;
    private static final String TAG = "Places";
    private LatLngBounds bounds;
    private View clearIcon;
    private AutocompleteFilter filter;
    private EditText input;
    /**
     * Stops a second tap from launching the activity again; any activity result resets it.
     */
    private boolean isActivityOpen;
    private PlaceSelectionListener listener;
    private View searchIcon;

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.place_autocomplete_fragment, container, false);
        this.searchIcon = root.findViewById(R.id.place_autocomplete_search_button);
        this.clearIcon = root.findViewById(R.id.place_autocomplete_clear_button);
        this.input = (EditText) root.findViewById(R.id.place_autocomplete_search_input);
        // The same listener serves both the search icon and the input field.
        View.OnClickListener inputClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (!PlaceAutocompleteFragment.this.isActivityOpen) {
                    PlaceAutocompleteFragment.this.openAutocompleteActivity();
                }
            }
        };
        this.searchIcon.setOnClickListener(inputClickListener);
        this.input.setOnClickListener(inputClickListener);
        this.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Clearing goes through setText so that the clear icon hides as well.
                PlaceAutocompleteFragment.this.setText("");
            }
        });
        updateClearIconVisibility();
        return root;
    }

    @Override // android.app.Fragment
    public void onDestroyView() {
        // After this, setText, setHint and updateClearIconVisibility would dereference null
        // fields.
        this.searchIcon = null;
        this.clearIcon = null;
        this.input = null;
        super.onDestroyView();
    }

    public void setBoundsBias(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public void setFilter(AutocompleteFilter filter) {
        this.filter = filter;
    }

    public void setText(CharSequence text) {
        this.input.setText(text);
        updateClearIconVisibility();
    }

    public void setHint(CharSequence hint) {
        this.input.setHint(hint);
        this.searchIcon.setContentDescription(hint);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void updateClearIconVisibility() {
        boolean hasInput = !this.input.getText().toString().isEmpty();
        this.clearIcon.setVisibility(hasInput ? 0 : 8);
    }

    private void openAutocompleteActivity() {
        // -1 means no error. Either catch replaces it with the Play services code, which is then
        // shown in an error dialog.
        int errorCode = -1;
        try {
            // The current box text becomes the activity's initial query.
            Intent intent = new PlaceAutocomplete.IntentBuilder(2).setBoundsBias(this.bounds).setFilter(this.filter).setInitialQuery(this.input.getText().toString()).setOrigin(1).build(getActivity());
            // Set only once build succeeds, so a failed attempt leaves taps able to retry.
            this.isActivityOpen = true;
            startActivityForResult(intent, 30421);
        } catch (GooglePlayServicesRepairableException e) {
            errorCode = e.getConnectionStatusCode();
            Log.e("Places", "Could not open autocomplete activity", e);
        } catch (GooglePlayServicesNotAvailableException e2) {
            errorCode = e2.errorCode;
            Log.e("Places", "Could not open autocomplete activity", e2);
        }
        if (errorCode != -1) {
            GoogleApiAvailability play = GoogleApiAvailability.getInstance();
            play.showErrorDialogFragment(getActivity(), errorCode, REQUEST_RESOLVE_ERROR);
        }
    }

    @Override // android.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reset for every result, whatever the request code.
        this.isActivityOpen = false;
        if (requestCode == 30421) {
            // On RESULT_OK (-1) the listener is told first, and then the box shows the place's
            // name.
            if (resultCode == -1) {
                Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                if (this.listener != null) {
                    this.listener.onPlaceSelected(place);
                }
                setText(place.getName().toString());
            } else if (resultCode == 2) {
                Status status = PlaceAutocomplete.getStatus(getActivity(), data);
                if (this.listener != null) {
                    this.listener.onError(status);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
