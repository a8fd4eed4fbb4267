/*
 * Starts a preview sequence on construction. It asks the AnimationController for state 0 (flag
 * true) and then state 2 (flag false), and animates tValue toward phytochromeInitialPosition over
 * 4250 ms with the preview interpolator. tValue starts at 0 and the animator reads its start
 * through getTValue, so the animation runs from 0 to the given position.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller;

import android.animation.ObjectAnimator;

import com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller.AnimationController;

import unnamed.PreviewUpdateListener;
import unnamed.PreviewSettings;
import unnamed.WallpaperConfig;

public final class PreviewController {
	private final WallpaperConfig settings;
	private final ObjectAnimator animator;

	private float tValue;

	public PreviewController(AnimationController
	animationController, PreviewSettings previewSettings,
												WallpaperConfig settings, float phytochromeInitialPosition) {
		this.settings = settings;
		ObjectAnimator animObject =
			ObjectAnimator.ofFloat(this, "tValue", phytochromeInitialPosition);

			this.animator = animObject;

		animationController.transitionTo(0, true );
		animationController.transitionTo( 2, false);

		this.animator.setDuration(4250L);

		this.animator.setInterpolator(settings.preview.interpolator);
		this.animator.addUpdateListener(new PreviewUpdateListener());
		this.animator.start();
	}
	public final float getTValue() {
		return tValue;
	}
	public final void setTValue(float f) {
		tValue = f;
	}

}
