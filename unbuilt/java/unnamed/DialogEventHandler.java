/*
 * Links an alert dialog that shows a menu to the menu model. Clicking a row performs that adapter
 * item on owner, dismissing the dialog closes the menu through the adapter, and closing owner or
 * all menus dismisses the dialog. Menu and Back presses are tracked from key-down to key-up
 * through the decor view's dispatcher state, so only a complete, uncanceled press closes every
 * menu; unhandled keys go to owner.performShortcut. adapter and dialog are set from outside and
 * are used without null checks in onClick, onDismiss and onKey.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class DialogEventHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, Attachment {


    MenuAdapter adapter;

    public final MenuBuilder owner;
    public AlertDialogHolder dialog;

    public DialogEventHandler(MenuBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing an unrelated submenu leaves the dialog open.
        if (allMenusAreClosing || menu == owner) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    // DialogInterface.OnClickListener
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's position, mapped through the list adapter to the menu item,
        // with no flags.
        owner.performItemAction(((ListMenuAdapter) adapter.getListAdapter()).getItem(which), 0);
    }

    // DialogInterface.OnDismissListener
    @Override
    public final void onDismiss(DialogInterface dialog) {
        adapter.closeMenu(owner, true);
    }

    // DialogInterface.OnKeyListener
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_BACK:
                // Only the first key-down, with repeat count 0, starts tracking, so auto-repeats
                // of a held key are not consumed here. If the window, decor view or dispatcher
                // state is missing, the event falls through to performShortcut.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {

                    final Window window = this.dialog.getWindow();
                    if (window != null) {
                        final View decor = window.getDecorView();
                        if (decor != null) {
                            final KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                            if (ds != null) {
                                ds.startTracking(event, this);
                                return true;
                            }
                        }
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {

                    final Window window = this.dialog.getWindow();
                    if (window != null) {
                        final View decor = window.getDecorView();
                        if (decor != null) {
                            final KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                            if (ds != null && ds.isTracking(event)) {
                                owner.close(true /* closeAllMenus */);
                                // dialog here is the method parameter, not the dialog field, which
                                // the parameter shadows.
                                dialog.dismiss();
                                return true;
                            }
                        }
                    }
                }
                break;
        }

        // Other keys reach this call, and so do Menu or Back events that were not consumed above,
        // which are tried as shortcuts.
        return owner.performShortcut(keyCode, event, 0);
    }
}
