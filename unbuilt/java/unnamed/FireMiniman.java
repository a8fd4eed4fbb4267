/*
 * Configures the scene item with code 3: its anchor points, light, flame and shadow offsets, and
 * the fire body and shadow plus the stars and comet complement sprite names.
 */
package unnamed;

public class FireMiniman extends SceneItem {
    public FireMiniman() {
        code = "3";
        tailAnchor = new Vector22(109, 108);
        handAnchor = new Vector22(255, 242);
        footAnchor = new Vector22(-122, 81);
        wingAnchor = new Vector22(284, 285);
        hatAnchor = new Vector22(-86, 66);
        lightOffset = new Vector22(138, 109);
        flameOffset = new Vector22(-18, -37);
        shadowOffset = new Vector22(-71, -24);
        complementName = "complement_stars";
        secondComplementName = "complement_comet";
        bodyName = "body_fire";
        shadowName = "shadow_fire";
    }
}
