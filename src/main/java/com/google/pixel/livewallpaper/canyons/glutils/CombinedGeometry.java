/*
 * Draws the combined canyon geometry into a float buffer a quarter of the limited screen size.
 * Depth, height multiplier and plateau threshold are taken once from the config, and a noise
 * texture goes on unit 1. Blending is off, so results overwrite the buffer.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class CombinedGeometry extends CarvingTexturePass {
    private Texture noiseTexture;

    public CombinedGeometry(Application application, OrthographicCamera camera, CanyonsEngineConfig config) {
        super(application, camera, "combined_geometry", true, 4);

        // Uniforms persist in the program, so setting them once here holds for later frames and
        // resizes.
        shader.begin();
        shader.setUniformf("u_canyons_depth", config.canyons.depth);
        shader.setUniformf("u_height_mul", config.canyons.heightMul);
        shader.setUniformf("u_plateau_thres", config.canyons.plateauThres);
        shader.end();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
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
        if (noiseTexture != null) {
            // Unit 1 keeps the noise texture apart from the main texture that render binds to unit
            // 0. This step must follow begin so the shader is active for setUniformi.
            Gdx.gl.glActiveTexture(GL20.GL_TEXTURE1);
            noiseTexture.bind();
            shader.setUniformi("u_noise", 1);
        }
        render();
        end();
    }

    /**
     * The pass does not dispose this texture; dispose releases only the main one.
     */
    public void setNoiseTexture(Texture texture) {
        noiseTexture = texture;
    }
}
