package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

/**
 * Interface for subscribing to intents.
 */
public interface IntentHandler {

  /**
   * Get the filters for intents to be received.
   */
  IntentFilter getIntentFilter();

  /**
   * Handles an intent matching the corresponding set of filters.
   */
  void onIntent(Intent intent);
}
