/*
 * Draws a scene graph of Object3D nodes with OpenGL ES, one mesh at a time. render clears the
 * frame and then hands the root's children to traverse. traverse updates each node's matrix, draws
 * that node's children first, and then sets blend, depth and cull state, uniforms and matrices
 * from the node's material before drawing its geometry. The tmp matrix is shared by every mesh and
 * overwritten for each draw.
 */
package com.torvatec.wallpapers20.stack.utils.renderer;

import android.opengl.GLES31;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Matrix4;
import com.torvatec.wallpapers20.stack.utils.materials.Material;
import com.torvatec.wallpapers20.stack.utils.materials.Uniform;
import com.torvatec.wallpapers20.stack.utils.object.Object3D;
import com.torvatec.wallpapers20.stack.utils.object.RenderableMesh;

import java.util.List;

public class OGLRenderer {

    private static final String TAG =  OGLRenderer.class.toString();

    public Color clearColor = new Color();
    /**
     * Scratch matrix reused for every mesh's model-view product, so no matrix is allocated per
     * draw; its contents only hold until the next mesh.
     */
    private Matrix4 tmp = new Matrix4();

    public OGLRenderer(Color fillColor) {
        clearColor.set(fillColor);
    }

    /**
     * Clears color and depth to clearColor, then turns culling off again after the traversal, so
     * later GL code starts with culling disabled.
     */
    public void render(Object3D scene, Camera camera) {
        GLES31.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        GLES31.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        GLES31.glEnable(GL20.GL_CULL_FACE);
        if (scene.children != null) traverse(scene.children, camera);
        GLES31.glDisable(GL20.GL_CULL_FACE);
    }

    /**
     * Draws over whatever the buffers already hold, with no clear. Cull, depth and blend state
     * stay as the last drawn mesh left them.
     */
    public void render(Object3D scene, Camera camera, boolean dontClean) {
        if (scene.children != null) traverse(scene.children, camera);
    }

    // Walks children back to front, recursing first, then draws each mesh
    private void traverse(List<Object3D> list, Camera camera) {
        // Called once for each list, including each recursive child list, so the camera is updated
        // several times per frame in a nested scene.
        camera.update();
        // Iterates from the last index down to 0, so for three children i takes 2, 1, 0.
        for (int i = list.size(); i-- > 0; ) {
            Object3D o = list.get(i);

            o.updateMatrix();

            // Children are drawn before their parent. o.children must be non-null here, unlike the
            // null check on the root's children.
            if (o.children.size() > 0) traverse(o.children, camera);

            if (o.isMesh) {
                RenderableMesh t = (RenderableMesh) o;
                int primitive = t.material.primitive;

                t.material.program.begin();

                // State is set for every mesh because the previous mesh may have left different
                // cull, depth or blend settings.
                if (t.material.side == Material.Sides.BOTH_SIDES) {
                    GLES31.glDisable(GL20.GL_CULL_FACE);
                } else {
                    GLES31.glEnable(GL20.GL_CULL_FACE);
                }

                if (t.material.depthWrite) {
                    GLES31.glDepthMask(true);
                } else {
                    GLES31.glDepthMask(false);
                }

                if (t.material.depthTest) {
                    GLES31.glEnable(GL20.GL_DEPTH_TEST);
                } else {
                    GLES31.glDisable(GL20.GL_DEPTH_TEST);
                }

                if (t.material.transparent) {
                    GLES31.glEnable(GL20.GL_BLEND);
                    GLES31.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
                }

                // Texture uniforms take units from a shared counter, so resetting it makes each
                // mesh's textures start again at unit 0. Uniforms are applied from last to first.
                Uniform.currentTextureIndex = 0;
                for (int j = t.material.uniforms.size(); j-- > 0;) {
                    Uniform u = t.material.uniforms.get(j);
                    u.setToProgram(t.material.program);
                }

                if (t.material.needsMatrix) {
                    tmp.set(camera.view);
                    // A singular view matrix is not inverted, so tmp stays the plain view matrix
                    // times the world matrix, and normalMatrix is not set for this draw.
                    boolean isZero = tmp.det() == 0;
                    if (!isZero) tmp.inv();
                    tmp.mul(o.worldMatrix);

                    t.material.program.setUniformMatrix("modelViewMatrix", tmp);
                    t.material.program.setUniformMatrix("worldMatrix", o.worldMatrix);
                    if (!isZero) t.material.program.setUniformMatrix("normalMatrix", tmp.toNormalMatrix());
                    t.material.program.setUniformMatrix("projectionMatrix", camera.combined);
                }

                t.geometry.render(t.material.program, primitive);
                t.material.program.end();
                // Blending is turned off only where this mesh turned it on, so following opaque
                // meshes do not blend.
                if (t.material.transparent) GLES31.glDisable(GL20.GL_BLEND);
            }

        }
    }

}
