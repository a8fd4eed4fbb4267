/*
 * Configures a dark scheme over ColorScheme's values: mode DARK, black top, bottom, centre and
 * glow, plus offsets, zoom, line width and step values. It matches DarkTheme except for the strand
 * and tip colours, midStep and centerStep.
 */
package unnamed;

public class DarkRedTheme extends ColorScheme {

	public DarkRedTheme() {
		super();
		mode = ThemeMode.DARK;
		topColor.copyFrom(Color2.parseColor("#000000"));
		bottomColor.copyFrom(Color2.parseColor("#000000"));
		strandColor.copyFrom(Color2.parseColor("#1F1C1D"));
		tipColor.copyFrom(Color2.parseColor("#BF4156"));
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
		midStep = 0.92f;
		centerStep = 0.55f;
		swipeRotationSpeed = 25;
	}
}
