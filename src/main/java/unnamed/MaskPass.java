/*
 * Runs the mask shader over a padded square of map bounds. setArea stores an area and squares it
 * into bounds, which are uploaded at the start of each frame; the selected channel is uploaded
 * only by rebuildFrameBuffer.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import android.graphics.RectF;

public final class MaskPass extends PostProcessPass {
    public RectF area;
    public MapBounds bounds = new MapBounds();
    public int selectedChannel;

    static {
        MaskPass.class.toString();
    }

    public MaskPass(Dimensions3 gl, Camera camera, RectF initialBounds) {
        super(gl, camera, "surfandturf/mask");
        // Uploaded as selectedChannel minus one, so the default 3 sends 2; a later change takes
        // effect only after rebuildFrameBuffer.
        selectedChannel = 3;
        area = initialBounds;
        rebuildFrameBuffer();
    }

    @Override
    protected PassOptions createConfig() {
        PassOptions p = new PassOptions();
        Dimensions3 s;
        p.opaque = true;
        s = new Dimensions3(1024f, 1024f);
        p.size = s;
        p.shaderPath = "surfandturf/mask";
        return p;
    }

    /** Stores the area and pads its shorter side so the map bounds become square. */
    public void setArea(RectF nextBounds) {
        float tb;
        area = nextBounds;
        {
            tb = area.top;
            tb = area.bottom - tb;
        }
        float h = tb;
        float w = area.right - area.left;
        float left = area.left;
        float right = area.right;
        float top = area.top;
        float bottom = area.bottom;
        float t;
        // The shorter side grows by half the difference at each end: left 0, top 0, right 4,
        // bottom 2 gives bounds 0, -1, 4, 3, while area keeps the unpadded rectangle.
        if (h > w) {
            t = (h - w) / 2;
            left -= t;
            right += t;
        } else if (h < w) {
            t = (w - h) / 2;
            top -= t;
            bottom += t;
        }
        bounds.set(left, top, right, bottom);
    }

    public void rebuildFrameBuffer() {
        shader.bind();
        shader.setUniformi("u_color_selected", selectedChannel - 1);
    }

    @Override
    public void beginCurrentFrame() {
        super.beginCurrentFrame();
        MapBounds b = bounds;
        float left = b.minX;
        float top = b.minY;
        shader.setUniformf("u_map_bounds", left, top, b.maxX, b.maxY);
    }
}
