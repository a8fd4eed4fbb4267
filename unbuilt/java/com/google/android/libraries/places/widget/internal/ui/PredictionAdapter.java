/*
 * Feeds autocomplete predictions to a RecyclerView through ListAdapter, which diffs each new list
 * against the old one using Differ: the place ID decides identity and equals decides whether an
 * item changed. submitList works out whether this update should play the dropdown.
 * onBindViewHolder copies that flag into each PredictionViewHolder, where DropdownItemAnimator
 * reads it when the item is added.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.common.logging.CrashReporter;

import java.util.List;

/**
 * Adapter for the list of predictions shown in the autocomplete results.
 */
public final class PredictionAdapter
        extends ListAdapter<AutocompletePrediction, PredictionViewHolder> {

    /**
     * Size of the last submitted list, with null counted as 0.
     */
    private int previousCount;
    private boolean shouldAnimateDropdown = true;
    private final PredictionViewHolder.Callback callback;

    public PredictionAdapter(PredictionViewHolder.Callback callback) {
        super(new Differ());
        this.callback = callback;
    }

    @Override
    public void submitList(@Nullable List<AutocompletePrediction> list) {
        try {
            // Only animate the dropdown when going from an empty list to a non-empty one.
            shouldAnimateDropdown = previousCount == 0 && list != null && !list.isEmpty();
            // Example: submitting 5 items after an empty list sets the flag; a later list of 3
            // clears it because previousCount is 5; null resets previousCount to 0, so a following
            // list of 4 sets it again.
            previousCount = list != null ? list.size() : 0;
            // The flag is set before the diff runs, so binds caused by this list see the new
            // value.
            super.submitList(list);
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    @NonNull
    @Override
    public PredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            LayoutInflater inflater =
                    LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView adds the item view itself.
            View view = inflater.inflate(R.layout.places_autocomplete_prediction, parent, false);
            return new PredictionViewHolder(callback, view);
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionViewHolder holder, int position) {
        try {
            // The flag is adapter-wide at bind time, so every item bound during an update gets the
            // same value.
            holder.bind(getItem(position), shouldAnimateDropdown);
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    private static final class Differ extends DiffUtil.ItemCallback<AutocompletePrediction> {
        @Override
        public boolean areItemsTheSame(
                AutocompletePrediction oldItem, AutocompletePrediction newItem) {
            try {
                // A null place ID on the old item throws here, and the error is reported and
                // rethrown.
                return oldItem.getPlaceId().equals(newItem.getPlaceId());
            } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
            }
        }

        @Override
        public boolean areContentsTheSame(
                AutocompletePrediction oldItem, AutocompletePrediction newItem) {
            return oldItem.equals(newItem);
        }
    }

    boolean shouldAnimateDropdown() {
        return shouldAnimateDropdown;
    }
}
