/*
 * Abstract camera-composition config whose Animation gives the duration and easing for every
 * presence transition.
 */
package com.google.pixel.livewallpaper.dioramas;

import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.interfaces.CameraComposition;

public abstract class BaseDioramasEngineConfig implements CameraComposition {

    public abstract Animation getAnimation();

    /**
     * Non-static inner class, so each instance needs an enclosing config.
     */
    public class Animation {
        public float toAodDuration;
        public TweenController.Easing toAodEasing;

        public Animation(float _toAodDuration, TweenController.Easing _toAodEasing) {
            toAodDuration = _toAodDuration;
            toAodEasing = _toAodEasing;
        }
    }
}
