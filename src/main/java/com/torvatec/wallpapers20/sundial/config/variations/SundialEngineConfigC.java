/*
 * Scene C variant with sceneID 2: scene-C assets, its own clear colors, lighting and shadow
 * strengths, zoom and gyro tuning. Only the end-swipe pose is overridden, so its locked and AOD
 * cameras keep the base vector (100, 80, 0).
 */
package com.torvatec.wallpapers20.sundial.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.google.pixel.livewallpaper.transforms.CameraTransform;

public class SundialEngineConfigC extends SundialEngineConfig {
	public SundialEngineConfigC() {
		this.clearColor = Color.valueOf("#001266");
		this.clearColorDark = Color.valueOf("#1C1D26");
		this.meshPath = "sundial/scene-C/mesh.bin";
		this.colorPath = "sundial/scene-C/color.ktx";

		this.sceneID = 2;
		this.ambientStrength = 0.85f;
		this.diffuseStrength = 0.2f;
		this.shadowMultiplier = 1.15f;
		this.shadowColorMapMin = 0.6f;
		this.shadowColorMapMax = 1.0f;
		this.zoomPositionOffset = new Vector3(0f, 80f, 0);
		this.gyroLockMultiplier = 0.3f;
		this.gyroRestitution = 35f;
	}

	@Override
	public CameraTransform getCameraEndSwipe() {
		// The only end-swipe vector among the variants with a negative first component, -65.
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(-65, 80, 40f));
	}
}
