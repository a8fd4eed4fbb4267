/*
 * A grey variant. It rewrites the colors, moves the camera target left in landscape and up in
 * portrait, shortens the zoom distances, narrows the inner ring scatter, widens lines to 1.2,
 * slows swipe rotation and sets both shader modes to 1.
 */
package unnamed;

public class GreyColorScheme extends ColorScheme {
    public GreyColorScheme() {
        super();
        this.topColor.set(Color2.fromHex("#dadee6"));
        this.bottomColor.set(Color2.fromHex("#b8c6d4"));
        this.strandColor.set(Color2.fromHex("#DEE6F5"));
        this.tipColor.set(Color2.fromHex("#ffffff"));
        this.centerColor.set(Color2.fromHex("#B1BCC7"));
        this.glowColor.set(Color2.fromHex("#8BB3C7"));
        this.aodColor.set(Color2.fromHex("#7D7D7D"));
        this.aodColor2.set(Color2.fromHex("#DADEE6"));
        this.dotColor.set(Color2.fromHex("#EBEBEB"));
        this.pointGlowColor.set(Color2.fromHex("#EBEBEB"));
        this.landscapeOffset.set(-1.1f * 5, 0, 0);
        this.portraitOffset.set(0, 1.1f * 5, 0);
        this.zoomLandscape = 3.8f * 5;
        this.zoomPortrait = 2.2f * 5;
        this.zoomLandscapeHD = 3.6f * 5;
        this.zoomPortraitHD = 2.2f * 5;
        // These smaller ring scales are read once, when loadGeometry builds the inner scatter
        // mesh.
        this.ringScaleX = 0.03f;
        this.ringScaleY = 0.065f;
        this.colorMode = 1;
        this.lineWidthScale = 6f/5f;

        this.alphaMode = 1;
        this.midStep = 0.85f;
        // Because alphaMode is 1, the renderer sends this zero as the lines shader's centerStep
        // uniform alongside midStep 0.85.
        this.centerStep = 0;
        this.swipeRotationSpeed = 25;
    }
}
