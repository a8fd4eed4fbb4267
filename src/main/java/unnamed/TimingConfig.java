/*
 * Step settings with a fixed minimum of 0 and a step of 0.1. The constructors differ only in the
 * starting scale, 1.0 or 0.75, and scale stays writable afterwards.
 */
package unnamed;

public final class TimingConfig {
    public final float minValue;
    public final float step;
    public float scale;

    public TimingConfig() {
        this.minValue = 0.0f;
        this.step = 0.1f;
        this.scale = 1.0f;
    }

    public TimingConfig(byte[] variant) {
        this.minValue = 0.0f;
        this.step = 0.1f;
        this.scale = 0.75f;
    }
}
