/*
 * Stand-in for androidx.slice.SliceItem (androidx.slice:slice-core), which is not fetched here: one
 * piece of a Slice, holding a text, an icon, an int, a nested slice, or an action (a PendingIntent
 * with the slice that shows it), under a format, an optional subtype and hints.
 */
package androidx.slice;

import android.app.PendingIntent;
import androidx.core.graphics.drawable.IconCompat;
import java.util.Arrays;
import java.util.List;

public final class SliceItem {
    public static final String FORMAT_SLICE = "slice";
    public static final String FORMAT_TEXT = "text";
    public static final String FORMAT_IMAGE = "image";
    public static final String FORMAT_ACTION = "action";
    public static final String FORMAT_INT = "int";

    private final Object value;
    private final Slice actionSlice;
    private final String format;
    private final String subType;
    private final List<String> hints;

    public SliceItem(Object value, String format, String subType, String... hints) {
        this(value, null, format, subType, hints);
    }

    /** An action item: the intent it fires and the slice (icon, title) that shows it. */
    public SliceItem(PendingIntent action, Slice actionSlice, String subType, String... hints) {
        this(action, actionSlice, FORMAT_ACTION, subType, hints);
    }

    private SliceItem(Object value, Slice actionSlice, String format, String subType, String[] hints) {
        this.value = value;
        this.actionSlice = actionSlice;
        this.format = format;
        this.subType = subType;
        this.hints = Arrays.asList(hints);
    }

    public String getFormat() {
        return format;
    }

    public String getSubType() {
        return subType;
    }

    public List<String> getHints() {
        return hints;
    }

    public boolean hasHint(String hint) {
        return hints.contains(hint);
    }

    public CharSequence getText() {
        return (CharSequence) value;
    }

    public IconCompat getIcon() {
        return (IconCompat) value;
    }

    public int getInt() {
        return (Integer) value;
    }

    public PendingIntent getAction() {
        return (PendingIntent) value;
    }

    /** The nested slice, or for an action the slice that shows it. */
    public Slice getSlice() {
        return FORMAT_ACTION.equals(format) ? actionSlice : (Slice) value;
    }
}
