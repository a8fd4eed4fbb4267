/*
 * Wraps one full-screen shader pass in libGDX. It compiles a vertex and a fragment shader, owns an
 * offscreen frame buffer sized from the screen or fixed, and draws a plane or a point list into
 * it. A pass runs as begin, one or more render calls, then end. begin binds and clears the target,
 * applies the blend hook and starts the shader with the camera matrix, and end undoes these in
 * reverse order. Subclasses override beginGl, endGl, update and resize to change blending,
 * uniforms and buffer handling, and they read the result through getFBOTexture.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.gl.SingleFloatFrameBuffer;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.mesh.PointsConstructor;
import com.google.pixel.livewallpaper.storage.ScreenshotFactory;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;

import java.util.List;

public class CarvingTexturePass {
    protected final OrthographicCamera mCamera;

    protected ShaderProgram shader;
    protected FrameBuffer fbo;
    protected VertexBufferObject indices;
    protected Texture texture;
    /**
     * Size of the target buffer in pixels; subclasses derive texel-size uniforms from it.
     */
    protected int mWidth, mHeight;
    /**
     * GL_TRIANGLES for the plane or GL_POINTS for a point list; render binds the texture only for
     * triangles.
     */
    protected int renderType;
    /**
     * A negative value means a fixed square of -scale pixels that resize ignores, and a positive
     * value divides the limited screen size.
     */
    protected float scale = 1;

    private final Application mApp;
    private boolean isUsingFBO;
    private final boolean isFloatTexture;

    public CarvingTexturePass(Application application, OrthographicCamera camera, String vertexShader, String fragmentShader, boolean isFloatTexture, float scale) {
        mApp = application;
        mCamera = camera;
        this.scale = scale;

        // Example: -256 gives 256 by 256 and -5 gives 5 by 5, while anything below -1080 is capped
        // at 1080, since min(2160, 1080) is 1080.
        if (scale < 0) {
            int size = (int) Math.floor(-1f * scale);
            final int maxScale = Math.min(2160, 1080);
            if (size > maxScale) {
                size = maxScale;
            }
            mWidth = size;
            mHeight = size;

        } else {
            mWidth = application.getGraphics().getWidth();
            mHeight = application.getGraphics().getHeight();
            float maxScale = ScreenSizeLimiter.getScale(application.getGraphics().getWidth(), application.getGraphics().getHeight());

            // Example: with scale 4 and a limiter factor of 1, a 1080 by 2400 screen gives 270 by
            // 600; the int cast truncates.
            mWidth = (int) (mWidth / (maxScale * scale));
            mHeight = (int) (mHeight / (maxScale * scale));
        }

        shader = new ShaderProgram(vertexShader, fragmentShader);
        // A failed compile throws with the shader log rather than leaving an unusable program.
        if (!shader.isCompiled())
            throw new RuntimeException(shader.getLog());

        // Must be set before generateFBO, which reads it to choose the buffer type.
        this.isFloatTexture = isFloatTexture;

        generateFBO();
        isUsingFBO = true;

        setPlane();
    }

    public CarvingTexturePass(Application application, OrthographicCamera camera, String shaderName) {
        this(application, camera, shaderName, false);
    }

    public CarvingTexturePass(Application application, OrthographicCamera camera, String vertexShader, String fragmentShader) {
        this(application, camera, vertexShader, fragmentShader, false, 1);
    }

    public CarvingTexturePass(Application application, OrthographicCamera camera, String shaderName, float scale) {
        this(application, camera, shaderName, false, scale);
    }

    public CarvingTexturePass(Application application, OrthographicCamera camera, String shaderName, boolean isFloatTexture) {
        this(application, camera, shaderName, isFloatTexture, 1);
    }

    public CarvingTexturePass(Application application, OrthographicCamera camera, String shaderName, boolean isFloatTexture, float scale) {
        this(application, camera, Gdx.files.internal("canyons/glutils/" + shaderName + ".vert").readString(),
                Gdx.files.internal("canyons/glutils/" + shaderName + ".frag").readString(), isFloatTexture, scale);
    }

    public void resize(int w, int h) {
        // Fixed-size passes keep their buffer across resizes.
        if (this.scale < 0)
            return;

        int widthTmp = w;
        int heightTmp = h;
        float maxScale = ScreenSizeLimiter.getScale(widthTmp, heightTmp);
        widthTmp = (int) (widthTmp / (maxScale * scale));
        heightTmp = (int) (heightTmp / (maxScale * scale));

        // An unchanged size keeps the current buffer and its contents, whereas a new buffer would
        // start empty.
        if (mWidth == widthTmp && mHeight == heightTmp)
            return;

        mWidth = widthTmp;
        mHeight = heightTmp;
        generateFBO();
    }

    protected void generateFBO() {
        generateFBO(Pixmap.Format.RGBA8888);
    }

    /**
     * format applies only to non-float buffers, since the float case uses SingleFloatFrameBuffer.
     * The old buffer is disposed first, so textures taken earlier from getFBOTexture are no longer
     * valid.
     */
    protected void generateFBO(Pixmap.Format format) {
        if (fbo != null)
            fbo.dispose();

        if (isFloatTexture) {
            fbo = new SingleFloatFrameBuffer(mWidth, mHeight, false);
        } else {
            fbo = new FrameBuffer(format, mWidth, mHeight, false);
        }
    }

    /**
     * Takes ownership of the given buffer: the current one is disposed now, and the new one is
     * disposed in dispose.
     */
    protected void setFBO(FrameBuffer fbo) {
        if (this.fbo != null)
            this.fbo.dispose();
        this.fbo = fbo;
    }

    public void begin() {
        begin(fbo);
    }

    public void begin(FrameBuffer fbo) {
        // With useFBO(false), drawing goes to whatever target is already bound and nothing is
        // cleared.
        if (isUsingFBO) {
            fbo.begin();
            Gdx.gl.glClearColor(0, 0, 0, 0);
            // Cleared to transparent black so nothing from the previous pass remains.
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        }

        beginGl();

        shader.begin();
        // Uniforms can only be set once the shader has begun, so subclasses set per-frame uniforms
        // between begin and render.
        shader.setUniformMatrix("u_projTrans", mCamera.combined);
    }

    /**
     * Default is standard alpha blending with dithering on.
     */
    protected void beginGl() {
        Gdx.gl.glEnable(GL20.GL_DITHER);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void render() {
        render(texture);
    }

    public void render(Texture texture) {
        // A null texture or point drawing leaves unit 0 untouched; u_texture always samples unit
        // 0.
        if (texture != null && renderType == GL20.GL_TRIANGLES) {
            Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
            texture.bind();
            shader.setUniformi("u_texture", 0);
        }

        indices.bind(shader);
        Gdx.gl.glDrawArrays(renderType, 0, indices.getNumVertices());
        indices.unbind(shader);
    }

    public void end() {
        end(fbo);
    }

    /**
     * Pass the same buffer that was given to begin; it is unbound last, after the shader and blend
     * state are ended.
     */
    public void end(FrameBuffer fbo) {
        shader.end();

        endGl();

        if (isUsingFBO)
            fbo.end();
    }

    protected void endGl() {
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);
    }

    public void update() {
        begin();
        render();
        end();
    }

    /**
     * Shader and indices are nulled so a second call skips them. This also disposes the last
     * texture given to setTexture, so a texture passed in is released with the pass.
     */
    public void dispose() {
        if (shader != null) {
            shader.dispose();
            shader = null;
        }

        if (indices != null) {
            indices.dispose();
            indices = null;
        }

        if (fbo != null) {
            fbo.dispose();
        }

        if (texture != null) {
            texture.dispose();
        }
    }

    /**
     * Returns the texture of the current buffer, which generateFBO and setFBO replace, so fetch it
     * again after a resize.
     */
    public Texture getFBOTexture() {
        return fbo.getColorBufferTexture();
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    /**
     * Disposes any previous geometry and switches to triangle drawing with texture binding.
     */
    public void setPlane() {
        if (indices != null)
            indices.dispose();

        indices = PlaneConstructor.generateIndices();
        renderType = GL20.GL_TRIANGLES;
    }

    public void setPoints(List<Vector3> points) {
        if (indices != null)
            indices.dispose();

        // Disposes any previous geometry and switches to point drawing, which binds no texture.
        indices = PointsConstructor.generateIndices(points);
        renderType = GL20.GL_POINTS;
    }

    public void updateAndSave() {
        begin();
        render();
        // The screenshot is taken while the buffer is still bound, before end.
        ScreenshotFactory.saveScreenshot();
        end();
    }

    public void useFBO(boolean useFBO) {
        isUsingFBO = useFBO;
    }
}
