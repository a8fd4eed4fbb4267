/*
 * Supplies three android.graphics.Color values: primary, secondary and accent.
 */
package unnamed;

import android.graphics.Color;

public interface ThemeColors {

  Color getPrimaryColor();
  Color getSecondaryColor();
  Color getAccentColor();
}
