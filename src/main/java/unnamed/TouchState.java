/*
 * Holds motion state as position, velocity, target and anchor vectors, an orientation quaternion
 * and four coefficients.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

public final class TouchState {
    public final Quaternion matrix = new Quaternion();
    public final Vector3 position = new Vector3(0.0F, 0.0F, 0.0F);
    public final Vector3 velocity = new Vector3(0.0F, 0.0F, 0.0F);
    public final Vector3 target = new Vector3(0.0F, 0.0F, 0.0F);
    public final Vector3 anchor = new Vector3(0.0F, 0.0F, 0.0F);
    public float stiffness;
    public float damping;
    public float pressure;
    public float friction;

    public TouchState() {
    }

    /**
     * The anchor, the quaternion and the four coefficients keep their values through a reset.
     */
    public final void reset() {
        this.position.set(0.0F, 0.0F, 0.0F);
        this.velocity.set(0.0F, 0.0F, 0.0F);
        this.target.set(0.0F, 0.0F, 0.0F);
    }

    /**
     * The clamps act on constants already inside 0 to 1, so stiffness, damping and friction always
     * become 0.6, 0.05 and 0.7. Only pressure comes from the caller, and it is not clamped.
     */
    public final void configure(float pressure) {
        this.stiffness = MathUtils.clamp(0.6F, 0.0F, 1.0F);
        this.damping = MathUtils.clamp(0.05F, 0.0F, 1.0F);
        this.friction = MathUtils.clamp(0.7F, 0.0F, 1.0F);
        this.pressure = pressure;
    }
}
