/*
 * Forwards the popup window's dismiss event to the owning PopupMenuHelper's onDismiss, adding no
 * logic of its own.
 */
package unnamed;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final PopupMenuHelper owner;

    public PopupDismissListener(PopupMenuHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.onDismiss();
    }
}
