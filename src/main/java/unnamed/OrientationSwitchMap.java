/*
 * Maps each DisplayOrientation constant, by its ordinal, to a case number a switch can branch on:
 * NATURAL_ORIENTATION gives 1, ALTERNATE_ORIENTATION gives 2, and any other constant stays 0.
 */
package unnamed;

import com.google.android.torus.utils.display.DisplayOrientationController;

public final class OrientationSwitchMap {
   public static final int[] $SwitchMap$com$google$android$torus$utils$display$DisplayOrientationController$DisplayOrientation = new int[DisplayOrientationController.DisplayOrientation.values().length];

   static {
      $SwitchMap$com$google$android$torus$utils$display$DisplayOrientationController$DisplayOrientation[DisplayOrientationController.DisplayOrientation.NATURAL_ORIENTATION.ordinal()] = 1;
      $SwitchMap$com$google$android$torus$utils$display$DisplayOrientationController$DisplayOrientation[DisplayOrientationController.DisplayOrientation.ALTERNATE_ORIENTATION.ordinal()] = 2;
   }
}
