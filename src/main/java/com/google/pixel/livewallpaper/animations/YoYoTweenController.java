/*
 * Advances the tween linearly, then maps progress through a cosine. As progress goes 0 to 1, the
 * output rises from 0 to 1 and falls back to 0.
 */
package com.google.pixel.livewallpaper.animations;

import com.badlogic.gdx.math.MathUtils;

/**
 * Extending TweenController this controller does an easing based on cos curve.
 */
public class YoYoTweenController extends TweenController {

    private final static double PI_2 = Math.PI * 2;

    @Override
    protected float easeTransition(float time, float duration) {
        return com.google.pixel.livewallpaper.utils.Easing.linear(time, 0, 1, duration);
    }

    @Override
    public float getValue() {
        // Progress 0.5 gives cos(0)=1, so the output is 1; progress 0.25 gives 0.5.
        return (float) (Math.cos(transitionConverted * PI_2 - Math.PI) + 1) * .5f;
    }

    @Override
    public float getValueDelayed(float delay) {
        // Delay shifts time back, clamped to 0..duration, so early or late calls hold the
        // endpoints.
        float transitionTmp = easeTransition(MathUtils.clamp(elapsedTime - delay, 0, duration),
                duration);
        float angleTmp = (endValue - initValue) * transitionTmp + initValue;
        return (float) (Math.cos(angleTmp * PI_2 - Math.PI) + 1) * .5f;
    }
}
