/*
 * Draws a noise shader across a unit quad into a 160x160 RGBA offscreen frame buffer whose color
 * texture other code samples. The constructor compiles the shader and allocates the quad and the
 * buffer. resize records the screen aspect and sends the noise and resolution uniforms, which the
 * constructor itself does not send. setTime stores the clock that render passes as u_time, so
 * render has to run before getTexture holds the current frame.
 */
package unnamed;

/**
 * Renders the highlight texture into an offscreen frame buffer.
 */
public class HighlightPass {

    private float time;
    private final BlobStyle settings;
    private final Camera2D camera;
    private final SizeF screenSize;
    private final SizeF highlightSize;
    private float aspect;
    protected ShaderProgram2 shader;
    protected Mesh mesh;
    protected final FrameBuffer2 frameBuffer;

    public HighlightPass(EngineContext engine, BlobStyle settings) {
        this.settings = settings;
        camera = new Camera2D(1f, 1f);

        // The buffer stays 160x160 whatever the screen. Only the u_resolution sent to the shader
        // is stretched to the screen's shape.
        highlightSize = new SizeF(160f, 160f);
        screenSize = new SizeF(engine.getGraphics().getWidth(), engine.getGraphics().getHeight());
        aspect = screenSize.getAspectRatio();

        shader = ShaderLoader.compile(
                ShaderLoader.loadVertex("glsl/base/base"),
                ShaderLoader.loadFragment("soundviz/highlights")
        );

        mesh = MeshBuilder2.sizedQuad(1f, 1f);
        frameBuffer =
                new FrameBuffer2(Pixmap.Format.RGBA8888, (int)highlightSize.getWidth(), (int)highlightSize.getHeight(), false);
    }

    public void resize(int width, int height) {
        screenSize.set(width, height);
        aspect = screenSize.getAspectRatio();
        applyUniforms();
    }

    private void applyUniforms() {
        shader.begin();
        shader.setUniform("u_highlight_noise_period", settings.highlightNoisePeriod);
        shader.setUniform("u_highlight_noise_speed", settings.highlightNoiseSpeed);

        float highlightH = highlightSize.getHeight();
        float highlightW = highlightSize.getWidth();
        // stretch the 160x160 base to the screen aspect
        if (aspect > 1f) {
            // Example: a 1920x1080 screen gives aspect 1.778, so u_resolution becomes 284.4x160. A
            // 1080x1920 screen gives 0.5625, so it becomes 160x284.4.
            highlightW *= aspect;
        } else {
            highlightH /= aspect;
        }
        // separate noise scale for wide screens
        Vector2 noiseScale = aspect > 1f ?
                settings.highlightNoiseScaleAlt :
                settings.highlightNoiseScale;

        // Wide screens use highlightNoiseScaleAlt with x multiplied by aspect. Others use
        // highlightNoiseScale with y divided by aspect, so at aspect exactly 1 the base scale
        // passes unchanged.
        shader.setUniform("u_highlight_noise_scale",
                noiseScale.x * (aspect > 1f ? aspect : 1),
                noiseScale.y / (aspect < 1f ? aspect : 1)
        );
        shader.setUniform("u_resolution", highlightW, highlightH);
        shader.end();
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void render() {
        frameBuffer.begin();

        Engine2.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Clearing to zero alpha leaves uncovered texels transparent, and blending lays the
        // shader's alpha over that cleared target.
        Engine2.gl.glClear(16384); // GL_COLOR_BUFFER_BIT
        Engine2.gl.glEnable(3024); // GL_DITHER
        Engine2.gl.glEnable(3042); // GL_BLEND
        Engine2.gl.glBlendFunc(770, 771); // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA

        shader.begin();
        shader.setUniform("u_viewTrans", camera.view);
        shader.setUniform("u_projTrans", camera.projection);
        shader.setUniform("u_time", time);

        mesh.render(shader, 4); // GL_TRIANGLES
        shader.end();

        // Blend and dither are switched off again before the buffer is unbound, so later passes
        // start with both off.
        Engine2.gl.glDisable(3042);
        Engine2.gl.glDisable(3024);

        frameBuffer.end();
    }

    public Texture2 getTexture() {
        return (Texture2) frameBuffer.getColorBufferTexture();
    }

}
