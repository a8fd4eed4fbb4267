/*
 * Supplies five orientations in ranked order, plus opacity, scale and speed values for a theme.
 */
package unnamed;

public interface ThemeParameters {

    Orientation getPrimary();

    Orientation getSecondary();

    Orientation getTertiary();

    Orientation getQuaternary();

    Orientation getQuinary();

    float getOpacity();

    float getScale();

    float getSpeed();
}
