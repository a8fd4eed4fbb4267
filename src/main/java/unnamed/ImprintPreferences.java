package unnamed;

import android.content.Context;

/**
 * Adds nothing to SharedPreferencesHelper; ImprintRenderer builds one named "imprint".
 */
public class ImprintPreferences extends SharedPreferencesHelper {

  public ImprintPreferences(Context context, String prefsName) {
    super(context, prefsName);
  }

}
