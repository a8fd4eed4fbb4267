package unnamed;

public final class BasePass extends PostProcessPass {
    public BasePass(GameContext gl, Camera3 camera) {
        super(gl, camera, "glsl/base/base");
        // Owns a render target of viewport size. Callers set texture before draw.
        setFrameBuffer(new RenderTarget((int)viewportSize.width, (int)viewportSize.height));
    }

    @Override
    protected PassOptions createConfig() {
        PassOptions pt = new PassOptions();
        pt.opaque = true;
        pt.size = new Dimensions3(200, 200);
        return pt;
    }
}
