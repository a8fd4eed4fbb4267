/*
 * Runs one full-screen shader pass. The constructor reads options from the overridable
 * createConfig, sizes the render target, compiles the shader and builds a unit quad centred on the
 * origin; it throws with the compile log if compilation fails. A framebuffer exists only when the
 * opaque option is set. draw runs beginFrame (bind and clear the target, enable blending, upload
 * camera matrices), then bindTexture (bind the input texture and render the quad), then
 * finishFrame. resize rebuilds the target only when the computed size changes, and release
 * disposes the GL objects.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

/* Post-processing shader rendering stage */
public class PostProcessPass {

    public ShaderProgram shader;
    public Mesh mesh;
    public FrameBuffer frameBuffer;
    public Texture texture;
    protected final Camera viewSettings;
    protected final Dimensions3 viewportSize;
    private final PassOptions config;

    protected PostProcessPass(Dimensions3 screenSize, Camera view, String shaderSuffix) {
        this.viewSettings = view;

        // createConfig runs from the superclass constructor, before any subclass field
        // initializers, so an override cannot rely on its own fields.
        this.config = this.createConfig();
        // Must follow createConfig, because computeSize reads config.
        this.viewportSize = this.computeSize((int) screenSize.width, (int) screenSize.height);

        // Compile shader program from vertex and fragment sources
        String vertexSrc = ShaderLoader.loadVertexSource(config.shaderPath);
        String fragmentSrc = ShaderLoader.loadFragmentSource(shaderSuffix);
        this.shader = ShaderLoader.createProgram(vertexSrc, fragmentSrc);
        if (!shader.isCompiled()) {
            throw new RuntimeException(shader.getLog());
        }

        // Needs viewportSize from the line above; a non-opaque config leaves frameBuffer null.
        this.rebuildFrameBuffer();

        // Build quad mesh
        Dimensions3 size = new Dimensions3(1.0f, 1.0f);
        if (mesh != null) {
            mesh.dispose();
        }
        mesh = MeshFactory.buildGrid(1.0f, 1.0f, 0.5f, 0.5f, 1, 1, true);
        // Scale and translate to specified dimensions
        Matrix4 transform = new Matrix4();
        float w = size.width, h = size.height;
        // libGDX Matrix4.scale multiplies on the right, so vertices are scaled first and then
        // moved by -w/2, -h/2; with w = h = 1 that is a shift of -0.5 on x and y.
        transform.val[Matrix4.M03] = -w / 2.0f;
        transform.val[Matrix4.M13] = -h / 2.0f;
        transform.val[Matrix4.M23] = 0.0f;
        transform.scale(w, h, 1.0f);
        mesh.transform(transform);
    }

    private final Dimensions3 computeSize(int screenWidth, int screenHeight) {
        float scale = this.config.opacity;
        // Takes the absolute value of the option, so -0.5 and 0.5 both give a ratio of 0.5.
        float pixelRatio = scale * (scale < 0.0f ? -1 : 1);
        float width = screenWidth;
        float height = screenHeight;
        Dimensions3 override = this.config.size;
        // An override replaces the screen size, but the maxSize divisor below is still computed
        // from the real screen dimensions.
        if (override != null) {
            width = override.width;
            height = override.height;
        }
        float divisor = 1.0f;
        Dimensions3 maxSize = this.config.maxSize;
        if (maxSize != null) {
            divisor = AppUtils.computeScaleFactor(screenWidth, screenHeight,
                    (int) maxSize.width, (int) maxSize.height);
        }
        // Example: a 1080x1920 screen, ratio 0.5, no override and divisor 1 gives 540x960.
        width *= pixelRatio;
        width /= divisor;
        height *= pixelRatio;
        height /= divisor;
        return new Dimensions3(width, height);
    }

    private final void rebuildFrameBuffer() {
        if (!this.config.opaque) {
            return;
        }
        // Each rebuild disposes the previous GL framebuffer before replacing it.
        if (this.frameBuffer != null) {
            frameBuffer.dispose();
        }
        unnamed.Dimensions3 size = this.viewportSize;
        if (config.usesAlpha) {
            this.frameBuffer = new ThreeComponentTextureLoader((int) size.width, (int) size.height);
            return;
        }
        // RGBA8888 colour target with no depth attachment; alpha configs use
        // ThreeComponentTextureLoader instead.
        this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, (int) size.width, (int) size.height, false);
    }

    protected PassOptions createConfig() {
        return new PassOptions();
    }

    /**
     * Order matters: beginFrame binds the shader that bindTexture then sets uniforms on and
     * renders with, and finishFrame unbinds the target.
     */
    public void draw() {
        this.beginCurrentFrame();
        this.bindTexture();
        this.finishFrame();
    }

    public final Texture getTexture() {
        return this.frameBuffer.getColorBufferTexture();
    }

    public final void beginFrame(FrameBuffer target) {
        // Optionally clear and bind this pass's framebuffer
        if (this.config.opaque) {
            target.bind();
            // Clears colour and depth to transparent black, so the pass starts from an empty
            // target.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }

        // Enable dithering and alpha blending for output
        GLES20.glEnable(GLES20.GL_DITHER);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Standard non-premultiplied alpha blending, applied whether or not the pass is opaque.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Activate shader and upload camera uniforms
        shader.bind();
        Camera viewSettings = this.viewSettings;
        this.shader.setUniformMatrix("u_viewTrans", viewSettings.view);
        this.shader.setUniformMatrix("u_projTrans", viewSettings.projection);
    }

    public final void release() {
        if (this.shader != null) {
            this.shader.dispose();
            this.shader = null;
        }
        if (this.mesh != null) {
            this.mesh.dispose();
            this.mesh = null;
        }
        if (this.frameBuffer != null) {
            frameBuffer.dispose();
        }
        if (this.texture != null) {
            texture.dispose();
        }
    }

    public final void finishFrame() {
        this.endFrame(frameBuffer);
    }

    public final void endFrame(FrameBuffer target) {
        // Runs at the end of every pass, before the target is unbound; unbinding happens only for
        // opaque configs.
        RenderHooks.onPassEnd();
        if (this.config.opaque) {
            target.unbind();
        }
    }

    public final void bindTexture() {
        // Bind input texture if available and set sampler uniform
        if (this.texture != null) {
            // Texture unit 0 matches the sampler value set below.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            this.texture.bind();
            shader.setUniformi("u_texture", 0);
        }
        mesh.render(this.shader, GLES20.GL_TRIANGLES);
    }

    /**
     * Takes ownership: any buffer held before is disposed.
     */
    final void setFrameBuffer(FrameBuffer frameBuffer) {
        if (this.frameBuffer != null) {
            this.frameBuffer.dispose();
        }
        this.frameBuffer = frameBuffer;
    }

    public void beginCurrentFrame() {
        this.beginFrame(this.frameBuffer);
    }

    public void resize(int width, int height) {
        Dimensions3 newSize = this.computeSize(width, height);
        // Exact float comparison; an unchanged size keeps the existing framebuffer.
        if (this.viewportSize.width == newSize.width && this.viewportSize.height == newSize.height) {
            return;
        }
        // The final field is mutated in place, so holders of viewportSize see the new size.
        this.viewportSize.set(newSize.width, newSize.height); // Update cached size
        this.rebuildFrameBuffer();
    }

}
