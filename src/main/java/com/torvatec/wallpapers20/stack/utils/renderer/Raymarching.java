/*
 * Raymarches a scene into an off-screen framebuffer at reduced resolution. setup loads two shader
 * pairs, the raymarching shader and a pass-through shader sampling the framebuffer texture, and
 * builds a quad. update stores the camera's view-projection matrix, its inverse, and the list of
 * shapes. render writes each shape's inverse world matrix into a uniform array and draws the quad
 * into the framebuffer. update must run before render, because render reads the list and matrices
 * that update stores.
 */
package com.torvatec.wallpapers20.stack.utils.renderer;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.torvatec.wallpapers20.stack.utils.object.StackedMesh;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

import java.util.List;

public class Raymarching {

    /**
     * Public so callers can read the framebuffer's color texture after render.
     */
    public FrameBuffer fbo;
    private Mesh quad;
    private float aspect;
    private Size screenSize;
    private ShaderProgram shaderOut;
    private ShaderProgram shader;
    private String sceneShaderChunk;
    private Matrix4 inverseViewProjectionMatrix;
    private List<StackedMesh> objects;
    private Matrix4 tmp = new Matrix4();
    private Matrix4 viewProjectionMatrix;

    public Raymarching(String scene, Size screenSize) {
        this.screenSize = screenSize;
        this.sceneShaderChunk = scene;
        setup();
    }

    private void setup() {
        // The framebuffer is 35% of the screen in each dimension, so 1080x2340 gives 378x819. It
        // has no depth buffer.
        fbo = new FrameBuffer(Pixmap.Format.RGBA8888, (int)(screenSize.getWidth() * 0.35f), (int)(screenSize.getHeight() * 0.35f), false);

        quad = PlaneConstructor.generatePlane(2, 2, 1, 1);

        String vs = ShaderUtils.loadVertexShader("stack/glsl/raymarching/quad-raymarching");
        String fs = ShaderUtils.loadFragmentShader("stack/glsl/raymarching/raymarching");

        // Replace things inside the fs
        String mods = "";
        fs = ShaderUtils.replaceShaderMethods(fs, mods);

        shader = ShaderUtils.load(vs, fs);
        // Height over width, fixed for the object's life because the screen size is only read at
        // construction.
        aspect = screenSize.getHeight() / screenSize.getWidth();

        shader.begin();
        shader.setUniformf("u_ratio", aspect);
        shader.setUniformi("idShape", -1);
        shader.end();

        vs = ShaderUtils.loadVertexShader("stack/glsl/raymarching/quad");
        fs = ShaderUtils.loadFragmentShader("stack/glsl/raymarching/passthru");
        mods = "";

        fs = ShaderUtils.replaceShaderMethods(fs, mods);

        shaderOut = ShaderUtils.load(vs, fs);

        shaderOut.begin();
        // The framebuffer's color texture goes to texture unit 0 and the "map" sampler reads unit
        // 0.
        fbo.getColorBufferTexture().bind(0);
        shaderOut.setUniformi("map", 0);
        shaderOut.end();
    }

    public void update (float dt,  Matrix4 viewProjectionMatrix, List<StackedMesh> shapes) {
        this.viewProjectionMatrix = viewProjectionMatrix;
        // Inverted on a copy, so the caller's matrix is left unchanged. The non-inverted matrix is
        // stored by reference, though, so later changes the caller makes to it are seen by render.
        inverseViewProjectionMatrix = viewProjectionMatrix.cpy().inv();
        objects = shapes;
    }

    public void render() {

        fbo.begin();

        shader.begin();

        // Shape i's inverse world matrix goes to objectsTransforms[i], so array slots follow the
        // list order passed to update.
        for (int i = 0; i < objects.size(); ++i) {
            tmp.set(objects.get(i).mesh.worldMatrix);
            tmp.inv();
            shader.setUniformMatrix4fv("objectsTransforms[" + i + "]", tmp.getValues(), 0, 16);
        }

        shader.setUniformMatrix("viewProjectionMatrix", viewProjectionMatrix);
        shader.setUniformMatrix("inverseViewProjectionMatrix", inverseViewProjectionMatrix);
        quad.render(shader, GL20.GL_TRIANGLES);

        shader.end();

        fbo.end();
    }
}
