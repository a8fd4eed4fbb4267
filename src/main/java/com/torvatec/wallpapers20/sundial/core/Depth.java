/*
 * Renders a mesh's depth, as seen from an orthographic camera, into a 3584 by 3584 half-float
 * buffer. The constructor sets the camera's view size and clip range, loads the depth shader and
 * builds the buffer. update aims the camera. render draws the geometry with the camera's combined
 * matrix, either into this buffer or into one the caller passes. getCamera and getFrameBuffer
 * expose both.
 */
package com.torvatec.wallpapers20.sundial.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.gl.SingleHalfFloatTextureBuffer;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

public class Depth {

    private static final int SIZE = 3584;

    private final OrthographicCamera camera;
    private SingleHalfFloatTextureBuffer fbo;
    private ShaderProgram shader;

    public Depth(int size, float near, float far) {
        // The view spans size world units in each direction of the frame, centred on the camera
        // position.
        camera = new OrthographicCamera(size, size);
        camera.near = near;
        camera.far = far;

        shader = ShaderUtils.load("sundial/glsl/depth");

        generateFBO();
    }

    public void update(Vector3 pos, Vector3 look) {
        camera.position.set(pos);
        camera.lookAt(look);
        camera.update();
        // lookAt rotates up, so resetting it after the matrices are built makes the next lookAt
        // start from world up again.
        camera.up.set(0, 1, 0);
    }

    public void render(Mesh geometry) {
        render(this.fbo, geometry);
    }

    public void render(FrameBuffer dstFBO, Mesh geometry) {
        dstFBO.begin();

        // Every colour channel is cleared to 1 and the depth buffer is cleared before drawing;
        // back faces are culled.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glEnable(GL20.GL_CULL_FACE);
        Gdx.gl.glCullFace(GL20.GL_BACK);

        shader.begin();
        shader.setUniformMatrix("u_projViewTrans", camera.combined);
        geometry.render(shader, GL20.GL_TRIANGLES);
        shader.end();

        // The state is turned off again so later drawing into other targets is not depth tested or
        // culled.
        Gdx.gl.glDisable(GL20.GL_CULL_FACE);
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);

        dstFBO.end();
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
        fbo.getColorBufferTexture().setFilter(
                Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
    }
}
