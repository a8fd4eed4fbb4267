package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * The canyon's surface as its shaders see it: diffuse colour (current), ambient colour (context)
 * and the specular strength in extras.
 */
public final class CanyonMaterial {
    public Color current;
    public Color context;
    public final MaterialExtras extras = new MaterialExtras();
}
