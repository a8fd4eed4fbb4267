/*
 * Animates and draws a shader-driven disk or plane whose look follows a BlobStyle plus runtime
 * inputs: target loudness, FFT bands, always-on-display amount, visibility, and phase and noise
 * offsets. The constructor compiles the shader and builds the mesh for the style's shape, then
 * creates a HighlightPass and the camera. resize fits the camera to the shape and sends the
 * screen-dependent uniforms. Each frame, update(delta) advances time and derives the per-frame
 * values, renderHighlights redraws the highlight buffer, and render binds that texture and sends
 * everything to the shader. setSettings only marks the settings dirty, and render reapplies them
 * while the shader is bound.
 */
package unnamed;

public class Visualizer {

    private static final String TAG = Visualizer.class.toString();

    private float time = 0f;
    private float seed = 0f;
    private float phaseOffset = 0f;
    private float phase = 0f;
    private float loudness = 0f;
    private float targetLoudness = 0f;
    private boolean audioEnabled;
    private float[] audioBlock = new float[128];
    private float[] fftBands = new float[4];
    private float noiseOffset;
    private Tween transition;
    private BlobStyle settings;
    /**
     * The camera zoom range that setFade maps its 0 to 1 input onto. Both values are 1 unless the
     * style is a Coordinates2f.
     */
    private final float minRadius;
    private final float maxRadius;
    /**
     * Set by setSettings and cleared by render once it has resent the static uniforms.
     */
    private boolean settingsDirty;
    private float innerNoiseVariation = 1f;
    /**
     * always-on-display amount, 0 to 1
     */
    private float aod = 0f;
    private float visibility = 1f;
    /**
     * Each update sets this to 1 - (aod + visibility). That gives 0 when fully visible with aod 0,
     * 1 when both are 0, and a negative value when their sum exceeds 1.
     */
    private float locked;
    private float amp = 1f;
    private float pullAmp;
    private float outerNoiseAmp = 1f;
    private final Vector2 vignetteScale;
    private float aodVignette = 0f;
    private float lateAod = 0f;
    private float center = 0.5f;
    private SizeF shapeSize;
    /**
     * brightness driven by the highest FFT band
     */
    private float colorPulse = 1f;
    private float fadeAmount;
    /**
     * multiplier applied to the time delta
     */
    private float zoom;
    private float spinPhase;

    private float innerNoiseAmp;
    private ShaderProgram2 shader;
    private Mesh mesh;
    private TransformMatrix transform;
    /**
     * current size of the window
     */
    private SizeF viewSize;
    /**
     * width/height
     */
    private float aspect;
    private Camera2D camera;
    private HighlightPass highlights;

    public Visualizer(BlobStyle settings,
                      SizeF viewSize,
                      int blockSize,
                      int fftSize) {
        this.settings = settings;
        this.viewSize = viewSize;
        aspect = viewSize.getAspectRatio();
        // some styles define their own camera zoom range
        if (settings instanceof Coordinates2f) {
            minRadius = settings.getX();
            maxRadius = settings.getY();
        } else {
            minRadius = 1f;
            maxRadius = 1f;
        }
        zoom = settings.blobRadius;

        // The animation clock starts at blobScale and the shader seed at blobOffset, for example
        // 562 and 24 with PlaneSettings.
        time = this.settings.blobScale;
        seed = this.settings.blobOffset;
        vignetteScale = new Vector2();
        transition = new Tween();
        // The tween stays at 1 until setDisplayMode restarts it, so the phase offset term in
        // update starts at full weight.
        transition.jumpTo(1f);
        transition.setEasing(Tween.Easing.QUAD_OUT);

        innerNoiseVariation = settings.innerNoiseVariation;
        innerNoiseAmp = settings.innerNoiseAmp;

        this.audioBlock = new float[blockSize];
        this.fftBands = new float[fftSize];

        boolean useOutline = settings.useOutline;

        // audioEnabled is false before the defines are built. As a result SHOW_AUDIO_BLOCK is 0,
        // neither size define is added, and render skips the audio uniforms.
        audioEnabled = false;
        // make highlights FBO
        highlights = new HighlightPass(Engine2.context, settings);
        String vertexSrc = ShaderLoader.loadVertex("soundviz/disk");
        String fragmentSrc = ShaderLoader.loadFragment("soundviz/disk");
        boolean hasShadow = settings.hasShadow;
        String defines =
                "#define SHOW_AUDIO_BLOCK  " + (audioEnabled ? 1 : 0) + "\n" +
                "#define SHOW_LINES  0\n";
        if (audioEnabled) defines += "#define BLOCK_SIZE " + audioBlock.length + "\n";
        if (audioEnabled) defines += "#define FFT_SIZE  " + fftBands.length + "\n";

        // compile the shader itself
        shader = ShaderLoader.compile(
                vertexSrc,
                ShaderLoader.addDefines(fragmentSrc, defines)
        );

        shapeSize = new SizeF();
        float scaleX = settings.waveParams.scale.x;
        float scaleY = settings.waveParams.scale.y;
        // Only DISK and PLANE assign a mesh. The disk has 3240 segments from radius 0.1 to 4, and
        // its shapeSize is the wave scale times 4. The plane has 100 columns over 7 by 4, and its
        // shapeSize is the scale times 7 and 4.
        if (settings.shape == BlobStyle.BlobShape.DISK) {
            mesh = MeshBuilder3.createDisk(540 * 6, 0.1f, 4f);
            shapeSize.set(scaleX * 4f, scaleY * 4f);
        } else if (settings.shape == BlobStyle.BlobShape.PLANE) {
            mesh = MeshBuilder3.createPlane(100, 7f, 4f);
            shapeSize.set(scaleX * 7f, scaleY * 4f);
        }
        transform = new TransformMatrix();
        transform.copyFrom(settings.waveParams);
        transform.apply();

        // applyUniforms expects the shader to be bound already, so callers other than render wrap
        // it in begin and end.
        shader.begin();
        applyUniforms();
        shader.end();

        camera = new Camera2D(1f, 1f);
        camera.position.set(0f, 0f, 0f);
        // Sets camera.zoom to minRadius before the first camera update.
        setFade(0f);
        camera.update();
    }

    public void resize(int screenWidth, int screenHeight) {
        float screenAspect = (float) screenWidth / screenHeight;
        // Height and width are chosen so that the viewport diagonal equals the shape height.
        // Example: with height 19.6 and a 16:9 screen (aspect 1.778), sqrt(4.161) is 2.04, which
        // gives 9.61 by 17.08 before scaling and 6.73 by 11.96 after the 0.7 landscape factor.
        float height = (float)(shapeSize.getHeight() / Math.sqrt(screenAspect * screenAspect + 1));
        float width = screenAspect * height;

        // empirical factors, larger in portrait
        float scale = screenWidth < screenHeight ? 0.937f : 0.7f;
        camera.viewportWidth = width * scale;
        camera.viewportHeight = height * scale;
        camera.update(true);

        highlights.resize(screenWidth, screenHeight);

        // viewSize is the object passed to the constructor, so this also changes the caller's
        // SizeF.
        viewSize.set(screenWidth, screenHeight);
        aspect = viewSize.getAspectRatio();
        shader.begin();
        applyUniforms();
        shader.end();
    }

    /**
     * Restarts time and seed at random values once time grows large,
     * then holds the transition at its current value.
     */
    public void tick() {
        // As long as tick keeps being called, time stays below 14400. After a reset, time lies
        // between 0.1 and 7200.1 and seed between 0.1 and 513.44.
        if (time >= 14400f) {
            time = (float) (Math.random() *
                            7200.0 +
                            0.1f);
            seed = (float) (Math.random() *
                            513.34f +
                            0.1f);
        }
        transition.pause();
    }

    /**
     * Advances the animation by the given time delta.
     */
    public synchronized void update(float delta) {
        // zoom is blobRadius, or edgeSoftness in display mode. It scales every time-based step
        // below, but the transition tween gets the raw delta.
        float dt = delta * zoom;
        locked = 1 - (aod + visibility);
        // Louder audio speeds up the clock: loudness 0 advances time by dt, and loudness 1
        // advances it by 8 dt.
        float rawTimeStep = (loudness * 7 + 1f) * dt;
        time += rawTimeStep;

        float activeBrightness = MathUtils2.mapRange(aod, 0f, 1f, 1f, 0.5f);
        // rotation signal
        float cosTime = (float)(Math.cos(time * settings.spinFrequency * Math.PI * 2) + 1) * 0.5f;
        // cosTime swings between 0 and 1 once every 1 / spinFrequency time units. The sign term
        // flips exactly where cosTime reaches 0, so the rotation changes direction each cycle
        // without a jump in angle.
        float signal = cosTime * (float) Math.signum(
                Math.cos(time * settings.spinFrequency * 0.5f * Math.PI * 2)
        );
        transform.rotation.setFromAxis(Vector3.AXIS, settings.spinAmplitude * activeBrightness *
                signal);
        transform.apply();

        float rawPhaseStep = settings.phaseSpeed * (loudness * 2 + 1f);

        spinPhase += rawPhaseStep * dt;
        // Keeps spinPhase in [0, 1) while the steps are positive. With a negative step the
        // remainder takes the sign of the sum.
        spinPhase = spinPhase % 1f;
        transition.update(delta);
        // Adds phaseOffset weighted by phaseScale, visibility and the tween value. It then adds
        // the constant 0.65 and subtracts spinPhase as a full turn in radians.
        phase = (float) (settings.phaseScale * phaseOffset * visibility * transition.getValue() +
                0.65f - spinPhase * Math.PI * 2);

        // brightness follows the highest FFT band
        float visibilityFactor = MathUtils2.mapRange(fftBands[fftBands.length - 1], 0.4f, 0.7f, 1f, 0f);
        // smoothly change brightness
        colorPulse += (visibilityFactor - colorPulse) * dt * 4f;

        float cosColoring = (float) (Math.cos(time * 0.05820266452 * Math.PI * 2) *
                                     Math.sin(time * 0.0254529 * Math.PI * 2)) + 1;
        // cosColoring lies between 0 and 2, so 0.5 * cosColoring lies between 0 and 1 before
        // mapRange takes 0 to 0.5 onto 0 to 1.
        float variationFactor = MathUtils2.mapRange(0.5f * cosColoring,
                0f, 0.5f, 0f, 1f);
        variationFactor = EasingFunctions.ease(variationFactor, 0f, 1f, 1f);
        float ambientVariationFactor = Interpolation2.lerp(variationFactor, 0f, noiseOffset) * colorPulse;

        ambientVariationFactor *= MathUtils2.mapRange(locked, 0f, 1f, 1f, 0f);
        innerNoiseVariation =
                settings.innerNoiseVariation * MathUtils2.mapRange(aod, 0f, 1f, ambientVariationFactor, 1f);
        float valueToMix = Interpolation2.lerp(1f, 0.12f, aod);
        innerNoiseAmp = settings.innerNoiseAmp * valueToMix;

        vignetteScale.set(settings.sizeRange);

        aodVignette = MathUtils2.mapRange(aod, 0f, 0.5f, 0f, 1f);
        lateAod = MathUtils2.mapRange(aod, 0.7f, 1f, 0f, 1f);

        // Landscape screens take wobbleAmount and wobbleSpeed. Portrait and square screens take
        // rimWidth and glowStrength, the same fields applyUniforms sends as u_amp and u_center.
        amp = aspect > 1f ? settings.wobbleAmount : settings.rimWidth;
        amp *= 1f - (0.5f * loudness);
        amp *= MathUtils2.mapRange(aod, 0f, 1f, 1f, 0.5f);
        pullAmp = settings.pullNoiseAmp;
        pullAmp *= MathUtils2.mapRange(locked, 0f, 1f, 1f, 0.5f);
        float centerFreq = aspect > 1f ? settings.wobbleSpeed : settings.glowStrength;
        center = Interpolation2.lerp(centerFreq, settings.glowSpread, aod + locked);

        valueToMix = Interpolation2.lerp(1f, 0.25f, aod);
        outerNoiseAmp = settings.outerNoiseAmp * valueToMix;
        // Loudness moves 3 percent of the gap toward targetLoudness per call, not per second, so
        // how fast it settles depends on how often update runs.
        loudness += (targetLoudness - loudness) * 0.03f;

        highlights.setTime(time);
    }

    /**
     * Draws the highlight texture that render samples.
     */
    public void renderHighlights() {
        highlights.render();
    }

    /**
     * Draws the shape.
     */
    public synchronized void render() {
        shader.begin();
        // applyUniforms runs before the per-frame values are set, so these still come from update.
        if (settingsDirty) {
            applyUniforms();
            settingsDirty = false;
        }
        // highlights texture goes into slot 0
        highlights.getTexture().bind(0);
        shader.setUniform("u_highlights", 0);
        shader.setUniform("u_projTrans", camera.projection);
        shader.setUniform("u_transform", transform);
        shader.setUniform("u_time", time);
        shader.setUniform("u_seed", seed);
        shader.setUniform("u_aod", aod);
        shader.setUniform("u_locked", locked);
        shader.setUniform("u_aod_vignette", aodVignette);
        shader.setUniform("u_center", center);
        shader.setUniform("u_amp", amp);
        shader.setUniform("aod_amp", MathUtils2.mapRange(aod, 0f, 1f, 1f, 2f));
        shader.setUniform("u_phase", phase);
        shader.setUniform("u_inner_noise_amp", innerNoiseAmp);
        shader.setUniform("u_inner_noise_variation", innerNoiseVariation);
        // edge noise

        shader.setUniform("u_outer_noise_amp", outerNoiseAmp);
        // center noise
        shader.setUniform("u_pull_noise_amp", pullAmp);
        // vignette
        shader.setUniform("u_vignette_scale", vignetteScale);

        // Skipped while audioEnabled is false, which is its value after construction.
        if (audioEnabled) {
            shader.setUniform("u_audio_block", audioBlock, 0, audioBlock.length);
            shader.setUniform("u_fft_bands", fftBands, 0, fftBands.length);
            shader.setUniform("u_loudness", loudness);
        }

        // draw the shape
        mesh.render(shader, 4); // GL_TRIANGLES
        shader.end();
    }

    private void applyUniforms() {
        shader.setUniform("u_resolution", viewSize.getWidth(), viewSize.getHeight());

        // colors
        shader.setUniform("u_color_a_outer", settings.primaryPalette.outer);
        shader.setUniform("u_color_a_cp1", settings.primaryPalette.cp1);
        shader.setUniform("u_color_a_cp2", settings.primaryPalette.cp2);
        shader.setUniform("u_color_a_cp3", settings.primaryPalette.cp3);
        shader.setUniform("u_color_a_cp4", settings.primaryPalette.cp4);
        shader.setUniform("u_color_a_inner", settings.primaryPalette.inner);
        shader.setUniform("u_color_b_outer", settings.secondaryPalette.outer);
        shader.setUniform("u_color_b_cp1", settings.secondaryPalette.cp1);
        shader.setUniform("u_color_b_cp2", settings.secondaryPalette.cp2);
        shader.setUniform("u_color_b_cp3", settings.secondaryPalette.cp3);
        shader.setUniform("u_color_b_cp4", settings.secondaryPalette.cp4);
        shader.setUniform("u_color_b_inner", settings.secondaryPalette.inner);
        shader.setUniform("u_vignette_color", settings.accentColor);
        shader.setUniform("u_highlight_color", settings.highlightColor);
        // layout
        shader.setUniform("u_vignette_scale", settings.sizeRange);
        shader.setUniform("u_vignette_center", settings.anchorPoint);

        // render overwrites u_center, u_amp and u_phase sent here with the values update derives.
        // u_freq is set only here.
        shader.setUniform("u_center", settings.glowStrength);
        shader.setUniform("u_amp", settings.rimWidth);
        shader.setUniform("u_freq", settings.pulseScale);
        shader.setUniform("u_phase", settings.pulseSpeed);
        // animation
        shader.setUniform("u_pull_noise_speed", settings.pullNoiseSpeed);
        shader.setUniform("u_pull_noise_freq", settings.pullNoiseFreq);
        shader.setUniform("u_pull_noise_amp", settings.pullNoiseAmp);

        shader.setUniform("u_outer_noise_speed", settings.outerNoiseSpeed);
        shader.setUniform("u_outer_noise_freq", settings.outerNoiseFreq);
        shader.setUniform("u_outer_noise_amp", settings.outerNoiseAmp);
        shader.setUniform("u_inner_noise_speed", settings.innerNoiseSpeed);
        shader.setUniform("u_inner_noise_freq", settings.innerNoiseFreq);
        shader.setUniform("u_inner_noise_freq_2", settings.innerNoiseFreq2);
        // Sends the fields last computed by update, or the constructor's copies, rather than the
        // settings values.
        shader.setUniform("u_inner_noise_amp", innerNoiseAmp);
        shader.setUniform("u_inner_noise_variation", innerNoiseVariation);
        // highlights
        shader.setUniform("u_highlight_intensity", settings.highlightIntensity);

        shader.setUniform("u_color_var_speed", settings.colorVarSpeed);
        shader.setUniform("u_color_var_freq", settings.colorVarFreq);

        // outline
        shader.setUniform("u_opacity_max", settings.opacityMax);
        shader.setUniform("u_opacity_min", settings.opacityMin);
        shader.setUniform("u_opacity_thr_min", settings.opacityThrMin);
        shader.setUniform("u_opacity_thr_max", settings.opacityThrMax);
    }

    public void release() {
        shader.dispose();
    }

    public void setPhaseOffset(float phaseOffset) {
        this.phaseOffset = phaseOffset;
    }


    public void setTargetLoudness(float targetLoudness) {
        this.targetLoudness = targetLoudness;
    }

    /**
     * Uses the smoothed loudness, so it turns false only after loudness has decayed below 0.05.
     */
    public boolean isAudible() {
        return loudness > 0.05;
    }

    public boolean isTransitioning() {
        return transition.isRunning();
    }

    /**
     * Keeps the given array itself. update reads its last element, so the array must not be empty.
     */
    public void setFftBands(float[] fftBands) {
        this.fftBands = fftBands;
    }

    public void setNoiseOffset(float noiseOffset) {
        this.noiseOffset = noiseOffset;
    }

    public void setVisibility(float visibility) {
        this.visibility = visibility;
    }

    public void setAod(float aod) {
        this.aod = aod;
    }

    public void setDisplayMode(boolean displayMode) {
        // Display mode switches the time multiplier to edgeSoftness and restarts the tween with 0.
        // Leaving display mode goes back to blobRadius and restarts it with 1.
        this.zoom = displayMode ? settings.edgeSoftness : settings.blobRadius;
        transition.restart(displayMode ? 0f : 1f, 2f);
    }

    public void setFade(float brightness) {
        fadeAmount = brightness;
        // A brightness of 0 gives camera zoom minRadius, and 1 gives maxRadius.
        camera.zoom = MathUtils2.mapRange(brightness, 0f, 1f, this.minRadius, this.maxRadius);
        camera.update();
    }

    public boolean isFading() {
        // True only strictly between 0.001 and 0.999, so values settled at 0 or 1 count as not
        // fading.
        return fadeAmount > 0.001 && fadeAmount < 0.999;
    }

    public void setSettings(BlobStyle settings) {
        this.settings = settings;
        // update reads the new fields from the next frame. From applyUniforms, only the values
        // render resends follow the new style. The mesh, shapeSize, shader defines and zoom range
        // keep the constructor's values, and the time multiplier keeps its value until
        // setDisplayMode runs.
        this.settingsDirty = true;
    }

}
