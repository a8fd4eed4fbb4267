/*
 * Holds the timings, interpolators and clear colors used to animate a background between sleep,
 * wake, lock, unlock, dark and light states. The main constructor first takes every value from its
 * arguments, then overwrites each one whose bit is set in the upper mask with a fixed default, and
 * stores the result in final fields. The no-argument constructor passes a mask with all fourteen
 * bits set, so every field gets its default. equals, hashCode and toString walk the same fourteen
 * fields in the same order: durations first, then interpolators, then colors.
 */
package unnamed;

import android.graphics.Color;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import java.util.Objects;

/**
 * Immutable background timings and clear colors for sleep, lock and unlock states, in light and
 * dark variants. Each bit in upper replaces an argument with a default.
 */
public final class BackgroundAnimationConfig {
    /**
     * Each color field holds the constructor's argument when its mask bit is clear, so it is null
     * whenever that argument was null and the bit was not set.
     */
    public final Color sleepClearColor;
    public final Color sleepClearColorDark;
    /**
     * Durations are stored as given when their bit is clear; no range check is made, so zero or
     * negative values pass through unchanged.
     */
    public final long sleepWakeDuration;
    public final long wakeSleepDuration;
    public final long lockUnlockDuration;
    public final long unlockLockDuration;

    public final Color lockedClearColor;
    public final Color lockedClearColorDark;


    public final Color unlockedClearColor;
    public final Color unlockedClearColorDark;

    public final long darkLightDuration;

    /**
     * Bit 64 sets this field, bit 32 sets sleepInterpolator and bit 128 sets
     * darkLightInterpolator, so the bit order differs from the field order here.
     */
    public final Interpolator lockInterpolator;

    public final Interpolator sleepInterpolator;

    public final Interpolator darkLightInterpolator;

    /**
     * Bits are 1 sleepWake 1500, 2 wakeSleep 300, 4 lockUnlock 1000, 8 unlockLock 500, 16
     * darkLight 1000, 32 to 128 the three decelerate interpolators, 256 and 512 opaque black sleep
     * colors, 1024 and 2048 opaque white locked colors, and 4096 and 8192 opaque blue (0, 0, 1)
     * unlocked colors. Example: 16383 sets all 14 bits.
     */
    public BackgroundAnimationConfig(long sleepWakeDuration, long wakeSleepDuration, long lockUnlockDuration, long unlockLockDuration, long darkLightDuration, Color sleepClearColor, Color sleepClearColorDark, Color lockedClearColor, Color lockedClearColorDark, Color unlockedClearColor, Color unlockedClearColorDark, int upper) {
        // Locals collect each final value so every final field is assigned exactly once, at the
        // end of the constructor.
        DecelerateInterpolator lockInterpolator = null;
        DecelerateInterpolator darkLightInterpolator = null;
        long sleepWakeDuration1;
        long wakeSleepDuration1;
        long lockUnlockDuration1;
        long unlockLockDuration1;
        long darkLightDuration1;
        Color sleepClearColor1;
        Color sleepClearColorDark1;
        Color lockedClearColor1;
        Color lockedClearColorDark1;
        Color unlockedClearColor1;
        Color unlockedClearColorDark1;
        // The interpolators have no constructor argument. When bits 32, 64 or 128 are clear they
        // stay null.
        DecelerateInterpolator sleepInterpolator = null;

        // Arguments are copied first so the mask tests below can overwrite them. Each bit touches
        // one local only, so the tests are independent and their order does not matter. Example:
        // upper = 5 (bits 1 and 4) gives sleepWake 1500 and lockUnlock 1000, keeps the other three
        // durations and all six colors from the arguments, and leaves all three interpolators
        // null.
        sleepWakeDuration1 = sleepWakeDuration;
        wakeSleepDuration1 = wakeSleepDuration;
        lockUnlockDuration1 = lockUnlockDuration;
        unlockLockDuration1 = unlockLockDuration;
        darkLightDuration1 = darkLightDuration;
        sleepClearColor1 = sleepClearColor;
        sleepClearColorDark1 = sleepClearColorDark;
        lockedClearColor1 = lockedClearColor;
        lockedClearColorDark1 = lockedClearColorDark;
        unlockedClearColor1 = unlockedClearColor;
        unlockedClearColorDark1 = unlockedClearColorDark;
        if ((upper & 1) != 0) {
            sleepWakeDuration1 = 1500;
        }
        if ((upper & 2) != 0) {
            wakeSleepDuration1 = 300;
        }
        if ((upper & 4) != 0) {
            lockUnlockDuration1 = 1000;
        }
        if ((upper & 8) != 0) {
            unlockLockDuration1 = 500;
        }
        if ((upper & 16) != 0) {
            darkLightDuration1 = 1000;
        }
        // Each set bit creates a new DecelerateInterpolator with its default factor, so two
        // configs built with the same mask hold distinct interpolator instances.
        if ((upper & 32) != 0) {
            sleepInterpolator = new DecelerateInterpolator();
        }
        if ((upper & 64) != 0) {
            lockInterpolator = new DecelerateInterpolator();
        }
        if ((upper & 128) != 0) {
            darkLightInterpolator = new DecelerateInterpolator();
        }
        // Color.valueOf takes red, green, blue and alpha as floats in 0 to 1, in sRGB, so alpha
        // 1.0 makes each default opaque.
        if ((upper & 256) != 0) {
            sleepClearColor1 = Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f);
        }
        if ((upper & 512) != 0) {
            sleepClearColorDark1 = Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f);
        }
        if ((upper & 1024) != 0) {
            lockedClearColor1 = Color.valueOf(1.0f, 1.0f, 1.0f, 1.0f);
        }
        if ((upper & 2048) != 0) {
            lockedClearColorDark1 = Color.valueOf(1.0f, 1.0f, 1.0f, 1.0f);
        }
        if ((upper & 4096) != 0) {
            unlockedClearColor1 = Color.valueOf(0.0f, 0.0f, 1.0f, 1.0f);
        }
        if ((upper & 8192) != 0) {
            unlockedClearColorDark1 = Color.valueOf(0.0f, 0.0f, 1.0f, 1.0f);
        }

        // Values are assigned here in the same order equals compares them. Arguments whose bits
        // were clear are stored without a copy.
        this.sleepWakeDuration = sleepWakeDuration1;
        this.wakeSleepDuration = wakeSleepDuration1;
        this.lockUnlockDuration = lockUnlockDuration1;
        this.unlockLockDuration = unlockLockDuration1;
        this.darkLightDuration = darkLightDuration1;
        this.sleepInterpolator = sleepInterpolator;
        this.lockInterpolator = lockInterpolator;
        this.darkLightInterpolator = darkLightInterpolator;
        this.sleepClearColor = sleepClearColor1;
        this.sleepClearColorDark = sleepClearColorDark1;
        this.lockedClearColor = lockedClearColor1;
        this.lockedClearColorDark = lockedClearColorDark1;
        this.unlockedClearColor = unlockedClearColor1;
        this.unlockedClearColorDark = unlockedClearColorDark1;
    }

    /**
     * With every bit set, the durations come out as 1500, 300, 1000, 500 and 1000. The three
     * interpolators are new DecelerateInterpolators, and the six colors are black, black, white,
     * white, blue and blue.
     */
    public BackgroundAnimationConfig() {
        // The nulls are placeholders. Mask 16383 replaces every one of them with a default.
        this(0L, 0L, 0L, 0L, 0L, null,null,null,null,null,null,16383);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Checks identity first, then type; any non-BackgroundAnimationConfig, including null,
        // gives false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundAnimationConfig)) {
            return false;
        }
        BackgroundAnimationConfig backgroundAnimationConfig = (BackgroundAnimationConfig) other;
        // The five durations are compared as primitive longs and return false at the first
        // mismatch.
        if (this.sleepWakeDuration != backgroundAnimationConfig.sleepWakeDuration) {
            return false;
        }
        if (this.wakeSleepDuration != backgroundAnimationConfig.wakeSleepDuration) {
            return false;
        }
        if (this.lockUnlockDuration != backgroundAnimationConfig.lockUnlockDuration) {
            return false;
        }
        if (this.unlockLockDuration != backgroundAnimationConfig.unlockLockDuration) {
            return false;
        }
        if (this.darkLightDuration != backgroundAnimationConfig.darkLightDuration) {
            return false;
        }
        // The nine object fields are passed pairwise to gfh.b in declaration-independent order:
        // interpolators, then colors. The last pair's result is returned directly.
        if (!gfh.b(this.sleepInterpolator, backgroundAnimationConfig.sleepInterpolator)) {
            return false;
        }
        if (!gfh.b(this.lockInterpolator, backgroundAnimationConfig.lockInterpolator)) {
            return false;
        }
        if (!gfh.b(this.darkLightInterpolator, backgroundAnimationConfig.darkLightInterpolator)) {
            return false;
        }
        if (!gfh.b(this.sleepClearColor, backgroundAnimationConfig.sleepClearColor)) {
            return false;
        }
        if (!gfh.b(this.sleepClearColorDark, backgroundAnimationConfig.sleepClearColorDark)) {
            return false;
        }
        if (!gfh.b(this.lockedClearColor, backgroundAnimationConfig.lockedClearColor)) {
            return false;
        }
        if (!gfh.b(this.lockedClearColorDark, backgroundAnimationConfig.lockedClearColorDark)) {
            return false;
        }
        if (!gfh.b(this.unlockedClearColor, backgroundAnimationConfig.unlockedClearColor)) {
            return false;
        }
        return gfh.b(this.unlockedClearColorDark, backgroundAnimationConfig.unlockedClearColorDark);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null interpolator or color contributes 0 to the hash. Durations are truncated to int.
        int result = ((((0 * 31) + ((int) this.sleepWakeDuration)) * 31) + ((int) this.wakeSleepDuration)) * 31;
        // This continues the 31-multiplier chain over the remaining three durations and nine
        // object fields, in equals' order. Int overflow wraps silently under Java arithmetic. For
        // the default durations, result entering this line is (1500 * 31 + 300) * 31 = 1450800.
        return ((((((((((((((((((((((result + ((int) this.lockUnlockDuration)) * 31) + ((int) this.unlockLockDuration)) * 31) + ((int) this.darkLightDuration)) * 31) + Objects.hashCode(this.sleepInterpolator)) * 31) + Objects.hashCode(this.lockInterpolator)) * 31) + Objects.hashCode(this.darkLightInterpolator)) * 31) + Objects.hashCode(this.sleepClearColor)) * 31) + Objects.hashCode(this.sleepClearColorDark)) * 31) + Objects.hashCode(this.lockedClearColor)) * 31) + Objects.hashCode(this.lockedClearColorDark)) * 31) + Objects.hashCode(this.unlockedClearColor)) * 31) + Objects.hashCode(this.unlockedClearColorDark);
    }

    /**
     * The fields are concatenated in equals' order. A null interpolator or color prints as "null"
     * through string concatenation instead of throwing.
     */
    @Override // java.lang.Object
    public String toString() {
        return "BackgroundAnimationConfig(sleepWakeDuration=" + this.sleepWakeDuration + ", wakeSleepDuration=" + this.wakeSleepDuration + ", lockUnlockDuration=" + this.lockUnlockDuration + ", unlockLockDuration=" + this.unlockLockDuration + ", darkLightDuration=" + this.darkLightDuration + ", sleepInterpolator=" + this.sleepInterpolator + ", lockInterpolator=" + this.lockInterpolator + ", darkLightInterpolator=" + this.darkLightInterpolator + ", sleepClearColor=" + this.sleepClearColor + ", sleepClearColorDark=" + this.sleepClearColorDark + ", lockedClearColor=" + this.lockedClearColor + ", lockedClearColorDark=" + this.lockedClearColorDark + ", unlockedClearColor=" + this.unlockedClearColor + ", unlockedClearColorDark=" + this.unlockedClearColorDark + ")";
    }
}
