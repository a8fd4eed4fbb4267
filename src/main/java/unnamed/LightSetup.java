/*
 * Holds three lights read from a TextureSetProvider, along with direction, intensity and scale
 * fields; load can be called again to switch provider.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public final class LightSetup {

    public Light2 sunLight;
    public Light2 skyLight;
    public Light2 ambientLight;
    public float scale = 1.0f;
    public Vector3 direction;
    public float intensity;
    /**
     * Created once and refilled by each load, so this object stays the same when the provider
     * changes.
     */
    public final Light2 sunLightCache;
    public final Light2 skyLightCache;

    public LightSetup(TextureSetProvider provider) {
        this.sunLightCache = new Light2();
        this.skyLightCache = new Light2();
        load(provider);
    }

    /**
     * Replaces all three light references and refreshes sunLightCache from the new sunLight.
     */
    public final void load(TextureSetProvider provider) {
        this.sunLight = provider.getTextureA();
        this.skyLight = provider.getTextureB();
        this.ambientLight = provider.getTextureC();
        this.sunLightCache.copyFrom(this.sunLight);
    }
}
