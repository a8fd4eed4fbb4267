/*
 * Shared base for popup menu presenters that list a MenuBuilder's items. Static helpers unwrap a
 * header-wrapped adapter, check whether any visible item has an icon, and measure the widest item
 * view. Subclasses supply anchoring, offsets, width and dismiss handling through the abstract
 * setters. A list click is forwarded to the backing menu's performItemAction, with this popup as
 * the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

abstract class MenuPopup implements AdapterView.OnItemClickListener, ListViewProvider, LiveWallpaperHost {
  public Rect bounds;

  public MenuPopup() {
  }

  protected static MenuAdapter2 unwrapAdapter(ListAdapter adapter) {
    // Works whether or not header or footer views were added. Any other adapter must itself be a
    // MenuAdapter2, or the cast throws ClassCastException.
    return adapter instanceof HeaderViewListAdapter ? (MenuAdapter2)((HeaderViewListAdapter)adapter).getWrappedAdapter() : (MenuAdapter2)adapter;
  }

  protected static boolean hasVisibleIcon(MenuBuilder menu) {
    int size = menu.size();

    // Stops at the first visible item that has an icon. An empty menu, or one whose icons are all
    // on hidden items, yields false.
    for(int i = 0; i < size; ++i) {
      MenuItem item = menu.getItem(i);
      if (item.isVisible() && item.getIcon() != null) {
        return true;
      }
    }

    return false;
  }

  protected static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
    // Mode 0 is UNSPECIFIED, so each item reports its natural width instead of a width bounded by
    // the list.
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    int count = adapter.getCount();
    int maxMeasured = 0;
    int lastViewType = 0;
    FrameLayout parent = null;
    View itemView = null;

    for(int position = 0; position < count; ++position) {
      int viewType = adapter.getItemViewType(position);
      // A view is reused as convertView only for items of the same type, so the cached view is
      // dropped whenever the type changes.
      if (viewType != lastViewType) {
        itemView = null;
        lastViewType = viewType;
      }

      if (parent == null) {
        parent = new FrameLayout(context);
      }

      itemView = adapter.getView(position, itemView, parent);
      itemView.measure(widthSpec, heightSpec);
      int measuredWidth = itemView.getMeasuredWidth();
      // Caps the result: with widths 120 then 300 and maxWidth 280, the loop returns 280 at the
      // second item. An empty adapter gives 0.
      if (measuredWidth >= maxWidth) {
        return maxWidth;
      }

      if (measuredWidth > maxMeasured) {
        maxMeasured = measuredWidth;
      }
    }

    return maxMeasured;
  }

  public abstract void setAnchorView(View anchor);

  public abstract void setForceShowIcon(boolean forceShow);

  public abstract void setHorizontalOffset(int offset);

  public abstract void setMenu(MenuBuilder menu);

  public abstract void setModal(boolean modal);

  public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

  public abstract void setVerticalOffset(int offset);

  public abstract void setWidth(int width);

  @Override
  public final void onAttach(Context context, MenuBuilder menu) {
  }

  @Override
  public final boolean canDrag(Fragment item) {
    return false;
  }

  @Override
  public final boolean canDrop(Fragment item) {
    return false;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    ListAdapter adapter = (ListAdapter)parent.getAdapter();
    // Flags are 4 when showsIcons returns false and 0 otherwise, so a subclass overriding
    // showsIcons changes them.
    unwrapAdapter(adapter).menu.performItemAction((MenuItem)adapter.getItem(position), this, !this.showsIcons() ? 4 : 0);
  }

  protected boolean showsIcons() {
    return true;
  }
}
