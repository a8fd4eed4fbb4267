package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;

import android.opengl.GLES20;

public class RenderPass {
    public FrameBuffer frameBuffer;
    public Texture texture;
    /**
     * Display rendering Shader
     */
    public ShaderProgram shader;

    /**
     * Mesh to be rendered in the pass to the specified {@link #frameBuffer}
     **/

    public Mesh mesh;

    protected int drawMode;

    protected float scale;

    /**
     * Fragment buffer width in pixels
     */
    protected int width;
    /**
     * Fragment buffer height in pixels
     */
    protected int height;

    /** Whether the pass renders into a {@link ThreeComponentTextureLoader} instead of a plain frame buffer */
    private final boolean pingPong;

    protected final OrthographicCamera camera;

    private boolean needsClear;

    public RenderPass(final Application world, final OrthographicCamera camera, final String vertexShader, final String fragmentShader, final boolean pingPong, float scale) {
        this.camera = camera;
        this.scale = scale;

        // A negative scale stands for a fixed square size in pixels
        if (scale < 0f) {
            // The side is floor(-scale), capped at 1080 pixels; -512 gives 512x512, -5 gives 5x5
            // and -4000 gives 1080x1080.
            width = (int) Math.floor(-scale);
            height = Math.min(2160, 1080);
            if (width > height) width = height;
            else height = width;
        } else {
            // The width and height fields are first set to the viewport size, then divided. With a
            // factor of 8, a 1080x2160 viewport gives a 135x270 buffer.
            float scaleFactor = ScreenSizeLimiter.getScale(width = world.getGraphics().getWidth(), height = world.getGraphics().getHeight()) * scale;
            width = (int) ((float) width / scaleFactor);
            height = (int) ((float) height / scaleFactor);
        }
        shader = new ShaderProgram(vertexShader, fragmentShader);
        // Fails at construction with the compile log, so every pass holds a compiled shader.
        if (!shader.isCompiled()) throw new RuntimeException(shader.getLog());
        // Must be set before createBuffer, which reads it to choose the buffer type.
        this.pingPong = pingPong;

        createBuffer();

        needsClear = true;

        if (mesh != null) mesh.dispose();
        mesh = MeshFactory.createQuad();

        drawMode = GLES20.GL_TRIANGLES;

    }

    public final Texture getTexture() {
        return frameBuffer.getColorBufferTexture();
    }

    /**
     * Called when a resize has occurred so textures can be resized on the fly
     *
     * @param width  parent assigned width
     * @param height parent assigned height
     */
    public void resize(final int width, final int height) {
        // Fixed-size passes keep their buffer on resize.
        if (scale < 0f) {
            return;
        }
        float scaleFactor = ScreenSizeLimiter.getScale(width, height) * scale;
        final int newHeight = (int) ((float) height / scaleFactor);
        final int newWidth = (int) ((float) width / scaleFactor);
        if (this.width == newWidth && this.height == newHeight) { /* Same size, no need for reallocation */
            return;
        }
        this.width = newWidth;
        this.height = newHeight;
        createBuffer();
    }

    /**
     * Renders this pass inside the internal frame buffer
     */
    public final void renderDefault() {
        renderTo(frameBuffer);
    }

    /**
     * Render this pass to a specified frame buffer.
     *
     * @param buffer the fragment buffer to render to
     */
    public final void renderTo(final FrameBuffer buffer) {
        // begin() here is paired with end() in drawTo under the same flag, so renderTo must come
        // before drawTo on the same buffer.
        if (needsClear) {
            buffer.begin();
            GLES20.glClearColor(0f, 0f, 0f, 0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }
        // Blending is set up before the shader is bound. Subclasses that override this turn
        // blending off.
        enableBlend();
        shader.bind();
        // The shader is left bound, so uniforms set by the caller and drawMesh() go to it.
        shader.setUniformMatrix("u_projTrans", camera.projection);
    }

    protected void enableBlend() {
        GLES20.glEnable(GLES20.GL_DITHER);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void dispose() {
        if (shader != null) {
            shader.dispose();
            shader = null;
        }
        if (mesh != null) {
            mesh.dispose();
            mesh = null;
        }
        if (frameBuffer != null) frameBuffer.dispose();
        if (texture != null) texture.dispose();
    }

    public final void draw() {
        drawTo(frameBuffer);
    }

    public final void drawTo(final FrameBuffer buffer) {
        prepare();
        if (needsClear) buffer.end();
    }

    protected void prepare() {
        AppScreen.endPass();
    }

    /**
     * Creates the underlying frame buffer
     */
    protected final void createBuffer() {
        // Also runs on resize, so the old buffer is freed before a buffer of the new size replaces
        // it.
        if (frameBuffer != null) {
            frameBuffer.dispose();
        }
        if (pingPong) frameBuffer = new ThreeComponentTextureLoader(width, height);
        else frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, width, height, false);
    }

    /**
     * Draws the mesh with the pass shader. Binds {@link #texture} as u_texture when one is set
     */
    public final void drawMesh() {
        // The texture is bound on unit 0 only for triangle drawing.
        if (texture != null && drawMode == GLES20.GL_TRIANGLES) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            texture.bind();
            shader.setUniformi("u_texture", 0);
        }
        mesh.bind(shader);
        GLES20.glDrawArrays(drawMode, 0, mesh.getNumVertices());
        mesh.unbind(shader);
    }

    /**
     * The pass takes ownership of the given buffer. The previous buffer is disposed here.
     */
    protected final void setFrameBuffer(final FrameBuffer frameBuffer) {
        if (this.frameBuffer != null) {
            this.frameBuffer.dispose();
        }
        this.frameBuffer = frameBuffer;
    }

    public RenderPass(Application world, OrthographicCamera camera, String name, boolean pingPong, float scale) {
        // Loads the vertex and fragment sources named after the pass from canyons/glutils/.
        this(world, camera, Gdx.files.internal(AppScreen.buildPath(name, "canyons/glutils/", ".vert")).readString(),
                Gdx.files.internal(AppScreen.buildPath(name, "canyons/glutils/", ".frag")).readString(), pingPong, scale);
    }

    /**
     * Luminosity
     */
    public RenderPass(Application world, OrthographicCamera camera) {
        // A scale of -5 gives a fixed 5x5 buffer, sampled with nearest filtering.
        this(world, camera, "luminosity", false, -5);
        frameBuffer.getColorBufferTexture().setFilter(TextureFilter.Nearest, TextureFilter.Nearest);

        new Pixmap(5, 5, Pixmap.Format.RGBA8888).dispose();
        final Color defaultColor = Color.WHITE;
    }
}
