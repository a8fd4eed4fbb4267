/*
 * Holds the state of a miniman view: position, target, scale and offset vectors, fade and target
 * values, a texture, two shader passes, a quad mesh and two offscreen framebuffers. setMode
 * chooses the active framebuffer and vertical view scale, and setScale maps a level onto a uniform
 * scale. setPressed resets restoreOffset from the config after a long press. The framebuffers stay
 * null until the first setMode call.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import com.badlogic.gdx.math.Vector2;

import android.os.SystemClock;

public final class MinimanDisplay {

    public final Vector2 position = new Vector2();
    public final Vector2 target   = new Vector2();
    public float restoreOffset;
    public final Vector2 scale = new Vector2(1.0F, 1.0F);

    public final Vector2 offset = new Vector2();

    public boolean toggled = false;

    /**
     * Times whole seconds between press and release. Pressed at 100 s and released at 111 s gives
     * a difference of 11, which is over 10, so restoreOffset is reset; a release at 110 s is not.
     * A release with no earlier press only clears toggled.
     */
    public void setPressed(boolean pressed) {
        if (pressed) {
            toggled = true;
            this.lastToggleSeconds = (int) SystemClock.elapsedRealtime() / 1000;
            return;
        }
        if (toggled) {
            int nowSeconds = (int) SystemClock.elapsedRealtime() / 1000;
            int diff = lastToggleSeconds - nowSeconds;
            // after more than ten seconds pressed, take the config's value again
            if (Math.abs(diff) > 10) {
                restoreOffset = config.shimmer;
            }
        }
        toggled = false;
    }
    private int lastToggleSeconds;

    public final float epsilon = 0.01f;
    public float speed;
    public final Vector2 viewScale = new Vector2(1.0F, 1.0F);
    public float currentValue = 0.0f;
    public float fadeLevel;
    public float scaleX;
    public float angle;
    public float targetValue = 0.0f;
    public float targetAlpha = 1.0f;
    public final float threshold = 0.14f;

    public final ThemeConfig config;
    public Texture sprite;
    public final ShaderProgram renderPass;
    public final ShaderProgram compositePass;
    public final Dimensions3 canvas;
    public final Vector2 origin = new Vector2();
    public final Mesh quad;

    public FrameBuffer portraitTarget;
    public FrameBuffer landscapeTarget;
    public FrameBuffer activeTarget;
    public boolean flipped = false;

    /**
     * With current 0.50, target 0.52 and tolerance 0.01, the gap 0.02 exceeds 0.01, so this
     * returns true.
     */
    public boolean differsFromTarget(float tolerance) {
        return Math.abs(currentValue - targetValue) > tolerance;
    }

    /**
     * Modes 2 and 4 select the landscape target and squash the view to 35% height; every other
     * mode selects portrait. Both targets are allocated together on the first call at 75% of the
     * canvas and reused afterwards. A 1080×1920 canvas gives the first-activated target 810×1440
     * and the other 1440×810.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 2:
            case 4:
                this.viewScale.set(1.0F, 0.35F);
                if (landscapeTarget == null) {
                    int w = (int)(this.canvas.width * 0.75);
                    int h = (int)(this.canvas.height * 0.75);
                    this.landscapeTarget = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
                    this.portraitTarget = new FrameBuffer(Pixmap.Format.RGB888, h, w, false);
                }
                this.activeTarget = this.landscapeTarget;
                this.flipped = true;
                break;
            default:
                this.viewScale.set(1.0F, 1.0F);
                if (portraitTarget == null) {
                    int w = (int)(this.canvas.width * 0.75);
                    int h = (int)(this.canvas.height * 0.75);
                    this.portraitTarget = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
                    this.landscapeTarget = new FrameBuffer(Pixmap.Format.RGB888, h, w, false);
                }
                this.activeTarget = this.portraitTarget;
                this.flipped = false;
                break;
        }
    }

    static {
        MinimanDisplay.class.toString();
    }

    public void setScale(float buff) {
        // Gives about 0.8 + 0.1 × buff on both axes, so 0 gives 0.8, 1 about 0.9 and 2 about 1.0.
        this.scale.x = this.scale.y = buff * 0.099999964F + 0.8F;
    }

    public MinimanDisplay(ThemeConfig config, Dimensions3 dim) {
        this.config = config;
        this.canvas = dim;
        // The texture loads as RGB888 without mipmaps. Both shader programs get an empty string
        // injected into their fragment source.
        this.sprite = new Texture(Gdx.files.internal(config.textureName), Pixmap.Format.RGB888, false);
        this.renderPass = ShaderLoader.createProgram(ShaderLoader.loadVertexSource("miniman/plain/render"), ShaderLoader.injectMethods(ShaderLoader.loadFragmentSource("miniman/plain/render"), ""));
        this.compositePass = ShaderLoader.createProgram(ShaderLoader.loadVertexSource("miniman/plain/composite"), ShaderLoader.injectMethods(ShaderLoader.loadFragmentSource("miniman/plain/composite"), ""));
        this.quad = MeshFactory.createGrid(2f, 2f, 1, 1);
        this.fadeLevel = 1.0F;
        this.angle = 0.0F;
        this.scaleX = 3.0F;
    }

}
