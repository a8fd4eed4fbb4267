/*
 * Configures a SceneItem as id "2", setting main, left, right, top and bottom positions plus glow
 * and spark positions and a shadow offset, along with complement, stars, body and shadow asset
 * names.
 */
package unnamed;

public class FireTheme extends SceneItem {
    public FireTheme() {
        this.id = "2";
        this.mainPosition = new Vector22(109.0F, 108.0F);
        this.leftPosition = new Vector22(41.0F, 132.0F);
        this.rightPosition = new Vector22(-24.0F, -14.0F);
        this.topPosition = new Vector22(255.0F, 242.0F);
        this.bottomPosition = new Vector22(-121.0F, 81.0F);
        this.glowPosition = new Vector22(138.0F, 109.0F);
        this.sparkPosition = new Vector22(-18.0F, -37.0F);
        this.shadowOffset = new Vector22(-71.0F, -24.0F);
        this.complementName = "complement_fire";
        this.starsName = "complement_stars";
        this.bodyName = "body_fire";
        this.shadowName = "shadow_fire";
    }
}
