/*
 * Configures the scene item with code 5 for the night sprites; like the flashlight item it leaves
 * wingAnchor, hatAnchor and secondComplementName null.
 */
package unnamed;

public class NightMiniman extends SceneItem {
    public NightMiniman() {
        code = "5";
        tailAnchor = new Vector22(108, 103);
        handAnchor = new Vector22(72, 79);
        footAnchor = new Vector22(-2, 19);
        lightOffset = new Vector22(125, 92);
        flameOffset = new Vector22(1, -30);
        shadowOffset = new Vector22(-75, -25);
        complementName = "complement_night";
        bodyName = "body_night";
        shadowName = "shadow_night";
    }
}
