/*
 * Declares the operations a toolbar implementation offers its host: access to its view group and
 * context; title, icon, logo and display options; navigation mode and adapter; the menu with its
 * presenter and item callbacks; the overflow menu; a collapsible action view; and a visibility
 * animation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarWidget {
    ViewGroup getViewGroup();

    /**
     * Returns a ViewAnimation built from the given visibility value and duration.
     */
    ViewAnimation createAnimation(int visibility, long duration);

    Context getContext();

    void saveHierarchyState();

    void setNavigationMode(int mode);

    void setIconResource(int resId);

    void setDisplayOptions(int options);

    void setHomeButtonEnabled(boolean enable);

    void setLogoResource(int resId);

    void setTitle(CharSequence title);

    void setWindowCallback(Window.Callback callback);

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    CharSequence getSubtitle();

    void dismissPopupMenus();

    Menu getMenu();

    void invalidateMenu();

    void setCollapsible(boolean collapsible);

    void setMenuCallbacks(MenuPresenter.Callback presenterCallback, MenuBuilder.MenuItemCallback itemCallback);

    int getDisplayOptions();

    int getNavigationMode();

    void setNavigationAdapter(NavigationAdapter adapter);

    void setIcon(Drawable drawable);

    boolean isMenuVisible();

    boolean hasExpandedActionView();

    void collapseActionView();

    void expandActionView();

    boolean hasOverflowMenu();

    boolean showOverflowMenu();

    boolean isOverflowShowing();

    boolean hideOverflowMenu();
}
