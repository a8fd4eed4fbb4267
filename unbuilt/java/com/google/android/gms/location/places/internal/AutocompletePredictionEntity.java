/*
 * Holds one place autocomplete prediction: a place id, place type codes, a personalization type
 * and three texts (full, primary and secondary), each paired with a list of matched substrings
 * given as offset and length. The getters that take a CharacterStyle pass one text and its own
 * match list to FormattingUtil to build highlighted text. Parceling is delegated to
 * AutocompletePredictionEntityCreator through CREATOR and writeToParcel. toContentValues flattens
 * the same fields into named columns and also stores a serialized copy of the whole object, and
 * the nested SubstringEntity describes one highlighted range and parcels through its own creator.
 */
package com.google.android.gms.location.places.internal;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class AutocompletePredictionEntity extends AbstractSafeParcelable
        implements AutocompletePrediction {
    /**
     * Parcelable entry point that rebuilds an entity from a parcel written by writeToParcel, using
     * the creator's field-by-field read.
     */
    public static final Parcelable.Creator<AutocompletePredictionEntity> CREATOR =
            new AutocompletePredictionEntityCreator();
    /**
     * Shared empty match list that the single-text factory gives the secondary text, so no new
     * list is made per call.
     */
    private static final ImmutableList<SubstringEntity> NO_MATCH = ImmutableList.of();
    final String placeId;
    final List<Integer> placeTypes;
    final int personalizationType;
    final String fullText;
    final List<SubstringEntity> fullTextMatchedSubstrings;
    final String primaryText;
    final List<SubstringEntity> primaryTextMatchedSubstrings;
    final String secondaryText;
    final List<SubstringEntity> secondaryTextMatchedSubstrings;

    /**
     * Builds an entity whose three texts can differ; the factory rejects only a null full text and
     * passes every other argument through unchecked.
     */
    public static AutocompletePredictionEntity create(
            String placeId,
            List<Integer> placeTypes,
            int personalizationType,
            String fullText,
            List<SubstringEntity> fullTextMatchedSubstrings,
            String primaryText,
            List<SubstringEntity> primaryTextMatchedSubstrings,
            String secondaryText,
            List<SubstringEntity> secondaryTextMatchedSubstrings) {
        return new AutocompletePredictionEntity(
                placeId,
                placeTypes,
                personalizationType,
                Preconditions.checkNotNull(fullText),
                fullTextMatchedSubstrings,
                primaryText,
                primaryTextMatchedSubstrings,
                secondaryText,
                secondaryTextMatchedSubstrings);
    }

    /**
     * Builds an entity from one text: the full and primary texts both take that text and the same
     * match list object, and the secondary text is empty with no matches. For example, text "Main
     * St" with one match at offset 0, length 4 gives full and primary texts that each highlight
     * "Main", plus an empty secondary text.
     */
    public static AutocompletePredictionEntity create(
            String placeId,
            List<Integer> placeTypes,
            int personalizationType,
            String text,
            List<SubstringEntity> textMatchedSubstrings) {
        return new AutocompletePredictionEntity(
                placeId,
                placeTypes,
                personalizationType,
                Preconditions.checkNotNull(text),
                textMatchedSubstrings,
                text,
                textMatchedSubstrings,
                "",
                NO_MATCH);
    }

    /**
     * Stores the lists as given without copying them, so later changes to a caller's list show
     * through the getters, equals and hashCode.
     */
    AutocompletePredictionEntity(
            String placeId,
            List<Integer> placeTypes,
            int personalizationType,
            String fullText,
            List<SubstringEntity> fullTextMatchedSubstrings,
            String primaryText,
            List<SubstringEntity> primaryTextMatchedSubstrings,
            String secondaryText,
            List<SubstringEntity> secondaryTextMatchedSubstrings) {
        this.placeId = placeId;
        this.placeTypes = placeTypes;
        this.personalizationType = personalizationType;
        this.fullText = fullText;
        this.fullTextMatchedSubstrings = fullTextMatchedSubstrings;
        this.primaryText = primaryText;
        this.primaryTextMatchedSubstrings = primaryTextMatchedSubstrings;
        this.secondaryText = secondaryText;
        this.secondaryTextMatchedSubstrings = secondaryTextMatchedSubstrings;
    }

    @Override
    public String getDescription() {
        return this.fullText;
    }

    @Override
    public String getPlaceId() {
        return this.placeId;
    }

    @Override
    public List<Integer> getPlaceTypes() {
        return this.placeTypes;
    }

    @Override
    public List<? extends AutocompletePrediction.Substring> getMatchedSubstrings() {
        // Returns the matches for the full text, which is the same text getDescription returns, so
        // offsets in these substrings index into the description.
        return this.fullTextMatchedSubstrings;
    }

    @Override
    public CharSequence getFullText(CharacterStyle matchStyle) {
        // A null style returns the plain text; otherwise each matched range of the full text gets
        // its own styled span.
        return FormattingUtil.formatAutocompleteText(
                this.fullText, this.fullTextMatchedSubstrings, matchStyle);
    }

    @Override
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return FormattingUtil.formatAutocompleteText(
                this.primaryText, this.primaryTextMatchedSubstrings, matchStyle);
    }

    @Override
    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        // The secondary match list's offsets are applied to the secondary text itself, not to its
        // position inside the full text.
        return FormattingUtil.formatAutocompleteText(
                this.secondaryText, this.secondaryTextMatchedSubstrings, matchStyle);
    }

    @Override
    public int getPersonalizationType() {
        return this.personalizationType;
    }

    @Override
    public boolean isDataValid() {
        // Always true, since every value is held in this object's own fields.
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AutocompletePredictionEntityCreator.writeToParcel(this, out, flags);
    }

    public ContentValues toContentValues() {
        // The map's initial capacity is the length of the autocomplete column list, one slot per
        // column.
        ContentValues result = new ContentValues(PlacesColumns.AUTOCOMPLETE_PREDICTION_COLUMNS.length);
        result.put("ap_description", this.fullText);
        result.put("ap_place_id", this.placeId);
        // ContentValues cannot hold lists, so the list fields are stored as byte arrays built by
        // SafeDataBufferRef.
        result.put(
                "ap_place_types",
                SafeDataBufferRef.integerListToBytes(this.placeTypes));
        result.put(
                "ap_matched_subscriptions",
                SafeDataBufferRef.parcelableListToBytes(this.fullTextMatchedSubstrings));
        result.put(
                "ap_personalization_type",
                this.personalizationType);
        // Besides the separate columns, the whole entity is serialized through its safe-parcel
        // form, so this single value carries all nine fields as writeToParcel writes them.
        result.put("data", SafeParcelableSerializer.serializeToBytes(this));
        result.put("ap_primary_text", this.primaryText);
        result.put(
                "ap_primary_text_matched",
            SafeDataBufferRef.parcelableListToBytes(this.primaryTextMatchedSubstrings));
        result.put(
                "ap_secondary_text", this.secondaryText);
        result.put(
                "ap_secondary_text_matched",
                SafeDataBufferRef.parcelableListToBytes(this.secondaryTextMatchedSubstrings));
        return result;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("placeId", this.placeId)
                .add("placeTypes", this.placeTypes)
                .add("fullText", this.fullText)
                .add("fullTextMatchedSubstrings", this.fullTextMatchedSubstrings)
                .add("primaryText", this.primaryText)
                .add("primaryTextMatchedSubstrings", this.primaryTextMatchedSubstrings)
                .add("secondaryText", this.secondaryText)
                .add("secondaryTextMatchedSubstrings", this.secondaryTextMatchedSubstrings)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal entities get equal hash
        // codes; the lists contribute through their own hashCode, so element order matters.
        return Objects.hashCode(
                this.placeId,
                this.placeTypes,
                this.personalizationType,
                this.fullText,
                this.fullTextMatchedSubstrings,
                this.primaryText,
                this.primaryTextMatchedSubstrings,
                this.secondaryText,
                this.secondaryTextMatchedSubstrings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutocompletePredictionEntity)) {
            return false;
        }
        AutocompletePredictionEntity that = (AutocompletePredictionEntity) other;
        // Compares all nine fields, including each match list element by element through
        // List.equals, so two predictions with the same text but different highlights are not
        // equal.
        return Objects.equal(this.placeId, that.placeId)
                && Objects.equal(this.placeTypes, that.placeTypes)
                && Objects.equal(this.personalizationType, that.personalizationType)
                && Objects.equal(this.fullText, that.fullText)
                && Objects.equal(this.fullTextMatchedSubstrings, that.fullTextMatchedSubstrings)
                && Objects.equal(this.primaryText, that.primaryText)
                && Objects.equal(this.primaryTextMatchedSubstrings, that.primaryTextMatchedSubstrings)
                && Objects.equal(this.secondaryText, that.secondaryText)
                && Objects.equal(
                        this.secondaryTextMatchedSubstrings, that.secondaryTextMatchedSubstrings);
    }

    @Override
    public AutocompletePrediction freeze() {
        // Returns this same instance rather than a copy.
        return this;
    }

    /**
     * One highlighted range: offset is the index of its first char and length is the number of
     * chars, so formatAutocompleteText spans from offset up to, but not including, offset plus
     * length.
     */
    public static class SubstringEntity extends AbstractSafeParcelable
            implements AutocompletePrediction.Substring {
        public static final Parcelable.Creator<SubstringEntity> CREATOR =
                new SubstringEntityCreator();
        final int offset;
        final int length;

        /**
         * Equivalent to calling the public constructor; no range checks are made, so negative or
         * oversized values are kept as given.
         */
        public static SubstringEntity create(int offset, int length) {
            return new SubstringEntity(offset, length);
        }

        @Override
        public int getOffset() {
            return this.offset;
        }

        @Override
        public int getLength() {
            return this.length;
        }

        public SubstringEntity(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            SubstringEntityCreator.writeToParcel(this, out, flags);
        }

        @Override
        public String toString() {
            return Objects.toStringHelper(this)
                    .add("offset", this.offset)
                    .add("length", this.length)
                    .toString();
        }

        @Override
        public int hashCode() {
            // Hashes offset and length together, matching the two fields that equals compares.
            return Objects.hashCode(this.offset, this.length);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubstringEntity)) {
                return false;
            }
            SubstringEntity that = (SubstringEntity) other;
            // Two ranges are equal only when both offset and length match; for example, (2, 3)
            // equals (2, 3) but not (2, 4).
            return Objects.equal(this.offset, that.offset)
                    && Objects.equal(this.length, that.length);
        }
    }
}
