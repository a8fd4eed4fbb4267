/*
 * Holds a fade level with the getter and setter pair that ObjectAnimator needs for a property
 * named "fadeValue", alongside an animator reference and a FlowerTransitionConfig built with null.
 */
package com.google.pixel.wallpapers21.parallaxflower;

import android.animation.ObjectAnimator;

import unnamed.FlowerTransitionConfig;

public final class FlowerTransitionController {
    public ObjectAnimator fadeAnimator;
    private float fadeValue;
    public final FlowerTransitionConfig fadeHelper = new FlowerTransitionConfig(null);

    public final float getFadeValue() {
        return this.fadeValue;
    }

    public final void setFadeValue(float f) {
        this.fadeValue = f;
    }
}
