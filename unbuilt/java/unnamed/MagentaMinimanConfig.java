/*
 * Fills the inherited render settings with the magenta variant's values; its effect type index is
 * 0 and the colour name it stores is pink.
 */
package unnamed;

public class MagentaMinimanConfig extends RenderSettings {
    public MagentaMinimanConfig() {
        themeId = "img/magenta.ktx";
        lightPosition.set(0.26f, 0.23f, 0f);
        shadowPosition.set(0.145f, 0f, 0.09f);
        cameraState.set(0.25f, 0.1f, 0.01f);
        rotation = 0.1f;
        tilt = 0.3f;
        zoom = 2.0f;
        centerPoint.set(0.6f, 0.5f);
        effectParams.typeIndex = 0;
        effectParams.colorName = "pink";
    }
}
