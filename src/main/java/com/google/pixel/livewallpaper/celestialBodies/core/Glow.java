/*
 * Produces a glow texture by running a source texture through repeated shader passes between two
 * 64x64 float framebuffers that take turns as input and output. Each requested iteration makes two
 * passes, one with a horizontal sampling offset and one with a vertical one, and each pass reads
 * the previous pass's output. The sampling step is one texel of the small buffer, scaled by the
 * aspect ratio that resize stores.
 */
package com.google.pixel.livewallpaper.celestialBodies.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.gl.SingleFloatFrameBuffer;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

public class Glow {
    private static final String TAG = Glow.class.getSimpleName();

    private final ShaderProgram glowShader;
    private final Mesh mesh;
    private final Size fboSize;
    private SingleFloatFrameBuffer mainFbo;
    private SingleFloatFrameBuffer fboWrite;
    private SingleFloatFrameBuffer fboRead;
    /**
     * Width over height; stays 9/16 until resize is called.
     */
    private float ar = 9f / 16f;
    /**
     * Selects the pass axis: 0 gives a horizontal offset, 1 a vertical one.
     */
    private int idx = 0;

    public Glow() {
        glowShader = ShaderUtils.load(
                ShaderUtils.loadVertexShader("glsl/base/base"),
                ShaderUtils.loadFragmentShader("celestialbodies/glow"));

        fboSize = new Size(64f, 64f);

        fboRead = new SingleFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), false);
        fboWrite = new SingleFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), false);

        // mainFbo always points at the most recently written buffer, so the first pass writes into
        // fboWrite.
        mainFbo = fboRead;

        OrthographicCamera cameraFragment = new OrthographicCamera(1f, 1f);
        glowShader.begin();
        glowShader.setUniformMatrix("u_viewTrans", cameraFragment.view);
        glowShader.setUniformMatrix("u_projTrans", cameraFragment.projection);
        glowShader.end();

        mesh = PlaneConstructor.generatePlane(1f, 1f, 0f, 0f, 1, 1, true);
    }

    public Texture generateGlow(Texture texture, int numTimes) {
        idx = 0;

        // Ping-pong between the two buffers, alternating horizontal and vertical passes.
        SingleFloatFrameBuffer to = fboWrite;
        // Makes two passes per iteration; numTimes 2 gives four passes, writing fboWrite, fboRead,
        // fboWrite, fboRead.
        for (int i = 0; i < numTimes * 2; i++) {
            to = mainFbo == fboWrite ? fboRead : fboWrite;

            begin(to);
            // Only the first pass samples the caller's texture; later passes sample the previous
            // output.
            render(i == 0 ? texture : mainFbo.getColorBufferTexture());
            end(to);

            mainFbo = to;
            idx = (idx + 1) % 2;
        }

        // With numTimes below 1 no pass runs and the input is returned; otherwise the result lives
        // in an internal buffer that the next call overwrites.
        return numTimes < 1 ? texture : to.getColorBufferTexture();
    }

    private void begin(FrameBuffer fbo) {
        fbo.begin();
        // Clearing to transparent keeps the previous contents of a reused buffer from blending
        // into the new pass.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_DITHER);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        glowShader.begin();
    }

    private void render(Texture texture) {
        texture.bind(0);
        glowShader.setUniformi("u_texture", 0);
        // Portrait ar 0.5625 gives offsetX 1/64 and offsetY 0.5625/64; landscape ar 2 gives
        // offsetX 0.5/64 and offsetY 1/64.
        float offsetX = (ar < 1f ? 1f : 1f / ar) / fboSize.getWidth();
        float offsetY = (ar < 1f ? ar : 1f) / fboSize.getHeight();
        glowShader.setUniformf("u_offset",
                idx == 0 ? offsetX : 0f, idx != 0 ? offsetY : 0f);
        mesh.render(glowShader, GL20.GL_TRIANGLES);
    }

    private void end(FrameBuffer fbo) {
        glowShader.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);
        fbo.end();
    }

    public void dispose() {
        glowShader.dispose();
        fboWrite.dispose();
        fboRead.dispose();
        mesh.dispose();
    }

    public void resize(int width, int height) {
        // Only the offsets of later passes change; the buffers stay 64x64.
        ar = width / (float) height;
    }
}
