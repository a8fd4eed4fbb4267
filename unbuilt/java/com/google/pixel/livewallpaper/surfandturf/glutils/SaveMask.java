/*
 * Declares a pass that uses the base shader with a 512 by 512 framebuffer and sets no uniforms of
 * its own, so it holds only what the base pass renders into it.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.utils.Size;

/**
 * Creates a FBO to store the mask.
 */
public class SaveMask extends WatercolorPaintingPass {

	public SaveMask(Application application, OrthographicCamera orthographicCamera) {
		super(application, orthographicCamera, "glsl/base/base");
	}

	@Override
	protected PassConfig generatePassConfig() {
		PassConfig config = new PassConfig();
		config.isUsingFBO = true;
		config.fboSize = new Size(512, 512);

		return config;
	}
}
