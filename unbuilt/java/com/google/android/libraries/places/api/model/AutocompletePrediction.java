package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.libraries.places.common.annotations.KeepAllFor3p;
import com.google.android.libraries.places.common.annotations.KeepFor3p;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an individual Autocomplete prediction.
 *
 * <p>The full text of this prediction is represented by {@link #getFullText}, and its parts by
 * {@link #getPrimaryText} and {@link #getSecondaryText}.
 *
 * <p>This class also provides substring match values for the full text, primary and secondary
 * texts. Use {@link #getFullText(CharacterStyle)}, {@link #getPrimaryText(CharacterStyle)} and
 * {@link #getSecondaryText(CharacterStyle)} to apply a style to the matched ranges.
 */
@KeepAllFor3p
@AutoValue
public abstract class AutocompletePrediction implements Parcelable {

  /** Returns the {@link AutocompletePrediction}'s placeId. */
  public abstract String getPlaceId();

  /** Returns the primary text of the full text. Defaults to an empty string. */
  abstract String getPrimaryText();

  /** Returns the secondary text of the full text. Defaults to an empty string. */
  abstract String getSecondaryText();

  /** Returns the full text of the prediction. */
  abstract String getFullText();

  /** Returns a list of place types for the current result. */
  public abstract List<Place.Type> getPlaceTypes();

  /** Returns the substring matches of the full text, or null if none were set. */
  abstract List<SubstringMatch> getFullTextMatchedSubstrings();

  /** Returns the substring matches of the primary text, or null if none were set. */
  abstract List<SubstringMatch> getPrimaryTextMatchedSubstrings();

  /** Returns the substring matches of the secondary text, or null if none were set. */
  abstract List<SubstringMatch> getSecondaryTextMatchedSubstrings();

  /**
   * Gets the distance of this result from the origin if available.
   *
   * @return If available, distance in meters. If not available, returns null.
   */
  public abstract Integer getDistanceMeters();

  /**
   * Returns the full text value.
   *
   * <p>If any matched substrings are found, they will be styled according to given {@link
   * CharacterStyle}.
   *
   * @param characterStyle The style used to format matching substrings. If null, though matching
   *     substrings are not styled, the text will still be returned.
   */
  public SpannableString getFullText(CharacterStyle characterStyle) {
    return formatAutocompleteText(
        getFullText(), getFullTextMatchedSubstrings(), characterStyle);
  }

  /**
   * Returns the primary text value.
   *
   * <p>If any matched substrings are found, they will be styled according to given {@link
   * CharacterStyle}.
   *
   * @param characterStyle The style used to format matching substrings. If null, though matching
   *     substrings are not styled, the text will still be returned.
   */
  public SpannableString getPrimaryText(CharacterStyle characterStyle) {
    return formatAutocompleteText(
        getPrimaryText(), getPrimaryTextMatchedSubstrings(), characterStyle);
  }

  /**
   * Returns the secondary text value.
   *
   * <p>If any matched substrings are found, they will be styled according to given {@link
   * CharacterStyle}.
   *
   * @param characterStyle The style used to format matching substrings. If null, though matching
   *     substrings are not styled, the text will still be returned.
   */
  public SpannableString getSecondaryText(CharacterStyle characterStyle) {
    return formatAutocompleteText(
        getSecondaryText(), getSecondaryTextMatchedSubstrings(), characterStyle);
  }

  /**
   * Instantiates a builder object for this class.
   *
   * @hide
   */
  public static Builder builder(String placeId) {
    // Texts default to empty strings and place types to an empty list, so those getters never
    // return null. Distance and the three match lists stay null unless a caller sets them.
    return new AutoValue_AutocompletePrediction.Builder()
        .setPlaceId(placeId)
        .setPlaceTypes(new ArrayList<>())
        .setFullText("")
        .setPrimaryText("")
        .setSecondaryText("");
  }

  /**
   * Builder for {@link AutocompletePrediction}.
   *
   * @hide
   */
  @KeepFor3p
  @AutoValue.Builder
  public abstract static class Builder {
    /** @hide */
    abstract Builder setPlaceId(String placeId);

    /** @hide */
    @KeepFor3p
    public abstract Builder setPrimaryText(String text);

    /** @hide */
    @KeepFor3p
    public abstract Builder setSecondaryText(String text);

    /** @hide */
    @KeepFor3p
    public abstract Builder setFullText(String text);

    /** @hide */
    @KeepFor3p
    public abstract Builder setPlaceTypes(List<Place.Type> placeTypes);

    /** @hide */
    public abstract Builder setFullTextMatchedSubstrings(List<SubstringMatch> substringMatches);

    /** @hide */
    public abstract Builder setPrimaryTextMatchedSubstrings(List<SubstringMatch> substringMatches);

    /**  @hide */
    public abstract Builder setSecondaryTextMatchedSubstrings(
        List<SubstringMatch> substringMatches);

    /** @hide */
    @KeepFor3p
    public abstract Builder setDistanceMeters(Integer distance);

    /** @hide */
    @KeepFor3p
    public abstract String getPrimaryText();

    /** @hide */
    @KeepFor3p
    public abstract String getSecondaryText();

    /** @hide */
    @KeepFor3p
    public abstract String getFullText();

    /** @hide */
    @KeepFor3p
    public abstract List<Place.Type> getPlaceTypes();

    /** @hide */
    @KeepFor3p
    public abstract Integer getDistanceMeters();

    /** @hide */
    abstract AutocompletePrediction autoBuild();

    /** @hide */
    @KeepFor3p
    public AutocompletePrediction build() {
      // This first build exists only to read back the values set so far. At this point the lists
      // may still be the caller's own mutable instances.
      AutocompletePrediction result = autoBuild();
      // Place types are always replaced by an immutable copy. Guava's copyOf throws on null
      // elements.
      setPlaceTypes(ImmutableList.copyOf(result.getPlaceTypes()));
      List<SubstringMatch> tempList = result.getFullTextMatchedSubstrings();
      // A match list that was never set stays null rather than becoming empty, and
      // formatAutocompleteText treats null as nothing to style.
      if (tempList != null) {
        setFullTextMatchedSubstrings(ImmutableList.copyOf(tempList));
      }
      tempList = result.getPrimaryTextMatchedSubstrings();
      if (tempList != null) {
        setPrimaryTextMatchedSubstrings(ImmutableList.copyOf(tempList));
      }
      tempList = result.getSecondaryTextMatchedSubstrings();
      if (tempList != null) {
        setSecondaryTextMatchedSubstrings(ImmutableList.copyOf(tempList));
      }
      // The second build picks up the immutable copies, so the returned prediction shares no list
      // the caller can still change. Skipping this would return the first result with the original
      // lists.
      return autoBuild();
    }
  }

  /**
   * Instantiates an {@link AutocompletePrediction} from the serialized parcel.
   *
   * @hide
   */
  static AutocompletePrediction createFromParcel(Parcel in) {
    return AutoValue_AutocompletePrediction.CREATOR.createFromParcel(in);
  }

  /**
   * Formats the autocomplete text using the substring match offsets and lengths when available.
   *
   * @param text The text to be formatted.
   * @param substringMatches The substring offsets and lengths for matched substrings. If null, the
   *     substrings will not be styled, but the full text will still be returned.
   * @param formatAs The style to apply to the substrings found. If null, the substrings will not be
   *     styled, but the full text will still be returned.
   * @return The full text with substrings highlighted per the substring matches offsets and lengths
   *     or the originally given text.
   */
  private SpannableString formatAutocompleteText(
      String text, List<SubstringMatch> substringMatches, CharacterStyle formatAs) {
    SpannableString formattedText = new SpannableString(text);

    // Any of these means there is nothing to style, so the plain text is returned with no spans.
    if (text.length() == 0 || formatAs == null || substringMatches == null) {
      return formattedText;
    }

    // Note that start offset is inclusive but endOffset is exclusive.
    for (SubstringMatch substringMatch : substringMatches) {
      int matchedSubstringStart = substringMatch.getOffset();
      // The end is exclusive. For example, offset 2 and length 3 give the range [2, 5), which
      // styles characters 2, 3 and 4. Offset plus length must not exceed the text length, or
      // setSpan throws.
      int matchedSubstringEnd = matchedSubstringStart + substringMatch.getLength();
      // Each match gets its own wrapped copy of the style. Setting the same span object a second
      // time only moves its range, so without wrap only the last match would stay styled.
      formattedText.setSpan(
          CharacterStyle.wrap(formatAs), matchedSubstringStart, matchedSubstringEnd, 0);
    }
    return formattedText;
  }

  @AutoValue
  public abstract static class SubstringMatch implements Parcelable {

    /** The offset to the first character of this substring match. */
    abstract int getOffset();

    /** The length of the match in characters. */
    abstract int getLength();

    /**
     * Offset and length are primitives with no defaults, so both must be set before build() or the
     * generated builder throws.
     */
    public static Builder builder() {
      return new AutoValue_AutocompletePrediction_SubstringMatch.Builder();
    }

    /** Instantiates an {@link SubstringMatch} from the serialized parcel. */
    static SubstringMatch createFromParcel(Parcel in) {
      return AutoValue_AutocompletePrediction_SubstringMatch.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder setOffset(int offset);

      public abstract Builder setLength(int length);

      public abstract SubstringMatch build();
    }
  }
}
