/*
 * Animates three float levels, unlockedValue, unlockedDofValue and sleepValue, through
 * ObjectAnimators that find them by property name through the getters and setters. Because of
 * that, those method names must not change. setMode picks targets, durations and interpolators
 * from AnimationConfig for the requested mode, pauses any running animators, and starts
 * replacements. computeEasedValue is a separate static easing helper.
 */
package com.google.pixel.wallpapers21.parallaxflower.core.animation.controller;

import android.animation.ObjectAnimator;
import android.view.animation.Interpolator;

import unnamed.Backgrounds;
import unnamed.AnimationConfig;

public class AnimationController {
    public float unlockedStart;
    public float unlockedDofStart;
    public float sleepStart;
    public float lockedLevel;
    /**
     * These are the last animators started for each level; setMode pauses one that is still
     * running before replacing it.
     */
    public ObjectAnimator unlockedAnimator;
    public ObjectAnimator unlockedDofAnimator;
    public ObjectAnimator sleepAnimator;
    private float sleepValue;
    public AnimationConfig config;
    private float unlockedValue;
    private float unlockedDofValue;
    /**
     * Starts at -1, so the first setMode call always animates.
     */
    private int lastMode;

    public AnimationController(AnimationConfig config) {
        if (config != null) {
            this.config = config;
            // The unlocked levels start at 1.0, while sleepValue starts at the float default of 0.
            this.unlockedValue = 1.0f;
            this.unlockedDofValue = 1.0f;
            this.lastMode = -1;
            return;
        }
        // A null config throws NullPointerException, so config is never null after construction.
        throw null;
    }

    /**
     * The fraction is 1 - (1 - min(timeCurrent/60, 1))^(timeConstant*60). For example, timeCurrent
     * 30 and timeConstant 0.05 give 1 - 0.5^3 = 0.875, and timeCurrent of 60 or more gives 1 when
     * the exponent is positive. A timeConstant of 0 makes the power 1, so the fraction stays 0.
     */
    public static final float computeEasedValue(float left, float right, float timeCurrent, float timeConstant) {
        return Backgrounds.lerp(left, right, 1.0f - ((float) Math.pow(1.0f - Math.min(timeCurrent / 60.0f, 1.0f), (double) (timeConstant * 60.0f))));
    }

    public final void setMode(int mode, boolean skipAnimation) {
        // Repeating the current mode is ignored unless skipAnimation is set, which forces the
        // targets to be applied again with zero duration.
        if (mode == this.lastMode && !skipAnimation) {
            return;
        }
        long dofDuration = 0L;
        long duration;
        // Skipping gives every animator a duration of 0; otherwise lock mode uses
        // config.lockDuration, and the depth-of-field level uses 300 ms.
        if (skipAnimation) {
            duration = 0L;
        } else {
            duration = this.config.lockDuration;
        }
        if (!skipAnimation) {
            dofDuration = 300L;
        }
        AnimationConfig config = this.config;
        Interpolator interpolator = config.lockInterpolator;
        float sleepTarget = 1.0f;
        float unlockedTarget;
        // Mode 2 animates towards the unlocked state
        if (mode == 2) {
            // Unlocking uses longer timings, config.unlockDuration and 2000 ms, but only when
            // animating; the unlock interpolator applies even when skipping.
            if (!skipAnimation) {
                duration = config.unlockDuration;
                dofDuration = 2000L;
            }
            interpolator = config.unlockInterpolator;
            unlockedTarget = 1.0f;
        } else {
            // Every mode other than 2 drives both unlocked levels toward 0.
            unlockedTarget = 0.0f;
        }
        ObjectAnimator previousUnlocked = this.unlockedAnimator;
        // The old animator is paused, not cancelled, so it stops writing. The single-value ofFloat
        // below reads its start from the current getter value.
        if (previousUnlocked != null && previousUnlocked.isStarted()) {
            previousUnlocked.pause();
        }
        ObjectAnimator previousUnlockedDof = this.unlockedDofAnimator;
        if (previousUnlockedDof != null && previousUnlockedDof.isStarted()) {
            previousUnlockedDof.pause();
        }
        ObjectAnimator unlocked = ObjectAnimator.ofFloat(this, "unlockedValue", new float[]{unlockedTarget}).setDuration(duration);
        this.unlockedAnimator = unlocked;
        if (unlocked != null) {
            unlocked.setInterpolator(interpolator);
        }
        if (this.unlockedAnimator != null) {
            this.unlockedAnimator.start();
        }
        // The depth-of-field level always uses dofInterpolator, whatever the mode.
        ObjectAnimator unlockedDof = ObjectAnimator.ofFloat(this, "unlockedDofValue", new float[]{unlockedTarget}).setDuration(dofDuration);
        this.unlockedDofAnimator = unlockedDof;
        if (unlockedDof != null) {
            unlockedDof.setInterpolator(this.config.dofInterpolator);
        }
        if (this.unlockedDofAnimator != null) {
            this.unlockedDofAnimator.start();
        }
        // sleepValue targets 1 only in mode 0 and 0 in every other mode.
        if (mode != 0) {
            sleepTarget = 0.0f;
        }
        if (!skipAnimation) {
            // When animating, the sleep duration replaces the lock or unlock duration chosen
            // above.
            duration = this.config.sleepDuration;
        }
        Interpolator sleepInterpolator = this.config.sleepInterpolator;
        ObjectAnimator previousSleep = this.sleepAnimator;
        if (previousSleep != null && previousSleep.isStarted()) {
            previousSleep.pause();
        }
        ObjectAnimator sleep = ObjectAnimator.ofFloat(this, "sleepValue", new float[]{sleepTarget}).setDuration(duration);
        this.sleepAnimator = sleep;
        if (sleep != null) {
            sleep.setInterpolator(sleepInterpolator);
        }
        if (this.sleepAnimator != null) {
            this.sleepAnimator.start();
        }
        // The mode is recorded only after all three animators have started.
        this.lastMode = mode;
    }

    public final float getSleepValue() {
        return this.sleepValue;
    }

    public final float getUnlockedDofValue() {
        return this.unlockedDofValue;
    }

    public final float getUnlockedValue() {
        return this.unlockedValue;
    }

    public final void setSleepValue(float sleepValue) {
        this.sleepValue = sleepValue;
    }

    public final void setUnlockedDofValue(float unlockedDofValue) {
        this.unlockedDofValue = unlockedDofValue;
    }

    public final void setUnlockedValue(float unlockedValue) {
        this.unlockedValue = unlockedValue;
    }
}
