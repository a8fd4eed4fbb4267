/*
 * Fills the inherited render settings with the green variant's values, selecting effect type index
 * 1 and the colour name green.
 */
package unnamed;

public class GreenMinimanConfig extends RenderSettings {
    public GreenMinimanConfig() {
        themeId = "img/green.ktx";
        lightPosition.set(0.145f, 0f, 0f);
        shadowPosition.set(0.09f, 0.08f, 0f);
        cameraState.set(0.25f, 0.10f, 0.01f);
        rotation = 0f;
        tilt = 0.3f;
        zoom = 1.3f;
        centerPoint.set(0.3f, 0.6f);
        effectParams.typeIndex = 1;
        effectParams.colorName = "green";
    }
};
