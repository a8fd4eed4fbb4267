/*
 * Shows one autocomplete prediction in two text views and reports taps on it. bind stores the
 * prediction and the dropdown flag, puts the primary text with a highlight span in the first view,
 * and hides the secondary view when its text is empty. The click listener set in the constructor
 * forwards the most recently bound prediction and its adapter position to the Callback.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.common.logging.CrashReporter;

/** View holder for an autocomplete prediction. */
public class PredictionViewHolder extends RecyclerView.ViewHolder {

    /** Callback for classes that need to know when an item is selected. */
    public interface Callback {
        void onItemSelected(AutocompletePrediction prediction, int position);
    }

    private final TextView primary;
    private final TextView secondary;

    /**
     * Read by DropdownItemAnimator.animateAdd to choose between the dropdown and the default add
     * animation.
     */
    private boolean shouldAnimateDropdown;
    private AutocompletePrediction prediction;

    public PredictionViewHolder(Callback callback, View view) {
        super(view);

        this.primary = view.findViewById(R.id.places_autocomplete_prediction_primary_text);
        this.secondary = view.findViewById(R.id.places_autocomplete_prediction_secondary_text);

        itemView.setOnClickListener(
                (e) -> {
                    // Copies the field that bind sets; before the first bind it is null and the
                    // click is ignored.
                    AutocompletePrediction prediction = this.prediction;
                    if (prediction == null) {
                        return;
                    }
                    try {
                        // getAdapterPosition can be RecyclerView.NO_POSITION while an update is
                        // pending, and it is passed on as is.
                        callback.onItemSelected(prediction, getAdapterPosition());
                    } catch (Error | RuntimeException ex) {
                        CrashReporter.maybeReportCrash(ex);
                        throw ex;
                    }
                });
    }

    public void bind(AutocompletePrediction prediction, boolean shouldAnimateDropdown) {
        this.prediction = prediction;
        this.shouldAnimateDropdown = shouldAnimateDropdown;

        // The span is applied to the parts of the primary text that the prediction marks as
        // matched.
        primary.setText(
                prediction.getPrimaryText(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(
                                        itemView.getContext(),
                                        R.color.places_autocomplete_prediction_primary_text_highlight))));

        // A null style returns the secondary text without any highlighting.
        CharSequence secondaryText = prediction.getSecondaryText(null);
        secondary.setText(secondaryText);
        // An empty secondary text is removed from the layout, and the primary text is centred
        // vertically instead of sitting at the bottom.
        if (secondaryText.length() == 0) {
            secondary.setVisibility(View.GONE);
            primary.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            secondary.setVisibility(View.VISIBLE);
            primary.setGravity(Gravity.BOTTOM);
        }
    }

    public boolean shouldAnimateDropdown() {
        return shouldAnimateDropdown;
    }
}
