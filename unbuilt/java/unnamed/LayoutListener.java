/*
 * Rechecks popups on each global layout pass, with kind choosing how target is cast and handled: 0
 * is a TabletPopup, 1 a CarouselController, 2 a PreviewView, and any other value a
 * VisibilityChecker. Popups whose anchor is gone or hidden are dismissed and the rest are shown
 * again, while modal controllers are left alone.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which kind of popup owner the target is.
    private final int kind;
    final Object target;

    public LayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        View view;
        switch (this.kind) {
            case 0: {
                TabletPopup popup = (TabletPopup)this.target;
                if (!popup.isShowing()) {
                    return;
                }
                PreviewController2 controller = popup.controller;
                // Layout changes neither re-show nor dismiss a modal controller.
                if (!controller.isModal) {
                    view = popup.anchor;
                    if (view == null || !view.isShown()) {
                        popup.dismiss();
                    } else {
                        controller.show();
                    }
                }
                return;
            }
            case 1: {
                CarouselController controller = (CarouselController)this.target;
                // Only the first item's controller is checked for modality, and an empty item list
                // returns before that lookup.
                if (!controller.isShowing() || controller.items.size() <= 0 || ((PreviewController2)((CarouselItem)controller.items.get((int)0)).controller).isModal) {
                    return;
                }
                view = controller.anchor;
                if (view == null || !view.isShown()) {
                    controller.dismiss();
                } else {
                    for (CarouselItem item : (List<CarouselItem>) controller.items) {
                        ((PreviewController2)item.controller).show();
                    }
                }
                return;
            }
            case 2: {
                PreviewView previewView = (PreviewView)this.target;
                // Shows the popup once, then unregisters so later layout passes do nothing.
                if (!previewView.popup.isShowing()) {
                    previewView.showPopup();
                }
                ViewTreeObserver viewTreeObserver = previewView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
                }
                return;
            }
            default: {
                VisibilityChecker checker = (VisibilityChecker)this.target;
                view = checker.anchorView;
                // getGlobalVisibleRect both tests visibility and fills checker.visibleRect before
                // updateContentWidth and showPopup run.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(checker.visibleRect)) {
                    checker.updateContentWidth();
                    VisibilityChecker.showPopup(checker);
                } else {
                    ((PreviewController2)this.target).dismiss();
                }
            }
        }
    }
}
