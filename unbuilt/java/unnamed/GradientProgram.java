package unnamed;

public final class GradientProgram {
    public PaletteSettings settings;
    public final ColorSet3 colors;
    private final Camera3 projectionMatrix;
    public Mesh3 mesh;
    private int width;
    private int height;
    public int sampler;
    public ShaderProgram program;

    /**
     * header is placed on its own line before the fragment source, so it is compiled as part of
     * that shader.
     */
    public GradientProgram(String header, int width, int height, PaletteSettings paletteSettings) {
        this.projectionMatrix = new Camera3(1.0F, 1.0F);
        this.projectionMatrix.k();
        this.projectionMatrix.l();
        this.width = width;
        this.height = height;
        this.colors = new ColorSet3();

        this.settings = paletteSettings;

        FileHandle vertexFile = AppContext.g.n("imprint/gradient.vert");
        FileHandle fragmentFile = AppContext.g.n("imprint/gradient.frag");
        this.program = new ShaderProgram(vertexFile.n(), header + "\n" + fragmentFile.n());

        ShaderProgram shaderProgram = this.program;
        if (!shaderProgram.d) {
            throw new RuntimeException(shaderProgram.d());
        } else {
            Mesh3 oldMesh = this.mesh;
            if (oldMesh != null) {
                oldMesh.f();
            }

            Mesh3 quad = WallpaperMeshes.createQuad();
            this.mesh = quad;
            this.sampler = 4;
            this.applyUniforms();
        }
    }

    private void applyUniforms() {
        this.program.e();
        this.program.k("u_projTrans", this.projectionMatrix.f);
        // Reciprocal resolution. For example, 1080 by 2400 gives (1/1080, 1/2400).
        this.program.r("uResolution", 1.0F / (float) this.width, 1.0F / (float) this.height);
    }

    public final void resize(int width, int height) {
        // Uniforms are reapplied only when the size actually changes.
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            this.applyUniforms();
        }
    }
}
