/*
 * Host contract covering fragment drag and drop checks, touch handling, readiness, menu attach and
 * select, binding and refresh.
 */
package unnamed;

import android.content.Context;

public interface LiveWallpaperHost {
    boolean canDrag(Fragment fragment);

    boolean canDrop(Fragment fragment);

    boolean handleTouch(TouchEvent event);

    boolean isReady();

    void onAttach(Context context, MenuBuilder menuBuilder);

    void onBind(Attachment attachment);

    void onRefresh();

    void onSelect(MenuBuilder menuBuilder, boolean z);
}
