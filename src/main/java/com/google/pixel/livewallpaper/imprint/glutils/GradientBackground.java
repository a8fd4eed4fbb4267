/*
 * Draws a full-screen two-color gradient whose colors blend from the config's main gradient toward
 * its charging gradient. The constructor compiles the shader, builds the plane and uploads the
 * projection and pixel-size uniforms. Each update recomputes the colors and then runs begin,
 * render and end in that order, since render needs the shader that begin binds. resize and
 * updateConfig only change state that later calls read.
 */
package com.google.pixel.livewallpaper.imprint.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;
import com.google.pixel.livewallpaper.imprint.utils.Gradient;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;

public class GradientBackground {
    private ShaderProgram shader;
    private final OrthographicCamera mCamera = new OrthographicCamera(1, 1);
    private int mWidth;
    private int mHeight;
    private int renderType;
    private VertexBufferObject indices;
    private ImprintEngineConfig config;

    private final Gradient bgdColor;
    private static final String FILENAME = "gradient";

    public GradientBackground(final Application context,
                              final String dithering,
                              final int width, final int height,
                              final ImprintEngineConfig config) {
        // The camera spans one unit and is centered on (0.5, 0.5), so its view covers 0 to 1 on
        // both axes.
        mCamera.translate(.5f, .5f);
        mCamera.update();

        mWidth = width;
        mHeight = height;
        bgdColor = new Gradient();
        this.config = config;

        final FileHandle vertex = Gdx.files.internal("imprint/" + FILENAME + ".vert");
        final FileHandle fragment = Gdx.files.internal("imprint/" + FILENAME + ".frag");
        // The dithering text is placed on its own line ahead of the fragment source; a failed
        // compile throws with the shader's log.
        shader = new ShaderProgram(vertex.readString(), dithering + "\n" + fragment.readString());
        if (!shader.isCompiled()) {
            throw new RuntimeException(shader.getLog());
        }

        setPlane();
        updateUniforms();
    }

    public void resize(final int width, final int height) {
        if(mWidth == width && mHeight == height) {
            return;
        }
        mWidth = width;
        mHeight = height;

        updateUniforms();
    }

    public void begin(float t) {
        Gdx.gl.glDisable(GL20.GL_DITHER);
        Gdx.gl.glDisable(GL20.GL_BLEND);
        // With blending off and the blend function set to replace, the gradient overwrites
        // whatever the framebuffer held.
        Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ZERO);

        shader.begin();
        shader.setUniformf("uTime", t);
        shader.setUniformf("uColor1", bgdColor.color1);
        shader.setUniformf("uColor2", bgdColor.color2);
    }

    public void render() {
        indices.bind(shader);

        Gdx.gl.glDrawArrays(renderType, 0, indices.getNumVertices());
        indices.unbind(shader);
    }

    public void end() {
        shader.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);
    }

    public void update(float t, float chargingIndicator) {
        // The colors restart from the main gradient every frame before the lerp, so the blend
        // never compounds: chargingIndicator 0 gives the main gradient, 1 the charging one and 0.5
        // the midpoint.
        bgdColor.set(config.bgdMainColor);
        bgdColor.lerp(config.bgdChargingColor, chargingIndicator);

        begin(t);
        render();
        end();
    }

    public void dispose() {
        // Each resource is nulled after disposal, so a second dispose call does nothing.
        if(shader != null) {
            shader.dispose();
            shader = null;
        }

        if(indices != null) {
            indices.dispose();
            indices = null;
        }
    }

    private void setPlane() {
        if(indices != null) {
            indices.dispose();
        }
        indices = PlaneConstructor.generateIndices();
        renderType = GL20.GL_TRIANGLES;
    }

    private void updateUniforms() {
        shader.begin();

        shader.setUniformMatrix("u_projTrans", mCamera.combined);

        // Uploads the size of one pixel in unit space; for example, width 1080 gives 1/1080, about
        // 0.000926.
        float pW = 1.f / mWidth;
        float pH = 1.f / mHeight;
        shader.setUniformf("uResolution", pW, pH);
        shader.end();
    }

    public void updateConfig(ImprintEngineConfig config) {
        this.config = config;
    }
}
