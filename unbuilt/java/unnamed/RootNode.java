package unnamed;

/**
 * The class that serves as a root node. It is useful in order to have a common
 * type for a root node in a scene graph structure.
 */
public class RootNode extends SceneNode {
}
