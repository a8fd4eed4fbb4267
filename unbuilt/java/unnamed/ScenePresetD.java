package unnamed;

/**
 * Preset for scene D, with variant 3, the last value that fits the four gradient slots in Sun. It
 * overrides only the quaternary orientation.
 */
public class ScenePresetD extends SceneConfig {
    public ScenePresetD() {
        meshPath = "sundial/scene-D/mesh.bin";
        texturePath = "sundial/scene-D/color.ktx";

        lightBackground = Color2.fromHex("#3B0F66");
        darkBackground = Color2.fromHex("#211D25");

        variant = 3;

        ambientStrength = 0.85f;
        diffuseStrength = 0.35f;
        brightness = 1.2f;
        contrast = 0.6f;
        saturation = 1.0f;
        exposure = 1.2f;

        sunPositionDay = new Vec3(
                0.0f,
                80.0f,
                0.0f
        );

        offsetScale = 0.3f;
        offsetAmount = 40.0f;
    }

    /**
     * Same first three arguments as in the other presets; only the vector (35, 70, 50) is specific
     * to D.
     */
    @Override
    public Orientation getQuaternary() {
        return new Orientation(
                0.0f,
                (float)-Math.PI/2.0f,
                600,
                new Vec3(
                        35.0f,
                        70.0f,
                        50.0f
                )
        );
    }
}
