/*
 * Declares an IntentFilter factory and a callback that takes a received Intent.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

public interface ReceiverRegistrar {
  IntentFilter createIntentFilter();

  void  handleIntent(Intent data);
}
