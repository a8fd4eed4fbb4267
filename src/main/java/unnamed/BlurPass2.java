/*
 * Blurs a texture by ping-ponging between two viewport-sized render targets. The constructor
 * clears both and makes the first current; setSourceTexture marks a new input, and each draw
 * renders the input into the other target and makes that one current. CachedTileLoader clears,
 * sets the source and channel mask, then draws twice.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;

import android.opengl.GLES20;

public final class BlurPass2 extends PostProcessPass {
    public final RenderTarget blurTargetA;
    public final RenderTarget blurTargetB;
    /**
     * Set by setSourceTexture so the next draw reads that texture instead of the current target's
     * color buffer; cleared after every draw.
     */
    private boolean dirty;
    private final Vector3 channelMask;

    public BlurPass2(Dimensions3 gl, Camera camera) {
        super(gl, camera, "surfandturf/blur");
        dirty = false;
        channelMask = new Vector3(1, 1, 1);
        int w = (int)viewportSize.width;
        int h = (int)viewportSize.height;
        blurTargetA = new RenderTarget(w, h);
        w = (int)viewportSize.width;
        h = (int)viewportSize.height;
        blurTargetB = new RenderTarget(w, h);
        clearTargets();
        shader.bind();
        float w2 = viewportSize.width;
        float h2 = viewportSize.height;
        // One texel step: a 400 by 200 viewport gives (0.0025, 0.005).
        shader.setUniformf("u_offset", 1f / w2, 1f / h2, 0);
        setFrameBuffer(blurTargetA);
    }

    @Override
    protected PassOptions createConfig() {
        PassOptions pt = new PassOptions();
        pt.opaque = true;
        pt.usesAlpha = false;
        pt.size = new Dimensions3(200, 200);
        return pt;
    }

    /** Ping-pongs between the two targets, blurring the current one into the other. */
    @Override
    public void draw() {
        // Trace from target A with a new source: the first draw renders the source into B, the
        // second renders B into A, so an even number of draws ends on the starting target.
        RenderTarget current = (RenderTarget)frameBuffer;
        RenderTarget opposite = (current == blurTargetB ? blurTargetA : blurTargetB);
        if (!dirty) {
            texture = current.getColorBufferTexture();
        }
        beginFrame(opposite);
        shader.setUniformf("u_blur_channels", channelMask);
        bindTexture();
        endFrame(opposite);
        frameBuffer = opposite;
        dirty = false;
    }

    public void clearTargets() {
        blurTargetB.bind();
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        blurTargetB.unbind();
        blurTargetA.bind();
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        blurTargetA.unbind();
    }

    public void setSourceTexture(Texture source) {
        texture = source;
        dirty = true;
    }

    public void setChannelFlags(boolean r, boolean g, boolean b) {
        float mr = 0;
        float mg = 0;
        float mb = 0;
        mr = (r ? 1 : 0);
        mg = (g ? 1 : 0);
        mb = (b ? 1 : 0);
        // Each flag becomes 1 or 0, e.g. (true, false, true) gives (1, 0, 1); it is uploaded on
        // the next draw.
        channelMask.set(mr, mg, mb);
    }
}
