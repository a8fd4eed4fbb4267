/*
 * Abstract slice provider for a settings slice with a title, a subtitle from the selected color
 * option, a row of color chips and an input-range row. The range value is stored per color index.
 * onConfigChange reloads it from preferences, and onBindSlice, through addInputRangeRow, shows it
 * as the row's current value, with bounds taken from integer resources.
 */
package unnamed;

import androidx.slice.builders.ListBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.slice.Slice;

import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder;
import com.google.android.torus.settings.inlinecontrol.InputRangeRowBuilder;
import com.google.android.torus.settings.inlinecontrol.SingleSelectionRowConfigProvider;

public abstract class ColorChipsSliceProvider extends SingleSelectionRowConfigProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Range value for the currently selected color; it starts at the shared default and is
     * replaced on every onConfigChange.
     */
    private int rangeValue;
    private final int summaryResId;
    private final int wallpaperNameResId;
    private final int inputRangeTitleResId;
    private final int minRangeResId;
    private final int maxRangeResId;
    private final int sliceTitleResId;

    public ColorChipsSliceProvider(ColorChipsRowBuilder.ColorOption[] options, String sharedPrefKey, int summaryResId, int wallpaperNameResId, int sliceTitleResId, int inputRangeTitleResId, int minRangeResId, int maxRangeResId) {
        super(options, sharedPrefKey, summaryResId, wallpaperNameResId, sliceTitleResId, 0, false, 64, null);
        cwi.b(sharedPrefKey, "sharedPrefKey");
        this.summaryResId = summaryResId;
        this.wallpaperNameResId = wallpaperNameResId;
        this.sliceTitleResId = sliceTitleResId;
        this.inputRangeTitleResId = inputRangeTitleResId;
        this.minRangeResId = minRangeResId;
        this.maxRangeResId = maxRangeResId;
        this.rangeValue = InputRangeRowBuilder.INSTANCE.getDEFAULT_RANGE_VALUE();
    }

    /**
     * Appends to the list builder that onBindSlice has just set, so it must run after
     * setListBuilder. Minimum, maximum and title are re-read from resources on every bind, and the
     * row's intent carries the slice uri and the localized wallpaper name.
     */
    private final void addInputRangeRow(Context context, Uri uri) {
        InputRangeRowBuilder inputRangeRowBuilder = InputRangeRowBuilder.INSTANCE;
        String string = context.getString(getWallpaperNameResId());
        cwi.a(string, "context.getString(wallpaperNameResId)");
        Intent inputRangeRowIntent = inputRangeRowBuilder.getInputRangeRowIntent(context, uri, string);
        ListBuilder listBuilder = getListBuilder();
        InputRangeRowBuilder inputRangeRowBuilder2 = InputRangeRowBuilder.INSTANCE;
        int currentValue = this.rangeValue;
        int minValue = context.getResources().getInteger(this.minRangeResId);
        int maxValue = context.getResources().getInteger(this.maxRangeResId);
        String inputRangeTitle = context.getString(this.inputRangeTitleResId);
        cwi.a(inputRangeTitle, "context.getString(inputRangeTitleResId)");
        listBuilder.addInputRange(inputRangeRowBuilder2.createInputRangeBuilder(context, inputRangeRowIntent, currentValue, minValue, maxValue, inputRangeTitle));
    }

    @Override
    public int getWallpaperNameResId() {
        return this.wallpaperNameResId;
    }

    /**
     * Returns null when no context is attached. The subtitle is the selected option's description,
     * or the empty-subtitle string when there are no options or that entry is null. A new
     * ListBuilder with infinite lifetime replaces the previous one before the chip row and range
     * row are added.
     */
    @Override
    public Slice onBindSlice(Uri uri) {
        cwi.b(uri, "sliceUri");
        Context context = getContext();
        if (context != null) {
            String string = context.getString(this.sliceTitleResId);
            cwi.a(string, "context.getString(sliceTitleResId)");
            CharSequence charSequence = string;
            ColorChipsRowBuilder.ColorOption[] colorOptions = getColorOptions();
            ColorChipsRowBuilder.ColorOption option;
            int description;
            if (colorOptions != null && (option = colorOptions[getColorIndex()]) != null) {
                description = option.getDescription();
            } else {
                description = AppResources2.string.empty_subtitle;
            }
            setListBuilder(new ListBuilder(context, uri, ListBuilder.INFINITY));
            cwi.a(context, "context");
            String subtitle = context.getString(description);
            cwi.a(subtitle, "context.getString(subtitleResId)");
            buildColorChips(context, charSequence, subtitle, uri);
            addInputRangeRow(context, uri);
            return getListBuilder().build();
        }
        return null;
    }

    @Override
    public void onConfigChange() {
        super.onConfigChange();
        // Each color index has its own key; for example, index 2 reads RANGE_VALUE_2, and a
        // missing key yields the default range value.
        this.rangeValue = getPreferences().getInt("RANGE_VALUE_" + getColorIndex(), InputRangeRowBuilder.INSTANCE.getDEFAULT_RANGE_VALUE());
    }

    /**
     * Empty holder; the one-argument constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(cwe marker) {
            this();
        }
    }
}
