/*
 * Configures the scene item with code 10 for the snowy sprites, filling all eight anchor and
 * offset points and two complements, the snow and snowman sprite names.
 */
package unnamed;

public class SnowyMiniman extends SceneItem {
    public SnowyMiniman() {
        code = "10";
        tailAnchor = new Vector22(119, 172);
        handAnchor = new Vector22(220, 262);
        footAnchor = new Vector22(-64, -54);
        wingAnchor = new Vector22(63, 99);
        hatAnchor = new Vector22(77, -11);
        lightOffset = new Vector22(115, 86);
        flameOffset = new Vector22(-25, -66);
        shadowOffset = new Vector22(-60, -4);
        complementName = "complement_snow";
        secondComplementName = "complement_snowman";
        bodyName = "body_snowy";
        shadowName = "shadow_snowy";
    }
}
