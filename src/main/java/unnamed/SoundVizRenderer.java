/*
 * Draws the sound visualizer as a flat strip mesh through the soundviz/disk shader. The
 * constructor builds the mesh, shader, transform and camera from a ColorTheme2 config and uploads
 * the config uniforms once. update(dt) then advances time and derives per-frame values from
 * config, aod, intensity, phaseAmount, mix, history and gainSmooth. draw() binds the shader,
 * re-uploads the config when needsRebuild is set, and sends those values. Both update and draw
 * lock the instance, so a frame never mixes values from two updates.
 */
package unnamed;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.Easing;

public final class SoundVizRenderer {
    /**
     * Sent as u_phase; it combines the eased phase term with the wrapping scroll offset.
     */
    private float actualIntensity;
    public float aod;
    /**
     * Multiplies dt into the step used for every rate in update: glowStrength while inactive,
     * glowSpread while active.
     */
    private float aodScale;
    private float aodVignette;
    public OrthographicCamera camera;
    public ColorTheme2 config;
    private float contrast;
    private float dif;
    /**
     * Starts at 1 and moves toward 0 when active, 1 when inactive; it scales the phase term in
     * update.
     */
    public PropertyTween envelope;
    /**
     * Smoothed copy of gainSmooth; it drives time speed, scroll speed and amplitude, and above
     * 0.05 counts as energetic.
     */
    private float even;
    private float fact;
    private float gain;
    public float gainSmooth;
    /**
     * Only the last element is read, as the level that sets fact's target.
     */
    public float[] history;
    public float intensity;
    private float invertedFactor;
    public float level;
    private float lightLevel;
    /**
     * Recomputed each update as 1 − (intensity + aod).
     */
    private float lockedAmount;
    /**
     * Camera zoom at level 0: 0.91 for Dimensions2 configs, otherwise 1.
     */
    private final float maxScale;
    Mesh mesh;
    private float mirrorAmount;
    public float mix;
    public boolean needsRebuild;
    public float phaseAmount;
    public SceneState scene;
    public float scale;
    private float scrollOffset;
    public float seed;
    public ShaderProgram shaderProgram;
    public Dimensions3 surface;
    private final Vector2 targetScale;
    public float time;
    private TransformMatrix transform;
    public Dimensions3 viewport;

    static {
        SoundVizRenderer.class.toString();
    }

    public SoundVizRenderer(ColorTheme2 config, Dimensions3 surface) {
        this.time = 0.0f;
        this.seed = 0.0f;
        this.phaseAmount = 0.0f;
        this.actualIntensity = 0.0f;
        this.even = 0.0f;
        this.gainSmooth = 0.0f;
        this.history = new float[4];
        this.contrast = 1.0f;
        this.aod = 0.0f;
        this.aodVignette = 0.0f;
        this.intensity = 1.0f;
        this.gain = 1.0f;
        this.dif = 0.5f;
        this.mirrorAmount = 1.0f;
        this.fact = 1.0f;
        this.config = config;
        this.surface = surface;
        this.scale = surface.aspectRatio();
        if (config instanceof Dimensions2) {
            this.maxScale = 0.91f;
        } else {
            this.maxScale = 1.0f;
        }
        this.aodScale = config.glowStrength;
        // time and seed start from the config's speed and phase, replacing the zeros set above.
        this.time = this.config.speed;
        this.seed = this.config.phase;
        this.targetScale = new Vector2();
        PropertyTween propertyTween = new PropertyTween();
        this.envelope = propertyTween;
        propertyTween.jumpTo(1.0f);
        this.envelope.easing = 6;
        this.contrast = config.contrast;
        this.lightLevel = config.lightLevel;
        // Ends with five slots; update reads only index 4.
        this.history = new float[5];
        boolean hasGlow = config.hasGlow;
        this.scene = new SceneState(surface, config);
        String diskVert = ShaderLoader.loadVertexSource("soundviz/disk");
        String diskFrag = ShaderLoader.loadFragmentSource("soundviz/disk");
        boolean hasShadow = config.hasShadow;
        // Adds defines setting SHOW_AUDIO_BLOCK and SHOW_LINES to 0 to the fragment source before
        // it is compiled.
        diskFrag = ShaderLoader.injectMethods(diskFrag, "#define SHOW_AUDIO_BLOCK  0\n#define SHOW_LINES  0\n");
        this.shaderProgram = ShaderLoader.createProgram(diskVert, diskFrag);
        this.viewport = new Dimensions3(0.0f, 0.0f);
        Vector3 diskScale = config.particleConfig.scale;
        float disk_radius = diskScale.x;
        // The mesh strip is 7 units wide and 4 tall, so the viewport scales those by the particle
        // scale's x and y.
        float height = diskScale.y * 4.0f;

        // Two vertices per segment (bottom and top edge), joined into quads of two triangles.
        int numSegments = 100;
        // Sizes: 100 segments × 2 vertices × 5 floats (x, y, z, u, v) gives 1000; 99 quads × 6
        // indices gives 594.
        float[] vertices = new float[1000];
        short[] indices = new short[594];
        for (int i = 0; i < numSegments; i++) {
            // Runs 0 to 1 inclusive across the 100 columns, so x spans 0 to 7 and u spans 0 to 1.
            float progress = ((float) i) / 99.0f;
            for (int side = 0; side < 2; side++) {
                // Vertex i*2 is the bottom and i*2+1 the top; for example i=3, side 1 is vertex 7,
                // starting at float 35.
                int vertexIndex = ((i * 2) + side) * 5;
                vertices[vertexIndex] = progress * 7.0f;
                vertices[vertexIndex + 1] = side == 0 ? 0.0f : 4.0f;
                vertices[vertexIndex + 2] = 0.0f;
                vertices[vertexIndex + 3] = progress;
                // Bottom vertices take the start of the texture's v range (0) and top vertices its
                // end (1).
                vertices[vertexIndex + 4] = side == 0 ? 0.0f : 1.0f;
            }
            // The last column has no right neighbour, hence 99 quads. For i=0 the triangles are
            // (0,3,1) and (3,0,2).
            if (i + 1 < numSegments) {
                int indexOffset = i * 6;
                short current = (short) (i * 2);
                short nextTop = (short) (((i + 1) * 2) + 1);
                indices[indexOffset] = current;
                indices[indexOffset + 1] = nextTop;
                indices[indexOffset + 2] = (short) ((i * 2) + 1);
                indices[indexOffset + 3] = nextTop;
                indices[indexOffset + 4] = current;
                indices[indexOffset + 5] = (short) ((i + 1) * 2);
            }
        }
        // The 3 position floats plus 2 texture coordinates must match the 5-float stride written
        // above.
        Mesh mesh = new Mesh(true, vertices.length, indices.length, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"), VertexAttribute.TexCoords(0));
        mesh.setVertices(vertices);
        mesh.setIndices(indices);
        Matrix4 matrix4 = new Matrix4();
        // Shifts by half the 7×4 strip so it is centred on the origin: x runs −3.5..3.5 and y
        // −2..2.
        matrix4.setToTranslation(-3.5f, -2.0f, 0.0f);
        mesh.transform(matrix4);
        this.mesh = mesh;
        this.viewport.set(disk_radius * 7.0f, height);

        this.transform = new TransformMatrix();
        this.transform.position.set(this.config.particleConfig.position);
        this.transform.rotation.set(this.config.particleConfig.rotation);
        this.transform.scale.set(this.config.particleConfig.scale);
        // updateTransform follows every change to position, rotation or scale, as it does again in
        // update.
        this.transform.updateTransform();
        // The program must be bound before uploadConfig sets uniforms on it.
        this.shaderProgram.bind();
        uploadConfig();
        this.camera = new OrthographicCamera(1.0f, 1.0f);
        this.camera.position.set(0.0f, 0.0f, 0.0f);
        // Sets zoom to maxScale and updates the camera so its combined matrix is ready for the
        // first draw.
        setLevel(0.0f);
        this.camera.update();
    }

    public final boolean isEnergetic() {
        return this.even > 0.05;
    }

    public final synchronized void draw() {
        this.shaderProgram.bind();
        // A rebuild sends its values before the per-frame ones, so these still come from update().
        if (this.needsRebuild) {
            uploadConfig();
            this.needsRebuild = false;
        }
        // The scene's framebuffer color texture goes to unit 0, which u_highlights samples.
        this.scene.frameBuffer.getColorBufferTexture().bind(0);
        this.shaderProgram.setUniformi("u_highlights", 0);
        this.shaderProgram.setUniformMatrix("u_projTrans", this.camera.combined);
        this.shaderProgram.setUniformMatrix("u_transform", this.transform);
        this.shaderProgram.setUniformf("u_time", this.time);
        this.shaderProgram.setUniformf("u_seed", this.seed);
        this.shaderProgram.setUniformf("u_aod", this.aod);
        this.shaderProgram.setUniformf("u_locked", this.lockedAmount);
        this.shaderProgram.setUniformf("u_aod_vignette", this.aodVignette);
        this.shaderProgram.setUniformf("u_center", this.dif);
        this.shaderProgram.setUniformf("u_amp", this.mirrorAmount);
        // Rises from 1 at aod 0 to 2 at aod 1.
        this.shaderProgram.setUniformf("aod_amp", MathUtils2.mapRange(this.aod, 0.0f, 1.0f, 1.0f, 2.0f));
        this.shaderProgram.setUniformf("u_phase", this.actualIntensity);
        this.shaderProgram.setUniformf("u_inner_noise_amp", this.lightLevel);
        this.shaderProgram.setUniformf("u_inner_noise_variation", this.contrast);
        this.shaderProgram.setUniformf("u_outer_noise_amp", this.gain);
        this.shaderProgram.setUniformf("u_pull_noise_amp", this.invertedFactor);
        // u_center, u_amp, u_phase, u_inner_noise_*, u_outer_noise_amp, u_pull_noise_amp and
        // u_vignette_scale are also set in uploadConfig; these per-frame values replace them each
        // draw.
        this.shaderProgram.setUniformf("u_vignette_scale", this.targetScale);
        this.mesh.render(this.shaderProgram, GL20.GL_TRIANGLES);
    }

    public final void setActive(boolean active) {
        // Also drives the envelope, which multiplies the phase term in u_phase. Active drives it
        // to 0, removing that term; inactive brings it back to 1.
        this.aodScale = active ? this.config.glowSpread : this.config.glowStrength;
        this.envelope.animateTo(active ? 0.0f : 1.0f, 2.0f);
    }

    public final void update(float dt) {
        synchronized (this) {
            // Every rate below scales by step, so aodScale acts as a time multiplier; for example
            // aodScale 2 and dt 0.016 give step 0.032.
            final float step = this.aodScale * dt;
            float aod = this.aod;
            // For example intensity 1 and aod 0 give 0, while intensity 0.5 and aod 0.2 give 0.3.
            this.lockedAmount = 1.0f - (this.intensity + aod);
            // Time advances faster with even: even 0 adds one step, even 1 adds 8 steps.
            float time = this.time += ((this.even * 7.0f) + 1.0f) * step;
            float frequencySpeed = this.config.trailDecay;
            float scrollSpeed = this.config.trailSpeed * MathUtils2.mapRange(aod, 0.0f, 1.0f, 1.0f, 0.5f);
            double angleTime = time * frequencySpeed * Math.PI;
            // wave·0.5 equals cos²(π·f·t), where f is trailDecay, and the sign comes from
            // cos(π·f·t).
            double wave = Math.cos(angleTime + angleTime) + 1.0;
            double angleSpeed = this.time * frequencySpeed * 0.5f * Math.PI;
            // Swing back and forth, changing direction every half period.
            double swing = ((float) (wave * 0.5)) * Math.signum(Math.cos(angleSpeed + angleSpeed));
            this.transform.rotation.set(Vector3.Z, scrollSpeed * ((float) swing));
            this.transform.updateTransform();
            float scrollFrequency = this.config.trailMin;
            float even = this.even;
            // Advances by trailMin·(2·even+1)·step and wraps with modulo 1.
            this.scrollOffset = (this.scrollOffset + (scrollFrequency * (even + even + 1.0f) * step)) % 1.0f;
            this.envelope.update(dt);
            float phase = this.config.trailAngle * this.phaseAmount * this.intensity * this.envelope.value;
            double scroll = this.scrollOffset * Math.PI;
            // For example, phase 0 and scrollOffset 0.25 give 0.65 − π/2 ≈ −0.92.
            this.actualIntensity = (float) (phase + 0.65f - (scroll + scroll));
            float[] levels = this.history;
            // A last level of 0.4 maps to target 1 and 0.7 to 0; fact then eases toward it by
            // 4·step per call.
            float target = MathUtils2.mapRange(levels[levels.length - 1], 0.4f, 0.7f, 1.0f, 0.0f);
            this.fact += (target - this.fact) * step * 4.0f;

            double slowAngle = this.time * 0.05820266452 * Math.PI;
            double slowWave = Math.cos(slowAngle + slowAngle);
            double slowerAngle = this.time * 0.0254529 * Math.PI;

            // Multiplies two slow oscillations, shifts the product into 0..1, remaps 0..0.5 onto
            // 0..1, and eases the result.
            float drift = Easing.expoEaseInOut(MathUtils2.mapRange((((float) (slowWave * Math.sin(slowerAngle + slowerAngle))) + 1.0f) * 0.5f, 0.0f, 0.5f, 0.0f, 1.0f), 0.0f, 1.0f, 1.0f);
            // Equals drift·(1 − mix)·fact, so mix 1 removes the highlight.
            float highlight = (drift + -drift * this.mix) * this.fact;
            float unlocked = MathUtils2.mapRange(this.lockedAmount, 0.0f, 1.0f, 1.0f, 0.0f);

            // Equals config contrast × highlight × unlocked at aod 0, and the plain config
            // contrast at aod 1.
            this.contrast = this.config.contrast * MathUtils2.mapRange(this.aod, 0.0f, 1.0f, highlight * unlocked, 1.0f);
            // At aod 1, only 12% of the configured light level remains.
            this.lightLevel = this.config.lightLevel * (this.aod * -0.88f + 1.0f);
            this.targetScale.set(this.config.primarySize);
            // Reaches full vignette at aod 0.5.
            this.aodVignette = MathUtils2.mapRange(this.aod, 0.0f, 0.5f, 0.0f, 1.0f);
            float amplitude;
            // scale holds the surface aspect ratio; above 1 selects noiseAmount and noiseSpeed,
            // otherwise innerScale and rimStrength.
            if (this.scale > 1.0f) {
                amplitude = this.config.noiseAmount;
            } else {
                amplitude = this.config.innerScale;
            }
            // For example even 0 and aod 0 keep the full amplitude, while even 1 and aod 1 leave a
            // quarter of it.
            this.mirrorAmount = amplitude * (1.0f - (this.even * 0.5f));
            this.mirrorAmount *= MathUtils2.mapRange(this.aod, 0.0f, 1.0f, 1.0f, 0.5f);
            this.invertedFactor = this.config.flowAmount * MathUtils2.mapRange(this.lockedAmount, 0.0f, 1.0f, 1.0f, 0.5f);
            float center;
            if (this.scale > 1.0f) {
                center = this.config.noiseSpeed;
            } else {
                center = this.config.rimStrength;
            }
            // lockedAmount + aod equals 1 − intensity, so intensity 1 gives center and intensity 0
            // gives rimWidth.
            this.dif = center + ((this.config.rimWidth - center) * (this.lockedAmount + this.aod));
            this.gain = this.config.pulseRate * (this.aod * -0.75f + 1.0f);
            // Moves 3% of the remaining gap per call, independent of dt.
            this.even += (this.gainSmooth - this.even) * 0.03f;
            this.scene.time = this.time;
        }
    }

    /**
     * Needs the program already bound, as the constructor and draw() ensure. The inner noise
     * values use the current contrast and lightLevel fields rather than the raw config.
     */
    public final void uploadConfig() {
        this.shaderProgram.setUniformf("u_resolution", this.surface.width, this.surface.height);
        this.shaderProgram.setUniformf("u_color_a_outer", this.config.brightColors.base);
        this.shaderProgram.setUniformf("u_color_a_cp1", this.config.brightColors.light);
        this.shaderProgram.setUniformf("u_color_a_cp2", this.config.brightColors.midLight);
        this.shaderProgram.setUniformf("u_color_a_cp3", this.config.brightColors.midShadow);
        this.shaderProgram.setUniformf("u_color_a_cp4", this.config.brightColors.shadow);
        this.shaderProgram.setUniformf("u_color_a_inner", this.config.brightColors.highlight);
        this.shaderProgram.setUniformf("u_color_b_outer", this.config.darkColors.base);
        this.shaderProgram.setUniformf("u_color_b_cp1", this.config.darkColors.light);
        this.shaderProgram.setUniformf("u_color_b_cp2", this.config.darkColors.midLight);
        this.shaderProgram.setUniformf("u_color_b_cp3", this.config.darkColors.midShadow);
        this.shaderProgram.setUniformf("u_color_b_cp4", this.config.darkColors.shadow);
        this.shaderProgram.setUniformf("u_color_b_inner", this.config.darkColors.highlight);
        this.shaderProgram.setUniformf("u_vignette_color", this.config.secondaryColor);
        this.shaderProgram.setUniformf("u_highlight_color", this.config.tertiaryColor);
        this.shaderProgram.setUniformf("u_vignette_scale", this.config.primarySize);
        this.shaderProgram.setUniformf("u_vignette_center", this.config.secondarySize);
        this.shaderProgram.setUniformf("u_center", this.config.rimStrength);
        this.shaderProgram.setUniformf("u_amp", this.config.innerScale);
        this.shaderProgram.setUniformf("u_freq", this.config.shineStrength);
        this.shaderProgram.setUniformf("u_phase", this.config.shineSize);
        this.shaderProgram.setUniformf("u_pull_noise_speed", this.config.waveAmount);
        this.shaderProgram.setUniformf("u_pull_noise_freq", this.config.waveSpeed);
        this.shaderProgram.setUniformf("u_pull_noise_amp", this.config.flowAmount);
        this.shaderProgram.setUniformf("u_outer_noise_speed", this.config.flowSpeed);
        this.shaderProgram.setUniformf("u_outer_noise_freq", this.config.pulseDepth);
        this.shaderProgram.setUniformf("u_outer_noise_amp", this.config.pulseRate);
        this.shaderProgram.setUniformf("u_inner_noise_speed", this.config.fadeRate);
        this.shaderProgram.setUniformf("u_inner_noise_freq", this.config.bloomRadius);
        this.shaderProgram.setUniformf("u_inner_noise_freq_2", this.config.bloomStrength);
        this.shaderProgram.setUniformf("u_inner_noise_amp", this.lightLevel);
        this.shaderProgram.setUniformf("u_inner_noise_variation", this.contrast);
        this.shaderProgram.setUniformf("u_highlight_intensity", this.config.highlightIntensity);
        this.shaderProgram.setUniformf("u_color_var_speed", this.config.highlightFade);
        this.shaderProgram.setUniformf("u_color_var_freq", this.config.highlightMin);
        this.shaderProgram.setUniformf("u_opacity_max", this.config.highlightBoost);
        this.shaderProgram.setUniformf("u_opacity_min", this.config.highlightMax);
        this.shaderProgram.setUniformf("u_opacity_thr_min", 0.0f);
        this.shaderProgram.setUniformf("u_opacity_thr_max", this.config.trailLength);
    }

    public final void setLevel(float level) {
        this.level = level;
        // Level 0 gives zoom maxScale and level 1 gives zoom 1. Updating the camera rebuilds the
        // combined matrix that draw() sends.
        this.camera.zoom = MathUtils2.mapRange(this.level, 0.0f, 1.0f, this.maxScale, 1.0f);
        this.camera.update();
    }
}
