/*
 * Eases a value toward a target once per frame. set stores the target, each update call moves the
 * eased value a fraction of the remaining gap, and getValue reads the result. The fraction is
 * easing times a frame-rate ratio, so fewer frames take proportionally bigger steps.
 */
package com.google.pixel.livewallpaper.animations;

import com.google.common.base.VerifyException;

/**
 * Eases a float value toward a target value over time.
 */
public class AnimatorController {

    public float transition = 1.0f;
    public float transitionEased = 1.0f;

    private float easing = .03f;
    private float fpsRatio = 1;

    /**
     * Sets only the target; the eased value starts at 1 unless setInit changes it.
     */
    public AnimatorController(float transition) {
        this.transition = transition;
    }

    public AnimatorController() {
        this(1);
    }

    public void set(float transition) {
        this.transition = transition;
    }

    public void setInit(float transition) {
        this.transitionEased = transition;
    }

    public boolean update() {
        // With target 1, eased 0 and easing .03 at 60 fps the value becomes 0.03; at 30 fps the
        // ratio is 2, giving 0.06.
        transitionEased += (transition - transitionEased) * easing * fpsRatio;
        return isAnimating();
    }

    private boolean isAnimating() {
        // A gap of 0.001 or less counts as finished.
        return (Math.abs(transition - transitionEased) > 0.001f);
    }

    public float getValue() {
        return transitionEased;
    }

    @Override
    public int hashCode() {
        // Hash and equality use only the target, matching each other but ignoring the eased value
        // and easing.
        return Float.floatToIntBits(this.transition);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AnimatorController) {
            AnimatorController otherObj = (AnimatorController) obj;
            return this.transition == otherObj.transition;
        }
        return false;
    }

    public void setEasing(float easing) {
        this.easing = easing;
    }

    public void setFps(float fps) {
        if (fps <= 0) {
            throw new VerifyException("fps needs to be bigger than 0!");
        }
        // A ratio of 1 at 60 fps. A zero or negative fps is rejected above, so it never reaches
        // this division.
        fpsRatio = 60f / fps;
    }
}
