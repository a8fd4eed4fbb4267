/*
 * Combines BlueColorScheme's colors with GreyColorScheme's camera offsets, zooms, ring scales,
 * line width, swipe speed and shader modes. The light and AOD angles stay at the base defaults.
 */
package unnamed;

public class LightBlueColorScheme extends ColorScheme {
    public LightBlueColorScheme() {
        super();

        this.topColor.set(Color2.fromHex("#c7d7f4"));
        this.bottomColor.set(Color2.fromHex("#8BAFE0"));
        this.strandColor.set(Color2.fromHex("#DEE6F5"));
        this.tipColor.set(Color2.fromHex("#ffffff"));
        this.centerColor.set(Color2.fromHex("#8BAFE0"));
        this.glowColor.set(Color2.fromHex("#6CA2E0"));

        this.aodColor.set(Color2.fromHex("#E5EEF8"));
        this.aodColor2.set(Color2.fromHex("#C6D6EF"));
        this.dotColor.set(Color2.fromHex("#E5EEF8"));
        this.pointGlowColor.set(Color2.fromHex("#E5EEF8"));

        // Landscape shifts the camera target 5.5 to the left and portrait shifts it 5.5 up.
        // updateModelMatrix then places the camera offsetZoom * zoomScale in front of that point
        // along z.
        this.landscapeOffset.set(-1.1f * 5, 0, 0);
        this.portraitOffset.set(0, 1.1f * 5, 0);


        this.zoomLandscape = 3.8f * 5;
        this.zoomPortrait = 2.2f * 5;
        this.zoomLandscapeHD = 3.6f * 5;
        this.zoomPortraitHD = 2.2f * 5;
        this.ringScaleX = 0.03f;
        this.ringScaleY = 0.065f;
        this.colorMode = 1;
        this.lineWidthScale = 6f/5f;

        this.alphaMode = 1;
        this.midStep = 0.85f;
        this.centerStep = 0;
        this.swipeRotationSpeed = 25;
    }


}
