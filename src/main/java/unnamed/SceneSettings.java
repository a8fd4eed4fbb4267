/*
 * Fog distances for BaseWallpaper, chosen and ramped by phase like the light levels, plus radial
 * fog near, far and center, which are uploaded once at initialization.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public final class SceneSettings {
    public float fogNearPrimaryMin = 0.9f;
    public float fogNearPrimaryMax = 1.0f;
    public float fogFarPrimaryMin = 1.0f;
    public float fogFarPrimaryMax = 5.0f;

    public float fogNearNight = 0.9f;
    public float fogFarNight = 1.0f;

    public float fogNearSecondaryMax = 0.9f;
    public float fogNearSecondaryMin = 0.9f;
    public float fogFarSecondaryMax = 1.0f;
    public float fogFarSecondaryMin = 1.0f;

    public float fogRadialNear = 8.0f;
    public float fogRadialFar = 14.0f;
    public final Vector3 fogRadialCenter = new Vector3(0, 0, 0);
}
