/*
 * Slice provider for the Earth wallpaper. It overrides onBindSlice to build a list with a header
 * and one row, and both the header and an extra action fire a broadcast of ACTION_ADD_LOCATION to
 * this package. The URI and the "config.earth" key are supplied the same way as for canyons, but
 * no location list is offered.
 */
package com.google.pixel.livewallpaper.celestialBodies.provider;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import unnamed.EarthWallpaperEngine;
import unnamed.LocationSliceProvider;

public class EarthSliceProvider extends LocationSliceProvider {
    @Override
    public final Slice onBindSlice(Uri uri) {
        // Without a context no resources or intents can be built, so no slice is returned.
        if (this.context == null) {
            return null;
        }
        // ListBuilder.INFINITY makes the slice content never expire.
        ListBuilder listBuilder = new ListBuilder(this.context, uri, ListBuilder.INFINITY);
        String string = this.context.getString(R.string.citc_slice_add_earth_label);
        // Setting the package limits the broadcast to this app. Request code 1 combined with
        // FLAG_UPDATE_CURRENT reuses the same pending intent across binds, and FLAG_IMMUTABLE
        // prevents receivers from altering it. A new 1x1 ARGB_8888 bitmap is fully transparent, so
        // the icon draws nothing.
        SliceAction sliceAction = SliceAction.create(PendingIntent.getBroadcast(this.context, 1, new Intent(EarthWallpaperEngine.ACTION_ADD_LOCATION).setPackage(this.context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), IconCompat.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), ListBuilder.ICON_IMAGE, string);
        ListBuilder.HeaderBuilder header = new ListBuilder.HeaderBuilder();
        header.setTitle(string);
        // The same action is both the header's tap target and a separately listed action.
        header.setPrimaryAction(sliceAction);
        listBuilder.setHeader(header);
        listBuilder.addAction(sliceAction);
        ListBuilder.RowBuilder row = new ListBuilder.RowBuilder();
        // The row title inserts the current location name, obtained through the base provider's
        // getLocationName.
        row.setTitle(this.context.getString(R.string.citc_slice_earth_title, getLocationName()));
        listBuilder.addRow(row);
        return listBuilder.build();
    }

    @Override
    protected final Uri getLocationUri() {
        if (this.context == null) {
            return null;
        }
        return Uri.parse(this.context.getString(R.string.slice_uri_earth));
    }

    @Override
    protected final String getCurrentLocationName() {
        return "config.earth";
    }

    @Override
    protected final ColorOption[] getLocations() {
        // Earth has no fixed option list, unlike canyons. This provider builds its own slice in
        // onBindSlice.
        return null;
    }
}
