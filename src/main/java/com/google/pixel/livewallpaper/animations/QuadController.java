package com.google.pixel.livewallpaper.animations;


/**
 * Extending TweenController this controller does an easing based on quad curve.
 */
public class QuadController extends TweenController {
    @Override
    protected float easeTransition(float time, float duration) {
        // A start of 0 and a change of 1 give a 0-to-1 progress fraction over duration.
        return com.google.pixel.livewallpaper.utils.Easing.quadEaseInOut(time, 0, 1, duration);
    }
}
