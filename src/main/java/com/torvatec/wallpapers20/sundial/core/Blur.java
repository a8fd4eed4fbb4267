/*
 * Runs a repeated two-buffer blur. Each pass draws one float render target's texture through the
 * blur shader on a plane mesh into the other target, and the passes alternate between a horizontal
 * and a vertical offset. The constructor and resize size both targets from SIZE, and generateFBO
 * rebuilds them. bindAndRender drives begin, render and end once per pass. The pass direction is
 * kept in idx across calls until clear resets it, and results are read through getFrameBuffer or
 * getFrameBufferOut.
 */
package com.torvatec.wallpapers20.sundial.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.gl.RGFloatFrameBuffer;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

public class Blur {
    private static final int SIZE = 2048;
    private RGFloatFrameBuffer fboWrite;
    private RGFloatFrameBuffer fboRead;
    private final OrthographicCamera mCamera;
    private Mesh mesh;
    private ShaderProgram shader;
    private Size fboSize;
    /**
     * 0 selects a horizontal pass and 1 a vertical one; the value carries over from one
     * bindAndRender call to the next.
     */
    private int idx;

    private float ar;


    Blur() {
        idx = 0;
        mCamera = new OrthographicCamera(1, 1);

        ar = (float) Gdx.app.getGraphics().getWidth() / Gdx.app.getGraphics().getHeight();

        ar = 1;
        // The shorter side is scaled by ar and the other stays at SIZE, so ar 0.5 would give 1024
        // by 2048; with ar set to 1, both sides are 2048.
        fboSize = new Size(
                ar <= 1 ? ar * SIZE : SIZE,
                !(ar <= 1) ? SIZE / ar : SIZE);

        shader = ShaderUtils.load("cities/glsl/blur");

        mesh = PlaneConstructor.generatePlane(1, 1);

        generateFBO();
    }

    public void resize(int width, int height) {
        Size sizeTmp = new Size(width, height);

        if (fboSize.equals(sizeTmp)) return; // nothing to do if the size is unchanged

        ar = sizeTmp.getAspectRatio();
        ar = 1;
        fboSize.set(ar <= 1 ? ar * SIZE : SIZE,
                !(ar <= 1) ? SIZE / ar : SIZE);

        generateFBO();
    }

    private void generateFBO() {
        // The old pair is released before the new one is made, so a resize does not leave the
        // previous targets allocated.
        if (fboRead != null) fboRead.dispose();
        if (fboWrite != null) fboWrite.dispose();

        fboWrite = new RGFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), true);
        fboRead = new RGFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), true);

        // Both targets use linear filtering, so samples that fall between texel centres blend
        // their neighbours.
        fboWrite.getColorBufferTexture().setFilter(
                Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        fboRead.getColorBufferTexture().setFilter(
                Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
    }

    public void bindAndRender(int amount) {
        // Each call starts reading fboRead and writing fboWrite, and only these locals swap. After
        // 2 passes the result sits in fboRead, and after 3 it sits in fboWrite.
        RGFloatFrameBuffer read = fboRead;
        RGFloatFrameBuffer write = fboWrite;
        for (int i = 0; i < amount; i++) {
            begin(write);

            // passes alternate between a horizontal and a vertical offset
            float tmpX = 0;
            float tmpY = 0;

            // The offset is one texel of the target: with ar 1 and a 2048-wide buffer, tmpX is
            // 1/2048 and tmpY stays 0.
            if (idx == 0) {
                tmpX = ar <= 1 ? 1 : ar;
                tmpX /= fboSize.getWidth();
            }

            if (idx != 0) {
                tmpY = ar <= 1 ? 1 / ar : 1;
                tmpY /= fboSize.getHeight();
            }

            // This is set only after begin has bound the shader, because uniforms can only be set
            // on a bound program.
            shader.setUniformf("u_offset", tmpX, tmpY);

            render(read.getColorBufferTexture());

            end(write);

            read = write;
            // Picks whichever target is not the current source.
            write = (read == fboRead) ? fboWrite : fboRead;

            idx = (idx + 1) % 2;
        }
    }

    public void clear() {
        fboWrite.begin();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        fboWrite.end();

        fboRead.begin();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        fboRead.end();

        // Makes the next blur start with a horizontal pass.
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

        if (fboRead != null) fboRead.dispose();
        if (fboWrite != null) fboWrite.dispose();
    }

    private void begin(RGFloatFrameBuffer fbo) {
        fbo.begin();

        // Cleared to transparent black so nothing from an earlier pass shows through.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_DITHER);

        shader.begin();
        shader.setUniformMatrix("u_viewTrans", mCamera.view);
        shader.setUniformMatrix("u_projTrans", mCamera.projection);
    }

    private void render(Texture tex) {
        Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);

        tex.bind();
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
