/*
 * Repeatedly blurs an image by ping-ponging between two 256 by 256 float buffers. Each update
 * samples the buffer drawn last, or a texture given to fixTexture, through the blur shader, writes
 * into the other buffer and then makes that one current. Both buffers start cleared to opaque
 * black.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.gl.SingleFloatFrameBuffer;

public class Blur extends CarvingTexturePass {
    private SingleFloatFrameBuffer fboRead;
    private SingleFloatFrameBuffer fboWrite;
    /**
     * Set by fixTexture and cleared after one update, so a fixed input lasts a single pass and
     * later passes read the previous result.
     */
    private boolean textureFixed = false;
    private float ar;

    public Blur(Application application, OrthographicCamera camera) {
        super(application, camera, "blur", false, -256);

        // Folded so ar is at most 1 whichever way the screen is held; a 1080 by 2400 screen gives
        // 0.45.
        ar = application.getGraphics().getWidth() / (float) application.getGraphics().getHeight();
        if (ar > 1)
            ar = 1 / ar;

        fboRead = new SingleFloatFrameBuffer(mWidth, mHeight, false);
        fboWrite = new SingleFloatFrameBuffer(mWidth, mHeight, false);

        fboRead.begin();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        fboRead.end();

        fboWrite.begin();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        fboWrite.end();

        shader.begin();
        // The step is one texel across and ar texels down. A later resize sets it again with the
        // new ar.
        shader.setUniformf("u_offset", 1 / (float) mWidth, ar / (float) mHeight, 0);
        shader.end();

        // Disposes and replaces the buffer the base constructor made, so fbo starts as fboRead and
        // update can compare it with the pair.
        setFBO(fboRead);
    }

    @Override
    public void resize(int w, int h) {
        // Only ar is refreshed here; the buffers keep their fixed size, so mWidth and mHeight in
        // u_offset stay the same.
        ar = w / (float) h;
        if (ar > 1)
            ar = 1 / ar;
        shader.begin();
        shader.setUniformf("u_offset", 1 / (float) mWidth, ar / (float) mHeight, 0);
        shader.end();
    }

    @Override
    public void update() {
        // fbo names the last result, and the other buffer of the pair becomes the target.
        SingleFloatFrameBuffer cur = (SingleFloatFrameBuffer) fbo;
        SingleFloatFrameBuffer write = fboWrite;
        if (cur == fboWrite)
            write = fboRead;

        if (!textureFixed)
            setTexture(cur.getColorBufferTexture());
        begin(write);
        render();
        end(write);

        fbo = write;
        textureFixed = false;
    }

    @Override
    public void dispose() {
        if (shader != null) {
            shader.dispose();
            shader = null;
        }

        if (indices != null) {
            indices.dispose();
            indices = null;
        }

        // The pair is disposed below, so only a buffer outside the pair is released here to avoid
        // disposing one twice; the input texture is not disposed.
        if (fbo != null && fbo != fboRead && fbo != fboWrite) {
            fbo.dispose();
        }

        fboWrite.dispose();
        fboRead.dispose();
    }

    public void fixTexture(Texture textureTmp) {
        setTexture(textureTmp);
        textureFixed = true;
    }
}
