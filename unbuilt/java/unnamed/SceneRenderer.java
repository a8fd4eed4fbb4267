/*
 * Draws a tree of scene nodes with OpenGL ES 3.1. It clears the color and depth buffers, then
 * walks the tree depth first from the last child back to the first. For each node whose transform
 * is locked, it sets culling, depth, blending, uniforms and matrices from the node's material
 * before drawing its mesh.
 */
package unnamed;

import android.opengl.GLES31;

import com.badlogic.gdx.math.Matrix4;

import java.util.List;

public class SceneRenderer {

    private static final String TAG = SceneRenderer.class.toString();

    /**
     * Clear color used at the start of render.
     */
    public Color2 renderState = new Color2();

    /**
     * Scratch matrix for the model-view and normal matrices.
     */
    private Matrix4 tempMatrix = new Matrix4();

    public SceneRenderer(Color2 color) {
        this.renderState.set(color);
    }

    /**
     * Clears the screen with the render state color and renders the children of the root node.
     */
    public void render(SceneNode sceneRoot, Camera2 viewCamera) {
        GLES31.glClearColor(renderState.red, renderState.green, renderState.blue, renderState.alpha);
        // 16384 | 256 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT.
        GLES31.glClear(16384 | 256);

        GLES31.glEnable(GLES31.GL_CULL_FACE);

        if (sceneRoot.children != null) {
            renderNodes(sceneRoot.children, viewCamera);
        }

        GLES31.glDisable(GLES31.GL_CULL_FACE);
    }

    /**
     * Renders the given nodes in reverse order; children are drawn before the mesh of their parent.
     */
    private void renderNodes(List<SceneNode> nodes, Camera2 viewCamera) {
        viewCamera.update();
        // Iterates from last to first, so later children are drawn first.
        for (int i = nodes.size(); i-- > 0; ) {
            final SceneNode sceneNode = nodes.get(i);
            sceneNode.updateMatrices();

            // Children are drawn before their parent's own mesh.
            if (sceneNode.children.size() > 0) {
                renderNodes(sceneNode.children, viewCamera);
            }

            // Only transform-locked nodes are drawn, and each is cast to MeshNode; a node of
            // another type here would throw ClassCastException.
            if (sceneNode.transformLocked) {
                final MeshNode node = (MeshNode) sceneNode;
                int priority = node.material.priority;

                node.material.shader.begin();

                // BOTH_SIDES disables culling; any other value enables it.
                if (node.material.cullFace == MaterialState.CullFace.BOTH_SIDES) {
                    GLES31.glDisable(GLES31.GL_CULL_FACE);
                } else {
                    GLES31.glEnable(GLES31.GL_CULL_FACE);
                }

                if (node.material.depthWrite) {
                    GLES31.glDepthMask(true);
                } else {
                    GLES31.glDepthMask(false);
                }

                if (node.material.depthTest) {
                    GLES31.glEnable(GLES31.GL_DEPTH_TEST);
                } else {
                    GLES31.glDisable(GLES31.GL_DEPTH_TEST);
                }

                // Standard alpha blending; it is turned off again after the draw.
                if (node.material.transparent) {
                    GLES31.glEnable(GLES31.GL_BLEND);
                    GLES31.glBlendFunc(GLES31.GL_SRC_ALPHA, GLES31.GL_ONE_MINUS_SRC_ALPHA);
                }

                // Resets the shared texture unit counter so each node's textures start at unit 0.
                Uniform.nextTextureUnit = 0;
                // Uniforms are applied from last to first.
                for (int n = node.material.uniforms.size(); n-- > 0; ) {
                    node.material.uniforms.get(n).applyTo(node.material.shader);
                }

                if (node.material.blending) {
                    // Matrices are set only for materials with blending on; when e() returns 0,
                    // d() is skipped and no normalMatrix is sent.
                    tempMatrix.a(viewCamera.view);

                    float det = tempMatrix.e();
                    if (det != 0)
                        tempMatrix.d();

                    tempMatrix.b(sceneNode.worldTransform);
                    node.material.shader.setUniform("modelViewMatrix",
                            tempMatrix);
                    node.material.shader.setUniform("worldMatrix", sceneNode.worldTransform);
                    if (det != 0)
                        node.material.shader.setUniform("normalMatrix",
                                tempMatrix.m());
                    node.material.shader.setUniform("projectionMatrix", viewCamera.projection);
                }

                // The material's priority is passed as the mesh's second render argument.
                node.mesh.render(node.material.shader, priority);

                node.material.shader.end();

                if (node.material.transparent) {
                    GLES31.glDisable(GLES31.GL_BLEND);
                }
            }
        }
    }
}
