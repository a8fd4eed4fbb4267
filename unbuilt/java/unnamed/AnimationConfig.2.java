package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Timing and easing for sleep, lock, unlock, swipe and zoom. The dof durations are fixed at 2000
 * and 300 whatever the arguments.
 */
public final class AnimationConfig {
    public final long sleepDuration;
    public final Interpolator sleepInterpolator;
    public final long lockDuration;
    public final Interpolator lockInterpolator;
    public final long unlockDuration;
    public final Interpolator unlockInterpolator;
    public final float swipeEasing;
    public final boolean easeZoom;
    public final float zoomEasing;

    private final long unlockDofDuration;
    private final long lockDofDuration;
    public final Interpolator unlockDofInterpolator;

    /**
     * Bits: 1 sleepDuration (300), 2 sleepInterpolator (accelerate), 4 lockDuration (300), 8
     * lockInterpolator (accelerate), 16 unlockDuration (700), 32 unlockInterpolator (decelerate),
     * 64 swipeEasing (6), 128 easeZoom (false), 256 zoomEasing (6). Example: defaults 65 replaces
     * only sleepDuration and swipeEasing.
     */
    public AnimationConfig(long sleepDuration, Interpolator sleepInterpolator, long lockDuration, Interpolator lockInterpolator, long unlockDuration, Interpolator unlockInterpolator, float swipeEasing, boolean easeZoom, float zoomEasing, int defaults) {
        // Each set bit in defaults replaces the matching argument with its default value
        Interpolator resolved;

        if ((defaults & 2) != 0) {
            resolved = new AccelerateInterpolator();
        } else {
            resolved = sleepInterpolator;
        }

        sleepInterpolator = resolved;

        if ((defaults & 8) != 0) {
            resolved = new AccelerateInterpolator();
        } else {
            resolved = lockInterpolator;
        }

        lockInterpolator = resolved;

        if ((defaults & 32) != 0) {
            resolved = new DecelerateInterpolator();
        } else {
            resolved = unlockInterpolator;
        }

        unlockInterpolator = resolved;

        // Always a new instance, never taken from an argument.
        resolved = new AccelerateInterpolator();

        this.lockDuration = (defaults & 4) != 0 ? 300L : lockDuration;
        this.unlockDuration = (defaults & 16) != 0 ? 700L : unlockDuration;
        this.sleepDuration = (defaults & 1) == 0 ? sleepDuration : 300L;
        this.swipeEasing = (defaults & 64) != 0 ? 6F : swipeEasing;
        // Bit 128 can only turn zoom easing off, never on.
        this.easeZoom = easeZoom & ((defaults & 128) == 0);
        this.zoomEasing = (defaults & 256) == 0 ? zoomEasing : 6F;
        this.sleepInterpolator = sleepInterpolator;
        this.lockInterpolator = lockInterpolator;
        this.unlockInterpolator = unlockInterpolator;
        this.unlockDofDuration = 2000L;
        this.lockDofDuration = 300L;
        this.unlockDofInterpolator = resolved;
    }

    /**
     * Interpolators are compared with their own equals, and default ones are new objects per
     * config, so equality of defaulted configs depends on that equals. The dof durations are
     * constants and are not compared.
     */
    @Override
    public final boolean equals(Object actualObj) {
        if (this == actualObj) {
            return true;
        } else if (!(actualObj instanceof AnimationConfig)) {
            return false;
        } else {
            AnimationConfig expectedObj = (AnimationConfig) actualObj;

            if (sleepDuration != expectedObj.sleepDuration) {
                return false;
            } else if (!RuntimeChecks.areEqual(sleepInterpolator, expectedObj.sleepInterpolator)) {
                return false;
            } else if (lockDuration != expectedObj.lockDuration) {
                return false;
            } else if (!RuntimeChecks.areEqual(lockInterpolator, expectedObj.lockInterpolator)) {
                return false;
            } else if (unlockDuration != expectedObj.unlockDuration) {
                return false;
            } else if (!RuntimeChecks.areEqual(unlockInterpolator, expectedObj.unlockInterpolator)) {
                return false;
            } else if (Float.compare(swipeEasing, expectedObj.swipeEasing) != 0) {
                return false;
            } else if (easeZoom != expectedObj.easeZoom) {
                return false;
            } else if (Float.compare(zoomEasing, expectedObj.zoomEasing) != 0) {
                return false;
            } else {
                long otherUnlockDofDuration = expectedObj.unlockDofDuration;
                long otherLockDofDuration = expectedObj.lockDofDuration;
                if (!RuntimeChecks.areEqual(unlockDofInterpolator, expectedObj.unlockDofInterpolator)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Every interpolator is dereferenced here, so one passed as null with its bit clear
        // throws. Durations are truncated to int.
        int lockOut = (int) sleepDuration * 31 + sleepInterpolator.hashCode();
        lockOut = (lockOut * 31 + (int) lockDuration) * 31 + lockInterpolator.hashCode();
        lockOut = ((((lockOut * 31 + (int) unlockDuration) * 31 + unlockInterpolator.hashCode()) * 31 + Float.floatToIntBits(swipeEasing)) * 31
                + (easeZoom ? 1231 : 1237)) * 31 + Float.floatToIntBits(zoomEasing);
        return ((lockOut * 31 + 2000) * 31 + 300) * 31 + unlockDofInterpolator.hashCode();
    }

    @Override
    public final String toString() {
        return "AnimationConfig(sleepDuration=" + sleepDuration + ", sleepInterpolator=" + sleepInterpolator + ", lockDuration=" + lockDuration + ", lockInterpolator=" + lockInterpolator + ", unlockDuration=" + unlockDuration + ", unlockInterpolator=" + unlockInterpolator + ", swipeEasing=" + swipeEasing + ", easeZoom=" + easeZoom + ", zoomEasing=" + zoomEasing + ", unlockDofDuration=" + 2000L + ", lockDofDuration=" + 300L + ", unlockDofInterpolator=" + unlockDofInterpolator + ")";
    }

    /**
     * Takes every default through mask 4095.
     */
    public AnimationConfig() {
        this(0L, null, 0L, null, 0L, null, 0.0F, false, 0.0F, 4095);
    }
}
