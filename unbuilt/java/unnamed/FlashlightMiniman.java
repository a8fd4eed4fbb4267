/*
 * Configures the scene item with code 1 for the flashlight sprites; it sets no wingAnchor,
 * hatAnchor or second complement, so those inherited fields stay null.
 */
package unnamed;

public class FlashlightMiniman extends SceneItem {
    public FlashlightMiniman() {
        code = "1";
        tailAnchor = new Vector22(92, 145);
        handAnchor = new Vector22(368, 349);
        footAnchor = new Vector22(-321, -6);
        lightOffset = new Vector22(137, 93);
        flameOffset = new Vector22(-12, -82);
        shadowOffset = new Vector22(-51, 0);
        complementName = "complement_flashlight";
        bodyName = "body_flashlight";
        shadowName = "shadow_flashlight";
    }
}
