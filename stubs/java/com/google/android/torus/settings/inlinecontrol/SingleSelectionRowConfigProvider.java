// Stand-in for Torus's SingleSelectionRowConfigProvider (com.google.android.torus, not published):
// a settings slice provider whose slice holds a header and a row of chips, one per option; tapping
// chip i broadcasts "<package>.<wallpaper name>" + ColorChipsRowBuilder.ACTION_SET_COLOR with the
// index and the slice's URI. The chosen index is read from the wallpaper's preferences (the
// preview copy the wallpaper writes), and the slice is refreshed when they change.
package com.google.android.torus.settings.inlinecontrol;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.SliceProvider;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

public abstract class SingleSelectionRowConfigProvider extends SliceProvider {
    private static final String KEY_COLOR_INDEX = "COlOR_INDEX";

    private final ColorChipsRowBuilder.ColorOption[] colorOptions;
    private final String sharedPrefKey;
    private final int uriResId;
    private final int sliceTitleResId;
    private CustomizedSharedPreferences preferences;
    private ListBuilder listBuilder;
    private int colorIndex = ColorChipsRowBuilder.INSTANCE.getDEFAULT_COLOR_INDEX();
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (prefs, key) -> {
        onConfigChange();
        getContext().getContentResolver().notifyChange(sliceUri(), null);
    };

    public SingleSelectionRowConfigProvider(ColorChipsRowBuilder.ColorOption[] colorOptions, String sharedPrefKey,
            int uriResId, int wallpaperNameResId, int sliceTitleResId, int flags) {
        this.colorOptions = colorOptions;
        this.sharedPrefKey = sharedPrefKey;
        this.uriResId = uriResId;
        this.sliceTitleResId = sliceTitleResId;
    }

    public abstract int getWallpaperNameResId();

    @Override
    public boolean onCreateSliceProvider() {
        preferences = new CustomizedSharedPreferences(getContext(), sharedPrefKey);
        preferences.register(changeListener);
        onConfigChange();
        return true;
    }

    @Override
    public Slice onBindSlice(Uri sliceUri) {
        listBuilder = new ListBuilder(getContext(), sliceUri, ListBuilder.INFINITY);
        buildColorChips(getContext(), getContext().getString(sliceTitleResId), null, sliceUri);
        return listBuilder.build();
    }

    /** Reads the chosen option again from the preferences. */
    public void onConfigChange() {
        preferences.load(true);
        colorIndex = preferences.getInt(KEY_COLOR_INDEX, ColorChipsRowBuilder.INSTANCE.getDEFAULT_COLOR_INDEX());
    }

    /** Adds the header (title, subtitle) and the row of chips to the list builder. */
    public void buildColorChips(Context context, String title, String subtitle, Uri sliceUri) {
        listBuilder.setHeader(new ListBuilder.HeaderBuilder().setTitle(title).setSubtitle(subtitle));
        if (colorOptions == null) {
            return;
        }
        String action = context.getPackageName() + "." + context.getString(getWallpaperNameResId())
                + ColorChipsRowBuilder.INSTANCE.getACTION_SET_COLOR();
        GridRowBuilder row = new GridRowBuilder().setContentDescription(title);
        for (int i = 0; i < colorOptions.length; i++) {
            ColorChipsRowBuilder.ColorOption option = colorOptions[i];
            Intent intent = new Intent(action).setPackage(context.getPackageName())
                    .putExtra(ColorChipsRowBuilder.INSTANCE.getEXTRA_COLOR_INDEX(), i)
                    .putExtra("extra_wallpaper_uri", sliceUri.toString());
            row.addCell(new GridRowBuilder.CellBuilder()
                    .addImage(IconCompat.createWithResource(context,
                            i == colorIndex ? option.getSelectedThumbnail() : option.getThumbnail()), ListBuilder.SMALL_IMAGE)
                    .setContentIntent(PendingIntent.getBroadcast(context, i, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setContentDescription(context.getString(option.getDescription())));
        }
        listBuilder.addGridRow(row);
    }

    private Uri sliceUri() {
        return Uri.parse(getContext().getString(uriResId));
    }

    public ColorChipsRowBuilder.ColorOption[] getColorOptions() {
        return colorOptions;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public CustomizedSharedPreferences getPreferences() {
        return preferences;
    }

    public ListBuilder getListBuilder() {
        return listBuilder;
    }

    public void setListBuilder(ListBuilder listBuilder) {
        this.listBuilder = listBuilder;
    }
}
