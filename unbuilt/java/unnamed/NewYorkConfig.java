/*
 * Configures the New York scene by overwriting CityConfig defaults for the origin, fog bands,
 * ambient and light strengths, sun and material colours and window tint. It also returns its mesh
 * and texture paths, four camera poses and a pose offset. It implements Coordinates2f, whose getX
 * and getY the renderer passes to setZoomRange.
 */
package unnamed;

public class NewYorkConfig extends CityConfig implements Coordinates2f {

    public NewYorkConfig() {
        origin.set(2f, 0f, -1.8f);

        gridSize = 17;

        sceneLight.dayFogNearHigh = 0.49345f;
        sceneLight.dayFogNearLow = 0.67345f;
        // With fogNearShared equal to dayFogNearLow, both ends of the daytime fog-near mapping
        // below sky.blendFrom are 0.67345.
        sceneLight.fogNearShared = 0.67345f;

        // The night values need explicit assignment because their defaults were copied from the
        // base dayFogNearLow of 0.9 at construction.
        sceneLight.nightFogNearLow = 0.47345f;
        sceneLight.nightFogNearHigh = 0.6575f;

        sceneLight.dayFogFarHigh = 0.97255f;
        sceneLight.dayFogFarLow = 0.99255f;
        // Every far-fog value except dayFogFarHigh is 0.99255, so far fog only changes by day
        // above blendFrom, moving toward 0.97255.
        sceneLight.fogFarShared = 0.99255f;
        sceneLight.nightFogFarLow = 0.99255f;
        sceneLight.nightFogFarHigh = 0.99255f;

        sceneLight.fogCenter.x = 1.5f;
        sceneLight.fogCenter.z = -2.0f;
        // Fixed radial fog bounds, sent once at shader setup.
        sceneLight.fogFar = 12f;
        sceneLight.fogNear = 5f;

        location.setLocation(40.7480, -73.9840, "America/New_York");
        baseOffset = 0.0f;

        sun.dayAmbientHigh = 1.06f;
        sun.dayAmbientLow = 1.1f;
        sun.ambientShared = 1.09f;

        sun.nightAmbientLow = 1.02f;
        sun.nightAmbientHigh = 0.80f;

        // dayIntensityLow exceeds dayIntensityHigh, so light intensity goes from 1.3 at blendFrom
        // to 1.2 at dayBlendTo.
        sun.dayIntensityHigh = 1.2f;
        sun.dayIntensityLow = 1.3f;
        sun.intensityShared = 1.0f;

        sun.nightIntensityLow = 0.9f;
        sun.nightIntensityHigh = 0.75f;

        // The light.diffuse from these colours is set once at setup and then replaced each frame
        // by the sun's day colour; light.specular stays as set here.
        sun.diffuse = new Color2(0.3f, 0.3f, 0.301f, 1f);
        sun.specular = new Color2(0.155f, 0.155f, 0.065f, 1.0f);

        material.specular = new Color2(0.1f, 0.1f, 0.08f, 1f);
        material.specularStrength = 3.25f;
        // Shininess 0.5 becomes 64 in the shader, and specularStrength 3.25 is scaled each frame
        // by the sun's shade.
        material.shininess  = 0.5f;

        windowColor.set(Color2.valueOf("#82806B"));
        windowThreshold = 0.28f;

        spherical = new SphericalCoordinate(1.134464f, 1.9198622f, 20f);
    }

    @Override
    public String getTitle() {
        return "cities/models/ny/city.bin";
    }

    @Override
    public String getSubtitle() {
        return "cities/textures/ny/ambient_occlusion_2k.ktx";
    }

    @Override
    public String getFooter() {
        return "cities/textures/ny/aod_2k.ktx";
    }

    @Override
    public CameraPose getClosePose() {
        return new CameraPose(1.0973932f, -1.30315f, 11.25f, new Vector32(-0.875f, 5.45f, -0.47f));
    }

    @Override
    public CameraPose getNearPose() {
        return new CameraPose(1.02758f, -1.2086405f, 12f, new Vector32(-0.25f, 5.3f, -0.47f));
    }

    @Override
    public CameraPose getFarPose() {
        return new CameraPose(0.99267346f, -1.1650072f, 12.85f, new Vector32(0.15f, 4.9f, -0.45f));
    }

    @Override
    public CameraPose getFarthestPose() {
        return new CameraPose(1.0471976f, -1.1082841f, 13.55f, new Vector32(0.15f,4.9f,-0.45f));
    }

    @Override
    public CameraPose getPoseOffset() {
        return new CameraPose(0.14835298f, -0.06981317f, 0.1f, new Vector32(0.1f, 0.25f, -1.2f));
    }

    @Override
    public float getScale() {
        return 8f;
    }

    /**
     * getX and getY become the zoom range -0.01 to 1.30.
     */
    @Override
    public float getX() {
        return -0.01f;
    }

    @Override
    public float getSpeed() {
        return 50f;
    }

    @Override
    public float getY() {
        return 1.30f;
    }
}
