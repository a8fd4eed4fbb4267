/*
 * Exposes a ListView together with scroll-state, refresh and release hooks.
 */
package unnamed;

import android.widget.ListView;

public interface ListViewProvider {

  boolean isScrolling();

  void refresh();

  void release();

  ListView getListView();
}
