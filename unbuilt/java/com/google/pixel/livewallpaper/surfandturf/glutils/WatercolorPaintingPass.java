/*
 * Runs one full-plane shader pass. The constructor compiles the shaders, sizes an optional
 * framebuffer and builds a plane mesh. Each draw is begin, render, end, or bindAndRender for all
 * three. begin binds and clears the framebuffer when the config uses one, enables blending and
 * uploads the camera matrices. render binds an optional texture and draws the plane, and end
 * undoes the setup in reverse order. Subclasses change the pass by overriding generatePassConfig.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.google.pixel.livewallpaper.gl.SingleFloatFrameBuffer;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.storage.ScreenshotFactory;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

public class WatercolorPaintingPass {
    protected Mesh mesh;
    protected final OrthographicCamera mCamera;
    protected FrameBuffer fbo;
    protected Texture texture;
    protected ShaderProgram shader;
    protected Size fboSize;
    private final PassConfig config;

    /**
     * config is set first because getFboSize and generateFBO read it. An overriding
     * generatePassConfig runs before the subclass's field initializers, so it must not depend on
     * them. A shader that fails to compile throws with its log.
     */
    protected WatercolorPaintingPass(Application app, OrthographicCamera camera, String fragmentShader) {
        mCamera = camera;
        config = generatePassConfig();
        fboSize = getFboSize(app.getGraphics().getWidth(), app.getGraphics().getHeight());

        shader = ShaderUtils.load(ShaderUtils.loadVertexShader(
                config.vertexShaderPath), ShaderUtils.loadFragmentShader(fragmentShader)
        );
        if (!shader.isCompiled()) {
            throw new RuntimeException(shader.getLog());
        }

        generateFBO();
        setPlane();
    }

    /**
     * Rebuilds the framebuffer only when the computed size changes. fboSize is updated in place.
     */
    public void resize(int width, int height) {
        Size sizeTmp = getFboSize(width, height);
        if (fboSize.equals(sizeTmp)) {
            return;
        }
        fboSize.set(sizeTmp);
        generateFBO();
    }

    private void generateFBO() {
        generateFBO(Pixmap.Format.RGBA8888);
    }

    /**
     * Disposes any existing framebuffer before creating the replacement. The float path ignores
     * format, and sizes are truncated to int.
     */
    private void generateFBO(Pixmap.Format format) {
        if (!config.isUsingFBO) {
            return;
        }
        if (fbo != null) {
            fbo.dispose();
        }
        if (config.isFloatTexture) {
            fbo = new SingleFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), false);
        } else {
            fbo = new FrameBuffer(format, (int) fboSize.getWidth(), (int) fboSize.getHeight(), false);
        }
    }

    /**
     * The pass takes ownership of fboNew. It disposes the previous framebuffer now and disposes
     * this one in dispose() or on the next regeneration.
     */
    void setFBO(final FrameBuffer fboNew) {
        if (fbo != null) {
            fbo.dispose();
        }
        fbo = fboNew;
    }

    public void begin() {
        begin(fbo);
    }

    /**
     * The parameter shadows the field, so callers can draw into another framebuffer; the same one
     * must then be passed to end. The target is cleared to transparent black.
     */
    public void begin(final FrameBuffer fbo) {
        if (config.isUsingFBO) {
            fbo.begin();
            // Clear the FBO.
            Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        }
        beginGl();
        shader.begin();
        shader.setUniformMatrix("u_viewTrans", mCamera.view);
        shader.setUniformMatrix("u_projTrans", mCamera.projection);

    }

    void beginGl() {
        Gdx.gl.glEnable(GL20.GL_DITHER);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void render() {
        render(texture);
    }

    /**
     * With a null texture nothing is bound and u_texture keeps its previous value. Call this
     * between begin and end.
     */
    public void render(Texture texture) {
        if (texture != null) {
            Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
            texture.bind();
            shader.setUniformi("u_texture", 0);
        }
        mesh.render(shader, GL20.GL_TRIANGLES);
    }

    public void end() {
        end(fbo);
    }

    public void end(final FrameBuffer fbo) {
        shader.end();
        endGl();

        if (config.isUsingFBO) {
            fbo.end();
        }
    }

    void endGl() {
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);
    }


    public void bindAndRender() {
        begin();
        render();
        end();
    }

    /**
     * Shader and mesh are nulled. The framebuffer and any texture given to setTexture are disposed
     * too, so the pass owns that texture.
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
        if (texture != null) {
            texture.dispose();
        }
    }

    /**
     * Requires a framebuffer, either from isUsingFBO or from setFBO.
     */
    public Texture getFBOTexture() {
        return fbo.getColorBufferTexture();
    }

    public FrameBuffer getFBO() {
        return fbo;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    public void updateAndSave() {
        begin();
        render();
        ScreenshotFactory.saveScreenshot();
        end();
    }

    /**
     * The save runs before end, while the target is still bound. The pixmap uses fboSize, for
     * example 540 by 960 for a half-scale pass on a 1080 by 1920 screen.
     */
    public void updateAndSave(FileHandle fh) {
        begin();
        render();
        ScreenshotFactory.saveScreenshot(fh, ScreenshotFactory.getPixmap((int) fboSize.getWidth(), (int) fboSize.getHeight()));
        end();
    }

    protected PassConfig generatePassConfig() {
        return new PassConfig();
    }

    private void setPlane() {
        setPlane(Size.Unit);
    }

    /**
     * Matrix4.scale multiplies after the translation, so each vertex is scaled first and then
     * shifted. With size 2 by 4, vertex (1, 1) becomes (2, 4) and then (1, 2).
     */
    void setPlane(Size size) {
        if (mesh != null) {
            mesh.dispose();
        }

        mesh = PlaneConstructor.generatePlane();

        Matrix4 m = new Matrix4();
        m.setTranslation(-size.getWidth() / 2f, -size.getHeight() / 2f, 0.0f);
        m.scale(size.getWidth(), size.getHeight(), 1.0f);
        mesh.transform(m);
    }

    /**
     * Uses the absolute fboScale and the configured fboSize, or the screen size if none is
     * configured. When maxFboSize is set, it divides by the limiter scale, which is computed from
     * the screen size. Example: 1080 by 1920 with fboScale -0.5 gives 540 by 960.
     */
    private Size getFboSize(int width, int height) {
        float sign = (config.fboScale < 0) ? -1 : 1;
        float fboScaleTmp = config.fboScale * sign;

        float widthTmp, heightTmp;
        if (config.fboSize != null) {
            widthTmp = config.fboSize.getWidth();
            heightTmp = config.fboSize.getHeight();
        } else {
            widthTmp = width;
            heightTmp = height;
        }

        float scale = 1.0f;
        if (config.maxFboSize != null) {
            scale = ScreenSizeLimiter.getScale(width, height,
                    (int) config.maxFboSize.getWidth(), (int) config.maxFboSize.getHeight());
        }

        return new Size((fboScaleTmp * widthTmp) / scale, (fboScaleTmp * heightTmp) / scale);
    }

    /**
     * PassConfig is an inner class, so creating one requires an enclosing pass. By default the
     * pass draws straight to the bound target, at scale 1, with the base vertex shader.
     */
    public class PassConfig {

        public boolean isUsingFBO = false;
        public boolean isFloatTexture = false;
        public float fboScale = 1.0f;
        public String vertexShaderPath = "glsl/base/base";
        public Size fboSize;
        public Size maxFboSize;
        public String[] vertexFunctions;
        public String[] fragmentFunctions;

        public PassConfig() {

        }
    }
}
