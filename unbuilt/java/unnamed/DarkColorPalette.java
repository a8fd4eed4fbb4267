/*
 * Dark scheme, applied after ColorPalette's constructor: base and accent are mutated in place, the
 * other colors replaced, lights dimmed to 0.1, and DARK mode selects MODE 1 in the shaders.
 */
package unnamed;

import android.graphics.Color;

/**
 * Dark Palette
 */
public class DarkColorPalette extends ColorPalette {
    public DarkColorPalette() {
        baseColor.set(Color2.fromHex("#000000"));
        accentColor.set(Color2.fromHex("#9A87E7"));
        alertColor = Color2.fromHex("#D9738F");
        greenColor = Color2.fromHex("#7AAEA6");
        blueColor = Color2.fromHex("#6A97FA");
        lightStrength = 0.1F;
        mode = ColorPalette.ColorMode.DARK;
        systemColor = Color.valueOf(Color.parseColor("#000000"));
    }
}
