/*
 * Adapts an android.view.ActionProvider to MenuItemWrapper2. Each query and action goes straight
 * to the wrapped provider, and the provider's visibility changes are relayed to the registered
 * callback's menu.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class ActionProviderWrapper extends MenuItemWrapper2 implements ActionProvider.VisibilityListener {
    public static final int DEFAULT_ID = 0;
    public final ActionProvider provider;
    private Callback callback;

    public ActionProviderWrapper(ActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final View createActionView(MenuItem item) {
        return provider.onCreateActionView(item);
    }

    @Override
    public final void prepareSubMenu(SubMenu subMenu) {
        provider.onPrepareSubMenu(subMenu);
    }

    @Override
    public final boolean hasSubMenu() {
        return provider.hasSubMenu();
    }

    @Override
    public final boolean isVisible() {
        return provider.isVisible();
    }

    @Override
    public final boolean performDefaultAction() {
        return provider.onPerformDefaultAction();
    }

    @Override
    public final boolean overridesItemVisibility() {
        return provider.overridesItemVisibility();
    }

    /**
     * Registering the callback also makes this wrapper the provider's visibility listener, so
     * notifications begin only after setCallback.
     */
    @Override
    public final void setCallback(Callback callback) {
        this.callback = callback;
        this.provider.setVisibilityListener(this);
    }

    /**
     * Ignored until a callback is set. The visible flag is not passed on; only
     * onItemVisibilityChanged is called, and callback.target must be a MenuItemAdapter or the cast
     * fails.
     */
    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        Callback callback = this.callback;
        if (callback != null) {
            ((MenuItemAdapter) callback.target).menu.onItemVisibilityChanged();
        }
    }
}
