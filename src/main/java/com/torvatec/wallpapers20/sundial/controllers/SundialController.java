/*
 * Keeps the scene config and screen size given at construction, plus time, page offset and AOD
 * fields that callers can set; resize writes new dimensions into the same Size object instead of
 * replacing it.
 */
package com.torvatec.wallpapers20.sundial.controllers;

import com.badlogic.gdx.math.Vector2;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.google.pixel.livewallpaper.utils.Size;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

public class SundialController {
	/**
	 * Class.toString puts "class " before the qualified name, so the tag reads that way.
	 */
	private static final String TAG = SundialController.class.toString();

	// Time value
	public float time = 0;
	// Page swipe offset
	private float pageOffset = 0;
	// Is in AOD
	public boolean isAOD = false;

	private final SundialEngineConfig config;
	private Size screenSize;

	public SundialController(SundialEngineConfig config, Size screenSize) {
		this.config = config;
		this.screenSize = screenSize;
	}

	public void resize(int width, int height) {
		this.screenSize.set(width, height);
	}

	/**
	 * Linear interpolation: lerp(2, 10, 0.25) = 2 + 0.25 × 8 = 4; a t outside 0..1 extrapolates
	 * rather than clamping.
	 */
	float lerp(float a, float b, float t) {
		return a + t * (b - a);
	}

	public void update(float delta) {}

	public void render() {}

	public void dispose() {}

	public void updatePageSwipe(float pageOffset) {
		this.pageOffset = pageOffset;
	}
	/**
	 * Returns false for any screensCount.
	 */
	public boolean isPageSwipeUpdating(final float screensCount) {
		return false;
	}

	public void updateUnlockedValue(float unlockedValue, boolean transition) {
	}

	public void updateAodValue(float aodValue, boolean isPreviewAnimation) {
	}

	public void updateGyro(Vector2 gyroOffset) {}

	public void setAod(boolean isAOD) {
	}

	public void setOrientation(final ScreenRotationController.ScreenRotation orientation) {
		switch (orientation) {
			default:
				break;
		}
	}
}
