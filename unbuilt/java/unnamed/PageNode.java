/*
 * A page in the flipped stack, built as a chain: the PageNode holds rotationNode, which holds
 * positionNode, which holds the mesh node. setSide applies the chosen side's rotation to the mesh
 * and its offset to positionNode. PageFlipScene hangs the next page under positionNode, so that
 * page inherits this page's offset and rotation.
 */
package unnamed;

public class PageNode extends SceneNode {
    public MeshNode meshNode;
    public StackConfig.PropItem spec;
    public boolean facingLeft = false;

    private Vector3 offsetVector = new Vector3();

    public SceneNode rotationNode = new SceneNode();
    public SceneNode positionNode = new SceneNode();

    public int index;

    public enum PageSide {LEFT, RIGHT}

    public PageNode(StackConfig.PropItem spec, int index) {
        this.spec = spec;
        // spec.node must already be set; PageFlipScene assigns it just before constructing each
        // page.
        this.meshNode = spec.node;
        this.index = index;

        positionNode.addChild(meshNode);
        rotationNode.addChild(positionNode);

        addChild(rotationNode);
    }

    public void setSide(PageSide side) {
        // Zeroing first keeps the offset added below from piling up when a recycled page is placed
        // again.
        meshNode.position.set(0, 0, 0);
        meshNode.eulerAngles.set(0, 0, 0);
        rotationNode.position.set(0, 0, 0);
        rotationNode.eulerAngles.set(0, 0, 0);
        positionNode.position.set(0, 0, 0);

        switch (side) {
            case LEFT:
                meshNode.eulerAngles.set(spec.layout.left.rotation.getPitch(), spec.layout.left.rotation.getYaw(), spec.layout.left.rotation.getRoll());
                positionNode.position.add(spec.layout.left.offset);
                facingLeft = true;
                break;
            case RIGHT:
                meshNode.eulerAngles.set(spec.layout.right.rotation.getPitch(), spec.layout.right.rotation.getYaw(), spec.layout.right.rotation.getRoll());
                positionNode.position.add(spec.layout.right.offset);
                facingLeft = false;
                break;
        }
    }

    public void dispose() {
        meshNode.mesh.dispose();
    }
}
