/*
 * Feeds a dropdown with place autocomplete predictions and resolves the row the user clicks into a
 * Place. Typed text goes through the inner Filter, which publishes a loading state and then asks
 * geoDataApi for predictions; the result callback builds a new state that updateState installs
 * before it notifies observers and listeners. A click fetches place details by id, falls back to a
 * text search when required, and hands a state of type 8 to the PlaceSelectionListener. At most
 * one request is tracked in pendingRequest, and replaceCurrentRequest cancels the previous one
 * whenever another starts or a result arrives. Every list ends with one footer row.
 */
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.GeoDataApi;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.PlacesStatusCodes;
import com.google.android.gms.location.places.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashSet;
import java.util.Set;

/**
 * Clicks reach onPredictionClicked only through onItemClick, so this object must also be attached
 * as the AdapterView's item click listener for selection to work.
 */
public final class PlaceAutocompleteAdapter implements ListAdapter, Filterable, AdapterView.OnItemClickListener {
    private static final String TAG = "Places";
    /**
     * Matches the two view types below; getViewTypeCount returns the literal 2, so both must
     * change together.
     */
    private static final int VIEW_TYPE_COUNT = 2;
    public static final int VIEW_TYPE_POWERED_BY_GOOGLE = 0;
    public static final int VIEW_TYPE_PREDICTION = 1;
    private AutocompleteFilter autocompleteFilter;
    private LatLngBounds bounds;
    private GoogleApiClient googleApiClient;
    private final GeoDataApi geoDataApi;
    /**
     * A HashSet, so registering the same observer twice keeps one entry and it is notified once
     * per updateState.
     */
    private final Set<DataSetObserver> observers = new HashSet();
    /**
     * One Filter per adapter, because its onPublishRunnable is handed from performFiltering to the
     * next publishResults.
     */
    private final Filter filter = new Filter();
    private PlaceSelectionListener listener;
    /**
     * Every list method reads this snapshot; it is replaced only through updateState after
     * construction.
     */
    private AutocompleteAdapterState state;
    private OnStateChangedListener stateChangedListener;
    /**
     * Written only inside the synchronized replaceCurrentRequest, which cancels the old value
     * before storing a new one.
     */
    PendingResult<?> pendingRequest;

    public interface OnStateChangedListener {
        void onStateChanged(AutocompleteAdapterState state);
    }

    /**
     * Takes the GeoDataApi as a parameter so another implementation can be supplied; the public
     * constructor passes Places.GeoDataApi.
     */
    PlaceAutocompleteAdapter(GoogleApiClient googleApiClient, GeoDataApi geoDataApi) {
        this.googleApiClient = googleApiClient;
        this.geoDataApi = geoDataApi;
        this.state = AutocompleteAdapterState.NO_INPUT;
    }

    public PlaceAutocompleteAdapter(GoogleApiClient googleApiClient) {
        this(googleApiClient, Places.GeoDataApi);
    }

    /**
     * Read when each request starts, so a change affects the next request. Null means no bias for
     * autocomplete, and searchForPrediction then substitutes the full globe.
     */
    public void setBoundsBias(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public void setFilter(AutocompleteFilter filter) {
        this.autocompleteFilter = filter;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    public Place getSelectedPlace() {
        return this.state.selectedPlaceDetails;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // States 3 and 5 list each result plus the footer; every other state shows only the
        // footer. For example, 4 predictions give 5 rows: positions 0 to 3 are predictions and
        // position 4 is the footer.
        switch (this.state.stateType) {
            case 3:
            case 5:
                return this.state.currentResults.size() + 1;
            case 4:
            default:
                return 1;
        }
    }

    @Override // android.widget.Adapter
    public boolean isEmpty() {
        // Always false, because getCount returns at least 1.
        return getCount() == 0;
    }

    @Override // android.widget.Adapter
    public AutocompletePrediction getItem(int position) {
        // Returns null for the footer position and in any state other than 3 or 5.
        switch (this.state.stateType) {
            case 3:
            case 5:
                if (position < this.state.currentResults.size()) {
                    return this.state.currentResults.get(position);
                }
                break;
        }
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The ids are positions, and hasStableIds reports false because the whole list is rebuilt
        // on each state change.
        return position;
    }

    @Override // android.widget.Adapter
    public boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.Adapter
    public int getViewTypeCount() {
        return 2;
    }

    @Override // android.widget.Adapter
    public int getItemViewType(int position) {
        // The footer is at position == currentResults.size(). In states without results, position
        // 0 is the footer.
        switch (this.state.stateType) {
            case 3:
            case 5:
                if (position < this.state.currentResults.size()) {
                    return 1;
                }
                return 0;
            case 4:
            default:
                return 0;
        }
    }

    @Override // android.widget.Adapter
    public boolean isEnabled(int position) {
        // Only prediction rows can be clicked, so a tap on the footer never reaches onItemClick;
        // areAllItemsEnabled returns false to match.
        return getItemViewType(position) == 1;
    }

    @Override // android.widget.ListAdapter
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override // android.widget.Adapter
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        Context context = this.googleApiClient.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reusing convertView is safe because the list recycles views per type, so a footer layout
        // is never bound as a prediction.
        switch (viewType) {
            case 0:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.place_autocomplete_item_powered_by_google, parent, false);
                }
                bindPoweredByGoogle(convertView);
                break;
            case 1:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.place_autocomplete_item_prediction, parent, false);
                }
                bindPrediction(convertView, position);
                break;
        }
        return convertView;
    }

    public void bindPoweredByGoogle(View view) {
        int i;
        // The spinner shows when state 3 or 5 has no results yet, or in states 4, 6 and 7.
        boolean showProgress = (this.state.stateType == 3 && this.state.currentResults.isEmpty()) || (this.state.stateType == 5 && this.state.currentResults.isEmpty()) || this.state.stateType == 4 || this.state.stateType == 7 || this.state.stateType == 6;
        // The separator shows only when at least one prediction row sits above the footer.
        boolean showSeparator = getCount() > 1;
        View progress = view.findViewById(R.id.place_autocomplete_progress);
        if (showProgress) {
            i = 0;
        } else {
            // View.INVISIBLE (4) keeps the spinner's layout space, whereas the separator uses
            // View.GONE (8) and collapses.
            i = 4;
        }
        progress.setVisibility(i);
        view.findViewById(R.id.place_autocomplete_separator).setVisibility(showSeparator ? 0 : 8);
    }

    public void bindPrediction(View view, int position) {
        AutocompletePrediction prediction = getItem(position);
        TextView mainTextView = (TextView) view.findViewById(R.id.place_autocomplete_prediction_primary_text);
        TextView secondaryTextView = (TextView) view.findViewById(R.id.place_autocomplete_prediction_secondary_text);
        // A new highlight span is created on each bind and passed to getPrimaryText, which styles
        // the parts of the primary text that match the query.
        ForegroundColorSpan textStyle = new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.place_autocomplete_prediction_primary_text_highlight));
        CharSequence fullText = prediction.getPrimaryText(textStyle);
        CharSequence secondaryText = prediction.getSecondaryText(null);
        mainTextView.setText(fullText);
        secondaryTextView.setText(secondaryText);
        View separator = view.findViewById(R.id.place_autocomplete_separator);
        // Both branches set visibility, because a recycled view may have been hidden by an earlier
        // bind.
        if (TextUtils.isEmpty(secondaryText)) {
            secondaryTextView.setVisibility(8);
            separator.setVisibility(8);
            return;
        }
        secondaryTextView.setVisibility(0);
        separator.setVisibility(0);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Once a selection exists, further clicks are ignored and start no new lookup.
        if (!this.state.hasSelectedItem()) {
            onPredictionClicked(position);
        }
    }

    private void onPredictionClicked(final int position) {
        // The current request is cancelled before the connection check, so even a click while
        // disconnected stops the old request.
        replaceCurrentRequest(null);
        if (!this.googleApiClient.isConnected()) {
            updateState(AutocompleteAdapterState.CLIENT_NOT_CONNECTED);
            return;
        }
        // Read before updateState swaps the state, because getItem resolves positions only in
        // states 3 and 5.
        final AutocompletePrediction prediction = getItem(position);
        updateState(AutocompleteAdapterState.fetchingSelected(this.state, position));
        PendingResult<PlaceBuffer> detailPendingResult = this.geoDataApi.getPlaceById(this.googleApiClient, prediction.getPlaceId());
        // Tracked so that a new keystroke or click cancels this lookup.
        replaceCurrentRequest(detailPendingResult);
        detailPendingResult.setResultCallback(new ResultCallback<PlaceBuffer>() {
            @Override // com.google.android.gms.common.api.ResultCallback
            public void onResult(PlaceBuffer placeBuffer) {
                // The finished request stops being tracked as pending before the new state is
                // built.
                PlaceAutocompleteAdapter.this.replaceCurrentRequest(null);
                PlaceAutocompleteAdapter placeAutocompleteAdapter = PlaceAutocompleteAdapter.this;
                placeAutocompleteAdapter.updateState(AutocompleteAdapterState.fromDetailsBuffer(placeAutocompleteAdapter.state, placeBuffer));
                // The buffer is released after fromDetailsBuffer has read it.
                placeBuffer.release();
                // Details lookup failed with a success status: fall back to a text search
                if (PlaceAutocompleteAdapter.this.state.stateType == 7 && PlaceAutocompleteAdapter.this.state.requestStatus != null && PlaceAutocompleteAdapter.this.state.requestStatus.isSuccess()) {
                    // Puts the state back to fetching for the same position, so the spinner keeps
                    // showing during the search.
                    PlaceAutocompleteAdapter.this.updateState(AutocompleteAdapterState.fetchingSelected(PlaceAutocompleteAdapter.this.state, position));
                    PlaceAutocompleteAdapter.this.searchForPrediction(prediction);
                } else if (PlaceAutocompleteAdapter.this.listener != null && PlaceAutocompleteAdapter.this.state.stateType == 8) {
                    PlaceAutocompleteAdapter.this.listener.onPlaceSelected(PlaceAutocompleteAdapter.this.state.selectedPlaceDetails);
                }
            }
        });
    }

    private void searchForPrediction(AutocompletePrediction prediction) {
        LatLngBounds useBounds = this.bounds;
        if (useBounds == null) {
            // Spans the whole range of latitude and longitude, so an unbiased search is not
            // limited to any area.
            useBounds = new LatLngBounds(new LatLng(-90.0d, -180.0d), new LatLng(90.0d, 180.0d));
        }
        // The search uses the prediction's full unstyled text as the query.
        PendingResult<PlaceBuffer> searchPendingResult = this.geoDataApi.search(this.googleApiClient, useBounds, 1, prediction.getFullText(null).toString(), null);
        replaceCurrentRequest(searchPendingResult);
        searchPendingResult.setResultCallback(new ResultCallback<PlaceBuffer>() {
            @Override // com.google.android.gms.common.api.ResultCallback
            public void onResult(PlaceBuffer placeBuffer) {
                PlaceAutocompleteAdapter.this.replaceCurrentRequest(null);
                PlaceAutocompleteAdapter placeAutocompleteAdapter = PlaceAutocompleteAdapter.this;
                placeAutocompleteAdapter.updateState(AutocompleteAdapterState.fromDetailsBuffer(placeAutocompleteAdapter.state, placeBuffer));
                placeBuffer.release();
                // This is the last step of a selection, because the search result gets no further
                // fallback.
                if (PlaceAutocompleteAdapter.this.listener != null && PlaceAutocompleteAdapter.this.state.stateType == 8) {
                    PlaceAutocompleteAdapter.this.listener.onPlaceSelected(PlaceAutocompleteAdapter.this.state.selectedPlaceDetails);
                }
            }
        });
    }

    @Override // android.widget.Adapter
    public void registerDataSetObserver(DataSetObserver observer) {
        this.observers.add(observer);
    }

    @Override // android.widget.Adapter
    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.observers.remove(observer);
    }

    @Override // android.widget.Filterable
    public android.widget.Filter getFilter() {
        return this.filter;
    }

    public AutocompleteAdapterState getState() {
        return this.state;
    }

    /**
     * The single place where state changes. The order is: install, report errors, notify
     * observers, then the state listener, so every callback sees the new state.
     */
    private void updateState(AutocompleteAdapterState newState) {
        this.state = newState;
        // States 4 and 7 are logged at Log.ERROR (6), only when that level is enabled for the
        // "Places" tag.
        if (this.state.stateType == 4 || this.state.stateType == 7) {
            if (Log.isLoggable(TAG, 6)) {
                String statusCodeString = this.state.requestStatus != null ? PlacesStatusCodes.getStatusCodeString(this.state.requestStatus.getStatusCode()) : "Unknown";
                Log.e(TAG, "Error while autocompleting: " + statusCodeString);
            }
            if (this.state.requestStatus != null) {
                // These status codes are not reported to the selection listener
                switch (this.state.requestStatus.getStatusCode()) {
                    case 0:
                    case 7:
                    case 8:
                    case 13:
                    case 14:
                    case 15:
                    case 9005:
                    case 9006:
                        break;
                    default:
                        if (this.listener != null) {
                            this.listener.onError(this.state.requestStatus);
                        }
                        break;
                }
            }
        }
        // Observers get onChanged when the new state has results and onInvalidated when it has
        // none.
        for (DataSetObserver observer : this.observers) {
            if (!this.state.currentResults.isEmpty()) {
                observer.onChanged();
            } else {
                observer.onInvalidated();
            }
        }
        // Runs after the observers, so it sees the same state the list now shows.
        if (this.stateChangedListener != null) {
            this.stateChangedListener.onStateChanged(this.state);
        }
    }

    /**
     * Synchronized because performFiltering calls this on Filter's worker thread while result
     * callbacks call it elsewhere.
     */
    private synchronized void replaceCurrentRequest(PendingResult<?> result) {
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
        }
        this.pendingRequest = result;
    }

    public class Filter extends android.widget.Filter {
        private Runnable onPublishRunnable;

        public Filter() {
        }

        /**
         * Runs both filter halves synchronously on the calling thread, skipping Filter's worker
         * thread. publishResults then starts the request on this same thread.
         */
        public void filterOnCurrentThread(CharSequence constraint) {
            android.widget.Filter.FilterResults newResults = performFiltering(constraint);
            publishResults(constraint, newResults);
        }

        @Override // android.widget.Filter
        protected android.widget.Filter.FilterResults performFiltering(final CharSequence constraint) {
            // Each new constraint cancels the previous request and drops any runnable left from an
            // earlier pass that was not yet published.
            PlaceAutocompleteAdapter.this.replaceCurrentRequest(null);
            this.onPublishRunnable = null;
            // Null or empty text yields NO_INPUT and sends no request.
            if (TextUtils.isEmpty(constraint)) {
                return createFilterResults(AutocompleteAdapterState.NO_INPUT);
            }
            if (!PlaceAutocompleteAdapter.this.googleApiClient.isConnected()) {
                return createFilterResults(AutocompleteAdapterState.CLIENT_NOT_CONNECTED);
            }
            // The request is started once the loading state has been published
            this.onPublishRunnable = new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    PendingResult<AutocompletePredictionBuffer> autocompletePendingResult = PlaceAutocompleteAdapter.this.geoDataApi.getAutocompletePredictions(PlaceAutocompleteAdapter.this.googleApiClient, constraint.toString(), PlaceAutocompleteAdapter.this.bounds, PlaceAutocompleteAdapter.this.autocompleteFilter);
                    PlaceAutocompleteAdapter.this.replaceCurrentRequest(autocompletePendingResult);
                    autocompletePendingResult.setResultCallback(new ResultCallback<AutocompletePredictionBuffer>() {
                        @Override // com.google.android.gms.common.api.ResultCallback
                        public void onResult(AutocompletePredictionBuffer placeBuffer) {
                            PlaceAutocompleteAdapter.this.replaceCurrentRequest(null);
                            PlaceAutocompleteAdapter.this.updateState(AutocompleteAdapterState.fromBuffer(placeBuffer));
                            placeBuffer.release();
                        }
                    });
                }
            };
            // The loading state is derived from the current one and carries its currentResults
            // size as the count.
            return createFilterResults(AutocompleteAdapterState.loading(PlaceAutocompleteAdapter.this.state));
        }

        @Override // android.widget.Filter
        protected void publishResults(CharSequence constraint, android.widget.Filter.FilterResults results) {
            PlaceAutocompleteAdapter.this.updateState((AutocompleteAdapterState) results.values);
            if (this.onPublishRunnable != null) {
                this.onPublishRunnable.run();
                // Cleared after running, so a later publish without a new filtering pass does not
                // send the request again.
                this.onPublishRunnable = null;
            }
        }

        @Override // android.widget.Filter
        public CharSequence convertResultToString(Object resultValue) {
            // Non-predictions fall back to Filter's default conversion. A prediction puts its
            // primary text, with no highlight span, into the text field.
            if (!(resultValue instanceof AutocompletePrediction)) {
                return super.convertResultToString(resultValue);
            }
            AutocompletePrediction result = (AutocompletePrediction) resultValue;
            return result.getPrimaryText(null);
        }

        /**
         * values carries the whole state to publishResults, and count mirrors its number of
         * results.
         */
        private android.widget.Filter.FilterResults createFilterResults(AutocompleteAdapterState state) {
            android.widget.Filter.FilterResults results = new android.widget.Filter.FilterResults();
            results.values = state;
            results.count = state.currentResults.size();
            return results;
        }
    }
}
