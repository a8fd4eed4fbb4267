/*
 * Scene D variant with sceneID 3. Its mesh and color paths equal the base defaults, so they are
 * restated rather than changed. It differs in clear colors, light and shadow strengths, dark
 * shadow multiplier, zoom and gyro values, and overrides only the end-swipe pose, with the vector
 * (35, 70, 50).
 */
package com.torvatec.wallpapers20.sundial.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.google.pixel.livewallpaper.transforms.CameraTransform;

public class SundialEngineConfigD extends SundialEngineConfig {
	public SundialEngineConfigD() {
		this.meshPath = "sundial/scene-D/mesh.bin";
		this.colorPath = "sundial/scene-D/color.ktx";

		this.clearColor = Color.valueOf("#3B0F66");
		this.clearColorDark = Color.valueOf("#211D25");
		this.sceneID = 3;

		this.ambientStrength = 0.85f;
		this.diffuseStrength = 0.35f;
		this.shadowMultiplier = 1.2f;
		this.shadowColorMapMin = 0.6f;
		this.shadowColorMapMax = 1.0f;

		this.shadowMultiplierDark = 1.2f;
		this.zoomPositionOffset = new Vector3(0f, 80f, 0);
		this.gyroLockMultiplier = 0.3f;
		this.gyroRestitution = 40f;
	}

	@Override
	public CameraTransform getCameraEndSwipe() {
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(35, 70, 50f));
	}
}
