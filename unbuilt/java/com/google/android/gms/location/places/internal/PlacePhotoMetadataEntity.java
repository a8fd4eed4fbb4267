/*
 * Holds one photo's metadata (image URL, maximum width and height, attribution text and an index)
 * and requests the actual image through Places.GeoDataApi. getPhoto asks for the photo at its
 * maximum size, and getScaledPhoto passes any requested size; the request is always made in
 * getScaledPhoto. The object is immutable, so freeze returns itself. toContentValues flattens it
 * into photo columns for storage.
 */
package com.google.android.gms.location.places.internal;

import android.content.ContentValues;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoResult;
import com.google.android.gms.location.places.Places;

/**
 * An implementation of {@code PlacePhotoMetadata} to be used by the API to return photo metadata to
 * apps.
 *
 */
public class PlacePhotoMetadataEntity implements PlacePhotoMetadata {

    private final String fifeUrl;
    private final int maxHeight;
    private final int maxWidth;
    private final int index;
    private final CharSequence attributions;

    public PlacePhotoMetadataEntity(String fifeUrl, int maxWidth, int maxHeight,
            CharSequence attributions) {
        // Objects built through this constructor carry index -1.
        this(fifeUrl, maxWidth, maxHeight, attributions, -1);
    }

    public PlacePhotoMetadataEntity(String fifeUrl, int maxWidth,
            int maxHeight, CharSequence attributions, int index) {
        this.fifeUrl = fifeUrl;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.attributions = attributions;
        this.index = index;
    }

    public String getFifeUrl() {
        return fifeUrl;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public CharSequence getAttributions() {
        return attributions;
    }

    @Override
    public PendingResult<PlacePhotoResult> getPhoto(GoogleApiClient googleApiClient) {
        // Requests the stored maximum size. For example, with maxWidth 800 and maxHeight 600 this
        // becomes getScaledPhoto(client, 800, 600).
        return getScaledPhoto(googleApiClient, getMaxWidth(), getMaxHeight());
    }

    @Override
    public PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient googleApiClient,
            final int width, final int height) {
        // The cast works only while Places.GeoDataApi holds a GeoDataApiImpl; otherwise it throws
        // ClassCastException.
        GeoDataApiImpl geoDataApi = (GeoDataApiImpl) Places.GeoDataApi;
        return geoDataApi.getPhotoImage(googleApiClient, this, width, height);
    }

    @Override
    public PlacePhotoMetadata freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }

    public ContentValues toContentValues() {
        // The photo column count serves only as the initial capacity. index is not written to any
        // column.
        ContentValues contentValues = new ContentValues(PlacesColumns.PHOTO_COLUMNS.length);
        contentValues.put("photo_fife_url", fifeUrl);
        contentValues.put("photo_max_width", getMaxWidth());
        contentValues.put("photo_max_height", getMaxHeight());
        // Attributions are stored as a plain string, so any styling spans in the CharSequence are
        // lost. The value must be non-null here, because toString is called on it.
        contentValues.put("photo_attributions", getAttributions().toString());
        return contentValues;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PlacePhotoMetadataEntity)) {
            return false;
        }
        PlacePhotoMetadataEntity entity = (PlacePhotoMetadataEntity) other;
        // index is not compared, so photos that differ only in index are equal. hashCode leaves
        // index out too, keeping the two methods consistent.
        return entity.maxWidth == maxWidth
                && entity.maxHeight == maxHeight
                && Objects.equal(entity.fifeUrl, fifeUrl)
                && Objects.equal(entity.attributions, attributions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(maxWidth, maxHeight, fifeUrl, attributions);
    }

}
