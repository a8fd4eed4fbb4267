/*
 * Renders with the base shader into its own render target sized to the viewport, truncated to
 * whole pixels; CachedTileLoader feeds it the blurred texture.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;

public final class BasePass extends PostProcessPass {
    public BasePass(Dimensions3 gl, Camera camera) {
        super(gl, camera, "glsl/base/base");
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
