/*
 * Animates procedural paper noise in a 144 by 144 float framebuffer by advancing a time value and
 * a seed each frame and sending both to the paper shader. The speeds ease toward targets that
 * fastPace picks: zero in power save, otherwise fast or slow config values, and a higher
 * always-on-display value slows both. reset randomizes the noise and snaps the speeds to slow.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.Size;

/**
 * Creates the painting paper.
 */
public class Paper extends WatercolorPaintingPass {

    private static final float SIZE = 144;
    private SurfAndTurfEngineConfig config;
    private float time = 0;
    private float seed = 0;
    private float aodSpeed;
    private float noisePeriod = 2.5f;
    private boolean fast = false;
    private float aodValue = 0;
    private boolean powerSave = false;
    /**
     * Eased speeds start at 0, so the noise stays still until reset or fastPace supplies targets.
     */
    private float seedSpeedEased;
    private float timeSpeedEased;
    private float seedSpeedTarget;
    private float timeSpeedTarget;

    public Paper(Application application, OrthographicCamera orthographicCamera, SurfAndTurfEngineConfig config) {
        super(application, orthographicCamera, "surfandturf/paper");
        this.config = config;
        setUniforms();
    }

    @Override
    protected PassConfig generatePassConfig() {
        PassConfig config = new PassConfig();
        config.isFloatTexture = true;
        config.isUsingFBO = true;
        config.fboSize = new Size(SIZE, SIZE);

        return config;
    }

    public void update(float delta) {
        aodSpeed = BaseMathUtils.map(aodValue, 0.3f, 1f, 1f, 0.2f);

        // Ease the seed and noise change
        seedSpeedEased += (seedSpeedTarget - seedSpeedEased) * config.waterNoiseSeedSpeedEasing;
        timeSpeedEased += (timeSpeedTarget - timeSpeedEased) * config.waterNoiseTimeSpeedEasing;

        //Update time
        time += timeSpeedEased * delta * aodSpeed;

        // Update seed for dynamic noise change.
        this.seed += seedSpeedEased * delta * aodSpeed;
        shader.begin();
        // The seed is added to the random period, so the noise pattern keeps drifting as the seed
        // grows.
        shader.setUniformf("u_noise_period", this.noisePeriod + this.seed);
        shader.setUniformf("u_time", time);
        shader.end();
    }

    /**
     * Generates a new noise.
     */
    public void reset() {
        // Random start points: time in [0, 1.74), seed in [0, 1.2), period in [0, 2000).
        this.time = (float) (Math.random() * 1.74f);
        this.seed = (float) (Math.random() * 1.20f);
        this.noisePeriod = (float) (Math.random() * 2000f);
        // Eased and target speeds are set together so the new noise starts at slow speed with no
        // ease-in.
        seedSpeedEased = seedSpeedTarget = config.waterNoiseSeedSpeedSlow;
        timeSpeedEased = timeSpeedTarget = config.waterNoiseTimeSpeedSlow;
        fast = false;
    }

    private void setUniforms() {
        shader.begin();
        shader.setUniformf("u_noise_scale", config.waterNoiseScale);
        shader.setUniformf("u_resolution", fboSize.getWidth(), fboSize.getHeight());
        shader.end();
    }

    public void fastPace(boolean fast) {
        this.fast = fast;
        // Power save wins over fast; setPowerSave only stores the flag, so targets change on the
        // next fastPace call.
        if (powerSave) {
            seedSpeedTarget = 0;
            timeSpeedTarget = 0;
        } else if (fast) {
            seedSpeedTarget = config.waterNoiseSeedSpeedFast;
            timeSpeedTarget = config.waterNoiseTimeSpeedFast;
        } else {
            seedSpeedTarget = config.waterNoiseSeedSpeedSlow;
            timeSpeedTarget = config.waterNoiseTimeSpeedSlow;
        }
    }

    public void updateAOD(float aod) {
        this.aodValue = aod;
    }

    public void setPowerSave(boolean enabled) {
        powerSave = enabled;
    }
}
