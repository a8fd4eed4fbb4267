/*
 * Stores a fade value behind a getter and setter, beside a public palette object and an animator
 * slot that outside code assigns and drives.
 */
package com.google.pixel.wallpapers22.lightfieldflower;

import android.animation.ObjectAnimator;

import unnamed.ColorPalette;

public final class FlowerTransitionController {
    private float fadeValue;
    public final ColorPalette stateHolder = new ColorPalette(null);

    public ObjectAnimator fadeAnimator;

    public final float getFadeValue() {
        return fadeValue;
    }

    public final void setFadeValue(float value) {
        fadeValue = value;
    }

}
