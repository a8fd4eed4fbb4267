/*
 * Configures a SceneItem as id "7", setting main, glow and spark positions, a shadow offset, and
 * body and shadow asset names; no side or complement names are set here.
 */
package unnamed;

public class ClearTheme extends SceneItem {
    public ClearTheme() {
        this.id = "7";
        this.mainPosition = new Vector22(211.0F, 225.0F);
        this.glowPosition = new Vector22(193.0F, 95.0F);
        this.sparkPosition = new Vector22(-14.0F, -82.0F);
        this.shadowOffset = new Vector22(-102.0F, -8.0F);
        this.bodyName = "body_clear_leaf";
        this.shadowName = "shadow_clear";
    }
}
