/*
 * Keeps every base color and camera setting and swaps in only the light and AOD angle pairs and an
 * AOD light area of 15, the same values BlueColorScheme uses.
 */
package unnamed;

public class GeometryOnlyScheme extends ColorScheme {
    public GeometryOnlyScheme() {
        super();
        lightAnglesA = new SphericalCoordinate(2.0933042f, 5.8904862f, 9);
        lightAnglesB = new SphericalCoordinate(1.527163f, 4.2193336f, 10);
        aodAnglesA = new SphericalCoordinate(0, 2.0943952f, 15);
        aodAnglesB = new SphericalCoordinate(3.1415927f, 2.0943952f, 15);
        aodLightArea = 15;
    }
}
