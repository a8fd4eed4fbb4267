/*
 * Builds a slice grid row of color-option chips. buildSlice sets a primary action that broadcasts
 * a pick intent with index 0, then adds one cell per color option, each with an icon from
 * createOptionIcon and a select broadcast carrying the option index and configUri. It pads the row
 * with blank cells up to maxColors. createOptionIcon chooses a drawable by option index and
 * selection, then draws it centered in a bitmap the size of a slice icon. buildSlice returns null
 * when the package name is empty or resources are null, so callers must handle null.
 */
package unnamed;

import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.SliceAction;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

public class ConveyorSliceBuilder extends WallpaperConstants {
    public static GridRowBuilder buildSlice(Context context, WallpaperConstants.ColorOption[] colorOptions, int selectedIndex, CharSequence sliceTitle, int maxColors, String configUri) {
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }
        CharSequence fullSliceTitle = sliceTitle;
        if (sliceTitle == null) {
            fullSliceTitle = resources.getText(SliceResources.Strings.color_chips_title);
        }
        int sliceIconHeight = resources.getDimensionPixelSize(SliceResources.Dimens.slice_icon_height);
        int sliceIconWidth = resources.getDimensionPixelSize(SliceResources.Dimens.slice_icon_width);
        GridRowBuilder gridRowBuilder = new GridRowBuilder();
        // A new ARGB_8888 bitmap is fully transparent; it serves as the blank icon for the primary
        // action and the padding cells.
        Bitmap randomPreviewBitmap = Bitmap.createBitmap(sliceIconWidth, sliceIconHeight, Bitmap.Config.ARGB_8888);
        // The action is the package name plus a shared suffix, and setPackage limits delivery to
        // this app.
        Intent intentRandom = new Intent(packageName + ACTION_PICK).setPackage(packageName).putExtra(EXTRA_INDEX, 0);
        SliceAction sliceActionRandom = SliceAction.create(PendingIntent.getBroadcast(context, 0, intentRandom, 201326592), IconCompat.createWithBitmap(randomPreviewBitmap), 1, "");
        gridRowBuilder.setPrimaryAction(sliceActionRandom);
        gridRowBuilder.setContentDescription(fullSliceTitle);
        int optionIndex = 0;
        for (WallpaperConstants.ColorOption colorOption : colorOptions) {
            // The selected option's description is prefixed with the selected text and a separator
            // so accessibility services announce which chip is chosen.
            CharSequence colorOptionTitle = optionIndex == selectedIndex ? TextUtils.concat(resources.getText(R.StringIds.slice_selected), resources.getText(R.StringIds.selected_separator), resources.getText(colorOption.labelResId)) : resources.getText(colorOption.labelResId);
            IconCompat createdPreviewBitmap = createOptionIcon(colorOption, optionIndex, optionIndex == selectedIndex, resources);
            Intent intentSelect = new Intent(packageName + ACTION_SELECT).setPackage(packageName).putExtra(EXTRA_INDEX, optionIndex).putExtra(EXTRA_VALUE, configUri);
            // Using optionIndex as the request code keeps each cell's PendingIntent distinct,
            // since intents differing only in extras would otherwise map to one PendingIntent.
            GridRowBuilder.CellBuilder cell = new GridRowBuilder.CellBuilder().addImage(createdPreviewBitmap, 1).setContentIntent(PendingIntent.getBroadcast(context, optionIndex, intentSelect, 201326592)).setContentDescription(colorOptionTitle);
            gridRowBuilder.addCell(cell);
            optionIndex++;
        }
        // Fill the remaining slots with blank cells.
        while (optionIndex < maxColors) {
            GridRowBuilder.CellBuilder cellBuilder = new GridRowBuilder.CellBuilder().addImage(IconCompat.createWithBitmap(randomPreviewBitmap), 1);
            gridRowBuilder.addCell(cellBuilder);
            optionIndex++;
        }
        return gridRowBuilder;
    }

    public static IconCompat createOptionIcon(WallpaperConstants.ColorOption colorOption, int optionIndex, boolean selected, Resources resources) {
        int sliceIconHeight = resources.getDimensionPixelSize(SliceResources.Dimens.slice_icon_height);
        int sliceIconWidth = resources.getDimensionPixelSize(SliceResources.Dimens.slice_icon_width);
        int colorChipsHeight = resources.getDimensionPixelSize(SliceResources.Dimens.color_chips_height);
        int colorChipsPenWidth = resources.getDimensionPixelSize(SliceResources.Dimens.color_chips_pen_width);
        int sliceVectorCheckedSize = resources.getDimensionPixelSize(SliceResources.Dimens.slice_vector_icon_on_size);
        int sliceVectorUncheckedSize = resources.getDimensionPixelSize(SliceResources.Dimens.slice_vector_icon_off_size);
        Bitmap bitmap = Bitmap.createBitmap(sliceIconWidth, sliceIconHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Unselected chips are drawn at the smaller unchecked size.
        if (!selected) {
            sliceVectorCheckedSize = sliceVectorUncheckedSize;
        }
        // The subtraction is halved in integer arithmetic before the cast, so a width of 48 and a
        // size of 23 give an inset of 12, not 12.5.
        float sliceVectorInset = (float) ((sliceIconWidth - sliceVectorCheckedSize) / 2);
        float sliceVectorInsetCenter = (float) ((sliceIconHeight - sliceVectorCheckedSize) / 2);
        Drawable drawable;
        // Option 0 uses its own drawable without a tint, option 3 has its own tinted drawable, and
        // every other index uses the shared fill or stroke drawable tinted with the option's
        // color.
        if (optionIndex != 0) {
            if (optionIndex != 3) {
                drawable = resources.getDrawable(selected ? R.DrawableIds.ic_conveyor_slice_option_fill : R.DrawableIds.ic_conveyor_slice_option_stroke, null);
                drawable.setTint(colorOption.color);
            } else {
                drawable = resources.getDrawable(selected ? R.DrawableIds.ic_conveyor_slice_option_d_selected : R.DrawableIds.ic_conveyor_slice_option_d, null);
                drawable.setTint(colorOption.color);
            }
        } else {
            drawable = resources.getDrawable(selected ? R.DrawableIds.ic_conveyor_slice_option_a_selected : R.DrawableIds.ic_conveyor_slice_option_a, null);
        }
        // Bounds start at the origin and the canvas is translated instead, which places the
        // drawable centered in the bitmap.
        drawable.setBounds(0, 0, sliceVectorCheckedSize, sliceVectorCheckedSize);
        canvas.translate(sliceVectorInset, sliceVectorInsetCenter);
        drawable.draw(canvas);
        return IconCompat.createWithBitmap(bitmap);
    }
}
