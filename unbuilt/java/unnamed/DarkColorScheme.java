/*
 * A dark variant: black background, dark strands, a black-hole-free camera shift per orientation,
 * shorter zoom distances, no inner rings, wider lines, slower swipe rotation and both shader modes
 * set to 1.
 */
package unnamed;

public class DarkColorScheme extends ColorScheme {
    public DarkColorScheme() {
        super();

        this.topColor.set(Color2.fromHex("#000000"));
        this.bottomColor.set(Color2.fromHex("#000000"));
        this.strandColor.set(Color2.fromHex("#0A3434"));
        this.tipColor.set(Color2.fromHex("#A6639A"));
        this.centerColor.set(Color2.fromHex("#020807"));
        this.glowColor.set(Color2.fromHex("#020807"));
        this.aodColor.set(Color2.fromHex("#F7F7F7"));
        this.aodColor2.set(Color2.fromHex("#B0B0B0"));
        this.dotColor.set(Color2.fromHex("#626262"));
        this.pointGlowColor.set(Color2.fromHex("#848F9C"));
        this.landscapeOffset.set(-1.1f * 5, 0, 0);
        this.portraitOffset.set(0, 1.1f * 5, 0);
        this.zoomLandscape = 3.8f * 5;
        this.zoomPortrait = 2.2f * 5;
        this.zoomLandscapeHD = 4 * 5;
        this.zoomPortraitHD = 2.2f * 5;
        // With ringScaleY at 0, the renderer never draws the points pass, because it requires
        // ringScaleY > 0.
        this.ringScaleX = 0;
        this.ringScaleY = 0;
        this.colorMode = 1;
        // 9f/5f is 1.8, which is later multiplied by display density to get the GL line width.
        this.lineWidthScale = 9f/5f;

        this.alphaMode = 1;
        this.midStep = 0.95f;
        this.centerStep = 0.45f;
        this.swipeRotationSpeed = 25;

        // In DARK mode, updateLights holds the lights at wake value 0 (height -15, x at -8, 0 and
        // 8) unless a touch animation is running.
        this.mode = ThemeMode.DARK;
    }


}
