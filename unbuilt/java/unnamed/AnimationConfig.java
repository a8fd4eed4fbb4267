/*
 * Holds the timing for sleep, lock and unlock transitions in final fields, each assigned once in
 * the main constructor, which the no-argument constructor calls with every default bit set. equals
 * and hashCode cover the nine mask-controlled fields plus unlockDofInterpolator, with hashCode
 * mixing in the two fixed depth-of-field durations as literals, and toString prints every field.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Immutable timing for sleep, lock and unlock transitions. Each set bit in mask replaces the
 * matching argument with a default. The depth-of-field values are fixed whatever the mask.
 */
public final class AnimationConfig {
    /**
     * Shared single instances, so every config that takes a default interpolator holds the same
     * object as every other such config; the constructor also uses ACCELERATE for
     * unlockDofInterpolator whatever the mask.
     */
    private static final Interpolator ACCELERATE = new AccelerateInterpolator();
    private static final Interpolator DECELERATE = new DecelerateInterpolator();

    public final long sleepDuration;
    public final Interpolator sleepInterpolator;
    public final long lockDuration;
    public final Interpolator lockInterpolator;
    /**
     * Always 300; hashCode mixes in the literal rather than reading this field.
     */
    private final long lockDofDuration;
    public final long unlockDuration;
    public final Interpolator unlockInterpolator;

    public final float swipeEasing;

    public final boolean easeZoom;

    public final float zoomEasing;

    /**
     * Always 2000, and hashCode likewise uses the literal.
     */
    private final long unlockDofDuration;

    public final Interpolator unlockDofInterpolator;

    /**
     * Bits are 1 sleepDuration 300, 2 sleep accelerate, 4 lockDuration 300, 8 lock accelerate, 16
     * unlockDuration 700, 32 unlock decelerate, 64 swipeEasing 6, 128 easeZoom false, and 256
     * zoomEasing 6. Example: mask 4095 uses all defaults, and 4095 & ~16 keeps the caller's
     * unlockDuration.
     */
    public AnimationConfig(long sleepDuration, Interpolator sleepInterpolator, long lockDuration, Interpolator lockInterpolator, long unlockDuration, Interpolator unlockInterpolator, float swipeEasing, boolean easeZoom, float zoomEasing, int mask) {
        // Each argument is copied into a local first, so a set bit can overwrite it and every
        // final field is still assigned exactly once below.
        long sleepDuration2;
        Interpolator sleepInterpolator2;
        long lockDuration2;
        Interpolator lockInterpolator2;
        long unlockDuration2;
        Interpolator unlockInterpolator2;
        float swipeEasing2;
        boolean easeZoom2;
        float zoomEasing2;

        sleepDuration2 = sleepDuration;
        sleepInterpolator2 = sleepInterpolator;
        lockDuration2 = lockDuration;
        lockInterpolator2 = lockInterpolator;
        unlockDuration2 = unlockDuration;
        unlockInterpolator2 = unlockInterpolator;
        swipeEasing2 = swipeEasing;
        easeZoom2 = easeZoom;
        zoomEasing2 = zoomEasing;

        // Bits are tested independently, so any mix works: mask 3 sets the sleep duration to 300
        // and the sleep interpolator to ACCELERATE, while every lock, unlock and easing value
        // comes from the arguments. Bits above 256 are never tested.
        if ((mask & 1) != 0) {
            sleepDuration2 = 300;
        }
        if ((mask & 2) != 0) {
            sleepInterpolator2 = ACCELERATE;
        }
        if ((mask & 4) != 0) {
            lockDuration2 = 300;
        }
        if ((mask & 8) != 0) {
            lockInterpolator2 = ACCELERATE;
        }
        if ((mask & 16) != 0) {
            unlockDuration2 = 700;
        }
        if ((mask & 32) != 0) {
            unlockInterpolator2 = DECELERATE;
        }
        if ((mask & 64) != 0) {
            swipeEasing2 = 6.0f;
        }
        if ((mask & 128) != 0) {
            easeZoom2 = false;
        }
        if ((mask & 256) != 0) {
            zoomEasing2 = 6.0f;
        }


        this.sleepDuration = sleepDuration2;
        this.sleepInterpolator = sleepInterpolator2;
        this.lockDuration = lockDuration2;
        this.lockInterpolator = lockInterpolator2;
        this.unlockDuration = unlockDuration2;
        this.unlockInterpolator = unlockInterpolator2;
        this.swipeEasing = swipeEasing2;
        this.easeZoom = easeZoom2;
        this.zoomEasing = zoomEasing2;
        // Set regardless of mask. hashCode repeats 2000 and 300 as literals, so both places must
        // change together.
        this.unlockDofDuration = 2000;
        this.lockDofDuration = 300;
        this.unlockDofInterpolator = ACCELERATE;
    }

    /**
     * Mask 4095 makes every placeholder argument irrelevant.
     */
    public AnimationConfig() {
        // 4095 has bits 1 through 2048 set; only the nine bits up to 256 are read, so the result
        // holds 300, ACCELERATE, 300, ACCELERATE, 700, DECELERATE, 6, false and 6.
        this(0L, null, 0L, null, 0L, null,0f,false,0f,4095);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // The same reference returns true at once; a null other fails the instanceof test below
        // and gives false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationConfig)) {
            return false;
        }
        AnimationConfig animationConfig = (AnimationConfig) other;
        if (this.sleepDuration != animationConfig.sleepDuration) {
            return false;
        }
        if (!gfh.b(this.sleepInterpolator, animationConfig.sleepInterpolator)) {
            return false;
        }
        if (this.lockDuration != animationConfig.lockDuration) {
            return false;
        }
        if (!gfh.b(this.lockInterpolator, animationConfig.lockInterpolator)) {
            return false;
        }
        if (this.unlockDuration != animationConfig.unlockDuration) {
            return false;
        }
        if (!gfh.b(this.unlockInterpolator, animationConfig.unlockInterpolator)) {
            return false;
        }
        // Float.compare rather than ==, so two NaN values count as equal while 0.0f and -0.0f do
        // not; floatToIntBits in hashCode draws the same lines, keeping equal objects at equal
        // hashes.
        if (Float.compare(this.swipeEasing, animationConfig.swipeEasing) != 0) {
            return false;
        }
        if (this.easeZoom != animationConfig.easeZoom) {
            return false;
        }
        if (Float.compare(this.zoomEasing, animationConfig.zoomEasing) != 0) {
            return false;
        }
        long otherUnlockDofDuration = animationConfig.unlockDofDuration;
        long otherLockDofDuration = animationConfig.lockDofDuration;
        return gfh.b(this.unlockDofInterpolator, animationConfig.unlockDofInterpolator);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Durations are cast to int, and every interpolator is dereferenced. A null interpolator,
        // from a cleared bit and a null argument, makes this throw.
        int result = (((0 * 31) + ((int) this.sleepDuration)) * 31) + this.sleepInterpolator.hashCode();
        // Each field is folded in with the usual multiply-by-31 step; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false. A duration above Integer.MAX_VALUE is
        // truncated by the int cast, so 4294967596 hashes like 300.
        result = (((((((((((((result * 31) + ((int) this.lockDuration)) * 31) + this.lockInterpolator.hashCode()) * 31) + ((int) this.unlockDuration)) * 31) + this.unlockInterpolator.hashCode()) * 31) + Float.floatToIntBits(this.swipeEasing)) * 31) + (this.easeZoom ? 1231 : 1237)) * 31) + Float.floatToIntBits(this.zoomEasing);
        return ((result * 31 + 2000) * 31 + 300) * 31 + this.unlockDofInterpolator.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all twelve fields, including the private depth-of-field values, which have no
        // other public view.
        return "AnimationConfig(sleepDuration=" + this.sleepDuration + ", sleepInterpolator=" + this.sleepInterpolator + ", lockDuration=" + this.lockDuration + ", lockInterpolator=" + this.lockInterpolator + ", unlockDuration=" + this.unlockDuration + ", unlockInterpolator=" + this.unlockInterpolator + ", swipeEasing=" + this.swipeEasing + ", easeZoom=" + this.easeZoom + ", zoomEasing=" + this.zoomEasing + ", unlockDofDuration=" + this.unlockDofDuration + ", lockDofDuration=" + this.lockDofDuration + ", unlockDofInterpolator=" + this.unlockDofInterpolator + ")";
    }
}
