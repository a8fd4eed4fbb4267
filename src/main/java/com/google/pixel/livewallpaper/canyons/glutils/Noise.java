/*
 * Animates a noise field into a float buffer a fifth of the limited screen size. Each update
 * advances a noise period that bounces between 0 and maxVal and ramps an init-state value from 0
 * to 1. Both are passed to the shader along with scale and strength from the config. Once the ramp
 * reaches 1, the first shader and its input texture are disposed and the pass switches for good to
 * a second program built with the finished init-state methods. setUniforms keeps resolution and
 * aspect scaling on both programs, so the switch needs no setup.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

public class Noise extends CarvingTexturePass {
    private float noisePeriod = 0;
    private boolean increasing = true;
    /**
     * Scales both the period step and the init-state step, whereas fpsRatio scales only the
     * period.
     */
    private float animationValue = 1;
    private float initState = 0;
    private float fpsRatio = 1;
    private ShaderProgram shaderFinishedInitState;

    private final CanyonsEngineConfig mConfig;
    private final float maxVal;

    public Noise(Application application, OrthographicCamera camera, CanyonsEngineConfig config) {
        super(application, camera,
                Gdx.files.internal("canyons/glutils/noise.vert").readString(),
                ShaderUtils.addMethods("canyons/glutils/noise.frag", "canyons/glutils/methods/perlin_noise.frag",
                        "canyons/glutils/methods/mixed_init_state.frag"),
                true, 5);

        mConfig = config;

        String vertexShader = Gdx.files.internal("canyons/glutils/noise.vert").readString();
        String fragmentShader = ShaderUtils.addMethods("canyons/glutils/noise.frag", "canyons/glutils/methods/perlin_noise.frag",
                "canyons/glutils/methods/mixed_init_state_finished.frag");

        shaderFinishedInitState = new ShaderProgram(vertexShader, fragmentShader);
        if (!shaderFinishedInitState.isCompiled())
            throw new RuntimeException(shaderFinishedInitState.getLog());

        // Upper turning point of noisePeriod.
        maxVal = Float.MAX_VALUE - mConfig.noise.noiseSpeed * 2;

        setUniforms();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        setUniforms();
    }

    @Override
    public void update() {
        begin();

        // Example: speed 0.01, animation value 1 and 30 fps (fpsRatio 2) add 0.02 per frame.
        if (increasing)
            noisePeriod += mConfig.noise.noiseSpeed * animationValue * fpsRatio;
        else
            noisePeriod -= mConfig.noise.noiseSpeed * animationValue * fpsRatio;

        // Reaching either end clamps the value and reverses direction.
        if (noisePeriod >= maxVal) {
            increasing = false;
            noisePeriod = maxVal;
        } else if (noisePeriod <= 0) {
            increasing = true;
            noisePeriod = 0;
        }

        if (initState < 1) {
            // No fpsRatio here, so with speed 0.01 and animation value 1 the ramp takes 1000
            // frames at any frame rate.
            initState += mConfig.noise.noiseSpeed * animationValue * 0.1;
            initState = Math.min(initState, 1);
        }

        boolean isCreatingInitState = false;

        // When isCreatingInitState is true the shader gets a full init state and zero noise
        // strength; otherwise it gets the ramp and the configured strength.
        float uniformInitState = isCreatingInitState ? 1 : initState;

        float noiseStrengthFinal = isCreatingInitState ? 0f : mConfig.noise.noiseStrength;

        // Set after begin, while the shader is bound.
        shader.setUniformf("u_noise_period", noisePeriod);
        shader.setUniformf("u_init_state", uniformInitState);
        shader.setUniformf("u_noise_scale", mConfig.noise.noiseScale);
        shader.setUniformf("u_noise_strength", noiseStrengthFinal);

        render();
        end();

        // Runs after end, so this frame still used the first shader. The texture is nulled so
        // render stops binding it and dispose does not release it again.
        if (uniformInitState >= 1 && shader != shaderFinishedInitState) {
            if (shader != null)
                shader.dispose();
            if (texture != null) {
                texture.dispose();
                texture = null;
            }
            shader = shaderFinishedInitState;
        }
    }

    private void setUniforms() {
        final float DESIRED_ASPECT_RATIO = 0.5625f;

        // Aspect of the buffer, folded to at most 1.
        float ar = mWidth / (float) mHeight;
        if (ar >= 1)
            ar = 1 / ar;

        // Example: 0.45 gives scale 1.25 and u_uScale (1.25, 1), while a square buffer gives
        // 0.5625 and (1, about 1.78), and 0.5625 gives (1, 1).
        float scale = DESIRED_ASPECT_RATIO / ar;

        shader.begin();
        shader.setUniformf("u_resolution", mWidth, mHeight);
        shader.setUniformf("u_uScale", scale > 1 ? scale : 1, scale > 1 ? 1 : 1 / scale);
        shader.end();

        shaderFinishedInitState.begin();
        shaderFinishedInitState.setUniformf("u_resolution", mWidth, mHeight);
        shaderFinishedInitState.setUniformf("u_uScale", scale > 1 ? scale : 1, scale > 1 ? 1 : 1 / scale);
        shaderFinishedInitState.end();
    }

    public void setAnimationValue(float animationValue) {
        this.animationValue = animationValue;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (shaderFinishedInitState != null) {
            shaderFinishedInitState.dispose();
            shaderFinishedInitState = null;
        }
    }

    public boolean isInitState() {
        return initState < 0.3f;
    }

    public void setRatioInteractive(float fps) {
        if (fps <= 0)
            throw new RuntimeException("fps needs to be bigger than 0!");
        // Normalises to 60 fps, so 30 fps gives 2 and the per-second speed stays the same; zero or
        // negative fps is rejected before dividing.
        fpsRatio = 60f / fps;
    }
}
