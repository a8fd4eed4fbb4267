/*
 * Holds five shades of one theme color, each parsed from a fixed hex string in the constructor;
 * all five fields are public and can be reassigned.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class ShadeRamp
{
    public ShadeRamp()
    {
        paleShade = Color.valueOf("#F5A093");
        lightShade = Color.valueOf("#F28979");
        mainShade = Color.valueOf("#E06454");
        deepShade = Color.valueOf("#DE6150");
        darkShade = Color.valueOf("#D66556");
    }

    public Color paleShade;
    public Color lightShade;
    public Color mainShade;
    public Color deepShade;
    public Color darkShade;
}
