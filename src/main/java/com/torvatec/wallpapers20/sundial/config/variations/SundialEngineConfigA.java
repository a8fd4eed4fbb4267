/*
 * Scene A variant: points at the scene-A mesh and color assets, keeps sceneID 0 as in the
 * defaults, and retunes lighting, shadows, floor height, zoom and gyro values. Fields it does not
 * assign, such as shadowColorMapMinDark, keep the base defaults.
 */
package com.torvatec.wallpapers20.sundial.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.google.pixel.livewallpaper.transforms.CameraTransform;

public class SundialEngineConfigA extends SundialEngineConfig {
	public SundialEngineConfigA() {
		this.meshPath = "sundial/scene-A/mesh.bin";
		this.colorPath = "sundial/scene-A/color.ktx";
		this.ambientStrength = 0.9f;
		this.diffuseStrength = 0.25f;
		this.shadowMultiplier = 0.5f;
		this.shadowColorMapMin = 0.65f;
		this.shadowColorMapMax = 1.0f;
		this.shadowMultiplierDark = 1.2f;
		this.clearColor = Color.valueOf("#182c2c");
		this.clearColorDark = Color.valueOf("#1B2222");
		this.sceneID = 0;

		this.floorPosition = -0.38f;
		this.zoomPositionOffset = new Vector3(0f, 90f, 0);
		this.gyroRestitution = 28.5f;
		this.gyroLockMultiplier = 0.5f;
	}

	@Override
	public CameraTransform getCameraLocked() {
		// The base getCameraAod returns getCameraLocked, so this pose at (140, 130, 0) is also the
		// AOD camera.
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(140, 130, 0));
	}

	@Override
	public CameraTransform getCameraEndSwipe() {
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(0, 62.6f, 80f));
	}

	@Override
	public CameraTransform getCameraDefault() {
		// Of the four variants, only this one overrides getCameraDefault, lowering the vector's
		// second component from 50 to 40.
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(0, 40f, 0));
	}
}
