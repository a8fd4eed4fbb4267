package unnamed;

public final class SandShader extends PostProcessPass {
    public float offset = 0.0F;

    public SandShader(GameContext engine, Camera3 worldCamera) {
        super(engine, worldCamera, "dioramas/mexico/glsl/sand");

        // Bound first because uniform values go to the bound program; the resolution is set only
        // once, here.
        shader.bind();
        shader.setUniform2f("u_resolution", viewportSize.width, viewportSize.height);
    }

    @Override
    protected final PassOptions createConfig() {
        PassOptions config = new PassOptions();
        config.usesAlpha = true;
        config.opaque = true;
        config.size = new Dimensions3(128.0F, 128.0F);
        return config;
    }
}
