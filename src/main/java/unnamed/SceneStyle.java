/*
 * Holds the colors, light orbits, camera values and flags for one rendered scene, and reports a
 * constant width of 1.08 and height of 1. The no-argument constructor keeps the field defaults.
 * Every other constructor calls it first and then overwrites a subset of fields. The array type of
 * the ignored parameter only selects which preset is built, so callers pass a cast null. Colors
 * and vectors are changed with set, which writes into this instance's own objects, while orbit
 * presets replace the SphericalCoords objects whole.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;

public final class SceneStyle implements Dimensions2
{
	/**
	 * Both sizes are constants and do not depend on any field below.
	 */
	@Override
	public final float getWidth()
	{
		return 1.08f;
	}

	@Override
	public final float getHeight()
	{
		return 1f;
	}

	/**
	 * Color.valueOf builds a new Color for each instance, so the set calls in the preset
	 * constructors never reach another SceneStyle.
	 */
	public Color topColor = Color.valueOf("#dadee6");
	public Color bottomColor = Color.valueOf("#b8c6d4");
	public Color lightColor = Color.valueOf("#FFFFFF");
	public Color accentColor = Color.valueOf("#FFFFFF");
	public Color edgeColor = Color.valueOf("#B1BCC7");
	public Color rimColor = Color.valueOf("#8BB3C7");
	public Color shadowColor = new Color(0.49f, 0.49f, 0.49f, 1f);
	public Color outlineColor = Color.valueOf("#dadee6");
	public Color floorColor = new Color(0.92f, 0.92f, 0.92f, 1f);
	public Color gridColor = new Color(0.92f, 0.92f, 0.92f, 1f);
	public Vector3 shadowOffset = new Vector3(0f, -1.5f, 0f);
	public Vector3 cameraTarget = new Vector3(0f, 0f, 0f);
	public float fovX = 35F;
	public float fovY = 35F;
	public float zoomX = 19F;
	public float zoomY = 19F;
	public float ambientStrength = 0.05F;
	public float depthBias = 0.1F;
	public float exposure = 1.05F;
	/**
	 * Each orbit copies its center from Vector3.Zero and computes its position at construction.
	 */
	public SphericalCoords lightOrbitA = new SphericalCoords(0.6610434f, 5.820673f, 9f);
	public SphericalCoords lightOrbitB = new SphericalCoords(1.6755161f, 5.144358f, 10f);
	public SphericalCoords lightOrbitC = new SphericalCoords(0f, 2.0943952f, 15f);
	public SphericalCoords lightOrbitD = new SphericalCoords(2.443461f, 0.34906584f, 15f);
	public float zoom = 10f;
	/**
	 * gridEnabled and shadowEnabled are ints; the defaults use 0, and each preset here that
	 * changes them writes 1.
	 */
	public int gridEnabled = 0;
	public int shadowEnabled = 0;
	public float reflectivity = 0.25F;
	public float specularity = 0.5F;
	public float cutoffAngle = 45F;
	/**
	 * Only the three black-backed presets raise quality, to 2.
	 */
	public int quality = 1;

	public SceneStyle()
	{
	}

	/**
	 * Changes lightColor and restates the other colors in hex, moves the shadow offset and camera
	 * target, and sets the camera and lighting values (fov 19 by 18, zoom 11 by 11, exposure 1.2,
	 * cutoff 25) shared with the short[] and short[][] presets.
	 */
	public SceneStyle(final boolean[] unused)
	{
		this();
		topColor.set(Color.valueOf("#dadee6"));
		bottomColor.set(Color.valueOf("#b8c6d4"));
		lightColor.set(Color.valueOf("#DEE6F5"));
		accentColor.set(Color.valueOf("#ffffff"));
		edgeColor.set(Color.valueOf("#B1BCC7"));
		rimColor.set(Color.valueOf("#8BB3C7"));
		shadowColor.set(Color.valueOf("#7D7D7D"));
		outlineColor.set(Color.valueOf("#DADEE6"));
		floorColor.set(Color.valueOf("#EBEBEB"));
		gridColor.set(Color.valueOf("#EBEBEB"));
		shadowOffset.set(-5.5f, 0f, 0f);
		cameraTarget.set(0f, 5.5f, 0f);
		fovX = 19F;
		zoomX = 11F;
		fovY = 18F;
		zoomY = 11F;
		ambientStrength = 0.03f;
		depthBias = 0.065f;
		gridEnabled = 1;
		exposure = 1.2F;
		shadowEnabled = 1;
		specularity = 0.85f;
		reflectivity = 0f;
		cutoffAngle = 25f;
	}

	/**
	 * Combines the orbit and zoom changes of the int[] preset with the palette of the short[]
	 * preset, and leaves camera and lighting values at their defaults.
	 */
	public SceneStyle(final char[] unused)
	{
		this();
		lightOrbitA = new SphericalCoords(2.0933042f, 5.8904862f, 9f);
		lightOrbitB = new SphericalCoords(1.527163f, 4.2193336f, 10f);
		lightOrbitC = new SphericalCoords(0f, 2.0943952f, 15f);
		lightOrbitD = new SphericalCoords(3.1415927f, 2.0943952f, 15f);
		zoom = 15f;
		topColor.set(Color.valueOf("#C7D7F4"));
		bottomColor.set(Color.valueOf("#8BAFE0"));
		lightColor.set(Color.valueOf("#DEE6F5"));
		accentColor.set(Color.valueOf("#ffffff"));
		edgeColor.set(Color.valueOf("#8BAFE0"));
		rimColor.set(Color.valueOf("#6CA2E0"));
		shadowColor.set(Color.valueOf("#E5EEF8"));
		outlineColor.set(Color.valueOf("#C6D6EF"));
		floorColor.set(Color.valueOf("#E5EEF8"));
		gridColor.set(Color.valueOf("#E5EEF8"));
	}

	/**
	 * Sets a black top and bottom, raises exposure to 1.8 and quality to 2, and zeroes ambient
	 * strength and depth bias; float[] and byte[][] share these values and differ in light,
	 * accent, edge and rim colors, specularity and reflectivity.
	 */
	public SceneStyle(final byte[] unused)
	{
		this();
		topColor.set(Color.valueOf("#000000"));
		bottomColor.set(Color.valueOf("#000000"));
		lightColor.set(Color.valueOf("#0A3434"));
		accentColor.set(Color.valueOf("#A6639A"));
		edgeColor.set(Color.valueOf("#020807"));
		rimColor.set(Color.valueOf("#020807"));
		shadowColor.set(Color.valueOf("#F7F7F7"));
		outlineColor.set(Color.valueOf("#B0B0B0"));
		floorColor.set(Color.valueOf("#626262"));
		gridColor.set(Color.valueOf("#848F9C"));
		shadowOffset.set(-5.5f, 0f, 0f);
		cameraTarget.set(0f, 5.5f, 0f);
		fovX = 19F;
		zoomX = 11F;
		fovY = 20F;
		zoomY = 11F;
		ambientStrength = 0.00F;
		depthBias = 0.00F;
		gridEnabled = 1;
		exposure = 1.8F;
		shadowEnabled = 1;
		specularity = 0.95f;
		reflectivity = 0.45F;
		cutoffAngle = 25f;
		quality = 2;
	}

	/**
	 * Differs from the byte[] preset only in lightColor, accentColor, black edge and rim colors,
	 * and a reflectivity of 0.20.
	 */
	public SceneStyle(final float[] unused)
	{
		this();
		topColor.set(Color.valueOf("#000000"));
		bottomColor.set(Color.valueOf("#000000"));
		lightColor.set(Color.valueOf("#0B132E"));
		accentColor.set(Color.valueOf("#8654BF"));
		edgeColor.set(Color.valueOf("#000000"));
		rimColor.set(Color.valueOf("#000000"));
		shadowColor.set(Color.valueOf("#F7F7F7"));
		outlineColor.set(Color.valueOf("#B0B0B0"));
		floorColor.set(Color.valueOf("#626262"));
		gridColor.set(Color.valueOf("#848F9C"));
		shadowOffset.set(-5.5f, 0f, 0f);
		cameraTarget.set(0f, 5.5f, 0f);
		fovX = 19F;
		zoomX = 11F;
		fovY = 20F;
		zoomY = 11F;
		ambientStrength = 0.00F;
		depthBias = 0.00F;
		gridEnabled = 1;
		exposure = 1.8F;
		shadowEnabled = 1;
		specularity = 0.95f;
		reflectivity = 0.20F;
		cutoffAngle = 25f;
		quality = 2;
	}

	/**
	 * Changes only the four light orbits and raises zoom from 10 to 15; char[] and char[][] repeat
	 * these lines before setting their own palettes.
	 */
	public SceneStyle(final int[] unused)
	{
		this();
		lightOrbitA = new SphericalCoords(2.0933042f, 5.8904862f, 9f);
		lightOrbitB = new SphericalCoords(1.527163f, 4.2193336f, 10f);
		lightOrbitC = new SphericalCoords(0f, 2.0943952f, 15f);
		lightOrbitD = new SphericalCoords(3.1415927f, 2.0943952f, 15f);
		zoom = 15f;
	}

	/**
	 * Uses the same palette as char[] and the same camera and lighting values as boolean[].
	 */
	public SceneStyle(final short[] unused)
	{
		this();
		topColor.set(Color.valueOf("#c7d7f4"));
		bottomColor.set(Color.valueOf("#8BAFE0"));
		lightColor.set(Color.valueOf("#DEE6F5"));
		accentColor.set(Color.valueOf("#ffffff"));
		edgeColor.set(Color.valueOf("#8BAFE0"));
		rimColor.set(Color.valueOf("#6CA2E0"));
		shadowColor.set(Color.valueOf("#E5EEF8"));
		outlineColor.set(Color.valueOf("#C6D6EF"));
		floorColor.set(Color.valueOf("#E5EEF8"));
		gridColor.set(Color.valueOf("#E5EEF8"));
		shadowOffset.set(-5.5f, 0f, 0f);
		cameraTarget.set(0f, 5.5f, 0f);
		fovX = 19F;
		zoomX = 11F;
		fovY = 18F;
		zoomY = 11F;
		ambientStrength = 0.03f;
		depthBias = 0.065f;
		gridEnabled = 1;
		exposure = 1.2F;
		shadowEnabled = 1;
		specularity = 0.85f;
		reflectivity = 0f;
		cutoffAngle = 25f;
	}

	/**
	 * Uses the same black-backed layout as byte[], with its own light and accent colors,
	 * specularity 0.92 and reflectivity 0.55.
	 */
	public SceneStyle(final byte[][] unused)
	{
		this();
		topColor.set(Color.valueOf("#000000"));
		bottomColor.set(Color.valueOf("#000000"));
		lightColor.set(Color.valueOf("#1F1C1D"));
		accentColor.set(Color.valueOf("#BF4156"));
		edgeColor.set(Color.valueOf("#000000"));
		rimColor.set(Color.valueOf("#000000"));
		shadowColor.set(Color.valueOf("#F7F7F7"));
		outlineColor.set(Color.valueOf("#B0B0B0"));
		floorColor.set(Color.valueOf("#626262"));
		gridColor.set(Color.valueOf("#848F9C"));
		shadowOffset.set(-5.5f, 0f, 0f);
		cameraTarget.set(0f, 5.5f, 0f);
		fovX = 19F;
		zoomX = 11F;
		fovY = 20F;
		zoomY = 11F;
		ambientStrength = 0.00F;
		depthBias = 0.00F;
		gridEnabled = 1;
		exposure = 1.8F;
		shadowEnabled = 1;
		specularity = 0.92f;
		reflectivity = 0.55F;
		cutoffAngle = 25f;
		quality = 2;
	}

	/**
	 * Uses the same orbits and zoom as int[] and the same palette as short[][].
	 */
	public SceneStyle(final char[][] unused)
	{
		this();
		lightOrbitA = new SphericalCoords(2.0933042f, 5.8904862f, 9f);
		lightOrbitB = new SphericalCoords(1.527163f, 4.2193336f, 10f);
		lightOrbitC = new SphericalCoords(0f, 2.0943952f, 15f);
		lightOrbitD = new SphericalCoords(3.1415927f, 2.0943952f, 15f);
		zoom = 15f;
		topColor.set(Color.valueOf("#FAD5CC"));
		bottomColor.set(Color.valueOf("#E69B95"));
		edgeColor.set(Color.valueOf("#F08988"));
		lightColor.set(Color.valueOf("#F7DFDA"));
		accentColor.set(Color.valueOf("#ffffff"));
		rimColor.set(Color.valueOf("#FF8785"));
		shadowColor.set(Color.valueOf("#E3D6D0"));
		outlineColor.set(Color.valueOf("#FFEFE6"));
		floorColor.set(Color.valueOf("#F7E5E3"));
		gridColor.set(Color.valueOf("#FFEFE6"));
	}

	/**
	 * Uses the same palette as char[][] and the same camera and lighting values as boolean[].
	 */
	public SceneStyle(final short[][] unused)
	{
		this();
		topColor.set(Color.valueOf("#FAD5CC"));
		bottomColor.set(Color.valueOf("#E69B95"));
		edgeColor.set(Color.valueOf("#F08988"));
		lightColor.set(Color.valueOf("#F7DFDA"));
		accentColor.set(Color.valueOf("#ffffff"));
		rimColor.set(Color.valueOf("#FF8785"));
		shadowColor.set(Color.valueOf("#E3D6D0"));
		outlineColor.set(Color.valueOf("#FFEFE6"));
		floorColor.set(Color.valueOf("#F7E5E3"));
		gridColor.set(Color.valueOf("#FFEFE6"));
		shadowOffset.set(-5.5f, 0f, 0f);
		cameraTarget.set(0f, 5.5f, 0f);
		fovX = 19F;
		zoomX = 11F;
		fovY = 18F;
		zoomY = 11F;
		ambientStrength = 0.03f;
		depthBias = 0.065f;
		gridEnabled = 1;
		exposure = 1.2F;
		shadowEnabled = 1;
		specularity = 0.85f;
		reflectivity = 0f;
		cutoffAngle = 25f;
	}
}
