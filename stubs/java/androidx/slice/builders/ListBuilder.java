/*
 * Stand-in for androidx.slice.builders.ListBuilder (androidx.slice:slice-builders), which is not
 * fetched here: builds a list slice from a header, rows, grid rows, input ranges and actions, in
 * the order they are added.
 */
package androidx.slice.builders;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import androidx.slice.Slice;
import androidx.slice.SliceItem;
import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    /** A time to live that never runs out: the slice changes only when the provider notifies. */
    public static final long INFINITY = -1;
    public static final int ICON_IMAGE = 0;
    public static final int SMALL_IMAGE = 1;
    public static final int LARGE_IMAGE = 2;

    private final Uri uri;
    private SliceItem header;
    private final List<SliceItem> rows = new ArrayList<>();
    private final List<SliceItem> actions = new ArrayList<>();

    /**
     * The context and ttl are ignored here, so the built slice carries no time to live, unlike the
     * library's ListBuilder, which records the ttl in the slice it builds.
     */
    public ListBuilder(Context context, Uri uri, long ttl) {
        this.uri = uri;
    }

    public ListBuilder setHeader(HeaderBuilder builder) {
        header = builder.build(uri);
        return this;
    }

    public ListBuilder addRow(RowBuilder builder) {
        rows.add(builder.build(uri));
        return this;
    }

    public ListBuilder addGridRow(GridRowBuilder builder) {
        rows.add(builder.build(uri));
        return this;
    }

    public ListBuilder addInputRange(InputRangeBuilder builder) {
        rows.add(builder.build(uri));
        return this;
    }

    public ListBuilder addAction(SliceAction action) {
        actions.add(action.toItem(Slice.HINT_ACTIONS));
        return this;
    }

    public Slice build() {
        List<SliceItem> items = new ArrayList<>();
        if (header != null) {
            items.add(header);
        }
        items.addAll(rows);
        if (!actions.isEmpty()) {
            items.add(new SliceItem(new Slice(uri, actions, Slice.HINT_ACTIONS), SliceItem.FORMAT_SLICE, null,
                    Slice.HINT_ACTIONS));
        }
        return new Slice(uri, items, Slice.HINT_LIST);
    }

    static void addText(List<SliceItem> items, CharSequence text, String subType, String... hints) {
        if (text != null) {
            items.add(new SliceItem(text, SliceItem.FORMAT_TEXT, subType, hints));
        }
    }

    /** The first item of the list: its title, subtitle, description and tap action. */
    public static class HeaderBuilder {
        private CharSequence title;
        private CharSequence subtitle;
        private CharSequence contentDescription;
        private SliceAction primaryAction;

        public HeaderBuilder() {
        }

        public HeaderBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public HeaderBuilder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public HeaderBuilder setContentDescription(CharSequence description) {
            this.contentDescription = description;
            return this;
        }

        public HeaderBuilder setPrimaryAction(SliceAction action) {
            this.primaryAction = action;
            return this;
        }

        SliceItem build(Uri uri) {
            List<SliceItem> items = new ArrayList<>();
            addText(items, title, null, Slice.HINT_TITLE);
            addText(items, subtitle, null);
            addText(items, contentDescription, Slice.SUBTYPE_CONTENT_DESCRIPTION);
            if (primaryAction != null) {
                items.add(primaryAction.toItem(Slice.HINT_SHORTCUT, Slice.HINT_TITLE));
            }
            return new SliceItem(new Slice(uri, items, Slice.HINT_TITLE), SliceItem.FORMAT_SLICE, null,
                    Slice.HINT_TITLE);
        }
    }

    /** A row: title, subtitle, a tap action and actions shown at its end. */
    public static class RowBuilder {
        private CharSequence title;
        private CharSequence subtitle;
        private SliceAction primaryAction;
        private final List<SliceAction> endItems = new ArrayList<>();

        public RowBuilder() {
        }

        public RowBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public RowBuilder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public RowBuilder setPrimaryAction(SliceAction action) {
            this.primaryAction = action;
            return this;
        }

        public RowBuilder addEndItem(SliceAction action) {
            endItems.add(action);
            return this;
        }

        SliceItem build(Uri uri) {
            List<SliceItem> items = new ArrayList<>();
            addText(items, title, null, Slice.HINT_TITLE);
            addText(items, subtitle, null);
            if (primaryAction != null) {
                items.add(primaryAction.toItem(Slice.HINT_SHORTCUT, Slice.HINT_TITLE));
            }
            for (SliceAction action : endItems) {
                items.add(action.toItem());
            }
            return new SliceItem(new Slice(uri, items, Slice.HINT_LIST_ITEM), SliceItem.FORMAT_SLICE, null,
                    Slice.HINT_LIST_ITEM);
        }
    }

    /**
     * A slider the user drags: the host fires the input action with the chosen value in the extra
     * "android.app.slice.extra.RANGE_VALUE".
     */
    public static class InputRangeBuilder {
        private CharSequence title;
        private PendingIntent inputAction;
        private int min;
        private int max = 100;
        private int value;

        public InputRangeBuilder() {
        }

        public InputRangeBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public InputRangeBuilder setInputAction(PendingIntent action) {
            this.inputAction = action;
            return this;
        }

        public InputRangeBuilder setMin(int min) {
            this.min = min;
            return this;
        }

        public InputRangeBuilder setMax(int max) {
            this.max = max;
            return this;
        }

        public InputRangeBuilder setValue(int value) {
            this.value = value;
            return this;
        }

        SliceItem build(Uri uri) {
            if (inputAction == null) {
                throw new IllegalStateException("Input ranges must have an associated action.");
            }
            List<SliceItem> items = new ArrayList<>();
            addText(items, title, null, Slice.HINT_TITLE);
            items.add(new SliceItem(min, SliceItem.FORMAT_INT, Slice.SUBTYPE_MIN));
            items.add(new SliceItem(max, SliceItem.FORMAT_INT, Slice.SUBTYPE_MAX));
            items.add(new SliceItem(value, SliceItem.FORMAT_INT, Slice.SUBTYPE_VALUE));
            items.add(new SliceItem(inputAction, (Slice) null, Slice.SUBTYPE_RANGE));
            return new SliceItem(new Slice(uri, items, Slice.HINT_LIST_ITEM), SliceItem.FORMAT_SLICE,
                    Slice.SUBTYPE_RANGE, Slice.HINT_LIST_ITEM);
        }
    }
}
