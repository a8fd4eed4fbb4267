/*
 * Configures one city scene. A constructor fills the inherited fog, light, material, window and
 * sun settings, and the getters return camera numbers, orbit poses and asset paths. The two
 * constructors carry different values: the one-argument form uses the US/Pacific location and the
 * byte[] form the America/New_York one. The getters branch only on whether variant is zero,
 * whichever constructor ran, so the caller must pair them. CitiesV1Wallpaper passes 0 to the
 * one-argument form and CitiesV2Wallpaper passes 1 to the other.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;

/**
 * City scene. Variant 0 uses the sf assets, any other variant the ny assets.
 */
public final class CityScene extends BaseScene implements Dimensions2 {

    /**
     * Zero selects the first set of values in every getter; any other value, not only 1, selects
     * the second set.
     */
    private final int variant;

    public CityScene(int variant, byte[] marker) {
        this.variant = variant;
        baseLightDirection.set(2.0f, 0.0f, -1.8f);
        // SceneDriver passes detailLimit to RenderBundle; it is 17 here and 25 in the other
        // constructor.
        detailLimit = 17;
        SceneSettings s = this.fog;
        s.fogNearPrimaryMin = 0.49345f;
        s.fogNearPrimaryMax = 0.67345f;
        s.fogFarPrimaryMin = 0.67345f;
        s.fogFarPrimaryMax = 0.47345f;
        s.fogNearNight = 0.6575f;
        s.fogFarNight = 0.97255f;
        s.fogNearSecondaryMax = 0.99255f;
        s.fogNearSecondaryMin = 0.99255f;
        s.fogFarSecondaryMax = 0.99255f;
        s.fogFarSecondaryMin = 0.99255f;
        // Only x and z of the radial fog center are set; y keeps its inherited value.
        Vector3 co = s.fogRadialCenter;
        co.x = 1.5f;
        co.z = -2.0f;
        s.fogRadialNear = 12.0f;
        s.fogRadialFar = 5.0f;
        // Location and time-zone id handed to sunCurve.
        sunCurve.set(40.748, -73.986, "America/New_York");
        ColorSettings cs = this.light;
        cs.lightMinPrimary = 1.06f;
        cs.lightMaxPrimary = 1.1f;
        cs.lightMinSecondary = 1.09f;
        cs.lightMaxSecondary = 1.02f;
        cs.lightNight = 0.8f;
        cs.ambientMinPrimary = 1.2f;
        cs.ambientMaxPrimary = 1.3f;
        cs.ambientMinSecondary = 1.0f;
        cs.ambientMaxSecondary = 0.9f;
        cs.ambientNight = 0.75f;
        cs.diffuseColor = new Color(0.3f, 0.3f, 0.301f, 1.0f);
        cs.specularColor = new Color(0.155f, 0.155f, 0.065f, 1.0f);
        material.specular = new Color(0.1f, 0.1f, 0.08f, 1.0f);
        material.specularStrength = 3.25f;
        material.shininess = 0.5f;
        // set copies the parsed color into the existing windowColor object instead of replacing
        // it.
        windowColor.set(Color.valueOf("#82806B"));
        windowThreshold = 0.28f;
        sunCoords = new SphericalCoords(1.134464f, 1.9198622f, 20.0f);
    }

    /**
     * Each getter returns its second value for a non-zero variant: getWidth gives 1.3 for variant
     * 1 and 1.5 for variant 0.
     */
    @Override
    public final float getWidth() {
        if (this.variant != 0) return 1.3f;
        return 1.5f;
    }

    @Override
    public final float getHeight() {
        if (this.variant != 0) return -0.01f;
        return -0.1f;
    }

    @Override
    public final float getDensity() {
        if (this.variant != 0) return 50.0f;
        return 60.0f;
    }

    @Override
    public final float getSmoothing() {
        if (this.variant != 0) return 8.0f;
        return 13.0f;
    }

    @Override
    public final OrbitPose getPrimaryGradient() {
        if (this.variant != 0) return new OrbitPose(1.0973932f, -1.30315f, 11.25f, new Vector3(-0.875f, 5.45f, -0.47f));
        return new OrbitPose(1.2090943f, -0.22104594f, 23.95f, new Vector3(-1.0f, 0.85f, 1.0f));
    }

    @Override
    public final OrbitPose getSecondaryGradient() {
        if (this.variant != 0) return new OrbitPose(0.99267346f, -1.1650072f, 12.85f, new Vector3(0.15f, 4.9f, -0.45f));
        return new OrbitPose(1.1322998f, -0.2664245f, 26.15f, new Vector3(-1.0f, 1.3f, 0.9f));
    }

    @Override
    public final OrbitPose getGlowGradient() {
        if (this.variant != 0) return new OrbitPose(1.0471976f, -1.1082841f, 13.55f, new Vector3(0.15f, 4.9f, -0.45f));
        return new OrbitPose(1.0984753f, -0.1459968f, 27.2f, new Vector3(-1.35f, 1.5f, 1.5f));
    }

    @Override
    public final OrbitPose getBlurGradient() {
        if (this.variant != 0) return new OrbitPose(1.02758f, -1.2086405f, 12.0f, new Vector3(-0.25f, 5.3f, -0.47f));
        return new OrbitPose(1.1741877f, -0.23849924f, 24.65f, new Vector3(-1.0f, 0.85f, 1.0f));
    }

    @Override
    public final OrbitPose getFadeGradient() {
        if (this.variant != 0) return new OrbitPose(0.14835298f, -0.06981317f, 0.1f, new Vector3(0.1f, 0.25f, -1.2f));
        return new OrbitPose(0.08726646f, 0.017453292f, -4.5f, new Vector3(0.0f, 0.0f, 1.0f));
    }

    /**
     * The three asset paths differ only in the ny or sf folder.
     */
    @Override
    public final String aoTexturePath() {
        if (this.variant != 0) return "cities/textures/ny/aod_2k.ktx";
        return "cities/textures/sf/aod_2k.ktx";
    }

    @Override
    public final String ambientOcclusionPath() {
        if (this.variant != 0) return "cities/textures/ny/ambient_occlusion_2k.ktx";
        return "cities/textures/sf/ambient_occlusion_2k.ktx";
    }

    @Override
    public final String modelPath() {
        if (this.variant != 0) return "cities/models/ny/city.bin";
        return "cities/models/sf/city.bin";
    }

    public CityScene(int variant) {
        this.variant = variant;
        baseLightDirection.set(-3.0f, 0.0f, -4.0f);
        detailLimit = 25;
        // Unlike the byte[] constructor, this one leaves fogFarPrimaryMin and fogNearSecondaryMax
        // at their inherited values.
        SceneSettings s = this.fog;
        s.fogNearPrimaryMin = 0.5575f;
        s.fogNearPrimaryMax = 0.6575f;
        s.fogFarPrimaryMax = 0.67345f;
        s.fogNearNight = 0.6575f;
        s.fogFarNight = 0.93255f;
        s.fogNearSecondaryMin = 0.99255f;
        s.fogFarSecondaryMax = 0.99255f;
        s.fogFarSecondaryMin = 0.99255f;
        Vector3 co = s.fogRadialCenter;
        co.x = -2.0f;
        co.z = 0.0f;
        s.fogRadialNear = 20.0f;
        s.fogRadialFar = 10.0f;
        sunCurve.set(37.79, -122.39, "US/Pacific");
        ColorSettings cs = this.light;
        cs.lightMinPrimary = 1.1f;
        cs.lightMaxPrimary = 1.22f;
        cs.lightMinSecondary = 1.1f;
        cs.lightMaxSecondary = 1.0f;
        cs.lightNight = 0.9f;
        cs.ambientMinPrimary = 0.96f;
        cs.ambientMaxPrimary = 1.2f;
        cs.ambientMinSecondary = 0.8f;
        cs.ambientMaxSecondary = 0.75f;
        cs.ambientNight = 0.685f;
        cs.diffuseColor = new Color(0.95f, 0.95f, 0.95f, 1.0f);
        cs.specularColor = new Color(1.0f, 1.0f, 0.85f, 1.0f);
        material.specular = new Color(0.1f, 0.1f, 0.08f, 1.0f);
        material.specularStrength = 1.75f;
        material.shininess = 0.25f;
        windowColor.set(Color.valueOf("#57564C"));
        windowThreshold = 0.25f;
        sunCoords = new SphericalCoords(1.7453293f, 1.2217305f, 10.0f);
    }
}
