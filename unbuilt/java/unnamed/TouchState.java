package unnamed;

/**
 * Spring state for a touch. reset zeroes position, velocity and target, but leaves anchor and
 * matrix as they are.
 */
public final class TouchState {
    public final apb matrix = new apb();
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

    public final void reset() {
        this.position.l(0.0F, 0.0F, 0.0F);
        this.velocity.l(0.0F, 0.0F, 0.0F);
        this.target.l(0.0F, 0.0F, 0.0F);
    }

    /**
     * Stiffness, damping and friction are fixed at 0.6, 0.05 and 0.7. Only pressure comes from the
     * argument.
     */
    public final void configure(float pressure) {
        this.stiffness = MathUtils.a(0.6F, 0.0F, 1.0F);
        this.damping = MathUtils.a(0.05F, 0.0F, 1.0F);
        this.friction = MathUtils.a(0.7F, 0.0F, 1.0F);
        this.pressure = pressure;
    }
}
