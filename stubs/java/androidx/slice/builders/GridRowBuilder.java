/*
 * Stand-in for androidx.slice.builders.GridRowBuilder (androidx.slice:slice-builders), which is not
 * fetched here: a horizontal row of cells (image, description, tap intent), with an action for
 * the row as a whole.
 */
package androidx.slice.builders;

import android.app.PendingIntent;
import android.net.Uri;
import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.SliceItem;
import java.util.ArrayList;
import java.util.List;

public class GridRowBuilder {
    private final List<CellBuilder> cells = new ArrayList<>();
    private SliceAction primaryAction;
    private CharSequence contentDescription;

    public GridRowBuilder() {
    }

    public GridRowBuilder addCell(CellBuilder builder) {
        cells.add(builder);
        return this;
    }

    public GridRowBuilder setPrimaryAction(SliceAction action) {
        this.primaryAction = action;
        return this;
    }

    public GridRowBuilder setContentDescription(CharSequence description) {
        this.contentDescription = description;
        return this;
    }

    SliceItem build(Uri uri) {
        List<SliceItem> items = new ArrayList<>();
        for (CellBuilder cell : cells) {
            items.add(cell.build(uri));
        }
        if (primaryAction != null) {
            items.add(primaryAction.toItem(Slice.HINT_SHORTCUT, Slice.HINT_TITLE));
        }
        ListBuilder.addText(items, contentDescription, Slice.SUBTYPE_CONTENT_DESCRIPTION);
        return new SliceItem(new Slice(uri, items, Slice.HINT_HORIZONTAL, Slice.HINT_LIST_ITEM),
                SliceItem.FORMAT_SLICE, null, Slice.HINT_HORIZONTAL, Slice.HINT_LIST_ITEM);
    }

    /** One cell: images, a description, and the intent fired when it is tapped. */
    public static class CellBuilder {
        private final List<SliceItem> images = new ArrayList<>();
        private PendingIntent contentIntent;
        private CharSequence contentDescription;

        public CellBuilder() {
        }

        /** imageMode is ListBuilder.ICON_IMAGE, SMALL_IMAGE or LARGE_IMAGE. */
        public CellBuilder addImage(IconCompat image, int imageMode) {
            // imageMode is ignored here. The library keeps it on the image to choose how the image
            // is drawn.
            images.add(new SliceItem(image, SliceItem.FORMAT_IMAGE, null));
            return this;
        }

        public CellBuilder setContentIntent(PendingIntent intent) {
            this.contentIntent = intent;
            return this;
        }

        public CellBuilder setContentDescription(CharSequence description) {
            this.contentDescription = description;
            return this;
        }

        SliceItem build(Uri uri) {
            List<SliceItem> items = new ArrayList<>(images);
            ListBuilder.addText(items, contentDescription, Slice.SUBTYPE_CONTENT_DESCRIPTION);
            Slice cell = new Slice(uri, items);
            if (contentIntent != null) {
                return new SliceItem(contentIntent, cell, null);
            }
            return new SliceItem(cell, SliceItem.FORMAT_SLICE, null);
        }
    }
}
