/*
 * Blurs the contents of a square RG float framebuffer by passing it back and forth between two
 * equally sized buffers, drawing a unit plane with a blur shader on each pass. The caller draws
 * the source into getFrameBuffer(). Each bindAndRender pass reads one buffer, writes the other and
 * switches the offset uniform between the x and y axes. The axis index carries over between calls,
 * and only clear() sets it back to x.
 */
package com.google.pixel.livewallpaper.cities.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.gl.RGFloatFrameBuffer;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

public class Blur {
	private static final int SIZE = 2048;
	private final OrthographicCamera mCamera;
	private Size fboSize;
	/**
	 * Axis of the next pass: 0 offsets along x, 1 along y. It flips after every pass.
	 */
	private int idx = 0;
	private float ar;
	private ShaderProgram shader;
	private Mesh mesh;

	private RGFloatFrameBuffer fboRead;
	private RGFloatFrameBuffer fboWrite;

	Blur() {
		mCamera = new OrthographicCamera(1, 1);
		ar = Gdx.app.getGraphics().getWidth() / (float) Gdx.app.getGraphics().getHeight();
		ar = 1;
		// Because ar is fixed at 1, both ternaries give 2048 by 2048.
		fboSize = new Size((ar <= 1 ? ar * SIZE : SIZE), (ar <= 1 ? SIZE : SIZE / ar));

		shader = ShaderUtils.load("cities/glsl/blur");
		mesh = PlaneConstructor.generatePlane(1, 1);
		generateFBO();
	}

	public void resize(int width, int height) {
		Size sizeTmp = new Size(width, height);
		// Returns early only when the requested size equals the current buffer size. Any other
		// size recreates both buffers and discards their contents.
		if (fboSize.equals(sizeTmp)) return;
		ar = sizeTmp.getAspectRatio();
		ar = 1;

		fboSize.set((ar <= 1 ? ar * SIZE : SIZE), (ar <= 1 ? SIZE : SIZE / ar));
		generateFBO();
	}

	private void generateFBO() {
		if (fboRead != null) fboRead.dispose();
		if (fboWrite != null) fboWrite.dispose();
		fboWrite = new RGFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), true);
		fboRead = new RGFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), true);
		// Linear filtering makes a sample taken between texel centres interpolate its neighbouring
		// texels.
		fboWrite.getColorBufferTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		fboRead.getColorBufferTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}

	public void bindAndRender(int blurNumTimes) {
		RGFloatFrameBuffer	fboIn, fboOut;
		fboIn = fboRead;
		fboOut = fboWrite;

		for (int i = 0; i < blurNumTimes; i++) {
			begin(fboOut);
			// With ar 1 and a width of 2048, an x pass sends (1/2048, 0) and a y pass sends (0,
			// 1/2048): one texel along the active axis.
			shader.setUniformf("u_offset", idx == 0 ? (ar <= 1 ? 1 : ar) / fboSize.getWidth() : 0, idx != 0 ? (ar <= 1 ? 1 / ar : 1) / fboSize.getHeight() : 0);
			render(fboIn.getColorBufferTexture());
			end(fboOut);

			fboIn = fboOut;
			// Swaps roles. Pass 0 reads fboRead and writes fboWrite, and pass 1 reads fboWrite and
			// writes fboRead, so an even pass count leaves the result in fboRead.
			fboOut = fboIn == fboRead ? fboWrite : fboRead;
			idx = (idx + 1) % 2;
		}
	}

	/**
	 * Clears both buffers to opaque black and resets the axis, so the next bindAndRender starts
	 * with an x pass.
	 */
	public void clear() {
		fboWrite.begin();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		fboWrite.end();
		fboRead.begin();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		fboRead.end();
		idx = 0;
	}

	public void dispose() {
		if (shader != null) {
			shader.dispose();
			shader = null;
		}
		if (mesh != null) {
			mesh.dispose();
			mesh = null;
		}
		if (fboRead != null) {
			fboRead.dispose();
		}
		if (fboWrite != null) {
			fboWrite.dispose();
		}
	}

	/**
	 * Must be paired with end on the same buffer. The target is cleared to transparent black
	 * before each pass.
	 */
	private void begin(RGFloatFrameBuffer fbo) {
		fbo.begin();
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glEnable(GL20.GL_DITHER);
		shader.begin();
		shader.setUniformMatrix("u_viewTrans", mCamera.view);
		shader.setUniformMatrix("u_projTrans", mCamera.projection);
	}

	private void render(Texture texture) {
		Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
		texture.bind();
		shader.setUniformi("u_texture", 0);
		mesh.render(shader, GL20.GL_TRIANGLES);
	}

	private void end(FrameBuffer fbo) {
		shader.end();
		Gdx.gl.glDisable(GL20.GL_DITHER);
		fbo.end();
	}

	public FrameBuffer getFrameBuffer() {
		return fboRead;
	}

	public FrameBuffer getFrameBufferOut() {
		return fboWrite;
	}
}
