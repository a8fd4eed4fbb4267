/*
 * Position and velocity pair; MotionSensor creates one per channel, both starting at zero.
 */
package unnamed;

public final class SpringPoint {
    public float position;
    public float velocity = 0.0F;
}
