/*
 * Stand-in for androidx.slice.Slice (androidx.slice:slice-core), which is not fetched here: the
 * content a SliceProvider binds for a URI, as a tree of SliceItems with hints.
 */
package androidx.slice;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Slice {
    public static final String HINT_TITLE = "title";
    public static final String HINT_LIST = "list";
    public static final String HINT_LIST_ITEM = "list_item";
    public static final String HINT_HORIZONTAL = "horizontal";
    public static final String HINT_ACTIONS = "actions";
    public static final String HINT_SHORTCUT = "shortcut";
    public static final String SUBTYPE_CONTENT_DESCRIPTION = "content_description";
    public static final String SUBTYPE_RANGE = "range";
    public static final String SUBTYPE_MIN = "min";
    public static final String SUBTYPE_MAX = "max";
    public static final String SUBTYPE_VALUE = "value";

    private final Uri uri;
    private final List<String> hints;
    private final List<SliceItem> items;

    public Slice(Uri uri, List<SliceItem> items, String... hints) {
        this.uri = uri;
        this.items = new ArrayList<>(items);
        this.hints = Arrays.asList(hints);
    }

    public Uri getUri() {
        return uri;
    }

    public List<SliceItem> getItems() {
        return items;
    }

    public List<String> getHints() {
        return hints;
    }

    public boolean hasHint(String hint) {
        return hints.contains(hint);
    }
}
