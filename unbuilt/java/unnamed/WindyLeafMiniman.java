/*
 * Configures scene item code 8, setting only the tail anchor, three offsets and the windy sprites;
 * the other points and complements stay null.
 */
package unnamed;

public class WindyLeafMiniman extends SceneItem {
    public WindyLeafMiniman() {
        code = "8";
        tailAnchor = new Vector22(222, 218);
        lightOffset = new Vector22(178, 132);
        flameOffset = new Vector22(13, -112);
        shadowOffset = new Vector22(-124, -6);
        bodyName = "body_windy_leaf";
        shadowName = "shadow_windy";
    }
}
