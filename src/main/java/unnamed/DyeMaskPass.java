/*
 * Drives the dye-mask shader from three theme dye points. Their aspect-corrected positions and the
 * resolution are uploaded at construction and on resize, while the three radii are recomputed from
 * amount and dyeRadius at the start of every frame.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;

public final class DyeMaskPass extends PostProcessPass {
    public float amount;
    public float dyeRadius;
    private final ThemeConfig2 config4;
    private final Dimensions3 size;
    public float lastAmount;
    public float lastRadius;

    public DyeMaskPass(Dimensions3 gl, Camera camera, ThemeConfig2 p) {
        super(gl, camera, "surfandturf/dyemask");
        amount = 0f;
        // Starts at -1 so it differs from the initial amount of 0 until the first frame records
        // the uploaded value.
        lastAmount = -1;
        config4 = p;
        size = new Dimensions3(gl.width, gl.height);
        rebuildFrameBuffer();
    }

    /** Corrects a normalized position for the aspect ratio of the viewport. */
    private Vector2 toScreenPos(Vector2 pos) {
        Vector2 s = new Vector2(pos);
        // Same correction as in ColorShiftPass: at ratio 2 a y of 0.1 becomes 0.3, at ratio 0.5 an
        // x of 0.1 becomes 0.3.
        if (size.aspectRatio() >= 1.0F) {
            s.x = pos.x;
            s.y = (pos.y + -0.5F) / size.aspectRatio() + 0.5F;
            return s;
        }
        s.y = pos.y;
        s.x = 0.5F + (pos.x + -0.5F) * size.aspectRatio();
        return s;
    }

    private void rebuildFrameBuffer() {
        shader.bind();
        DyePoints dp = config4.dyeParams;
        Vector2 pos = toScreenPos((Vector2) dp.dyeOne);
        shader.setUniformf("u_dye_pos_1", pos);
        pos = (Vector2) config4.dyeParams.dyeTwo;
        pos = toScreenPos(pos);
        shader.setUniformf("u_dye_pos_2", pos);
        pos = (Vector2) config4.dyeParams.dyeThree;
        pos = toScreenPos(pos);
        shader.setUniformf("u_dye_pos_3", pos);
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
    public void beginCurrentFrame() {
        super.beginCurrentFrame();
        float factor = MathUtils2.mapRange(dyeRadius, 0f, 0.5f, 1f, 10f);
        // amount is capped at 1 from above only, then smoothed; each radius is passed to lerp
        // between its base of 3, 8 or 4 times the shared dyeRadius factor and 0.
        float eff = Math.min(amount, 1f);
        eff = MathUtils2.smoothStep(0f, 1f, eff);
        shader.setUniformf("u_dye_rad_1", MathUtils2.lerp(3f * factor, 0f, eff));
        shader.setUniformf("u_dye_rad_2", MathUtils2.lerp(8f * factor, 0f, eff));
        shader.setUniformf("u_dye_rad_3", MathUtils2.lerp(4f * factor, 0f, eff));
        // Records the values just uploaded.
        lastAmount = amount;
        lastRadius = dyeRadius;
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        size.set(w, h);
        rebuildFrameBuffer();
    }
}
