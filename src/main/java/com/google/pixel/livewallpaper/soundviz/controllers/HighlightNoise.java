/*
 * Renders an animated highlight noise pattern into a fixed 160 by 160 offscreen framebuffer, which
 * is read back as a texture through the getters. The constructor loads a shader and a unit plane.
 * resize() records the aspect ratio and pushes the config-driven uniforms, update() stores the
 * time, and render() draws the plane into the framebuffer with that time. The period, scale and
 * resolution uniforms are set only in resize(), so it has to run before render() output reflects
 * the config.
 */
package com.google.pixel.livewallpaper.soundviz.controllers;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.soundviz.config.SoundVizEngineConfig;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

/**
 * Controls the highlights noise added to the SoundViz to create the spotlights
 */
public class HighlightNoise {
    /**
     * Side length of the square framebuffer in pixels, independent of screen size.
     */
    final private static float SIZE = 160f;

    final private SoundVizEngineConfig config;
    private final Size screenSize;
    private final OrthographicCamera mCamera;
    private final Size fboSize;
    protected final FrameBuffer fbo;
    protected ShaderProgram shader;
    protected Mesh mesh;
    private float ar;
    private float time;


    public HighlightNoise(Application application, final SoundVizEngineConfig config) {
        this.config = config;

        mCamera = new OrthographicCamera(1, 1);

        fboSize = new Size(SIZE, SIZE);
        screenSize = new Size(application.getGraphics().getWidth(), application.getGraphics().getHeight());
        ar = screenSize.getAspectRatio();

        this.shader = ShaderUtils.load(
                ShaderUtils.loadVertexShader("glsl/base/base"),
                ShaderUtils.loadFragmentShader("soundviz/highlights")
        );
        this.mesh = PlaneConstructor.generatePlane(1f, 1f);

        this.fbo = new FrameBuffer(Pixmap.Format.RGBA8888, (int) fboSize.getWidth(), (int) fboSize.getHeight(), false);
    }

    public void resize(int width, int height) {
        screenSize.set(width, height);
        ar = screenSize.getAspectRatio();

        setUniforms();
    }

    private void setUniforms() {
        this.shader.begin();
        this.shader.setUniformf("u_highlight_noise_period", config.highlightNoisePeriod);
        this.shader.setUniformf("u_highlight_noise_speed", config.highlightNoiseSpeed);

        float sw = fboSize.getWidth();
        float sh = fboSize.getHeight();

        // Widens the resolution on the long axis: with ar 2, sw = 320 and sh = 160; with ar 0.5,
        // sw = 160 and sh = 320. An ar of exactly 1 takes the else branch and leaves 160 by 160.
        if (ar > 1f) sw *= ar;
        else {
            sh /= ar;
        }

        final Vector2 noiseScale = ar > 1f ? config.highlightNoiseScaleLandscape : config.highlightNoiseScale;

        // Landscape (ar above 1) multiplies x by ar, and portrait divides y by ar. With the base
        // config, ar 2 gives 1.264 * 2 = 2.528 by 1.264, and ar 0.5 gives 2.064 by 2.064 / 0.5 =
        // 4.128. An ar of exactly 1 uses the portrait scale unchanged.
        this.shader.setUniformf("u_highlight_noise_scale",
                noiseScale.x * (ar > 1f ? ar : 1f),
                noiseScale.y / (ar < 1f ? ar : 1f));
        this.shader.setUniformf("u_resolution", sw, sh);


        this.shader.end();
    }

    public void update(float time) {
        this.time = time;
    }

    /**
     * Clears to transparent black so earlier frames do not show through, and draws with standard
     * alpha blending. It then turns blend and dither off before unbinding, whatever their state
     * was before the call.
     */
    public void render() {
        final ShaderProgram s = shader;

        fbo.begin();

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_DITHER);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        s.begin();
        // The camera is never changed after construction, so these matrices are the same every
        // frame.
        s.setUniformMatrix("u_viewTrans", mCamera.view);
        s.setUniformMatrix("u_projTrans", mCamera.projection);
        s.setUniformf("u_time", time);

        mesh.render(s, GL20.GL_TRIANGLES);
        s.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);
        fbo.end();
    }

    /**
     * Nulls shader and mesh after disposing them; render() and resize() use both without null
     * checks, so neither may run afterwards.
     */
    public void dispose() {
        if (shader != null) {
            shader.dispose();
            shader = null;
        }

        if (mesh != null) {
            mesh.dispose();
            mesh = null;
        }

        if (fbo != null) {
            fbo.dispose();
        }
    }

    public Texture getFBOTexture() {
        return fbo.getColorBufferTexture();
    }

    public FrameBuffer getFBO() {
        return fbo;
    }
}
