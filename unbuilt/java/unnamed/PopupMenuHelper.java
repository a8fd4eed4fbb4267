/*
 * Lazily builds and shows a popup for a menu anchored to a view. getPopup creates the popup on
 * first use and picks CarouselController or TabletPopup by screen size, then copies the stored
 * settings into it; the setters also push a new value to a live popup. onDismiss drops the cached
 * popup, so the next show builds a fresh one, and then calls any dismissListener. show needs a
 * non-null anchor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupMenuHelper {

    public PopupWindow.OnDismissListener dismissListener;
    public int gravity;
    private final PopupWindow.OnDismissListener dismissHandler;
    private boolean overlapAnchor;
    private Attachment style;
    private ev popup;
    public View anchorView;
    private final Context context;
    private final en menu;
    private final boolean rightAligned;
    private final int offset;

    public PopupMenuHelper(Context context, en menu, View anchor, boolean alignRight) {
        this(context, menu, anchor, alignRight, 2130968610);
    }

    public PopupMenuHelper(Context context, en menu, View anchorView, boolean rightAligned, int offset) {
        this.gravity = Gravity.START;
        // One listener instance is shared by every popup this helper builds.
        this.dismissHandler = new PopupDismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.rightAligned = rightAligned;
        this.offset = offset;
    }

    public final ev getPopup() {
        if (this.popup == null) {
            Context ctx = this.context;
            WindowManager wm = (WindowManager) ctx.getSystemService("window");
            Display display = wm.getDefaultDisplay();
            Point screenSize = new Point();
            // Taking the minimum of the real display sides makes the choice independent of
            // orientation.
            display.getRealSize(screenSize);
            
            ev newPopup;
            if (Math.min(screenSize.x, screenSize.y) >= ctx.getResources().getDimensionPixelSize(2131165206)) {
                // This constructor gets no menu; setMenu below supplies it for both kinds.
                newPopup = new CarouselController(ctx, this.anchorView, this.offset, this.rightAligned);
            } else {
                en menu = this.menu;
                newPopup = new TabletPopup(ctx, menu, this.anchorView, this.offset, this.rightAligned);
            }
            
            newPopup.setMenu(this.menu);
            newPopup.setOnDismissListener(this.dismissHandler);
            newPopup.setAnchorView(this.anchorView);
            newPopup.setAttachment(this.style);
            newPopup.setForceShowIcon(this.overlapAnchor);
            // The gravity field is what is passed to setHorizontalOffset.
            newPopup.setHorizontalOffset(this.gravity);
            this.popup = newPopup;
        }
        return this.popup;
    }

    public final void dismissPopup() {
        if (this.isShowing()) {
            this.popup.dismiss();
        }
    }

    protected void onDismiss() {
        // Cleared before the listener runs, so it sees no popup and a later show rebuilds one.
        this.popup = null;
        PopupWindow.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void setOverlapAnchor(boolean overlap) {
        this.overlapAnchor = overlap;
        ev p = this.popup;
        if (p != null) {
            p.setForceShowIcon(overlap);
        }
    }

    public final void setStyle(Attachment style) {
        this.style = style;
        ev p = this.popup;
        if (p != null) {
            p.setAttachment(style);
        }
    }

    public final void showAt(int x, int y, boolean hasOffset, boolean modal) {
        ev p = this.getPopup();
        p.setModal(modal);
        if (hasOffset) {
            // The mask keeps the horizontal gravity, and 5 is Gravity.RIGHT after resolution. The
            // default START resolves to RIGHT in RTL, so x shifts left by the anchor's width
            // there, but not in LTR.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            p.setVerticalOffset(x);
            p.setWidth(y);
            Resources r = this.context.getResources();
            DisplayMetrics dm = r.getDisplayMetrics();
            // Half of 48 dp: at density 2.0 this is 48 px, so bounds is a 96 px square centred on
            // (x, y).
            int touchSize = (int) (dm.density * 48.0f / 2.0f);
            Rect bounds = new Rect(x - touchSize, y - touchSize, x + touchSize, y + touchSize);
            p.bounds = bounds;
        }
        p.display();
    }

    public final boolean isShowing() {
        return this.popup != null && this.popup.isVisible();
    }

    /**
     * Returns true when already showing and false only when there is no anchor; otherwise shows
     * non-modally with no offset.
     */
    public final boolean show() {
        if (this.isShowing()) return true;
        if (this.anchorView == null) return false;
        this.showAt(0, 0, false, false);
        return true;
    }

}
