/*
 * Holds the rendering parameters a wallpaper reads: background, strand, glow and AOD colors,
 * camera offsets and zoom distances per orientation, ring scales, line width, swipe rotation
 * speed, light angle pairs and two shader mode switches. Subclasses call super and then overwrite
 * fields in their constructors. The renderer reads the public fields directly, most of them every
 * frame. As a Coordinates2f it also supplies the renderer's zoom range.
 */
package unnamed;

public class ColorScheme implements Coordinates2f {
    public Color2 topColor = Color2.fromHex("#dadee6");
    public Color2 bottomColor = Color2.fromHex("#b8c6d4");
    public Color2 strandColor = Color2.fromHex("#FFFFFF");
    public Color2 tipColor = Color2.fromHex("#FFFFFF");
    public Color2 centerColor = Color2.fromHex("#B1BCC7");
    public Color2 glowColor = Color2.fromHex("#8BB3C7");
    public Color2 aodColor = new Color2(0.49f, 0.49f, 0.49f, 1);
    public Color2 aodColor2 = Color2.fromHex("#dadee6");
    public Color2 dotColor = new Color2(0.92f, 0.92f, 0.92f, 1);
    public Color2 pointGlowColor = new Color2(0.92f, 0.92f, 0.92f, 1);
    /**
     * Offsets and zooms are a base value times 5: -0.3f * 5 puts the landscape view 1.5 lower, and
     * 7 * 5 places the landscape camera 35 units from its target before zoomScale multiplies it.
     */
    public Vector32 landscapeOffset = new Vector32(0, -0.3f * 5, 0);
    public Vector32 portraitOffset = new Vector32(0, 0, 0);
    public float zoomLandscape = 7 * 5;
    public float zoomLandscapeHD = 7 * 5;
    public float zoomPortrait = 3.8f * 5;
    public float zoomPortraitHD = 3.8f * 5;
    public float ringScaleX = 0.05f;
    public float ringScaleY = 0.1f;
    public float lineWidthScale = 1.05f;
    /**
     * The renderer multiplies this by the scroller position and negates it to get the swipe
     * rotation angle, so 45 at position 2 gives -90.
     */
    public float swipeRotationSpeed = 45;

    public ThemeMode mode = ThemeMode.LIGHT;

    public SphericalCoordinate lightAnglesA = new SphericalCoordinate(0.6610434f, 5.820673f, 9);
    public SphericalCoordinate lightAnglesB = new SphericalCoordinate(1.6755161f, 5.144358f, 10);

    public SphericalCoordinate aodAnglesA = new SphericalCoordinate(0, 2.0943952f, 15);
    public SphericalCoordinate aodAnglesB = new SphericalCoordinate(2.443461f, 0.34906584f, 15);


    public float aodLightArea = 10;

    /**
     * Both mode numbers are compiled as #define lines into the lines shader when it is built. An
     * alphaMode of 1 also makes setColorUniforms send tipColor, centerStep and midStep.
     */
    public int colorMode = 0;
    public int alphaMode = 0;
    public float centerStep = 0.25f;
    public float midStep = 0.5f;

    public static enum ThemeMode {
        LIGHT,
        DARK
    }


    /**
     * getX and getY become the renderer's minZoom and maxZoom, so zoom progress 0 gives zoomScale
     * 1 and progress 1 gives 1.08.
     */
    @Override
    public float getX() {
        return 1;
    }

    @Override
    public float getY() {
        return 1.08F;
    }
}
