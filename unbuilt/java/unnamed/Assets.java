/*
 * Holds the two sprite atlas paths and one instance of each miniman or theme scene item, and its
 * constructor tags every instance with a group number from 1 to 7.
 */
package unnamed;

public class Assets {
    public static String bodiesAtlasPath    = "sprites/miniman_bodies.atlas";
    public static String complementsAtlasPath = "sprites/miniman_complements.atlas";

    public int typeIndex;
    public SceneItem flashlightType = new FlashlightMiniman();
    public SceneItem secondaryType = new FireTheme();
    public SceneItem fireType = new FireMiniman();
    public SceneItem fireworksType = new EveningTheme();
    public SceneItem nightType = new NightMiniman();
    public SceneItem wandType = new WandFireworksMiniman();
    public SceneItem rainyType = new RainyMiniman();
    public SceneItem coldType = new ClearTheme();
    public SceneItem windyType = new WindyLeafMiniman();
    public SceneItem thunderType = new ThunderMiniman();
    public SceneItem snowyType = new SnowyMiniman();
    /**
     * A second, separate NightMiniman instance, so its group 6 does not touch nightType's group 5.
     */
    public SceneItem nightAltType = new NightMiniman();
    public SceneItem extraType = new EveningTheme();

    public String colorName;

    /**
     * Group numbers are shared: fireworksType and nightType both get 5, and the six items
     * rainyType through nightAltType all get 6.
     */
    public Assets() {
        flashlightType.group = 1;
        secondaryType.group = 2;
        fireType.group = 3;
        wandType.group = 4;
        fireworksType.group = 5;
        nightType.group = 5;
        rainyType.group = 6;
        coldType.group = 6;
        windyType.group = 6;
        thunderType.group = 6;
        snowyType.group = 6;
        nightAltType.group = 6;
        extraType.group = 7;
    }
}
