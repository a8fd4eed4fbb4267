/*
 * Combines one shader program, a quad mesh and an optional offscreen frame buffer into a render
 * pass. The constructor asks the subclass for its Config, sizes the buffer from that Config and
 * the display, loads and checks the shader, then allocates the buffer and the mesh. Each use runs
 * beginPass, then a draw, then endPass. beginPass binds and clears the buffer, enables blending
 * and begins the shader with the camera matrices. endPass ends the shader and unbinds the buffer.
 * Uniforms that subclasses set must fall between these two calls.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

import javax.microedition.khronos.opengles.GL10;

public class ShaderPass {

    protected ShaderProgram2 shader;
    protected Mesh mesh;
    protected FrameBuffer2 frameBuffer;
    protected Texture2 inputTexture;

    private final Config config;
    protected final Camera2D2 camera;
    protected SizeF size;

    protected ShaderPass(EngineContext context, Camera2D2 camera, String shaderName) {
        this.camera = camera;
        // createConfig runs from this constructor, before subclass field initializers, so
        // overrides must not read subclass fields.
        this.config = createConfig();

        size = computeSize(context.getDisplay().getWidth(), context.getDisplay().getHeight());

        this.shader = ShaderLoader.load(ShaderLoader.basePath(config.shaderPath), ShaderLoader.pathFor(shaderName));

        // A failed compile aborts construction, with the shader's log as the exception message.
        if(!shader.isCompiled()) {
            throw new RuntimeException((shader.getLog()));
        }

        initFrameBuffer();
        initMesh();
    }

    public void resize(int w, int h) {
        SizeF newSize = computeSize(w, h);
        // An equal size skips reallocating the buffer. copyFrom updates the existing size object
        // in place.
        if(size.equals(newSize)) {
            return;
        }
        size.copyFrom(newSize);
        initFrameBuffer();
    }

    private void initFrameBuffer() {
        PixelBuffer.Format format = PixelBuffer.Format.RGBA8888;
        allocateFrameBuffer(format);
    }

    private void allocateFrameBuffer(PixelBuffer.Format format) {
        if(!config.hasBuffer) {
            return;
        }
        if(frameBuffer != null) {
            frameBuffer.dispose();
        }
        // hdr selects a float target and ignores format. The old buffer is disposed first, so
        // resizing does not leak it.
        if(config.hdr) {
            frameBuffer = new FloatTexture((int) size.getWidth(), (int) size.getHeight(), false);
        }
        else {
            frameBuffer = new FrameBuffer2(format, (int) size.getWidth(), (int) size.getHeight(), false);
        }
    }

    /**
     * Takes ownership of the given buffer and disposes the current one.
     */
    void setFrameBuffer(FrameBuffer2 buffer) {
        if(frameBuffer != null) {
            frameBuffer.dispose();
        }
        frameBuffer = buffer;
    }

    public void beginPass() {
        bindAndClear(frameBuffer);
    }

    public void bindAndClear(FrameBuffer2 buffer) {
        if(config.hasBuffer) {
            // Without a buffer, the pass draws to whatever target is bound, and nothing is
            // cleared.
            buffer.bind();
            GlContext.gl.glClearColor(0,0,0,0);
            GlContext.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        }
        enableBlend();
        shader.begin();
        shader.setUniform("u_viewTrans", camera.view);
        shader.setUniform("u_projTrans", camera.projection);
    }

    void enableBlend() {
        GlContext.gl.glEnable(GL10.GL_DITHER);
        GlContext.gl.glEnable(GL10.GL_BLEND);
        GlContext.gl.glBlendFunc(770, 771);
    }

    public void drawInput() {
        drawTexture(inputTexture);
    }

    public void drawTexture(Texture2 texture) {
        // A null texture still renders the mesh, using whatever texture is already bound.
        if(texture != null) {
            GlContext.gl.glActiveTexture(GL10.GL_TEXTURE0);
            texture.bind();
            shader.setUniform("u_texture", 0);
        }
        mesh.render(shader, 4);// 4 = GL_TRIANGLES
    }

    public void endPass() {
        endPassOn(frameBuffer);
    }

    public void endPassOn(FrameBuffer2 frameBuffer) {
        shader.end();
        disableBlend();

        if(config.hasBuffer) {
            frameBuffer.unbind();
        }
    }

    void disableBlend() {
        GlContext.gl.glDisable(GL10.GL_BLEND);
        GlContext.gl.glDisable(GL10.GL_DITHER);
    }

    public void runPass() {
        beginPass();
        drawInput();
        endPass();
    }

    /**
     * The input texture is released as well, so the pass owns any texture handed to
     * setInputTexture or initWithTexture.
     */
    public void dispose() {
        if(shader != null) {
            shader.dispose();
            shader = null;
        }
        if(mesh != null) {
            mesh.dispose();
            mesh = null;
        }
        if(frameBuffer != null) {
            frameBuffer.dispose();
        }
        if(inputTexture != null) {
            inputTexture.dispose();
        }
    }

    /**
     * This needs a frame buffer, which exists only when config.hasBuffer is true or one was given
     * to setFrameBuffer.
     */
    public Texture2 getOutputTexture() {
        return frameBuffer.getColorTexture();
    }

    public void setInputTexture(Texture2 texture) {
        inputTexture = texture;
    }

    protected Config createConfig() {
        return new Config();
    }

    private void initMesh() {
        buildMesh(SizeF.UNIT);
    }

    void buildMesh(SizeF size) {
        if(mesh != null) {
            mesh.dispose();
        }

        mesh = MeshFactory.createQuad();

        Matrix4 transform = new Matrix4();
        // For SizeF.UNIT these calls receive -0.5, -0.5 and then 1, 1.
        transform.a(-size.getWidth() / 2f, -size.getHeight() / 2f, 0);
        transform.e(size.getWidth(), size.getHeight(), 1f);
        mesh.setTransform(transform);
    }

    private SizeF computeSize(int w, int h) {
        // Only the absolute value of scale is used. For example, no config size, a 1080 by 1920
        // display and a scale of -0.5 give 540 by 960. When maxSize is set, both sides are also
        // divided by ScaleUtils.scaleFor.
        float scaleMod = (config.scale < 0 ? -1 : 1);
        float actualScale = config.scale * scaleMod;

        float baseWidth, baseHeight;
        if(config.size != null) {
            baseWidth = config.size.getWidth();
            baseHeight = config.size.getHeight();
        }
        else {
            baseWidth = w;
            baseHeight = h;
        }

        float scale = 1;

        if(config.maxSize != null) {
            scale = ScaleUtils.scaleFor(w, h, (int) config.maxSize.getWidth(), (int) config.maxSize.getHeight());
        }

        float newWidth = (baseWidth * actualScale) / scale;
        float newHeight = (baseHeight * actualScale) / scale;

        return new SizeF(newWidth, newHeight);
    }

    public class Config {
        public boolean hasBuffer = false;
        public boolean hdr = false;
        public SizeF size;
        public float scale = 1;
        public SizeF maxSize;
        public String shaderPath = "glsl/base/base";
    }

}
