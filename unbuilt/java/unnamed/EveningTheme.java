/*
 * Configures a SceneItem as id "4" with main, left, right, glow and spark positions, a shadow
 * offset, and evening complement, body and shadow names; top, bottom and stars are not set here.
 */
package unnamed;

public class EveningTheme extends SceneItem {
    public EveningTheme() {
        this.id = "4";
        this.mainPosition = new Vector22(104.0F, 182.0F);
        this.leftPosition = new Vector22(50.0F, 104.0F);
        this.rightPosition = new Vector22(-20.0F, 116.0F);
        this.glowPosition = new Vector22(128.0F, 108.0F);
        this.sparkPosition = new Vector22(18.0F, -98.0F);
        this.shadowOffset = new Vector22(-43.0F, 0.0F);
        this.complementName = "complement_evening";
        this.bodyName = "body_evening";
        this.shadowName = "shadow_evening";
    }
}
