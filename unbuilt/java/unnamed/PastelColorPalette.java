/*
 * Pastel scheme that mutates the inherited color objects in place after ColorPalette's constructor
 * runs, keeping LIGHT mode and its light strength.
 */
package unnamed;

import android.graphics.Color;

public class PastelColorPalette extends ColorPalette {
    public PastelColorPalette() {
        baseColor.set(Color2.fromHex("#E6EBFF"));
        accentColor.set(Color2.fromHex("#F7F4C6"));
        blueColor.set(Color2.fromHex("#D2ECF6"));
        greenColor.set(Color2.fromHex("#BBE6B1"));
        alertColor.set(Color2.fromHex("#FEA68C"));
        systemColor = Color.valueOf(Color.parseColor("#F7F4C6"));
    }
}
