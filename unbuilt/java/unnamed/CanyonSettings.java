package unnamed;

/**
 * Rendering parameters of the canyon wallpaper; the presets extend it.
 */
public class CanyonSettings implements Coordinates2f {
	
	/**
	 * Non-static inner classes, so each belongs to its CanyonSettings; presets overwrite these
	 * defaults in their constructors.
	 */
	public class MaterialSettings {
		public Color2 ambientColor = new Color2(0.0F, 0.0F, 0.0F, 1.0F);
		// canyon terrain color
		public Color2 diffuseColor = new Color2(.12F, .12F, .12F, 1.0F);
		public SpecularSettings specular = new SpecularSettings();
	}

	public class HeightSettings {
		public float ambientOffset = 0.03F;
		public float ambientScale = 0.8F;
		// base depth of the touch light
		public float lightDistance = 480;
		// random spread around the touch light depth
		public float lightOrigin = 0;
	}

	public class LightSettings {
		// canyon depth
		public float depthScale = 0.2F;
		// canyon height
		public float heightMultiplier = 1.4F;
		public float plateauThreshold = 0.95F;
	}

	public class SpecularSettings {
		public float shininess = 1F;
		public float strength = 0.03F;

	}

	/*
	 * rendering settings
	 */
	public boolean legacyMode = false;
	public boolean enableShading = true;
	/**
	 * Presets set "v3" here; the base keeps "default".
	 */
	public String colorScheme = "default";
	/*
	 * material settings
	 */
	public MaterialSettings material = new MaterialSettings();

	/*
	 * light settings
	 */
	public HeightSettings light = new HeightSettings();

	/*
	 * height settings
	 */
	public LightSettings height = new LightSettings();

	public class WaveSettings {
		public float waveAmplitude = 0.8F;
		public float waveSpeed = 0.0035F;
		public float waveFrequency = 2.5F;
		public float waveOffset = 0.08F;
	}

	/*
	 * wave settings
	 */

	public WaveSettings wave = new WaveSettings();

	/**
	 * getX and getY are passed to lightSource.setRange by the wallpaper constructor.
	 */
	@Override
	public float getX() {
		return 0.96f;
	}

	@Override
	public float getY() {
		return 1f;
	}
}
