/*
 * Builds a coral colour scheme by overwriting ColorScheme's values after super() has run. It sets
 * two light and two ambient angle triples (theta, phi, radius in radians), an ambient light area,
 * and the same ten colours as LightCoralTheme. Offsets, zoom and the other settings keep the base
 * class values.
 */
package unnamed;

public class CoralTheme extends ColorScheme {

	public CoralTheme() {
		super();
		
		lightAnglesA = new SphericalCoordinate(2.0933042f, 5.8904862f, 9f);
		lightAnglesB = new SphericalCoordinate(1.527163f, 4.2193336f, 10);
		aodAnglesA = new SphericalCoordinate(0f, 2.0943952f, 15);
		aodAnglesB = new SphericalCoordinate(3.1415927f, 2.0943952f, 15);
		aodLightArea = 15;
		
		topColor.copyFrom(Color2.parseColor("#FAD5CC"));	//top
		bottomColor.copyFrom(Color2.parseColor("#E69B95"));	//bottom
		centerColor.copyFrom(Color2.parseColor("#F08988"));	//center
		strandColor.copyFrom(Color2.parseColor("#F7DFDA"));
		tipColor.copyFrom(Color2.parseColor("#ffffff"));
		glowColor.copyFrom(Color2.parseColor("#FF8785"));
		aodColor.copyFrom(Color2.parseColor("#E3D6D0"));
		aodColor2.copyFrom(Color2.parseColor("#FFEFE6"));
		dotColor.copyFrom(Color2.parseColor("#F7E5E3"));
		pointGlowColor.copyFrom(Color2.parseColor("#FFEFE6"));
	}
}
