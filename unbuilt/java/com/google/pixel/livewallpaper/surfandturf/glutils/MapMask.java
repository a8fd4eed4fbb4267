/*
 * Sets up a pass that draws with the base shader and replaces its framebuffer with a half-float
 * RGB buffer sized from fboSize, which its config sets to 200 by 200.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.gl.RGBHalfFloatFrameBuffer;
import com.google.pixel.livewallpaper.utils.Size;

public class MapMask extends WatercolorPaintingPass {

	public MapMask(Application application, OrthographicCamera orthographicCamera) {
		super(application, orthographicCamera, "glsl/base/base");
		setFBO(new RGBHalfFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), false));
	}

	@Override
	protected PassConfig generatePassConfig() {
		PassConfig config = new PassConfig();
		config.isUsingFBO = true;
		config.fboSize = new Size(200, 200);

		return config;
	}
}
