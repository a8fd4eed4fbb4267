/*
 * Gyroscope tilt settings: a maximum angle per axis, an intensity and an easing speed, plus three
 * thresholds with fixed values. Bits of the constructor's last argument replace the passed values
 * with defaults. equals, hashCode and toString cover all six values.
 */
package unnamed;

public final class GyroConfig {
    public final Vec2 maxAngleRotation;
    public final float intensity;
    public final float easingSpeed;
    private final float recenterSpeed;
    private final float settledThreshold;
    private final float almostSettledThreshold;

    /**
     * Flag bits: 1 sets a maximum of (2, 2), 2 sets intensity 0.05 and 4 sets easing 0.8. With i =
     * 2, only intensity is replaced, and the passed vector and easing speed are kept.
     */
    public GyroConfig(Vec2 maxAngleRotation, float intensity, float easingSpeed, int i) {
        Vec2 angleRotation = maxAngleRotation;
        float intensityVal = intensity;
        float easingVal = easingSpeed;

        if((i & 1) != 0) {
            angleRotation = new Vec2(2.0f, 2.0f);
        }
        if((i & 2) != 0) {
            intensityVal = 0.05f;
        }
        if((i & 4) != 0) {
            easingVal = 0.8f;
        }

        this.maxAngleRotation = angleRotation;
        this.intensity = intensityVal;
        this.easingSpeed = easingVal;
        this.recenterSpeed = 0.0f;
        // GyroController's isSettled and isAlmostSettled compare against the same values, 0.0005
        // and 0.01.
        this.settledThreshold = 0.0005f;
        this.almostSettledThreshold = 0.01f;
    }

    public GyroConfig() {
        // 63 sets every flag bit used above, so all three defaults apply and the null and zero
        // arguments are discarded.
        this(null, 0.0f, 0.0f, 63);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GyroConfig)) {
            return false;
        }
        GyroConfig other = (GyroConfig) o;
        if (!gfh.b(maxAngleRotation, other.maxAngleRotation)
                || Float.compare(intensity, other.intensity) != 0
                || Float.compare(easingSpeed, other.easingSpeed) != 0
                || Float.compare(0.0f, 0.0f) != 0
                || Float.compare(0.0005f, 0.0005f) != 0
                || Float.compare(0.01f, 0.01f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences maxAngleRotation, so it needs a non-null vector, which the bit-1 default
        // supplies.
        int hash = maxAngleRotation.hashCode();
        hash = 31 * hash + Float.floatToIntBits(intensity);
        hash = 31 * hash + Float.floatToIntBits(easingSpeed);
        hash = 31 * hash + Float.floatToIntBits(0.0f);
        hash = 31 * hash + Float.floatToIntBits(0.0005f);
        hash = 31 * hash + Float.floatToIntBits(0.01f);
        return hash;
    }

    @Override
    public final String toString() {
        return "GyroConfig(maxAngleRotation=" + maxAngleRotation
                + ", intensity=" + intensity
                + ", easingSpeed=" + easingSpeed
                + ", recenterSpeed=0.0, settledThreshold=5.0E-4, almostSettledThreshold=0.01)";
    }
}
