/*
 * Wraps a menu click listener so that it receives the item returned by the owner's a method for
 * the clicked item, and returns the listener's result unchanged.
 */
package unnamed;

import android.view.MenuItem;

final class MenuItemClickWrapper implements
    MenuItem.OnMenuItemClickListener {

  final eu owner;
  private final MenuItem.OnMenuItemClickListener listener;

  public MenuItemClickWrapper(eu owner,
      MenuItem.OnMenuItemClickListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    ee owner = this.owner;
    MenuItem wrappedItem = owner.a(menuItem);
    return listener.onMenuItemClick(wrappedItem);
  }
}
