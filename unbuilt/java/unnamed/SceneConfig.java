/*
 * Holds the tunable values of a sundial scene, with their defaults: asset paths, colors, light and
 * sun vectors, parallax amounts and transition timing. BaseSundialWallpaper reads these public
 * fields each frame and replaces the location from the time zone. The pose getters return a new
 * CameraPose on every call. Location2 holds the latitude, longitude and time zone id.
 */
package unnamed;

public class SceneConfig implements ThemeParameters {

    public Shading shading = new Shading();

    /**
     * Inner (non-static) class, so each instance belongs to a SceneConfig.
     */
    public class Shading {
        public float strength = 0.86444736f;
        public float threshold = 0.08f;
        public float diffuse = 0.2f;
        public float specular = 0.2f;
        public float ambient = 0.2f;
        public float gamma = 0.820660f;
    }

    public Transition transition = new Transition();

    public class Transition {
        /**
         * Seconds used by the lock tweens; fadeIn and fadeOut evaluate to 10.
         */
        public float duration = 2f;
        public Tween.Easing easing = Tween.Easing.EXPO_OUT;
        public float fadeIn = 0.25f * 40f;
        public float fadeOut = 0.25f * 40f;
        public int angle = 45;
    }

    public int variant = 0;

    /**
     * Background colors that onDrawFrame picks for the light and the dark theme.
     */
    public Color2 lightBackground = Color2.valueOf("#40176d");
    public Color2 darkBackground = Color2.valueOf("#222222");

    /**
     * Asset paths that reloadAssets queues; a subclass changes these to switch scenes.
     */
    public String meshPath = "sundial/scene-D/mesh.bin";
    public String texturePath = "sundial/scene-D/color.ktx";

    public Vector32 upVector = Vector32.ZERO;
    public int maxFps = 20;

    public Location2 location = new Location2();

    /**
     * Smallest Manhattan distance of sun movement that counts as a move in loadSunState.
     */
    public float sunMoveThreshold = 0.03f;

    public float fogStart = 4f / 10f;
    public float fogEnd = 3f / 10f;
    public float fogOffset = 0f / 10f;

    /**
     * ambientStrength and diffuseStrength go to the shader; shadowStrength raises the ambient
     * light away from dawn and dusk.
     */
    public float ambientStrength = 9f / 10f;
    public float specularStrength = 5f / 10f;
    public float diffuseStrength = 1f / 10f;
    public float shadowStrength = 45f / 100f;

    public float brightness = 1f;
    public float contrast = 7f / 10f;
    public float saturation = 1f;
    public float exposure = 1f;
    public float vignette = 7f / 10f;
    public float bloomStrength = 1f;

    /**
     * Sent to the shader as u_floor.
     */
    public float floorLevel = 0.01f;

    /**
     * Added to the sun position before the background is baked by updateBackground.
     */
    public Vector32 lightOffset = new Vector32(0f, 2f, -0f);
    /**
     * The light moves toward this point as lock progress goes from 0 to 1.
     */
    public Vector32 lightTarget = Vector32.ZERO;
    public Vector32 lightPositionBase = new Vector32(0f, 0f, 0f);
    /**
     * sunRadius, maxOffset, sunGlow and sunBrightness configure the gyro input.
     */
    public float sunRadius = 10.8f;
    public float sunBrightness = 0.7f;
    public float sunGlow = 0.1f;
    public float maxOffset = 9f;
    /**
     * Fraction of the gyro offset removed at lock 0.
     */
    public float offsetScale = 0.2f;
    /**
     * Gain of the parallax impulse in drawScene.
     */
    public float offsetAmount = 55f;
    public float blurRadius = 2f;

    /**
     * Camera and light shift per unit of scroll offset.
     */
    public Vector32 sunPositionDay = new Vector32(-100, 35f, 0);
    public Vector32 sunPositionBase = new Vector32(0f, 0f, 0f);

    public SceneConfig() {
        // Default location until TimeZoneLocations supplies the current one.
        this.location.setLocation(37.79, -122.39, "US/Pacific");
    }

    @Override
    public CameraPose getPrimary() {
        // Same pose as getSecondary.
        return getSecondary();
    }

    @Override
    public CameraPose getSecondary() {
        // -1.5707963 is -π/2, a quarter turn.
        return new CameraPose(0, -1.57079632679f, 600f, new Vector32(100f, 80f, 0f));
    }

    @Override
    public CameraPose getTertiary() {
        return new CameraPose(0, -1.57079632679f, 600f, new Vector32(0f, 50f, 0f));
    }

    @Override
    public CameraPose getQuaternary() {
        return new CameraPose(0, -1.57079632679f, 600f, new Vector32(0f, 62.6f, 20f));
    }

    @Override
    public CameraPose getQuinary() {
        return new CameraPose(0, -1.57079632679f, 0, new Vector32(0f, 0f, 0f));
    }

    @Override
    public float getOpacity() {
        return 1f;
    }

    @Override
    public float getScale() {
        return 100f;
    }

    @Override
    public float getSpeed() {
        return 2000f;
    }

    public static class Location2 {

        public double latitude;
        public double longitude;
        public String timeZone;

        public void copyFrom(Location2 location) {
            this.setLocation(location.latitude, location.longitude, location.timeZone);
        }

        public void setLocation(double latitude, double longitude, String timeZoneId) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.timeZone = timeZoneId;
        }

        public boolean isUnknown() {
            // A location counts as unknown only when its time zone id is "UNKNOWN"; a null id does
            // not count.
            return "UNKNOWN".equals(this.timeZone);
        }
    }

}
