/*
 * Holds a node's place in a tree: position, rotation and scale feed a local matrix, which is
 * combined down the parent chain into a world matrix. Each node keeps a list of children and a
 * single parent, and addChild detaches a node from any previous parent first. updateTransform must
 * run before worldTransform is read, and it refreshes ancestors and descendants as well.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class SceneNode2 {

    private SceneNode2 parent;

    public Matrix4 localTransform = new Matrix4();
    public Matrix4 worldTransform = new Matrix4();

    public List<SceneNode2> children = new ArrayList<>();

    public Vector32 position = new Vector32();
    public Vector32 origin = new Vector32();
    public Vector32 pivot = new Vector32();
    public Vector32 rotationEuler = new Vector32();
    public Vector32 scale = new Vector32(1, 1, 1);
    public Quaternion rotation = new Quaternion();

    public boolean renderable = false;
    public boolean enabled = false;

    public Vector32 velocity = new Vector32();

    public float depth = 0;
    public float sortKey = 0;

    /**
     * Adding a node already under this parent moves it to the end: for children [A, B],
     * addChild(A) gives [A, B, A], then removeChild drops the first A, leaving [B, A]. Returns
     * this for chaining.
     */
    public SceneNode2 addChild(SceneNode2 node) {
        children.add(node);

        SceneNode2 prevParent = ((SceneNode2) node).parent;
        if (prevParent != null) {
            prevParent.removeChild(node);
        }

        ((SceneNode2) node).parent = this;

        return this;
    }

    public SceneNode2 removeChild(SceneNode2 node) {
        (node).parent = null;
        children.remove(node);
        return this;
    }

    public void updateTransform() {
        // The Euler components are passed y first, then x, then z; rotationEuler alone drives
        // rotation, so direct writes to rotation are overwritten here.
        rotation.setEulerAngles(rotationEuler.y, rotationEuler.x, rotationEuler.z);

        localTransform.c();
        localTransform.a(position, rotation, scale);

        updateMatrices(true, true);
    }

    /**
     * With updateParent, each ancestor first recurses to its own parent with updateChildren off,
     * so world matrices are rebuilt from the root down before this node reads its parent's;
     * children then recurse with updateParent off so they do not climb back up.
     */
    public void updateMatrices(boolean updateParent, boolean updateChildren) {
        if (updateParent && parent != null) {
            parent.updateMatrices(true, false);
        }

        if (parent == null) {
            worldTransform.a(localTransform);
        } else {
            worldTransform.c();
            worldTransform.a(this.parent.worldTransform);
            worldTransform.b(localTransform);
        }

        if (updateChildren) {
            for (int i = 0, n = children.size(); i < n; i++) {
                SceneNode2 child = children.get(i);
                child.updateMatrices(false, true);
            }
        }
    }
}
