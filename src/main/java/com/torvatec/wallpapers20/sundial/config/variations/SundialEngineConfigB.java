/*
 * Scene B variant with sceneID 1: scene-B assets, stronger ambient and diffuse strength, separate
 * dark-mode shadow values and a lowered lookAtLocked target. getCameraDefault is not overridden,
 * so it keeps the base vector (0, 50, 0).
 */
package com.torvatec.wallpapers20.sundial.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.google.pixel.livewallpaper.transforms.CameraTransform;

public class SundialEngineConfigB extends SundialEngineConfig {
	public SundialEngineConfigB() {
		this.sceneID = 1;
		this.clearColor = Color.valueOf("#002814");
		this.clearColorDark = Color.valueOf("#17211C");
		this.meshPath = "sundial/scene-B/mesh.bin";
		this.colorPath = "sundial/scene-B/color.ktx";
		this.ambientStrength = 1.00f;
		this.diffuseStrength = 0.45f;
		this.shadowMultiplier = 1.2f;
		this.shadowMultiplierDark = 0.5f;
		this.shadowColorMapMin = 0.75f;
		this.shadowColorMapMinDark = 0.8f;
		this.shadowColorMapMax = 1.0f;
		this.lookAtLocked = new Vector3(0, -6.2f, 0);
		this.gyroLockMultiplier = 0.86f;
		this.gyroRestitution = 75f;
		this.zoomPositionOffset = new Vector3(0f, 80f, 0);
	}

	@Override
	public CameraTransform getCameraEndSwipe() {
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(0, 62.6f, 140f));
	}

	@Override
	public CameraTransform getCameraLocked() {
		// Overrides the locked pose, and through the base getCameraAod the AOD pose too, with the
		// vector (140, 65, 0).
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(140, 65, 0));
	}
}
