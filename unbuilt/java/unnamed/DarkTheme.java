/*
 * Configures a dark scheme whose assignments all follow super(), so they replace the matching
 * ColorScheme values. The background colours are black, the ring scales are zero, and the tip and
 * strand colours carry the accent. Fields not set here keep the base class values.
 */
package unnamed;

public class DarkTheme extends ColorScheme {

	public DarkTheme() {
		super();
		mode = ThemeMode.DARK;
		topColor.copyFrom(Color2.parseColor("#000000"));
		bottomColor.copyFrom(Color2.parseColor("#000000"));
		strandColor.copyFrom(Color2.parseColor("#0B132E"));
		tipColor.copyFrom(Color2.parseColor("#8654BF"));
		centerColor.copyFrom(Color2.parseColor("#000000"));
		glowColor.copyFrom(Color2.parseColor("#000000"));
		aodColor.copyFrom(Color2.parseColor("#F7F7F7"));
		aodColor2.copyFrom(Color2.parseColor("#B0B0B0"));
		dotColor.copyFrom(Color2.parseColor("#626262"));
		pointGlowColor.copyFrom(Color2.parseColor("#848F9C"));
		landscapeOffset.set(-5.5f, 0, 0);
		portraitOffset.set(0, 5.5f, 0);
		zoomLandscape = 19f;
		zoomPortrait = 11f;
		zoomLandscapeHD = 20f;
		zoomPortraitHD = 11f;
		ringScaleX = 0;
		ringScaleY = 0;
		colorMode = 1;
		lineWidthScale = 1.8f;
		alphaMode = 1;
		midStep = 0.95f;
		centerStep = 0.2f;
		swipeRotationSpeed = 25;
	}
}
