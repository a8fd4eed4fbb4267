/*
 * Shows a menu as a list. MenuItemAdapter exposes the menu's items from itemOffset onward and
 * leaves out the item returned by menu.s(). createMenuView inflates an ExpandedMenuView once and
 * binds the adapter, with this class as the click listener. A click maps the list position back to
 * a menu item and passes it to menu.a. The callback set through a(bd.a) receives forwarded a(ax,
 * boolean) calls and submenus that have visible items. Menu updates refresh the adapter, which
 * recomputes the hidden index before notifying its observers.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

public class ExpandedMenuPresenter implements AdapterView.OnItemClickListener, bd {
	/**
	 * Inflated on the first createMenuView call and returned by later calls.
	 */
	ExpandedMenuView menuView;
	Context context;

    /**
     * May be null; each use checks for that first.
     */
    private bd.a callback;

    ax menu;

    /**
     * Created by whichever of getAdapter or createMenuView runs first; both check for null, so one
     * adapter is shared.
     */
    MenuItemAdapter adapter;
	LayoutInflater inflater;
	/**
	 * Layout resource inflated for each row in getView.
	 */
	int itemLayout;

	/**
	 * Number of leading menu items left out of the list.
	 */
	int itemOffset;
    /**
     * When nonzero, a(Context, ax) wraps the given context in a ContextThemeWrapper using this
     * theme.
     */
    int theme;

    class MenuItemAdapter extends BaseAdapter {
        /**
         * -1 when no item is hidden; otherwise the hidden item's index in the full, unshifted item
         * list.
         */
        private int expandedIndex = -1;
        
        public MenuItemAdapter() {
            findExpandedIndex();
        }

        @Override
        public int getCount() {
            // Example: with 6 items, offset 1 and one hidden item, this returns 6 - 1 - 1 = 4
            // rows.
            int itemCount = ExpandedMenuPresenter.this.menu.m().size() - ExpandedMenuPresenter.this.itemOffset;
            if (expandedIndex < 0) {
                return itemCount;
            }
            return itemCount - 1;
        }

        @Override
        public az getItem(int position) {
            ArrayList<az> items = ExpandedMenuPresenter.this.menu.m();
            // Example: with offset 0 and hidden index 2, positions 0 and 1 give items 0 and 1, and
            // position 2 skips to item 3.
            int i = position + ExpandedMenuPresenter.this.itemOffset;
            // Skip over the expanded item
            if (this.expandedIndex >= 0 && i >= this.expandedIndex) {
                i++;
            }
            return items.get(i);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids follow the current row order.
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflatedView;
            // Reuses a recycled row when the list supplies one; otherwise it inflates without
            // attaching, because the list adds the row itself.
            if (convertView != null) {
                inflatedView = convertView;
            } else {
                inflatedView = ExpandedMenuPresenter.this.inflater
                        .inflate(ExpandedMenuPresenter.this.itemLayout, parent, false);
            }

            // Requires the row layout's root view to implement be.a; any other view throws
            // ClassCastException here.
            be.a itemView = (be.a) inflatedView;

            // Binds the item that getItem maps to, so the hidden item never appears in a row.
            itemView.a(getItem(position), 0);

            return inflatedView;
        }

        void findExpandedIndex() {
            // Compares by identity across the whole list, including offset items; the index stays
            // -1 when menu.s() is null or not found.
            az expandedItem = ExpandedMenuPresenter.this.menu.s();

            if (expandedItem != null) {
                ArrayList<az> items = ExpandedMenuPresenter.this.menu.m();
                int itemCount = items.size();

                for (int i = 0; i < itemCount; i++) {
                    az itemImpl = items.get(i);
                    if (itemImpl == expandedItem) {
                        this.expandedIndex = i; 
                        return;
                    }
                }
            }
            this.expandedIndex = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            // Recomputes the hidden index first, so getCount and getItem are correct when
            // observers re-query.
            findExpandedIndex();

            super.notifyDataSetChanged();
        }
    }
    
    /**
     * Chains with theme 0, then sets the context and builds an inflater from it immediately.
     */
    public ExpandedMenuPresenter(Context c, int itemLayout) {
        this(itemLayout, 0);
        this.context = c;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Leaves context and inflater unset; a(Context, ax) sets them when the theme is nonzero.
     */
    public ExpandedMenuPresenter(int itemLayout, int themeRes) {
        this.itemLayout = itemLayout;
        this.theme = themeRes;
    }

    @Override
    public boolean b(ax menu, az item) {
        return false;
    }

    @Override
    public boolean a(ax menu, az item) {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    /**
     * Creates the adapter on first use and returns the same one afterwards.
     */
    public ListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MenuItemAdapter();
        }

        return this.adapter;
    }

    /**
     * With a nonzero theme, the context is rewrapped and the inflater rebuilt on every call.
     * Otherwise an existing context is replaced by c and an existing inflater is kept.
     */
    @Override
    public void a(Context c, ax menu) {
    	if (theme != 0) {        	
			context = new ContextThemeWrapper(c, theme);
        	this.inflater = LayoutInflater.from(this.context);
    	} else if (context != null) {
			context = c;
            if (this.inflater==null)
				this.inflater = LayoutInflater.from(this.context);
    	}
		this.menu = menu;
    	// Runs after menu is stored, because the refresh reads this.menu.
    	if (this.adapter != null) this.adapter.notifyDataSetChanged();
    }

    @Override
    public void a(ax menu, boolean allMenusAreClosing) {
        if (this.callback != null) {
            this.callback.a(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Goes through the adapter so that the offset and the hidden item are accounted for.
        this.menu.a(this.adapter.getItem(position), this, 0);
    }

    @Override
    public boolean a(bi subMenu) {
        // Submenus with no visible items are declined with false, and nothing else is done.
        if (!subMenu.hasVisibleItems()) {
        	return false;
        }

        new ay(subMenu).a((IBinder) null);
        
        // The callback is told only after the ay call returns.
        if (this.callback != null) {
            this.callback.a(subMenu);
        }

        return true;
    }

    @Override
    public void a(bd.a cb) {
        this.callback = cb;
    }

    @Override
    public void a(boolean cleared) {
    	// Refreshes only if an adapter already exists; otherwise one built later reads the current
    	// menu anyway.
    	if (this.adapter != null) this.adapter.notifyDataSetChanged();
    }

    public be createMenuView(ViewGroup root) {
    	// Inflation and binding happen only on the first call; later calls return the same view
    	// whatever root is passed.
    	if (this.menuView == null) {
    		this.menuView = (ExpandedMenuView) this.inflater.inflate(p.g.abc_expanded_menu_layout, root, false);
            if (this.adapter == null) {
                this.adapter = new MenuItemAdapter();
            }        
            this.menuView.setAdapter(this.adapter);
            this.menuView.setOnItemClickListener(this);
    	}

        return this.menuView;
    }
}
