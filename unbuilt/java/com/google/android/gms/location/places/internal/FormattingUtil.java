/*
 * Text helpers for place data that join attribution strings and add spans to the matched ranges of
 * autocomplete text.
 */
package com.google.android.gms.location.places.internal;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class FormattingUtil {
    @Nullable
    public static String formatAttributions(@Nullable Collection<String> attributions) {
        // Null or empty input gives null rather than an empty string; two entries "A" and "B" join
        // to "A, B".
        if (attributions != null && !attributions.isEmpty()) {
            return TextUtils.join(", ", attributions);
        }

        return null;
    }

    public static CharSequence formatAutocompleteText(
            String source,
            List<AutocompletePredictionEntity.SubstringEntity> matchedSubstrings,
            @Nullable CharacterStyle matchStyle) {
        if (matchStyle == null) {
            return source;
        }

        // Each range gets its own wrapped copy of the style, because a span object can be attached
        // to a Spannable only once; for offset 2 and length 3, the span covers chars 2 to 4.
        SpannableString spannable = new SpannableString(source);
        for (AutocompletePredictionEntity.SubstringEntity substring : matchedSubstrings) {
            spannable.setSpan(
                    CharacterStyle.wrap(matchStyle),
                    substring.getOffset(),
                    substring.getOffset() + substring.getLength(),
                    0);
        }

        return spannable;
    }
}
