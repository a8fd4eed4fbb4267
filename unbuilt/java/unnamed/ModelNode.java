/*
 * Scene node holding a mesh and its material; the constructor marks it renderable so
 * SceneRenderer2 draws it.
 */
package unnamed;

public class ModelNode extends SceneNode2 {

    public Material2 shader;
    public Mesh model;

    public ModelNode(Mesh model, Material2 shader) {
        this.shader = shader;
        this.model = model;
        this.renderable = true;
    }

}
