/*
 * Per-scene defaults that BaseWallpaper reads: material, fog and light settings, the sun curve,
 * window color and threshold, and fixed sun coordinates used at night.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;

public abstract class BaseScene implements GradientConfig, SceneTextureSource {
    public final Vector3 baseLightDirection = new Vector3(0, 0, 0);

    public int detailLimit = 15;
    public final ToneMapSettings material = new ToneMapSettings();
    public final SceneSettings fog = new SceneSettings();
    public final ColorSettings light = new ColorSettings();
    public final SunCurve sunCurve = new SunCurve();

    public final Color windowColor = Color.valueOf("#F1E8AA");
    public float windowThreshold = 0.25f;

    /**
     * Night branch base angles, in radians: theta 0.87266463 is 50° and phi −0.08726646 is −5°.
     * The target and offset cameras add −10° and +10° to both.
     */
    public SphericalCoords sunCoords = new SphericalCoords(0.87266463f, -0.08726646f, 10);

    @Override
    public final float getSpeed() { return 20; }
}
