package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * The six colours of one SoundViz gradient, from the highlight at the centre to the base at the
 * edge; SoundVizRenderer sends them as u_color_*_inner, cp1 to cp4 and outer.
 */
public final class ColorSet {
    public Color highlight = Color.valueOf("#dde3a6");
    public Color light = Color.valueOf("#dde3a6");
    public Color midLight = Color.valueOf("#d94c54");
    public Color midShadow = Color.valueOf("#db9574");
    public Color shadow = Color.valueOf("#dde3a6");
    public Color base = Color.valueOf("#dde3a6");
}
