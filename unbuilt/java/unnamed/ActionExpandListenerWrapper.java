/*
 * Adapts an Android action-expand listener so it is handed the item returned by MenuOwner.wrap
 * rather than the raw MenuItem; each callback wraps, then returns the listener's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener
{
  final MenuOwner outer;
  private final MenuItem.OnActionExpandListener listener;

  public ActionExpandListenerWrapper(
    final MenuOwner outer, MenuItem.OnActionExpandListener listener)
  {
    this.outer = outer;
    this.listener = listener;
  }//ActionExpandListenerWrapper

  @Override
  public final boolean onMenuItemActionCollapse(MenuItem real_item) {
    MenuItem m = outer.wrap(real_item);
    return(listener.onMenuItemActionCollapse(m));
  }//onMenuItemActionCollapse

  @Override
  public final boolean onMenuItemActionExpand(MenuItem real_item){
    MenuItem m = outer.wrap(real_item);
    return(listener.onMenuItemActionExpand(m));
  }//onMenuItemActionExpand
}/* ActionExpandListenerWrapper */
