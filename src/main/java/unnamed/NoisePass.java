/*
 * Animates a Perlin-noise field in a ping-pong buffer at scale 5. Each update advances a noise
 * period that bounces between 0 and Float.MAX_VALUE, and ramps initState from 0 to 1; it passes
 * both as uniforms and draws. Two programs share the vertex and noise sources and differ only in
 * the appended init-state method. The first is used while ramping, and once initState reaches 1 it
 * is disposed and the "finished" program takes its place. The constructor and resize keep the
 * resolution and aspect uniforms current on both programs, because either may be the one in use.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

public final class NoisePass extends RenderPass {
    /**
     * Kept within [0, Float.MAX_VALUE]. forward gives the direction it moves in.
     */
    private float noisePeriod = 0f;


    private boolean forward = true;

    /**
     * Each update moves noisePeriod by speed * 0.0035 * strength. initState ramps at one tenth of
     * speed * 0.0035 and ignores strength.
     */
    public float speed = 1, initState = 0f, strength = 1f;
    private final CanyonTheme theme;

    public NoisePass(final Application world, OrthographicCamera camera, final CanyonTheme m) {
        super(world, camera, Gdx.files.internal("canyons/glutils/noise.vert").readString(),
                ShaderUtils.addMethods("canyons/glutils/noise.frag", "canyons/glutils/methods/perlin_noise.frag", "canyons/glutils/methods/mixed_init_state.frag"), true, 5);
        theme = m;
        this.noiseShader = new ShaderProgram(Gdx.files.internal("canyons/glutils/noise.vert").readString(),
                ShaderUtils.addMethods("canyons/glutils/noise.frag", "canyons/glutils/methods/perlin_noise.frag", "canyons/glutils/methods/mixed_init_state_finished.frag"));
        // Same check the base constructor makes for its own program: a compile failure throws with
        // the GLSL log.
        if (!noiseShader.isCompiled()) throw new RuntimeException(noiseShader.getLog());

        final ShapeParams motion = m.motion;
        updateShaderUniforms();
    }

    private final void updateShaderUniforms() {
        // scale becomes short side over long side of this pass's buffer, so orientation does not
        // matter. For a 1080x2340 buffer, scale is about 0.4615 and uvScale about 1.219, giving
        // (1.219, 1). A 9:16 buffer gives uvScale 0.5625 / 0.5625 = 1, so (1, 1). A square one
        // gives (1, 1.778).
        float scale = (float) width / (float) height;
        if (scale >= 1) { /* Landscape screen */
            scale = 1f / scale;
        }
        final float uvScale = 0.5625f / scale;
        final float uScaleX = uvScale > 1 ? uvScale : 1;
        final float uScaleY = uvScale > 1 ? 1 : 1f / uvScale;
        shader.bind();
        shader.setUniformf("u_resolution", width, height);
        shader.setUniformf("u_uScale", uScaleX, uScaleY);
        noiseShader.bind();
        noiseShader.setUniformf("u_resolution", width, height);
        noiseShader.setUniformf("u_uScale", uScaleX, uScaleY);
    }




    public final void update() {
        // renderDefault opens the buffer if needed and binds the current shader, so the uniforms
        // below go to it; draw() then closes the buffer.
        renderDefault();
        if (forward) noisePeriod += speed * 0.0035f * strength;
        else noisePeriod -= speed * 0.0035f * strength;
        // On reaching either bound the period is clamped and the direction flips. A step that goes
        // below 0 is reset to 0 and moves forward again.
        if (noisePeriod >= Float.MAX_VALUE) {
            forward = false;
            noisePeriod = Float.MAX_VALUE;
        } else if (noisePeriod <= 0) {
            forward = true;
            noisePeriod = 0;
        }
        if (initState < 1) {
            // With speed 1 this adds 0.00035 per update, so about 2858 updates reach 1.
            initState = Math.min((float) (initState + speed * 0.0035f * 0.1), 1);
        }
        final ShapeParams m = theme.motion;
        shader.setUniformf("u_noise_period", noisePeriod);
        shader.setUniformf("u_init_state", initState);
        shader.setUniformf("u_noise_scale", 2.5f);
        shader.setUniformf("u_noise_strength", 0.8f);
        drawMesh();
        draw();
        // Once fully initialised, switch to the finished-state shader
        if (initState >= 1 && shader != noiseShader) {
            if (shader != null) {
                shader.dispose();
            }
            if (texture != null) {
                texture.dispose();
                texture = null;
            }
            shader = noiseShader;
        }
    }

    @Override
    public final void dispose() {
        super.dispose();
        if (noiseShader != null) {
            noiseShader.dispose();
            noiseShader = null;
        }
    }

    @Override
    public final void resize(int width, int height) {
        super.resize(width, height);
        // Base resize may have changed width and height, so the aspect uniforms are recomputed for
        // both programs.
        updateShaderUniforms();
    }

    private ShaderProgram noiseShader;
}
