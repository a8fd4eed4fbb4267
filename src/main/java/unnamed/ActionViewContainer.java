/*
 * Wraps an Android view in a frame layout as its only child, keeping it cast as a collapsible
 * action view; a view of any other type throws ClassCastException.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout {
    public final CollapsibleActionView actionView;

    public ActionViewContainer(View view) {
        super(view.getContext());

        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
