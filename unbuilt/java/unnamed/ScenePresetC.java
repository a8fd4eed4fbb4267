package unnamed;

/**
 * Preset for scene C, with variant 2. It sets no exposure and no vignette, so those keep whatever
 * SceneConfig gives them, and it overrides only the quaternary orientation.
 */
public class ScenePresetC extends SceneConfig {
    public ScenePresetC() {
        lightBackground = Color2.fromHex("#001266");
        darkBackground = Color2.fromHex("#1C1D26");

        meshPath = "sundial/scene-C/mesh.bin";
        texturePath = "sundial/scene-C/color.ktx";

        variant = 2;

        ambientStrength = 0.85f;
        diffuseStrength = 0.2f;
        brightness = 1.15f;
        // contrast and saturation are what SdfBaker sends to u_shadow_color_map and
        // u_shadow_multiplier when mustReveal is false.
        contrast = 0.6f;
        saturation = 1.0f;


        sunPositionDay = new Vec3(
                0.0f,
                80.0f,
                0.0f
        );

        offsetScale = 0.3f;
        offsetAmount = 35.0f;
    }

    @Override
    public Orientation getQuaternary() {
        return new Orientation(
                0.0f,
                (float)-Math.PI/2.0f,
                600,
                new Vec3(
                        -65.0f,
                        80.0f,
                        40.0f
                )
        );
    }
}
