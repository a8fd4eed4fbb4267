/*
 * Stand-in for androidx.slice.builders.SliceAction (androidx.slice:slice-builders), which is not
 * fetched here: a tappable action of a slice, the PendingIntent it fires with its icon and title.
 */
package androidx.slice.builders;

import android.app.PendingIntent;
import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.SliceItem;
import java.util.ArrayList;
import java.util.List;

public class SliceAction {
    private final PendingIntent action;
    private final IconCompat icon;
    private final int imageMode;
    private final CharSequence title;

    private SliceAction(PendingIntent action, IconCompat icon, int imageMode, CharSequence title) {
        this.action = action;
        this.icon = icon;
        this.imageMode = imageMode;
        this.title = title;
    }

    /** imageMode is ListBuilder.ICON_IMAGE, SMALL_IMAGE or LARGE_IMAGE. */
    public static SliceAction create(PendingIntent action, IconCompat icon, int imageMode, CharSequence title) {
        return new SliceAction(action, icon, imageMode, title);
    }

    public PendingIntent getAction() {
        return action;
    }

    public IconCompat getIcon() {
        return icon;
    }

    public int getImageMode() {
        return imageMode;
    }

    public CharSequence getTitle() {
        return title;
    }

    /** The action as a slice item; hints tell the host where it sits (e.g. "shortcut"). */
    SliceItem toItem(String... hints) {
        List<SliceItem> items = new ArrayList<>();
        if (icon != null) {
            items.add(new SliceItem(icon, SliceItem.FORMAT_IMAGE, null));
        }
        if (title != null) {
            items.add(new SliceItem(title, SliceItem.FORMAT_TEXT, null, Slice.HINT_TITLE));
        }
        return new SliceItem(action, new Slice(null, items), null, hints);
    }
}
