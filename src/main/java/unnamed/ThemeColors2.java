/*
 * Groups a theme's body and accent colors, parsed from fixed hex strings, with its own new
 * ShadeRamp; only the shades reference is final.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class ThemeColors2
{
    public Color bodyColor;
    public Color accentColor;

    public final ShadeRamp shades;

    public ThemeColors2()
    {
        shades = new ShadeRamp();
        bodyColor = Color.valueOf("#DB7769");
        accentColor = Color.valueOf("#F69F91");
    }
}
