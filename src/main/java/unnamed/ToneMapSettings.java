/*
 * Building material uploaded at initialization; specularStrength is scaled by zoomScale on each
 * draw.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class ToneMapSettings {
    public final Color diffuse = new Color(0.3f, 0.3f, 0.301f, 1);
    public Color specular = new Color(0.155f, 0.155f, 0.065f, 1);
    public float shininess = 0.25f;
    public float specularStrength = 2.0f;
}
