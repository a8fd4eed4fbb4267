/*
 * Uploads three aspect-corrected shift positions from the theme, plus the viewport resolution, to
 * the color-shift shader. The positions are computed again on every resize, since the correction
 * depends on the aspect ratio tracked in sizeVec.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;

public final class ColorShiftPass extends PostProcessPass {
    private final ThemeConfig2 config2;
    private final Dimensions3 sizeVec;

    public ColorShiftPass(Dimensions3 gl, Camera camera, ThemeConfig2 p) {
        super(gl, camera, "surfandturf/colorshift");
        config2 = p;
        sizeVec = new Dimensions3(gl.width, gl.height);
        rebuildFrameBuffer();
    }

    /** Corrects a normalized position for the aspect ratio of the viewport. */
    private Vector3 toScreenPos(Vector3 base) {
        Vector3 s = new Vector3(base);
        // Ratios of 1 or more compress y about 0.5, smaller ones compress x: at ratio 2 a y of 0.9
        // becomes 0.7, at ratio 0.5 an x of 0.9 becomes 0.7. The z component is copied through
        // unchanged.
        if (sizeVec.aspectRatio() >= 1.0F) {
            s.x = base.x;
            s.y = (base.y + -0.5F) / sizeVec.aspectRatio() + 0.5F;
            return s;
        }
        s.y = base.y;
        s.x = 0.5F + (base.x + -0.5F) * sizeVec.aspectRatio();
        return s;
    }

    private void rebuildFrameBuffer() {
        shader.bind();
        ShiftParams sp = config2.shiftParams;
        Vector3 shiftOne = toScreenPos((Vector3) sp.shiftOne);
        shader.setUniformf("u_shift_pos_1", shiftOne);
        shiftOne = (Vector3) config2.shiftParams.shiftTwo;
        shiftOne = toScreenPos(shiftOne);
        shader.setUniformf("u_shift_pos_2", shiftOne);
        shiftOne = (Vector3) config2.shiftParams.shiftThree;
        shiftOne = toScreenPos(shiftOne);
        shader.setUniformf("u_shift_pos_3", shiftOne);
        float dx = viewportSize.width;
        float dy = viewportSize.height;
        shader.setUniformf("u_resolution", dx, dy, viewportSize.aspectRatio());
    }

    @Override
    protected PassOptions createConfig() {
        PassOptions pt = new PassOptions();
        pt.opaque = true;
        pt.usesAlpha = false;
        pt.size = new Dimensions3(256, 256);
        return pt;
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // sizeVec must be updated before rebuilding so the positions use the new ratio.
        sizeVec.set(w, h);
        rebuildFrameBuffer();
    }
}
