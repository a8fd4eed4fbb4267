/*
 * Fills the inherited render settings with the blue variant's values: the blue theme texture,
 * light, shadow, camera and view numbers, effect type index 2 and colour name blue.
 */
package unnamed;

public class BlueMinimanConfig extends RenderSettings {
    public BlueMinimanConfig() {
        themeId = "img/blue.ktx";
        lightPosition.set(0.14f, 0f, 0.09f);
        shadowPosition.set(0f, 0.1f, 0.14f);
        rotation = 0.1f;
        tilt = 0.15f;
        zoom = 2.0f;
        centerPoint.set(0.6f, 0.5f);
        cameraState.set(0.25f, 0.1f, 0.01f);
        effectParams.typeIndex = 2;
        effectParams.colorName = "blue";
    }
};
