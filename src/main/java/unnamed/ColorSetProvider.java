/*
 * Supplies three Keyframe color sets: primary, secondary and accent colors.
 */
package unnamed;

public interface ColorSetProvider {
    Keyframe getPrimaryColors();

    Keyframe getSecondaryColors();

    Keyframe getAccentColors();
}
