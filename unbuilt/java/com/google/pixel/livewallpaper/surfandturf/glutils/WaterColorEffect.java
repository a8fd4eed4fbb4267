/*
 * Runs the watercolor shader into a framebuffer at 0.2 scale, with a fixed scale uniform and a
 * clock that update advances by each frame's delta.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class WaterColorEffect extends WatercolorPaintingPass {

	private float time = 0;

	public WaterColorEffect(Application application, OrthographicCamera orthographicCamera) {
		super(application, orthographicCamera, "surfandturf/watercolor");
		setUniforms();
	}

	@Override
	protected PassConfig generatePassConfig() {
		PassConfig config = new PassConfig();
		config.isFloatTexture = false;
		config.isUsingFBO = true;
		config.fboScale = 0.2f;

		return config;
	}

	@Override
	public void resize(int w, int h) {
		super.resize(w, h);
		setUniforms();
	}

	@Override
	public void render() {
		// Sends a slowed clock, so 10 seconds of deltas gives 2; there is no begin call here, so
		// the shader must already be bound.
		shader.setUniformf("u_time", time * 0.2f);
		super.render();
	}

	public void update(float delta) {
		time += delta;
	}

	private void setUniforms() {
		shader.begin();
		shader.setUniformf("u_resolution", fboSize.getWidth(), fboSize.getHeight());
		shader.setUniformf("u_scale", 0.05f, 0.56f);
		shader.end();
	}
}
