/*
 * Stand-in for the Places SDK's AutocompletePrediction (not served): a place id with its primary
 * text (the name) and secondary text (the address); the part matching the query can be styled.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return styled(secondaryText, style);
    }

    public SpannableString getFullText(CharacterStyle style) {
        return styled(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText, style);
    }

    private SpannableString styled(String text, CharacterStyle style) {
        SpannableString span = new SpannableString(text);
        // Only the first case-insensitive occurrence of the whole query is styled here, whereas
        // the Places SDK styles the matched ranges the server reports.
        int at = query == null || query.isEmpty() ? -1
                : text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (style != null && at >= 0) {
            span.setSpan(CharacterStyle.wrap(style), at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
