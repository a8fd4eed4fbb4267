/*
 * Configures the light coral scheme with the same colours as CoralTheme, plus offsets, zoom,
 * non-zero ring scales and step values. It leaves mode and the light angles as ColorScheme sets
 * them, because every change here comes after super().
 */
package unnamed;

public class LightCoralTheme extends ColorScheme {

	public LightCoralTheme() {
		super();
		
		topColor.copyFrom(Color2.parseColor("#FAD5CC"));
		bottomColor.copyFrom(Color2.parseColor("#E69B95"));
		centerColor.copyFrom(Color2.parseColor("#F08988"));
		strandColor.copyFrom(Color2.parseColor("#F7DFDA"));
		tipColor.copyFrom(Color2.parseColor("#ffffff"));
		glowColor.copyFrom(Color2.parseColor("#FF8785"));
		aodColor.copyFrom(Color2.parseColor("#E3D6D0"));
		aodColor2.copyFrom(Color2.parseColor("#FFEFE6"));
		dotColor.copyFrom(Color2.parseColor("#F7E5E3"));
		pointGlowColor.copyFrom(Color2.parseColor("#FFEFE6"));
		landscapeOffset.set(-5.5f, 0, 0);
		portraitOffset.set(0, 5.5f, 0);
		zoomLandscape = 19f;
		zoomPortrait = 11f;
		zoomLandscapeHD = 18f;
		zoomPortraitHD = 11f;
		ringScaleX = 0.03f;
		ringScaleY = 0.065f;
		colorMode = 1;
		lineWidthScale = 1.2f;
		alphaMode = 1;
		midStep = 0.85f;
		centerStep = 0.0f;
		swipeRotationSpeed = 25;
	}
}
