/*
 * Scene node that pairs a mesh with the StructureBatch that draws it, both fixed at construction.
 */
package unnamed;

public final class BatchNode extends SceneNode {
  public final StructureBatch builder;
  public final Mesh mesh;

  public BatchNode(Mesh mesh, StructureBatch builder) {
    this.builder = builder;
    this.mesh = mesh;
  }
}
