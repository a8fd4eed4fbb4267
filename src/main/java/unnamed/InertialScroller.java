/*
 * Turns gyroscope rates into a two-axis offset each frame. Each rate is scaled, multiplied by the
 * frame time and mapped to screen axes, then written or accumulated into a raw offset, and
 * smoothOffset eases toward that raw offset. The mode sets the behaviour: 1 accumulates with decay
 * and a circular limit, 2 writes the raw offset directly and clamps the smoothed one per axis, and
 * any other value writes directly with no limits. isActive reports whether the smoothed offset
 * still lags the raw one, and in follow mode also whether the device is moving.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

public final class InertialScroller {

    public boolean isActive = false;
    public final Vector2 smoothOffset;
    private final Vector2 rawOffset;
    private final Vector2 scratch;
    private float tiltSensitivity = 1.0f;
    private float maxRadius = 25.0f;
    private float maxX = 25.0f;
    private float maxY = 25.0f;
    private float damping = 0.2f;
    private float strength = 0.5f;
    private int orientation = 0;
    private final int mode;
    private boolean followsTouch = false;

    public InertialScroller(int mode) {
        this.rawOffset = new Vector2();
        this.smoothOffset = new Vector2();
        this.scratch = new Vector2();
        this.mode = mode;
    }

    public final void reset() {
        Vector2 z = Vector2.Zero;
        this.rawOffset.set(z);
        this.smoothOffset.set(z);
        this.isActive = false;
    }

    /**
     * maxRadius comes from the two axis limits, so 3 and 4 give 5; it is the circular limit in
     * mode 1, while maxX and maxY bound mode 2.
     */
    public final void configure(float tiltSensitivity, float maxX, float maxY, float damping, float strength) {
        this.tiltSensitivity = tiltSensitivity;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxRadius = (float) Math.sqrt((maxX * maxX) + (maxY * maxY));
        this.damping = damping;
        this.strength = strength;
    }

    /**
     * Rotation 0 throws a NullPointerException; 2 maps to -90, 4 to 90, and every other value to
     * 0.
     */
    public final void setOrientation(int surfaceRotation) {
        int i = surfaceRotation - 1;
        if (surfaceRotation == 0) throw null;
        this.orientation = i != 1 ? i != 3 ? 0 : 90 : -90;
    }

    public final void enableFollow() {
        this.followsTouch = true;
    }

    /**
     * Passes d = 0, so keep is 1 and the raw offset is not reduced.
     */
    public final void applyDelta(float deltaSeconds) {
        updateOffset(deltaSeconds, 0.0f);
    }

    public final void updateOffset(float deltaSeconds, float d) {
        float rawX = Gdx.input.getGyroscopeX();
        float rawY = Gdx.input.getGyroscopeY();
        float tiltX = rawX * this.tiltSensitivity;
        float tiltY = this.tiltSensitivity * rawY;
        // In follow mode an idle scroller wakes only when either raw rate exceeds 0.05, and the
        // frame that wakes it moves nothing.
        if (this.followsTouch && !this.isActive) {
            this.isActive = Math.abs(rawX) > 0.05d || Math.abs(rawY) > 0.05d;
            return;
        }
        float keep = 1.0f - d;
        // Each axis becomes rate × sensitivity × seconds with X and Y crossed; orientation 0 swaps
        // them back, while ±90 keep the crossing and negate one axis.
        float posX = tiltY * deltaSeconds;
        float posY = tiltX * deltaSeconds;
        // Map the tilt onto screen axes for the current surface rotation.
        if (this.orientation == 90) {
            posY = -posY;
        } else if (this.orientation == -90) {
            posX = -posX;
        } else {
            float tmp = posX;
            posX = posY;
            posY = tmp;
        }
        int mode = this.mode;
        Vector2 r = this.rawOffset;
        if (mode == 1) {
            r.add(posX, posY);
            // Mode 1 adds this frame's motion and then decays the total by 0.998 and by keep, so
            // with no motion and d = 0 the offset shrinks by 0.2% per frame.
            r.scl(0.998f);
            r.scl(keep);
        } else {
            r.set(posX, posY);
            r.scl(keep);
        }
        // The circular limit keeps the direction and sets the length to maxRadius: (6, 8) with a
        // limit of 5 becomes (3, 4).
        if (mode == 1 && r.len2() > this.maxRadius * this.maxRadius) {
            r.nor();
            r.scl(this.maxRadius);
        }
        Vector2 s = this.smoothOffset;
        // The blend weight combines strength × min(dt, 1) and d through MathUtils2.lerp; capping
        // dt at one second bounds the first term after a long pause.
        s.lerp(r, MathUtils2.lerp(this.strength * Math.min(deltaSeconds, 1.0f), 1.0f, d));
        if (mode == 2) {
            if (Math.abs(s.x) > this.maxX) {
                s.x = Math.signum(s.x) * this.maxX;
            }
            if (Math.abs(s.y) > this.maxY) {
                s.y = Math.signum(s.y) * this.maxY;
            }
        }
        Vector2 temp = this.scratch;
        temp.set(r);
        temp.sub(s);
        // Follow mode compares the plain distance with damping and also stays active while either
        // raw rate exceeds 0.007. The other branch compares the squared distance with damping²,
        // the same test without a square root.
        if (this.followsTouch) {
            this.isActive = temp.len() > this.damping;
            this.isActive = this.isActive || Math.abs(rawX) > 0.007d || Math.abs(rawY) > 0.007d;
        } else {
            this.isActive = temp.len2() > this.damping * this.damping;
        }
    }
}
