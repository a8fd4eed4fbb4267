/*
 * Node in a scene tree with a child list, a single parent link and a translation vector; addChild
 * keeps each node under one parent.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class SceneNode {
  public final List children;
  public final Vector3 transform;
  private SceneNode parent;

  public SceneNode() {
    new Matrix4();
    new Matrix4();
    this.children = new ArrayList();
    this.transform = new Vector3(0);
    new Vector3(1.0F, 1.0F, 1.0F);
    new Quaternion();
  }

  public final void addChild(SceneNode child) {
    // Because the child is added before it is detached, re-adding an existing child appends a
    // second entry and then removes the first, which moves the child to the end of the list.
    this.children.add(child);
    SceneNode previousParent = child.parent;
    if (previousParent != null) {
      child.parent = null;
      previousParent.children.remove(child);
    }

    child.parent = this;
  }
}
