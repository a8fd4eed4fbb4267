package unnamed;

/**
 * Holds the resources for the offscreen highlight pass. viewSize fixes the framebuffer at 160×160.
 * projectionSize and aspect start from the viewport and are reset on every surface change.
 */
public final class SceneState {
    public final Camera3 camera;
    public final Dimensions3 viewSize;
    public final Dimensions3 projectionSize;
    public final ColorTheme2 theme;
    public final ShaderProgram shader;
    public final QuadMesh postProcessor;
    public final FrameBuffer frameBuffer;
    public float aspect;
    public float time;

    public SceneState(final GameContext gameContext, final ColorTheme2 theme) {
        this.theme = theme;
        this.camera = new Camera3(1.0f, 1.0f);
        this.viewSize = new Dimensions3(160.0f, 160.0f);
        this.projectionSize = new Dimensions3(gameContext.viewport.width, gameContext.viewport.height);
        this.aspect = this.projectionSize.aspectRatio();
        this.shader = ShaderLoader.createProgram(ShaderLoader.loadVertexSource("glsl/base/base"), ShaderLoader.loadFragmentSource("soundviz/highlights"));
        this.postProcessor = WallpaperMeshes.buildGrid(1.0f, 1.0f, 0.0f, 0.0f, 1, 1, false);
        this.frameBuffer = new FrameBuffer(7, (int)this.viewSize.width, (int)this.viewSize.height, false);
    }
}
