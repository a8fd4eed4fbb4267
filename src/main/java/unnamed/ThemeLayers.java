/*
 * Supplies the highlight, shadow and glow values of a theme.
 */
package unnamed;

public interface ThemeLayers {

    Light2 getHighlight();

    Light2 getShadow();

    Light2 getGlow();

}
