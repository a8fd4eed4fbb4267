/*
 * Draws a scene graph of Object3D nodes with OpenGL ES 3.1, using each mesh's own material program
 * and the camera's combined matrix. The public render clears to a stored colour, turns on
 * dithering, alpha blending and face culling, walks the tree, then turns those states off again.
 * The walk visits children from last to first and draws a node's descendants before the node
 * itself. Face culling is switched per mesh, so it changes during the walk.
 */
package com.google.pixel.livewallpaper.pulley.controllers.renderer;

import android.opengl.GLES31;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.pulley.controllers.materials.Material;
import com.google.pixel.livewallpaper.pulley.controllers.materials.Uniform;
import com.google.pixel.livewallpaper.pulley.controllers.object.Mesh;
import com.google.pixel.livewallpaper.pulley.controllers.object.Object3D;

import java.util.List;

public class OGLRenderer {

    private static final String TAG = OGLRenderer.class.toString();

    public Color clearColor;

    /**
     * Copies the colour's components into a new Color, so later changes to the caller's object do
     * not change the clear colour.
     */
    public OGLRenderer(Color clearColor) {
        this.clearColor = new Color();
        this.clearColor.set(clearColor);
    }

    public void render(Object3D scene, Camera camera) {
        GLES31.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);
        GLES31.glEnable(GLES31.GL_DITHER);
        GLES31.glEnable(GLES31.GL_BLEND);
        GLES31.glBlendFunc(GLES31.GL_SRC_ALPHA, GLES31.GL_ONE_MINUS_SRC_ALPHA);
        GLES31.glEnable(GLES31.GL_CULL_FACE);
        if (scene.children != null)
            traverse(scene.children, camera);
        GLES31.glDisable(GLES31.GL_CULL_FACE);
        GLES31.glDisable(GLES31.GL_BLEND);
        GLES31.glDisable(GLES31.GL_DITHER);
    }

    // Draws the scene without clearing or touching the GL state.
    public void render(Object3D scene, Camera camera, boolean dontClean) {
        if (scene.children != null) {
            traverse(scene.children, camera);
        }
    }

    private void traverse(List<Object3D> children, Camera camera) {
        Object3D obj;
        // Goes backwards through the list; each node's matrix is updated before its children are
        // walked.
        for (int i = children.size(); i-- > 0; ) {
            obj = children.get(i);
            obj.updateMatrix();
            if (obj.children.size() > 0) {
                traverse(obj.children, camera);
            }

            if (obj.isMesh) {
                Mesh mesh = (Mesh) obj;
                int primitive = mesh.material.primitive;
                mesh.material.program.begin();
                // Culling is set again for every mesh because the previous mesh may have turned it
                // off.
                if (mesh.material.side == Material.Sides.BOTH_SIDES) {
                    GLES31.glDisable(GLES31.GL_CULL_FACE);
                } else {
                    GLES31.glEnable(GLES31.GL_CULL_FACE);
                }
                // Resets the shared static texture counter, so each mesh's uniforms count texture
                // slots from 0.
                Uniform.currentTextureIndex = 0;
                for (int j = mesh.material.uniforms.size(); j-- > 0; )
                    mesh.material.uniforms.get(j).setToProgram(mesh.material.program);
                camera.update();
                mesh.material.program.setUniformMatrix("modelMatrix", obj.worldMatrix);
                // The camera was updated just before, so the combined projection-view matrix fits
                // this frame.
                mesh.material.program.setUniformMatrix("projectionMatrix", camera.combined);
                mesh.geometry.render(mesh.material.program, primitive);
                mesh.material.program.end();
            }
        }
    }
}
