/*
 * A blue variant of the base scheme. It keeps the base camera, zoom, ring and mode settings and
 * swaps in new light and AOD angle pairs, a wider AOD light area and blue tones for every color.
 */
package unnamed;

public class BlueColorScheme extends ColorScheme {
    public BlueColorScheme() {
        super();

        lightAnglesA = new SphericalCoordinate(2.0933042f, 5.8904862f, 9);
        lightAnglesB = new SphericalCoordinate(1.527163f, 4.2193336f, 10);
        aodAnglesA = new SphericalCoordinate(0, 2.0943952f, 15);
        aodAnglesB = new SphericalCoordinate(3.1415927f, 2.0943952f, 15);
        aodLightArea = 15;
        // The angle fields above get new SphericalCoordinate objects. Each color is instead
        // written with set into the Color2 instance that the base field initializer built.
        this.topColor.set(Color2.fromHex("#C7D7F4"));
        this.bottomColor.set(Color2.fromHex("#8BAFE0"));
        this.strandColor.set(Color2.fromHex("#DEE6F5"));
        this.tipColor.set(Color2.fromHex("#ffffff"));
        this.centerColor.set(Color2.fromHex("#8BAFE0"));
        this.glowColor.set(Color2.fromHex("#6CA2E0"));
        this.aodColor.set(Color2.fromHex("#E5EEF8"));
        this.aodColor2.set(Color2.fromHex("#C6D6EF"));
        this.dotColor.set(Color2.fromHex("#E5EEF8"));
        this.pointGlowColor.set(Color2.fromHex("#E5EEF8"));
    }
}
