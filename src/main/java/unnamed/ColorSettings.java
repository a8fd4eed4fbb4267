/*
 * Light colors and intensity ranges for BaseWallpaper. Primary ranges apply in day phase 1 and
 * Secondary ranges otherwise; the Night values start each ramp below depth 0.08.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class ColorSettings {
    public Color diffuseColor = new Color(0.98f, 0.98f, 0.98f, 1);
    public Color specularColor = new Color(1, 1, 0.85f, 1);

    public float lightMinPrimary = 1.0f;
    public float lightMaxPrimary = 1.4f;

    public float lightMinSecondary = 1.0f;
    public float lightMaxSecondary = 1.0f;

    public float lightNight = 1.0f;

    public float ambientMinPrimary = 1.0f;
    public float ambientMaxPrimary = 1.0f;

    public float ambientMinSecondary = 1.0f;
    public float ambientMaxSecondary = 1.0f;

    public float ambientNight = 1.0f;
}
