package unnamed;

/**
 * This inherits every ColorPalette value unchanged as a separate type.
 */
public class DefaultColorPalette extends ColorPalette {
    // Empty dummy palette.
}
