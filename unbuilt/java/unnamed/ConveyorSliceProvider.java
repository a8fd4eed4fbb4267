/*
 * Builds a slice for a wallpaper: a header, a grid of four colour cells and a shuffle row.
 * onBindSlice gets the colour options from getLocations, which first writes the theme accent into
 * the fourth entry of a shared static array. It then draws one preview bitmap per cell, with a
 * centred icon that is larger and uses its selected drawable at currentIndex. Each cell and the
 * shuffle row carry broadcast pending intents aimed at this package, with action names built from
 * the package name. The constructor sets titleRes and refreshInterval, which onBindSlice reads
 * together with the inherited context and currentIndex.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

/**
 * Slice offering four colour choices plus a shuffle action, each sent as a broadcast to this
 * package.
 */
public class ConveyorSliceProvider extends LocationSliceProvider {
    public ConveyorSliceProvider() {
        this.titleRes = R.string.wallpaper_title_conveyor;
        // Also the row count the colour list is padded up to, so 0 adds no blank rows.
        this.refreshInterval = 0;
    }

    /**
     * The string form of this URI is sent with every colour broadcast as extra_wallpaper_uri.
     * onBindSlice calls toString on it, so a context must be attached before binding.
     */
    @Override
    protected Uri getLocationUri() {
        // Null until a context is attached.
        return this.context == null ? null : Uri.parse(this.context.getString(R.string.www_conveyor));
    }

    @Override
    protected final String getCurrentLocationName() {
        // A fixed key that does not depend on the current selection.
        return "config.conveyor";
    }

    @Override
    protected final ColorOption[] getLocations() {
        // Reads the device theme's accent colour, falling back to the given constant when the
        // theme has none.
        TypedArray obtainStyledAttributes = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault).obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        // Index 0 is the only attribute requested, so it holds the accent colour.
        int color = obtainStyledAttributes.getColor(0, -8627514);
        // Writes into the shared static array, so every holder of colorOptions sees the new fourth
        // colour.
        PreviewColorExtractor.colorOptions[3].value = color;
        // Returns the TypedArray once the value has been read.
        obtainStyledAttributes.recycle();
        // The static array itself is returned, so callers and later calls share the same entries.
        return PreviewColorExtractor.colorOptions;
    }

    @Override
    public final Slice onBindSlice(Uri uri) {
        // getLocations runs again at the colour block below, so the theme is read and entry 3 is
        // rewritten twice per bind.
        ColorOption[] locations = getLocations();
        // Stays null unless the package name is non-empty and resources are available.
        GridRowBuilder colorSlices = null;
        // Without colour options no slice is built.
        if (locations == null) {
            return null;
        }
        String slice_title = this.context.getString(this.titleRes);
        // With INFINITY the slice content is never marked as expired.
        ListBuilder sliceBuilder = new ListBuilder(this.context, uri, ListBuilder.INFINITY);

        {
            Context c = this.context;
            CharSequence title = slice_title;
            ColorOption[] colorOptions = this.getLocations();
            int currentIndex = this.currentIndex;
            int refreshInterval = this.refreshInterval;
            String uriString = this.getLocationUri().toString();
            String pkgName = c.getPackageName();

            if (!TextUtils.isEmpty(pkgName)) {
                Resources resources = c.getResources();
                if (resources != null) {
                    title = title == null ? resources.getText(R.string.conveyor) : title;
                    // This size is used only for the blank bitmap, which serves as the primary
                    // action icon and as every padding cell.
                    final int rowHeight = resources.getDimensionPixelSize(R.dimen.slice_preview_image_height);
                    final int rowWidth  = resources.getDimensionPixelSize(R.dimen.slice_preview_image_width);
                    colorSlices = new GridRowBuilder();

                     {
                        Bitmap blank = Bitmap.createBitmap(rowWidth, rowHeight, Bitmap.Config.ARGB_8888);
                        Intent goCurrentIntent = new Intent(pkgName + ".action.PRIMARY");
                        // This uses request code 0, like colour cell 0, but its action is
                        // .action.PRIMARY rather than .action.SET_COLOR. The two pending intents
                        // therefore stay distinct.
                        PendingIntent goCurrentPendingIntent = PendingIntent.getBroadcast(c, 0, goCurrentIntent
                                .setPackage(pkgName)
                                .putExtra("extra_color_index", 0), 201326592);
                        IconCompat 天图标 = IconCompat.createWithBitmap(blank);
                        colorSlices.setPrimaryAction(SliceAction.create(goCurrentPendingIntent, 天图标, ListBuilder.SMALL_IMAGE, ""));

                        colorSlices.setContentDescription(title);

                        // Always builds exactly four rows, so colorOptions needs at least four
                        // entries.
                        for (int i = 0, length = colorOptions.length; i < 4; i++) {
                            ColorOption colorOption = colorOptions[i];
                            // The current choice gets a check mark and a space before its title.
                            CharSequence fullText = i == currentIndex ? TextUtils.concat(resources.getText(R.string.check_mark_text), resources.getText(R.string.space_text), resources.getText(colorOption.description))
                                    : resources.getText(colorOption.description);
                            GridRowBuilder.CellBuilder colorSliceRow = new GridRowBuilder.CellBuilder();

                            // These dimensions are read again on each pass and equal rowHeight and
                            // rowWidth above.
                            int pdi = resources.getDimensionPixelSize(R.dimen.slice_preview_image_height);
                            int pdj = resources.getDimensionPixelSize(R.dimen.slice_preview_image_width);
                            // Only the cell at currentIndex uses the selected size. The others use
                            // the normal icon size.
                            int selectedSize = resources.getDimensionPixelSize(R.dimen.conveyor_section_icon_size_selected);
                            int size = resources.getDimensionPixelSize(R.dimen.conveyor_section_icon_size);

                            Bitmap createBitmap = Bitmap.createBitmap(pdj, pdi, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            String uriWithIndex;

                            // Centres the icon in the preview cell. For example, a width of 200
                            // with a size of 48 leaves a margin of 152, so the icon shifts 76
                            // right.
                            int actualSize = (i == currentIndex) ? selectedSize : size;
                            int marginX = pdj - actualSize;
                            int marginY = pdi - actualSize;
                            Drawable drawable = null;
                            // Cell 0 draws its coffee drawable untinted. Cells 1 to 3 are tinted
                            // with their option's value, so cell 3 takes the accent colour written
                            // by getLocations.
                            switch (i) {
                                case 0:
                                    drawable = resources.getDrawable((i == currentIndex) ? R.drawable.conveyor_coffee_selected : R.drawable.conveyor_coffee, null);
                                    break;
                                case 3:
                                    drawable = resources.getDrawable((i == currentIndex) ? R.drawable.icon_books_selected : R.drawable.icon_books, null);
                                    drawable.setTint(colorOption.value);
                                    break;
                                default:
                                    // Cells 1 and 2 name their drawables by raw resource ids
                                    // rather than R constants.
                                    drawable = resources.getDrawable((i == currentIndex) ? 2131231369 : 2131231370, null);
                                    drawable.setTint(colorOption.value);
                                    break;
                            }
                            // The bounds sit at the origin, and the canvas translation below moves
                            // them into place.
                            drawable.setBounds(0, 0, actualSize, actualSize);
                            // Integer division drops an odd pixel. For example, a margin of 153
                            // shifts the icon by 76.
                            canvas.translate((float) (marginX / 2), (float) (marginY / 2));
                            drawable.draw(canvas);

                            colorSliceRow.addImage(IconCompat.createWithBitmap(createBitmap), ListBuilder.SMALL_IMAGE);
                            // All four cells share the SET_COLOR action. Only the
                            // extra_color_index extra tells the receiver which cell was tapped.
                            uriWithIndex = pkgName + ".action.SET_COLOR";
                            // Request code i keeps the four broadcasts distinct. Pending intents
                            // that differ only in extras would otherwise be matched as one.
                            colorSliceRow.setContentIntent(PendingIntent.getBroadcast(c, i, new Intent(uriWithIndex)
                                    .setPackage(pkgName)
                                    .putExtra("extra_color_index", i)
                                    .putExtra("extra_wallpaper_uri", uriString), 201326592));

                            // The content description carries the check mark for the current
                            // choice, so accessibility reads out the selection.
                            colorSliceRow.setContentDescription(fullText);
                            colorSlices.addCell(colorSliceRow);
                        }
                        // pad with blank rows
                        for (int i = 4; i < refreshInterval; i++) {
                            GridRowBuilder.CellBuilder colorSliceRow = new GridRowBuilder.CellBuilder();
                            // Every padding cell reuses the same blank bitmap.
                            colorSliceRow.addImage(IconCompat.createWithBitmap(blank), ListBuilder.SMALL_IMAGE);
                            colorSlices.addCell(colorSliceRow);
                        }
                    }
                }
            }
        }
        ListBuilder.HeaderBuilder header = new ListBuilder.HeaderBuilder();
        // The header shows slice_title directly, not the local title that the grid's description
        // uses.
        header.setTitle(slice_title);
        sliceBuilder.setHeader(header);
        sliceBuilder.addGridRow(colorSlices);
        {
            Context c = this.context;
            String shluffleLabel = c.getString(R.string.shuffle);
            Resources resources = c.getResources();
            ListBuilder.RowBuilder sliceListBuilder = null;
            if (resources != null) {
                String pkgName = c.getPackageName();
                String intentPrimaryAction = pkgName + ".action.SET_COLOR";
                // This intent has the same SET_COLOR action as the colour cells but carries
                // SHUFFLE instead of a colour index. The receiver tells them apart by the extra.
                Intent shuffleIntent = new Intent(intentPrimaryAction).setPackage(pkgName).putExtra("SHUFFLE", true);

                {
                    PendingIntent shufflePendingIntent = PendingIntent.getBroadcast(c, 5, shuffleIntent, 201326592);
                }

                // Code 20 keeps the shuffle broadcast apart from the colour rows, which use codes
                // 0 to 3.
                PendingIntent shufflePendingIntentSlice = PendingIntent.getBroadcast(c, 20, shuffleIntent, 201326592);
                MenuItemWrapper2.register(c);
                // The icon is loaded from this package's own drawables.
                IconCompat icon = IconCompat.createWithResource(c.getResources(), c.getPackageName(), R.drawable.ic_shuffle);

                String label = resources.getString(R.string.shuffle);

                // The same action serves as header action and list entry.
                SliceAction action = SliceAction.create(shufflePendingIntentSlice, icon, ListBuilder.ICON_IMAGE, label);
                sliceListBuilder = new ListBuilder.RowBuilder();
                // The row title and the action label both come from the same shuffle string.
                sliceListBuilder.setTitle(shluffleLabel);
                sliceListBuilder.setPrimaryAction(action);
                sliceListBuilder.addEndItem(action);
            }
            // When resources are null, sliceListBuilder is still null at this point.
            sliceBuilder.addRow(sliceListBuilder);
        }
        return sliceBuilder.build();
    }
}
