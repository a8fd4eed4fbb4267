/*
 * Holds the default parameters a city scene is rendered with: nested groups for fog, state
 * transitions, building material, sky thresholds, sun lighting and location, plus flags, timing,
 * window colour and an origin point. Subclasses overwrite the fields in their constructors and
 * return their asset paths and camera poses from getTitle, getSubtitle, getFooter and the pose
 * getters.
 */
package unnamed;

public abstract class CityConfig implements LabelProvider, ThemeParameters {

    /**
     * Inner, non-static classes, so each instance belongs to its CityConfig. The High, Low and
     * Shared fog values feed the per-frame band mapping in the renderer's updateLighting. fogNear,
     * fogFar and fogCenter are radial uniforms set once at shader setup.
     */
    public class SceneLightConfig {
        public float dayFogNearHigh = 1.0f;
        public float dayFogNearLow = 0.9f;
        public float fogNearShared = 0.9f;

        /**
         * Initialized from dayFogNearLow at construction, so they start at 0.9 and do not follow a
         * later change to dayFogNearLow. The night far-fog and sun fields below copy their day
         * values the same way.
         */
        public float nightFogNearLow = dayFogNearLow;
        public float nightFogNearHigh = dayFogNearLow;

        public float dayFogFarHigh = 5f;
        public float dayFogFarLow = 1f;
        public float fogFarShared = 1f;

        public float nightFogFarLow = dayFogFarLow;
        public float nightFogFarHigh = dayFogFarLow;

        public float fogNear = 8f;
        public float fogFar = 14f;
        public Vector32 fogCenter = new Vector32(0, 0, 0);
    }

    /**
     * Every named screen state in setLightingState animates with this duration and easing.
     */
    public class TransitionConfig {
        public float duration = 2.0f;
        public Tween.Easing easing = Tween.Easing.QUAD_OUT;
        public float fadeOutSpeed = 10.0f;
        public float fadeInSpeed = 10.0f;
        public int angle = 45;
    }

    public class AmbientConfig {
        public Color2 diffuse  = new Color2(0.3f, 0.3f, 0.301f, 1.0f);
        public Color2 specular = new Color2(0.155f, 0.155f, 0.065f, 1.0f);
        /**
         * Multiplied by 128 when sent to the shader, so 0.25 gives 32.
         */
        public float shininess = 0.25f;
        public float specularStrength = 2.0f;
    }

    /**
     * Altitude thresholds for updateLighting, for day and for night: the Tint value starts the
     * lower band, BlendFrom splits the two bands and BlendTo ends the upper band.
     */
    public class SkyConfig {
        public float dayBlendTo = 0.86444736f;
        public float blendFrom = 0.08f;
        public float dayTint   = 0f;

        public float nightTint = 0;
        public float nightBlendFrom = 0.08f;
        public float nightBlendTo = 0.82066f;
    }

    public class SunConfig {

        // Diffuse and specular colors

        public Color2 diffuse  = new Color2(0.98f, 0.98f, 0.98f, 1f);
        public Color2 specular = new Color2(1.0f, 1.0f, 0.85f, 1.0f);

        // Intensity

        public float dayIntensityHigh = 1.4f;
        public float dayIntensityLow = 1.0f;
        public float intensityShared = 1.0f;

        public float nightIntensityLow = dayIntensityLow;
        public float nightIntensityHigh = dayIntensityLow;

        // Ambient Strength

        public float dayAmbientHigh = 1.0f;
        public float dayAmbientLow = 1.0f;
        public float ambientShared = 1.0f;

        public float nightAmbientLow = dayAmbientLow;
        public float nightAmbientHigh = dayAmbientLow;
    }

    public class LocationConfig {
        public double latitude;
        public double longitude;
        public String timeZone;

        public void setLocation(double latitude, double longitude, String timeZone) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.timeZone = timeZone;
        }
    }

    /**
     * Becomes the SHOW_FOG define and also decides whether the per-frame fog distances are sent.
     */
    public boolean fogEnabled = true;

    public boolean useFixedTime = false;
    /**
     * Fraction of a day used when useFixedTime is set; 0.5 places the sun twelve hours after the
     * start of today.
     */
    public float timeOfDay = 0.5f;
    public float baseOffset = 0f;

    public TransitionConfig transition = new TransitionConfig();
    /**
     * Transformed into view space together with the sun direction to form the light direction.
     */
    public Vector32 origin = new Vector32(0, 0, 0);

    public int gridSize = 15;
    public AmbientConfig material = new AmbientConfig();

    public SceneLightConfig sceneLight = new SceneLightConfig();

    public SunConfig sun = new SunConfig();
    public LocationConfig location = new LocationConfig();

    /**
     * 1,800,000 ms is 30 minutes of real time before checkTimeElapsed requests a sun update.
     */
    public long refreshIntervalMs = 1800000L;

    public Color2 windowColor = Color2.valueOf("#F1E8AA");
    public float  windowThreshold = 0.25f;

    public SphericalCoordinate spherical = new SphericalCoordinate(0.87266463f, -0.08726646f, 10f);
    public SkyConfig sky = new SkyConfig();

    /**
     * NewYorkConfig and SanFranciscoConfig override getScale and getSpeed but keep getOpacity.
     */
    @Override
    public float getScale() {
        return 1f;
    }

    @Override
    public float getOpacity() {
        return 20f;
    }

    @Override
    public float getSpeed() {
        return 100f;
    }
}
