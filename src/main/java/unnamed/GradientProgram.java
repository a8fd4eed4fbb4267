/*
 * Compiles the gradient shader from two assets, holds the mesh from PlaneConstructor drawn as
 * triangles, and keeps the projection and inverse-resolution uniforms in step with the surface
 * size. The constructor throws on a compile failure before any mesh is made. Otherwise it uploads
 * the uniforms once. resize uploads them again only when the size actually changes.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.google.pixel.livewallpaper.imprint.utils.Gradient;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;

public final class GradientProgram {
    public PaletteSettings config;
    public final Gradient colors;
    private final OrthographicCamera projectionMatrix;
    public VertexBufferObject mesh;
    private int width;
    private int height;
    public int drawMode;
    public ShaderProgram program;

    public GradientProgram(String header, int width, int height, PaletteSettings paletteSettings) {
        // A 1-by-1 orthographic camera whose combined matrix is computed here once and not changed
        // afterwards, so u_projTrans stays constant.
        this.projectionMatrix = new OrthographicCamera(1.0F, 1.0F);
        this.projectionMatrix.update();
        this.width = width;
        this.height = height;
        this.colors = new Gradient();

        this.config = paletteSettings;

        String vertexSource = Gdx.files.internal("imprint/gradient.vert").readString();
        String fragmentSource = Gdx.files.internal("imprint/gradient.frag").readString();
        // The header text goes first, on its own line, ahead of the fragment source; the vertex
        // source is used unchanged.
        this.program = new ShaderProgram(vertexSource, header + "\n" + fragmentSource);

        ShaderProgram shaderProgram = this.program;
        if (!shaderProgram.isCompiled()) {
            throw new RuntimeException(shaderProgram.getLog());
        } else {
            VertexBufferObject oldMesh = this.mesh;
            if (oldMesh != null) {
                oldMesh.dispose();
            }

            VertexBufferObject quad = PlaneConstructor.generateIndices();
            this.mesh = quad;
            this.drawMode = GL20.GL_TRIANGLES;
            this.applyUniforms();
        }
    }

    /**
     * Binds the program as a side effect, which replaces whatever shader the caller had bound.
     * uResolution gets reciprocals: a 1080x1920 surface gives about (0.000926, 0.000521), and a
     * zero dimension gives Infinity.
     */
    private void applyUniforms() {
        this.program.bind();
        this.program.setUniformMatrix("u_projTrans", this.projectionMatrix.combined);
        this.program.setUniformf("uResolution", 1.0F / (float) this.width, 1.0F / (float) this.height);
    }

    public final void resize(int width, int height) {
        // An unchanged size skips the rebind and the upload.
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            this.applyUniforms();
        }
    }
}
