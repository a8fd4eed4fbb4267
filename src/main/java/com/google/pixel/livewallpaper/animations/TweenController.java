package com.google.pixel.livewallpaper.animations;

import com.badlogic.gdx.math.MathUtils;

/**
 * Animates one float from an initial to an end value over a duration, after an optional delay,
 * along an easing curve. update(delta) advances it; getValue() reads it.
 */
public class TweenController {

    /** Easing curves of the transition. */
    public enum Easing {
        LINEAR, QUAD_OUT, CUBIC_OUT, CUBIC_IN_OUT, QUART_OUT, EXPO_IN, EXPO_OUT, EXPO_IN_OUT,
        BACK_IN, BACK_OUT, BACK_IN_OUT
    }

    protected float initValue;
    protected float endValue;
    protected float duration = 1f;
    protected float delay;
    protected float elapsedTime;
    /** Eased progress, 0 at the start and 1 at the end. */
    protected float transitionConverted = 1f;
    protected Easing easing = Easing.LINEAR;
    private float value;
    private boolean animating;

    /** Jumps to the value and stops any transition. */
    public void set(float value) {
        this.value = value;
        initValue = value;
        endValue = value;
        elapsedTime = 0;
        transitionConverted = 1f;
        animating = false;
    }

    public void to(float target, float duration) {
        to(target, duration, 0f, easing);
    }

    public void to(float target, float duration, Easing easing) {
        to(target, duration, 0f, easing);
    }

    /** Starts a transition from the current value to the target. */
    public void to(float target, float duration, float delay, Easing easing) {
        setTween(value, target, duration, delay, easing);
        start();
    }

    public void setTween(float init, float end, float duration, Easing easing) {
        setTween(init, end, duration, 0f, easing);
    }

    public void setTween(float init, float end, float duration, float delay, Easing easing) {
        this.initValue = init;
        this.endValue = end;
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    public void setInitValue(float initValue) {
        this.initValue = initValue;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setDelay(float delay) {
        this.delay = delay;
    }

    public void setEasing(Easing easing) {
        this.easing = easing;
    }

    /** Starts the transition from its initial value. */
    public void start() {
        elapsedTime = 0;
        transitionConverted = 0;
        value = initValue;
        animating = true;
    }

    /** Stops at the given elapsed time of the transition; resume() continues from there. */
    public void goTo(float time) {
        elapsedTime = time;
        apply();
        animating = false;
    }

    public void resume() {
        animating = true;
    }

    public void stop() {
        animating = false;
    }

    /** Advances the transition by delta seconds. */
    public void update(float delta) {
        if (!animating) {
            return;
        }
        elapsedTime += delta;
        apply();
        if (elapsedTime >= delay + duration) {
            animating = false;
        }
    }

    private void apply() {
        float time = MathUtils.clamp(elapsedTime - delay, 0, duration);
        transitionConverted = easeTransition(time, duration);
        value = (endValue - initValue) * transitionConverted + initValue;
    }

    /** The eased progress at the time, 0..1 (the back curves overshoot). */
    protected float easeTransition(float time, float duration) {
        float x = duration <= 0 ? 1f : time / duration;
        switch (easing) {
            case QUAD_OUT:
                return 1 - (1 - x) * (1 - x);
            case CUBIC_OUT:
                return 1 - (1 - x) * (1 - x) * (1 - x);
            case CUBIC_IN_OUT:
                return x < 0.5f ? 4 * x * x * x : 1 - (float) Math.pow(-2 * x + 2, 3) / 2;
            case QUART_OUT:
                return 1 - (float) Math.pow(1 - x, 4);
            case EXPO_IN:
                return x <= 0 ? 0 : (float) Math.pow(2, 10 * x - 10);
            case EXPO_OUT:
                return x >= 1 ? 1 : 1 - (float) Math.pow(2, -10 * x);
            case EXPO_IN_OUT:
                if (x <= 0 || x >= 1) {
                    return x <= 0 ? 0 : 1;
                }
                return x < 0.5f ? (float) Math.pow(2, 20 * x - 10) / 2
                        : (2 - (float) Math.pow(2, -20 * x + 10)) / 2;
            case BACK_IN:
                return 2.70158f * x * x * x - 1.70158f * x * x;
            case BACK_OUT:
                return 1 + 2.70158f * (float) Math.pow(x - 1, 3) + 1.70158f * (float) Math.pow(x - 1, 2);
            case BACK_IN_OUT:
                float s = 1.70158f * 1.525f;
                return x < 0.5f
                        ? (float) (Math.pow(2 * x, 2) * ((s + 1) * 2 * x - s)) / 2
                        : (float) (Math.pow(2 * x - 2, 2) * ((s + 1) * (x * 2 - 2) + s) + 2) / 2;
            default:
                return x;
        }
    }

    public float getValue() {
        return value;
    }

    /** The value the transition had delay seconds ago. */
    public float getValueDelayed(float delay) {
        float transition = easeTransition(MathUtils.clamp(elapsedTime - this.delay - delay, 0, duration), duration);
        return (endValue - initValue) * transition + initValue;
    }

    /** Eased progress of the transition, 0..1. */
    public float currentPosition() {
        return transitionConverted;
    }

    public boolean isAnimating() {
        return animating;
    }
}
