/*
 * Drives three float properties, unlockedValue, unlockedDofValue and sleepValue, through
 * ObjectAnimator, which finds each one by name via its matching getter and setter. transitionTo
 * turns a target state into end values, durations and interpolators taken from TransitionSettings.
 * It pauses any animator still running for a property, then starts a new one that runs from the
 * property's current value to its target, and it records the state. lerpPerFrame is a separate
 * static helper for smoothing that does not depend on frame rate.
 */
package com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller;

import android.animation.ObjectAnimator;
import android.view.animation.Interpolator;

import unnamed.Interpolations;
import unnamed.TransitionSettings;

public class AnimationController {
    public float startValue;
    public float endValue;
    private float unlockedValue;
    private float unlockedDofValue;
    public float lightValue;
    public float darkValue;
    private float sleepValue;
    /**
     * Stays -1 until the first transitionTo, so a first call for any other state always animates.
     */
    private int currentState;

    public ObjectAnimator unlockedValueAnimator;
    public ObjectAnimator unlockedDofAnimator;
    public ObjectAnimator sleepAnimator;

    public TransitionSettings config;

    public AnimationController(TransitionSettings config) {
        this.config = config;
        // Both start at 1, the unlocked end value, while sleepValue starts at the float default of
        // 0.
        this.unlockedValue = 1.0F;
        this.unlockedDofValue = 1.0F;
        this.currentState = -1;
    }

    /**
     * Animates towards the given state (0 = asleep, 2 = unlocked, anything else = locked);
     * when {@code immediate} is set the animations run with zero duration.
     */
    public final void transitionTo(int state, boolean immediate) {
        // Repeating the current state is skipped unless immediate is set, which forces all three
        // animators to be recreated with zero duration.
        if (state == this.currentState && !immediate) {
            return;
        }
        // The depth-of-field duration ends up 0 when immediate, 300 for non-unlock states and 2000
        // for unlock.
        long dofDuration = 0L;
        long duration;
        if (immediate) {
            duration = 0L;
        } else {
            duration = this.config.lockDuration;
        }
        if (!immediate) {
            dofDuration = 300L;
        }
        TransitionSettings settings = this.config;
        Interpolator interpolator = settings.lockInterpolator;
        float sleepTarget = 1.0F;
        float unlockedTarget;
        // Example: transitionTo(1, false) uses lockDuration, lockInterpolator, a 300
        // depth-of-field duration and target 0; transitionTo(2, false) uses unlockDuration,
        // unlockInterpolator, 2000 and target 1.
        if (state == 2) {
            if (!immediate) {
                duration = settings.unlockDuration;
                dofDuration = 2000L;
            }
            interpolator = settings.unlockInterpolator;
            unlockedTarget = 1.0F;
        } else {
            unlockedTarget = 0.0F;
        }
        // Pausing stops the old animator from writing the property, so it cannot compete with the
        // new one started below.
        ObjectAnimator previousUnlockedAnimator = this.unlockedValueAnimator;
        if (previousUnlockedAnimator != null && previousUnlockedAnimator.isStarted()) {
            previousUnlockedAnimator.pause();
        }
        ObjectAnimator previousDofAnimator = this.unlockedDofAnimator;
        if (previousDofAnimator != null && previousDofAnimator.isStarted()) {
            previousDofAnimator.pause();
        }
        // The string must match the getUnlockedValue and setUnlockedValue pair, because
        // ObjectAnimator resolves the property by name; given a single value, it reads the start
        // through the getter, so a reversal mid-animation continues from the current value.
        ObjectAnimator unlockedAnimator = ObjectAnimator.ofFloat(this, "unlockedValue", new float[]{unlockedTarget}).setDuration(duration);
        this.unlockedValueAnimator = unlockedAnimator;
        if (unlockedAnimator != null) {
            unlockedAnimator.setInterpolator(interpolator);
        }
        ObjectAnimator startedUnlockedAnimator = this.unlockedValueAnimator;
        if (startedUnlockedAnimator != null) {
            startedUnlockedAnimator.start();
        }
        // Heads to the same target as unlockedValue but with its own duration and the
        // dofInterpolator, so the two values arrive at different times.
        ObjectAnimator dofAnimator = ObjectAnimator.ofFloat(this, "unlockedDofValue", new float[]{unlockedTarget}).setDuration(dofDuration);
        this.unlockedDofAnimator = dofAnimator;
        if (dofAnimator != null) {
            dofAnimator.setInterpolator(this.config.dofInterpolator);
        }
        ObjectAnimator startedDofAnimator = this.unlockedDofAnimator;
        if (startedDofAnimator != null) {
            startedDofAnimator.start();
        }
        // sleepValue goes to 1 only for state 0 and to 0 for every other state.
        if (state != 0) {
            sleepTarget = 0.0F;
        }
        // On an immediate call duration is still 0; otherwise it becomes sleepDuration for every
        // state.
        if (!immediate) {
            duration = this.config.sleepDuration;
        }
        Interpolator sleepInterpolator = this.config.sleepInterpolator;
        ObjectAnimator previousSleepAnimator = this.sleepAnimator;
        if (previousSleepAnimator != null && previousSleepAnimator.isStarted()) {
            previousSleepAnimator.pause();
        }
        ObjectAnimator newSleepAnimator = ObjectAnimator.ofFloat(this, "sleepValue", new float[]{sleepTarget}).setDuration(duration);
        this.sleepAnimator = newSleepAnimator;
        if (newSleepAnimator != null) {
            newSleepAnimator.setInterpolator(sleepInterpolator);
        }
        ObjectAnimator startedSleepAnimator = this.sleepAnimator;
        if (startedSleepAnimator != null) {
            startedSleepAnimator.start();
        }
        // Recorded only after all three animators have been started.
        this.currentState = state;
    }

    public final float getUnlockedValue() {
        return this.unlockedValue;
    }

    public final void setUnlockedValue(float v) {
        this.unlockedValue = v;
    }

    public final float getUnlockedDofValue() {
        return this.unlockedDofValue;
    }

    public final void setUnlockedDofValue(float v) {
        this.unlockedDofValue = v;
    }

    /**
     * Turns a per-frame rate at 60 fps into a factor for any frame time: t = 1 - (1 - min(rate/60,
     * 1))^(deltaTime*60). With rate 6, one 60 fps frame gives t = 0.1, and a 30 fps frame gives 1
     * - 0.81 = 0.19, the same as two 60 fps steps; a rate of 60 or more gives t = 1.
     */
    public static final float lerpPerFrame(float from, float to, float rate, float deltaTime) {
        return Interpolations.lerp(from, to, 1.0F - (float) Math.pow(1.0F - Math.min(rate / 60.0F, 1.0F), deltaTime * 60.0F));
    }

    public final float getSleepValue() {
        return this.sleepValue;
    }

    public final void setSleepValue(float v) {
        this.sleepValue = v;
    }
}
