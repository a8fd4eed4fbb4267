/*
 * Produces the final wallpaper image by feeding a shader with the blurred map, color-shift and dye
 * textures plus palette, swipe and always-on-display values, and rendering into a scaled
 * framebuffer. Fixed palette and tuning values are uploaded by setUniforms at construction, on
 * resize and on changeColors, while per-frame values are set inside bindAndRender. A caller sets
 * textures with setTextures, calls update after updateAOD so the derived values are current, then
 * calls bindAndRender. An animated palette change holds a target config and blends toward it by
 * the percentage from setTargetPercentage, committing the target once that value is exactly 1.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.Size;

/** Final paint visual that renders the composed result of the shader effect. */
public class Composed extends WatercolorPaintingPass {

    /**
     * Shared config whose colors and colorsShifted are replaced by reference when a palette change
     * commits.
     */
    private SurfAndTurfEngineConfig config;
    /**
     * Non-null only while an animated palette change is pending; bindAndRender clears it on
     * commit.
     */
    private SurfAndTurfEngineConfig targetConfig;
    private Texture blurredMap;
    private Texture colorShift;
    private Texture dye;
    /**
     * Swipe direction with y already negated by setSwipe, kept as its own vector so the caller's
     * instance is not retained.
     */
    private Vector2 direction;
    private float strength;
    /**
     * Starts at 1 and reaches the shader only through aodRad and aodValueAdj when update runs.
     */
    private float aodValue = 1f;
    private float aodRad;
    private float aodValueAdj;
    /**
     * Multiplies the always-on-display intensity, so 0 switches that effect off and the
     * constructor's 1 keeps the config value.
     */
    private int aodDarkMode;
    /**
     * Blend weight from 0, the current palette, to 1, the target palette.
     */
    private float colorPercentage;

    public Composed(Application application, OrthographicCamera orthographicCamera, SurfAndTurfEngineConfig config) {
        super(application, orthographicCamera, "surfandturf/composed");
        this.config = config;
        this.direction = new Vector2();
        this.strength = 0f;
        this.aodDarkMode = 1;
        // setUniforms reads shader and fboSize, so it can only run after the base constructor.
        setUniforms();
    }

    @Override
    protected PassConfig generatePassConfig() {
        PassConfig config = new PassConfig();
        config.isFloatTexture = false;
        config.isUsingFBO = true;
        config.fboScale = 0.8f;
        config.maxFboSize = new Size(972f, 1728f);
        return config;
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // Re-uploads the fixed uniforms so u_resolution reflects the new framebuffer size.
        setUniforms();
    }

    public void update() {
        // Both values come from the latest updateAOD input, so update must run between updateAOD
        // and bindAndRender for a change to reach the shader.
        aodRad = BaseMathUtils.map(aodValue, 0.1f, 0.9f, 2f, 10f);
        aodValueAdj = BaseMathUtils.map(aodValue, 0.1f, 0.6f, 1f, 0f);
    }

    @Override
    public void bindAndRender() {
        begin();

        // Each optional texture gets its own unit (3, 2, 1) and its sampler uniform is pointed at
        // that unit; a null texture skips binding and leaves the sampler as last set.
        if (dye != null) {
            Gdx.gl.glActiveTexture(GL20.GL_TEXTURE3);
            dye.bind();
            shader.setUniformi("u_dyemask", 3);
        }

        if (colorShift != null) {
            Gdx.gl.glActiveTexture(GL20.GL_TEXTURE2);
            colorShift.bind();
            shader.setUniformi("u_color_shift", 2);
        }

        if (blurredMap != null) {
            Gdx.gl.glActiveTexture(GL20.GL_TEXTURE1);
            blurredMap.bind();
            shader.setUniformi("u_map", 1);
        }

        // While a change is pending the blended palette is uploaded every frame, overriding the
        // values setUniforms sent.
        if (targetConfig != null) {
            mixAndSetColorCombination("u_color", config.colors, targetConfig.colors, colorPercentage);
            mixAndSetColorCombination("u_color_b", config.colorsShifted, targetConfig.colorsShifted, colorPercentage);
            // Exact equality: blending continues until setTargetPercentage passes exactly 1; at
            // that point the blended upload already equals the target, so committing needs no
            // further upload.
            if (colorPercentage == 1f) {
                config.colors = targetConfig.colors;
                config.colorsShifted = targetConfig.colorsShifted;
                targetConfig = null;
            }
        }

        shader.setUniformf("u_direction", direction);
        // Swipe strength is scaled by config.strengthSwipe, and the intensity is multiplied by
        // aodDarkMode, so mode 0 sends 0.
        shader.setUniformf("u_strength", strength * config.strengthSwipe);
        shader.setUniformf("u_aod_rad", aodRad);
        shader.setUniformf("u_aod_inv", aodValueAdj);
        shader.setUniformf("u_aod_intensity", config.aodIntensity * aodDarkMode);

        render();
        end();
    }

    public void setTextures(Texture blurredMap, Texture texture, Texture colorShift, Texture dye) {
        // Only the main texture goes to the base class; the other three are kept here for
        // bindAndRender, and any may be null.
        setTexture(texture);
        this.blurredMap = blurredMap;
        this.colorShift = colorShift;
        this.dye = dye;
    }

    private void setUniforms() {
        // Wrapped in begin and end because it runs outside a render pass.
        shader.begin();
        shader.setUniformf("u_resolution", fboSize.getWidth(), fboSize.getHeight(), fboSize.getAspectRatio());
        setColorCombination("u_color", config.colors);
        setColorCombination("u_color_b", config.colorsShifted);
        shader.setUniformf("u_color_b_altitude", config.noiseIntensity);
        shader.setUniformf("u_rivers_intensity", config.riversIntensity);
        shader.setUniformf("u_altitude_intensity", config.altitudeIntensity);
        shader.setUniformf("u_noise_intensity", config.noiseIntensity);
        shader.setUniformf("u_vignette_center", config.vignetteCenter);
        shader.setUniformf("u_vignette_intensity", config.vignetteIntensity);
        // Each ramp is sent as a five-float array in the order start, step1, step2, step3, end.
        shader.setUniform1fv("u_rampA[0]", new float[] {
                config.ramp.start, config.ramp.step1, config.ramp.step2, config.ramp.step3, config.ramp.end
        }, 0, 5);
        shader.setUniform1fv("u_rampB[0]", new float[] {
                config.rampB.start, config.rampB.step1, config.rampB.step2, config.rampB.step3, config.rampB.end
        }, 0, 5);
        shader.setUniformf("u_scale_water", config.maskScale);
        shader.end();
    }

    private void setColorCombination(final String name, SurfAndTurfEngineConfig.ColorCombination colors) {
        // Expands a palette into seven uniforms by suffix: name u_color gives u_color_1 to
        // u_color_5, u_color_water_noise and u_color_altitude.
        shader.setUniformf(name + "_1", colors.ramp.start);
        shader.setUniformf(name + "_2", colors.ramp.step1);
        shader.setUniformf(name + "_3", colors.ramp.step2);
        shader.setUniformf(name + "_4", colors.ramp.step3);
        shader.setUniformf(name + "_5", colors.ramp.end);
        shader.setUniformf(name + "_water_noise", colors.waterNoise);
        shader.setUniformf(name + "_altitude", colors.altitude);
    }

    private void mixAndSetColorCombination(final String name, SurfAndTurfEngineConfig.ColorCombination colorsFrom,
                                           SurfAndTurfEngineConfig.ColorCombination colorsTo, float percentage) {
        // A fresh config supplies an empty container, and each value is copied before lerp so
        // neither source palette changes; a channel going from 0.2 to 0.6 at percentage 0.25 gives
        // 0.3.
        SurfAndTurfEngineConfig.ColorCombination colorsMixed = new SurfAndTurfEngineConfig().colors;
        colorsMixed.ramp.start = colorsFrom.ramp.start.cpy().lerp(colorsTo.ramp.start, percentage);
        colorsMixed.ramp.step1 = colorsFrom.ramp.step1.cpy().lerp(colorsTo.ramp.step1, percentage);
        colorsMixed.ramp.step2 = colorsFrom.ramp.step2.cpy().lerp(colorsTo.ramp.step2, percentage);
        colorsMixed.ramp.step3 = colorsFrom.ramp.step3.cpy().lerp(colorsTo.ramp.step3, percentage);
        colorsMixed.ramp.end = colorsFrom.ramp.end.cpy().lerp(colorsTo.ramp.end, percentage);
        colorsMixed.waterNoise = colorsFrom.waterNoise.cpy().lerp(colorsTo.waterNoise, percentage);
        colorsMixed.altitude = colorsFrom.altitude.cpy().lerp(colorsTo.altitude, percentage);

        setColorCombination(name, colorsMixed);
    }

    public void updateAOD(float aod) {
        aodValue = aod;
    }

    public void setSwipe(Vector2 dir, float strength) {
        // Invert y
        direction.set(dir.x, -dir.y);
        this.strength = strength;
    }

    public void setAodDarkMode(int mode) {
        aodDarkMode = mode;
    }

    public void setTargetPercentage(float value) {
        colorPercentage = value;
    }

    public void changeColors(SurfAndTurfEngineConfig targetSurfAndTurfConfig, boolean animate) {
        // Animated changes start from 0 and setUniforms still uploads the current palette, which
        // bindAndRender then overrides; otherwise the palette is swapped by reference and uploaded
        // at once.
        if (animate) {
            targetConfig = targetSurfAndTurfConfig;
            colorPercentage = 0;
        } else {
            config.colors = targetSurfAndTurfConfig.colors;
            config.colorsShifted = targetSurfAndTurfConfig.colorsShifted;
        }
        setUniforms();
    }
}
