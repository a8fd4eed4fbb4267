/*
 * Computes normals into an RGBA buffer the size of the limited screen. It uses canyon depth,
 * height multiplier and plateau threshold from the config, and the texel size as u_resolution.
 * Blending is off, so results overwrite the buffer.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class Normals extends CarvingTexturePass {
    public Normals(Application application, OrthographicCamera camera, CanyonsEngineConfig config) {
        // The version directive must open the GLSL source, so it and the precision line are
        // prepended before the two fragment files, which are joined with a newline.
        super(application, camera,
                Gdx.files.internal("canyons/glutils/normals.vert").readString(),
                "#version 310 es\nprecision highp float;\n" + Gdx.files.internal("canyons/glutils/normals_frag.frag").readString() + "\n" + Gdx.files.internal("canyons/glutils/normals.frag").readString());

        shader.begin();
        shader.setUniformf("u_canyons_depth", config.canyons.depth);
        shader.setUniformf("u_height_mul", config.canyons.heightMul);
        shader.setUniformf("u_plateau_thres", config.canyons.plateauThres);
        // u_resolution holds one texel in texture coordinates, for example 1/540 across a
        // 540-pixel-wide buffer.
        shader.setUniformf("u_resolution", 1f / mWidth, 1f / mHeight);
        shader.end();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        shader.begin();
        // Recomputed because super.resize may have changed mWidth and mHeight.
        shader.setUniformf("u_resolution", 1f / mWidth, 1f / mHeight);
        shader.end();
    }

    @Override
    protected void beginGl() {
        Gdx.gl.glDisable(GL20.GL_DITHER);
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ZERO);
    }

    @Override
    protected void endGl() {
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);
    }

    @Override
    public void update() {
        begin();
        render();
        end();
    }
}
