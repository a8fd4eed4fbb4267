/*
 * Scene node pairing a mesh with its material, with transformLocked set.
 */
package unnamed;

public class MeshNode extends SceneNode {

	public MaterialState material;

	public Mesh mesh;
	
	public MeshNode(Mesh mesh, MaterialState material) {
		this.material = material;
		this.mesh = mesh;
        this.transformLocked = true;
    }

}
