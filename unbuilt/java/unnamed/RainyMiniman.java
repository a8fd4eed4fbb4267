/*
 * Configures the scene item with code 6 for the rainy sprites, setting all eight anchor and offset
 * points plus two complements, the rainy and the rain sprite names.
 */
package unnamed;

public class RainyMiniman extends SceneItem {
    public RainyMiniman() {
        code = "6";
        tailAnchor = new Vector22(114, 171);
        handAnchor = new Vector22(99, 166);
        footAnchor = new Vector22(48, 47);
        wingAnchor = new Vector22(258, 233);
        hatAnchor = new Vector22(-65, -25);
        lightOffset = new Vector22(111, 96);
        flameOffset = new Vector22(12, -86);
        shadowOffset = new Vector22(-66, -2);
        complementName = "complement_rainy";
        secondComplementName = "complement_rain";
        bodyName = "body_rainy";
        shadowName = "shadow_rainy";
    }
}
