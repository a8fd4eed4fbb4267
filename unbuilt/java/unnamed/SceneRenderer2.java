/*
 * Draws a node tree with OpenGL ES 3.1: render clears the colour buffer to the stored clear
 * colour, enables dithering, alpha blending and face culling, walks the root's children, then
 * disables those states again. The root itself is never transformed or drawn. Each visited node
 * has its transform recomputed and its children drawn before it, and renderable nodes bind their
 * material's shader, apply its uniforms and matrices and draw their mesh.
 */
package unnamed;

import android.opengl.GLES31;

import java.util.List;

public class SceneRenderer2 {

    private static final String TAG = SceneRenderer2.class.toString();
    public Color2 renderState;

    public SceneRenderer2(Color2 color) {
        renderState = new Color2();
        renderState.set(color);
    }

    public void render(SceneNode2 root, Camera2 camera) {
        GLES31.glClearColor(renderState.clearRed, renderState.clearGreen, renderState.clearBlue, renderState.clearAlpha);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);

        GLES31.glEnable(GLES31.GL_DITHER);
        GLES31.glEnable(GLES31.GL_BLEND);
        GLES31.glBlendFunc(GLES31.GL_SRC_ALPHA, GLES31.GL_ONE_MINUS_SRC_ALPHA);
        GLES31.glEnable(GLES31.GL_CULL_FACE);

        if (root.children != null) {
            renderChildren(root.children, camera);
        }

        GLES31.glDisable(GLES31.GL_CULL_FACE);
        GLES31.glDisable(GLES31.GL_BLEND);
        GLES31.glDisable(GLES31.GL_DITHER);
    }

    private void renderChildren(List<SceneNode2> nodes, Camera2 camera) {
        // Walks the list from last to first, so later-added children are drawn earlier, and each
        // subtree is drawn depth-first before its parent node.
        for (int i = nodes.size(); i-- > 0; ) {
            SceneNode2 node = nodes.get(i);

            node.updateTransform();

            if (node.children.size() > 0) {
                renderChildren(node.children, camera);
            }

            if (node.renderable) {
                // A node marked renderable must be a ModelNode, or this cast throws
                // ClassCastException.
                ModelNode model = (ModelNode) node;

                int sortOrder = model.shader.sortOrder;
                ShaderProgram2 shader = model.shader.shader;
                shader.bind();

                // Culling state carries over from the previous node, so it is set explicitly for
                // every draw.
                if (model.shader.cullFace == Material2.CullFace.BOTH_SIDES) {
                    GLES31.glDisable(GLES31.GL_CULL_FACE);
                } else {
                    GLES31.glEnable(GLES31.GL_CULL_FACE);
                }

                // apply uniforms
                Uniform2.nextTextureUnit = 0;

                // The texture unit counter is reset just above so each draw hands out units from
                // zero; uniforms are applied in reverse list order.
                for (int j = model.shader.uniforms.size(); j-- > 0; ) {
                    Uniform2 uniform = model.shader.uniforms.get(j);

                    uniform.apply(shader);
                }

                // The camera is updated once per drawn node, before its projection matrix is
                // uploaded.
                camera.update();

                shader.setUniformMatrix("modelMatrix", node.worldTransform);
                shader.setUniformMatrix("projectionMatrix", camera.projection);

                // render mesh geometry
                model.model.render(shader, sortOrder);

                // unbind shader
                shader.unbind();
            }
        }
    }
}
