/*
 * Configures the scene item with code 12, setting all eight points; the body and shadow use the
 * fireworks sprites and the complements the wand and fireworks_in sprites.
 */
package unnamed;

public class WandFireworksMiniman extends SceneItem {
    public WandFireworksMiniman() {
        code = "12";
        tailAnchor = new Vector22(99, 156);
        handAnchor = new Vector22(92, 155);
        footAnchor = new Vector22(-35.0f, 56);
        wingAnchor = new Vector22(423, 437);
        hatAnchor = new Vector22(-423, 146);
        lightOffset = new Vector22(111, 75);
        flameOffset = new Vector22(26, -57);
        shadowOffset = new Vector22(-50, 0);
        complementName = "complement_wand";
        secondComplementName = "complement_fireworks_in";
        bodyName = "body_fireworks";
        shadowName = "shadow_fireworks";
    }
}
