/*
 * Preset for scene A: it gives mesh and texture paths, lighting and grading strengths, light and
 * dark backgrounds, variant 0, a floor level, a day sun position and offset values. It overrides
 * three orientation getters.
 */
package unnamed;

public class ScenePresetA extends SceneConfig {
    public ScenePresetA() {
        meshPath = "sundial/scene-A/mesh.bin";
        texturePath = "sundial/scene-A/color.ktx";

        ambientStrength = 0.9f;
        diffuseStrength = 0.25f;
        brightness = 0.5f;
        contrast = 0.65f;
        saturation = 1.0f;
        exposure = 1.2f;

        lightBackground = Color2.fromHex("#182c2c");
        darkBackground = Color2.fromHex("#1B2222");

        // SdfBaker writes variant into the bake shader source in place of REPLACE_SCENE_ID.
        variant = 0;

        // SdfBaker sends this to the bake shader as u_floor; of these presets only A sets it.
        floorLevel = -0.38f;


        sunPositionDay = new Vec3(
                0.0f,
                90.0f,
                0.0f
        );

        offsetAmount = 28.5f;
        offsetScale = 0.5f;
    }

    @Override
    public Orientation getSecondary() {
        // Each call builds a new Orientation; the three getters share the first three arguments
        // and differ only in the vector, here (140, 130, 0).
        return new Orientation(
                0.0f,
                (float) -Math.PI/2.0f,
                600.0f,
                new Vec3(
                        140,
                        130,
                        0.0f
                )
        );
    }

    @Override
    public Orientation getQuaternary() {
        return new Orientation(
                0.0f,
                (float) -Math.PI/2.0f,
                600.0f,
                new Vec3(
                        0,
                        62.6f,
                        80.0f
                )
        );
    }

    @Override
    public Orientation getTertiary() {
        return new Orientation(
                0.0f,
                (float) -Math.PI/2.0f,
                600.0f,
                new Vec3(
                        0,
                        40,
                        0.0f
                )
        );
    }

}
