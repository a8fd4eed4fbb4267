package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/** An RGBA render target without depth, for the map passes. */
public final class RenderTarget extends FrameBuffer {
    public RenderTarget(int width, int height) {
        super(Pixmap.Format.RGBA8888, width, height, false);
    }
}
