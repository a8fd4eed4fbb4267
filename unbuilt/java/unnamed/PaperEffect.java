/*
 * Advances a noise shader's time and noise offset uniforms from per-frame movement, easing two
 * speeds toward targets chosen by the boost and freeze flags. reset seeds random starting values
 * and the unboosted speeds. Until reset runs, the speeds and targets are zero, so update advances
 * nothing. The pass renders into a 144 by 144 float buffer.
 */
package unnamed;

public class PaperEffect extends ShaderPass {
    private float time = 0;
    private float noiseOffset = 0;
    private float noisePeriod = 2.5f;
    private float baseSpeed;
    private float speed;
    private float targetSpeed;
    private float speedFactor;
    private boolean boosted = false;
    private float amount = 0;
    private boolean frozen = false;
    private RenderSettings2 settings;
    private float strength;

    public PaperEffect(EngineContext context, Camera2D2 camera, RenderSettings2 settings) {
        super(context, camera, "surfandturf/paper");
        this.settings = settings;
        initUniforms();
    }

    @Override
    protected Config createConfig() {
        Config config = new Config();
        config.hdr = true;
        config.hasBuffer = true;
        config.size = new SizeF(144f, 144f);
        return config;
    }

    public void update(float moveAmt) {
        // strength is recomputed on every call from the last setAmount value, and it scales both
        // accumulators.
        strength = MathUtils2.mapRange(amount, 0.3f, 1f, 1f, 0.2f);
        // Both speeds close a fixed fraction of the remaining gap on each call. With speed 0,
        // baseSpeed 1 and a fraction of 0.1, speed becomes 0.1, then 0.19, then 0.271.
        speed = speed + (baseSpeed - speed) * settings.fadeOutTime;
        speedFactor = speedFactor + (targetSpeed - speedFactor) * settings.opacityFalloff;
        time += moveAmt * speedFactor * strength;
        noiseOffset += moveAmt * speed * strength;

        shader.begin();
        shader.setUniform("u_noise_period", noisePeriod + noiseOffset);
        shader.setUniform("u_time", time);
        shader.end();
    }

    public void reset() {
        // Here the speeds jump straight to the unboosted settings without easing, and frozen is
        // not consulted.
        time = (float) (Math.random() * 1.74f);
        noiseOffset = (float) (Math.random() * 1.2f);
        noisePeriod = (float) (Math.random() * 2000.0);
        speed = baseSpeed = settings.noiseAmount;
        speedFactor = targetSpeed = settings.fadeRatio;
        boosted = false;
    }

    private void initUniforms(){
        shader.begin();
        shader.setUniform("u_noise_scale", settings.blurAmount);
        // This is set only once. Because the configured size is fixed, resize never changes it.
        shader.setUniform("u_resolution", size.getWidth(), size.getHeight());
        shader.end();
    }

    public void setBoosted(boolean boosted) {
        this.boosted = boosted;
        // Frozen overrides boost, but setFrozen only stores the flag, so freezing takes effect on
        // the next setBoosted call.
        if(frozen) {
            baseSpeed = targetSpeed = 0f;
        }
        else if(boosted) {
            baseSpeed = settings.fadeInTime;
            targetSpeed = settings.opacity;
        }
        else {
            baseSpeed = settings.noiseAmount;
            targetSpeed = settings.fadeRatio;
        }
    }

    public void setAmount(float amount){
        this.amount = amount;
    }

    public void setFrozen(boolean frozen){
        this.frozen = frozen;
    }
}
