/*
 * Configures the San Francisco scene on top of CityConfig defaults: origin, fog bands, ambient and
 * light strengths, sun and material colours and window tint. It also supplies its mesh and texture
 * paths, four camera poses, a pose offset and the Coordinates2f values the renderer uses as a zoom
 * range.
 */
package unnamed;

public class SanFranciscoConfig extends CityConfig implements Coordinates2f {

    public SanFranciscoConfig() {
        origin.set(-3f, 0f, -4.0f);

        gridSize = 25;
        baseOffset = 0f;

        // fogNearShared is not set here and keeps the base 0.9, so by day fog near runs from 0.9
        // at the start of the lower band to 0.6575 at blendFrom.
        sceneLight.dayFogNearHigh = 0.55750f;
        sceneLight.dayFogNearLow = 0.65750f;

        sceneLight.nightFogNearLow = 0.67345f;
        sceneLight.nightFogNearHigh = 0.65750f;

        // dayFogFarLow keeps the base 1.0, so above blendFrom far fog runs from 1.0 toward
        // 0.93255.
        sceneLight.dayFogFarHigh = 0.93255f;

        sceneLight.fogFarShared = 0.99255f;
        sceneLight.nightFogFarLow = 0.99255f;
        sceneLight.nightFogFarHigh = 0.99255f;

        sceneLight.fogCenter.x = -2.0f;
        sceneLight.fogCenter.z = 0.0f;

        sceneLight.fogFar = 20f;
        sceneLight.fogNear = 10f;

        location.setLocation(37.79, -122.39, "US/Pacific");

        sun.dayAmbientHigh = 1.10f;
        sun.dayAmbientLow = 1.22f;
        sun.ambientShared = 1.1f;

        sun.nightAmbientLow = 1.0f;
        sun.nightAmbientHigh = 0.9f;

        // By day, intensity runs from 0.8 at the start of the lower band to 1.2 at blendFrom, then
        // down to 0.96 at dayBlendTo.
        sun.dayIntensityHigh = 0.96f;
        sun.dayIntensityLow = 1.2f;
        sun.intensityShared = 0.8f;

        sun.nightIntensityLow = 0.75f;
        sun.nightIntensityHigh = 0.685f;

        sun.diffuse = new Color2(0.95f, 0.95f, 0.95f, 1f);
        sun.specular = new Color2(1.00f, 1.00f, 0.85f, 1.0f);

        material.specular = new Color2(0.1f, 0.1f, 0.08f, 1f);
        material.specularStrength = 1.75f;
        // Shininess 0.25 becomes 32 in the shader.
        material.shininess  = 0.25f;

        windowColor.set(Color2.valueOf("#57564C"));
        windowThreshold = 0.25f;

        spherical = new SphericalCoordinate(1.7453293f, 1.2217305f, 10f);
    }

    @Override
    public String getTitle() {
        return "cities/models/sf/city.bin";
    }

    @Override
    public String getSubtitle() {
        return "cities/textures/sf/ambient_occlusion_2k.ktx";
    }

    @Override
    public String getFooter() {
        return "cities/textures/sf/aod_2k.ktx";
    }

    @Override
    public CameraPose getClosePose() {
        return new CameraPose(1.2090943f, -0.22104594f, 23.95f, new Vector32(-1f, 0.85f, 1f));
    }

    @Override
    public CameraPose getNearPose() {
        return new CameraPose(1.1741877f, -0.23849924f, 24.65f, new Vector32(-1f, 0.85f, 1f));
    }

    @Override
    public CameraPose getFarPose() {
        return new CameraPose(1.1322998f, -0.2664245f, 26.15f, new Vector32(-1f, 1.3f, 0.9f));
    }

    @Override
    public CameraPose getFarthestPose() {
        return new CameraPose(1.0984753f, -0.1459968f, 27.2f, new Vector32(-1.35f,1.5f,1.5f));
    }

    @Override
    public CameraPose getPoseOffset() {
        return new CameraPose(0.08726646f, 0.017453292f, -4.50f, new Vector32(-0.0f,0.0f,1.0f));
    }

    @Override
    public float getScale() {
        return 13f;
    }

    /**
     * getX and getY become the zoom range -0.1 to 1.50.
     */
    @Override
    public float getX() {
        return -0.1f;
    }

    @Override
    public float getSpeed() {
        return 60f;
    }

    @Override
    public float getY() {
        return 1.50f;
    }

}
