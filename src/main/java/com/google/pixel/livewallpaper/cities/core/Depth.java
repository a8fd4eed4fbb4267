/*
 * Renders a mesh from an orthographic light-style camera into a 3584 by 3584 half-float buffer,
 * using a depth shader. Call update to place the camera before render, because render reads
 * camera.combined. Render can target the internal buffer or any framebuffer passed in.
 */
package com.google.pixel.livewallpaper.cities.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.gl.SingleHalfFloatTextureBuffer;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

public class Depth {
	private static final int SIZE = 3584;

	private final OrthographicCamera camera;
	private ShaderProgram shader;
	private SingleHalfFloatTextureBuffer fbo;


	public Depth(int cameraSize, float near, float far) {
		camera = new OrthographicCamera(cameraSize, cameraSize);
		camera.near = near;
		camera.far = far;
		shader = ShaderUtils.load("cities/glsl/depth");
		generateFBO();
	}

	public void update(Vector3 position, Vector3 lookAt) {
		camera.position.set(position);
		camera.lookAt(lookAt);
		camera.update();
		// Resetting up after update makes the next lookAt start from world Y instead of the up
		// vector tilted by the previous call.
		camera.up.set(0, 1, 0);

	}

	public void render(Mesh geometry) {
		render(fbo, geometry);
	}

	public void render(FrameBuffer fbo, Mesh geometry) {
		fbo.begin();
		// Clears to white so that pixels no geometry covers hold the value 1.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
		Gdx.gl.glEnable(GL20.GL_CULL_FACE);
		Gdx.gl.glCullFace(GL20.GL_BACK);

		shader.begin();
		shader.setUniformMatrix("u_projViewTrans", camera.combined);
		geometry.render(shader, GL20.GL_TRIANGLES);
		shader.end();
		// Depth test and culling are switched off again so later passes start from the default
		// state.
		Gdx.gl.glDisable(GL20.GL_CULL_FACE);
		Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);

		fbo.end();
	}

	public void dispose() {
		if (shader != null) {
			shader.dispose();
			shader = null;
		}
		if (fbo != null) {
			fbo.dispose();
			fbo = null;
		}
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	public FrameBuffer getFrameBuffer() {
		return fbo;
	}

	private void generateFBO() {
		if (fbo != null) fbo.dispose();
		fbo = new SingleHalfFloatTextureBuffer(SIZE, SIZE, true);
		fbo.getColorBufferTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}
}
