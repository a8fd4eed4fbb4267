/*
 * Holds the paper noise animation state that EffectController advances and uploads. This class
 * sets the starting values and uploads the noise scale and a two-component resolution once, at
 * construction, since it has no resize override.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class PaperPass extends PostProcessPass {
    public final ThemeConfig2 config5;
    public boolean stopped;
    public float angle;
    public float angleTarget;
    public float speed;
    public float speedTarget;
    public float dropAmount;
    public float time;
    public float periodOffset;
    public float period;

    public PaperPass(Dimensions3 gl, Camera camera, ThemeConfig2 p) {
        super(gl, camera, "surfandturf/paper");
        time = 0f;
        periodOffset = 0f;
        period = 2.5f;
        dropAmount = 0f;
        stopped = false;
        config5 = p;
        shader.bind();
        shader.setUniformf("u_noise_scale", p.noiseScale);
        float w = viewportSize.width;
        float h = viewportSize.height;
        shader.setUniformf("u_resolution", w, h);
    }

    @Override
    protected PassOptions createConfig() {
        PassOptions pt = new PassOptions();
        // Unlike the other passes shown, this one enables alpha; its size is 144 by 144.
        pt.usesAlpha = true;
        pt.opaque = true;
        pt.size = new Dimensions3(144, 144);
        return pt;
    }
}
