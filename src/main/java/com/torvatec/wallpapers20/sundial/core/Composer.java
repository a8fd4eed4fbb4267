/*
 * Renders a scene off screen and then shows it. begin binds and clears an RGBA8888 frame buffer
 * that has depth, and turns on depth testing and face culling. The caller then draws, and end
 * undoes that state. present draws the buffer's texture through the composer shader on a 2 by 2
 * plane into whatever target is bound. endAndPresent runs end and present in that order.
 */
package com.torvatec.wallpapers20.sundial.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.mesh.PlaneGeometry;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

public class Composer {

    private FrameBuffer fbo;
    private ShaderProgram shader;
    private boolean useFBO = true;
    private Mesh quad;
    private Size size;
    private float aspect;

    public Composer(Size size) {
        // The size is copied, so later resize calls change this object's Size and not the
        // caller's.
        this.size = new Size(size.getWidth(), size.getHeight());

        resize((int) size.getWidth(), (int) size.getHeight());

        shader = ShaderUtils.load("sundial/glsl/composer");

        quad = PlaneGeometry.createPlane(2, 2, 1, 1);
    }

    public void resize(int w, int h) {
        size.set(w, h);
        aspect = size.getHeight() / size.getWidth();

        // The old buffer is released before a new one is made at the requested pixel size.
        if (fbo != null) {
            fbo.dispose();
        }

        fbo = new FrameBuffer(Pixmap.Format.RGBA8888, w, h, true);
    }

    public void dispose() {
        fbo.dispose();
        shader.dispose();
        quad.dispose();
    }

    public void begin(Color clearColor) {
        fbo.begin();
        // Alpha is forced to 1, whatever the given color holds.
        Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glEnable(GL20.GL_CULL_FACE);
    }

    public void end() {
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDisable(GL20.GL_CULL_FACE);
        fbo.end();
    }

    public void present() {
        shader.begin();
        shader.setUniformf("u_size", size.getWidth(), size.getHeight());
        // Texture unit 0 is passed to the shader as u_buffer.
        fbo.getColorBufferTexture().bind(0);
        shader.setUniformi("u_buffer", 0);
        quad.render(shader, GL20.GL_TRIANGLES);
        shader.end();
    }

    public void endAndPresent() {
        end();
        present();
    }
}
