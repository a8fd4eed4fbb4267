/*
 * Preset for scene B, with variant 1. It is the only preset here that sets lightPositionBase and
 * vignette, and it overrides the quaternary and secondary orientations.
 */
package unnamed;

public class ScenePresetB extends SceneConfig {
    public ScenePresetB() {
        variant = 1;

        lightBackground = Color2.fromHex("#002814");
        darkBackground = Color2.fromHex("#17211C");

        meshPath = "sundial/scene-B/mesh.bin";
        texturePath = "sundial/scene-B/color.ktx";

        ambientStrength = 1.0f;
        diffuseStrength = 0.45f;
        brightness = 1.2f;
        exposure = 0.5f;
        contrast = 0.75f;
        // SdfBaker passes vignette into u_shadow_color_map when a bake runs with mustReveal.
        vignette = 0.8f;
        saturation = 1.0f;

        lightPositionBase = new Vec3(
                0.0f,
                -6.2f,
                0.0f
        );

        offsetScale = 0.86f;
        offsetAmount = 75.0f;

        sunPositionDay = new Vec3(
                0.0f,
                80.0f,
                0.0f
        );
    }

    /**
     * Same first three arguments as in the other presets; only the vector differs.
     */
    @Override
    public Orientation getQuaternary() {
        return new Orientation(
                0.0f,
                (float)-Math.PI/2.0f,
                600,
                new Vec3(
                        0,
                        62.6f,
                        140
                )
        );
    }

    @Override
    public Orientation getSecondary() {
        return new Orientation(
                0.0f,
                (float)-Math.PI/2.0f,
                600,
                new Vec3(
                        140.0f,
                        65.0f,
                        0.0f
                )
        );
    }




}
