/*
 * Configures a pass that draws with the base shader into a 200 by 200 float-texture framebuffer;
 * its update does nothing, so no values change per frame here.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.utils.Size;

public class Ocean extends WatercolorPaintingPass {

	private static final String TAG = Ocean.class.toString();

	public Ocean(Application application, OrthographicCamera orthographicCamera) {
		super(application, orthographicCamera, "glsl/base/base");
	}

	public void update() {
	}

	@Override
	protected PassConfig generatePassConfig() {
		PassConfig config = new PassConfig();
		config.isUsingFBO = true;
		config.isFloatTexture = true;
		config.fboSize = new Size(200, 200);

		return config;
	}
}
