package com.google.pixel.livewallpaper.celestialBodies.provider;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;

import com.google.pixel.livewallpaper.R;

import unnamed.ColorOption;
import unnamed.EarthWallpaperEngine;
import unnamed.HeaderItem;
import unnamed.LocationSliceProvider;
import unnamed.RowItem;
import unnamed.SliceListBuilder;
import unnamed.SliceTapAction;

public class EarthSliceProvider extends LocationSliceProvider {
    @Override
    public final Slice bindSlice(Uri uri) {
        // Returns no slice until the provider has a context.
        if (this.context == null) {
            return null;
        }
        SliceListBuilder listBuilder = new SliceListBuilder(this.context, uri);
        String string = this.context.getString(R.string.citc_slice_add_earth_label);
        // setPackage limits the add-location broadcast to this app. Request code 1 identifies this
        // PendingIntent.
        SliceTapAction sliceAction = new SliceTapAction(PendingIntent.getBroadcast(this.context, 1, new Intent(EarthWallpaperEngine.ACTION_ADD_LOCATION).setPackage(this.context.getPackageName()), 201326592), IconCompat.c(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), 0, string);
        HeaderItem header = new HeaderItem(0);
        header.title = string;
        // The same action is both the header's tap target and an entry in the action list.
        header.primaryAction = sliceAction;
        listBuilder.setHeader(header);
        listBuilder.builder.addAction(sliceAction);
        RowItem row = new RowItem();
        // The title embeds the current location name through a format argument.
        row.title = this.context.getString(R.string.citc_slice_earth_title, getLocationName());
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
        // bindSlice.
        return null;
    }
}
