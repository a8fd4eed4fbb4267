/*
 * Post-process pass running the sand program. It sets u_resolution to the viewport size once at
 * construction and requests a 128 by 128 opaque target with alpha.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;

public final class SandShader extends PostProcessPass {
    public float offset = 0.0F;

    public SandShader(Dimensions3 screenSize, Camera worldCamera) {
        super(screenSize, worldCamera, "dioramas/mexico/glsl/sand");

        // Relies on the superclass constructor having built shader and viewportSize.
        shader.bind();
        shader.setUniformf("u_resolution", viewportSize.width, viewportSize.height);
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
