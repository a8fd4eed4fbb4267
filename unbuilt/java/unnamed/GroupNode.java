/*
 * Adds no members; all its behaviour comes from SceneNode2.
 */
package unnamed;

public class GroupNode extends SceneNode2 {

}
