/*
 * Configures the scene item with code 9; it shares the fire item's tail anchor, light, flame and
 * shadow offsets and its fire body and shadow sprites.
 */
package unnamed;

public class ThunderMiniman extends SceneItem {
    public ThunderMiniman() {
        code = "9";
        tailAnchor = new Vector22(109, 108);
        handAnchor = new Vector22(194, 136);
        footAnchor = new Vector22(-118, 170);
        lightOffset = new Vector22(138, 109);
        flameOffset = new Vector22(-18, -37);
        shadowOffset = new Vector22(-71, -24);
        complementName = "complement_thunder";
        bodyName = "body_fire";
        shadowName = "shadow_fire";
    }
}
