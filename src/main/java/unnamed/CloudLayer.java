/*
 * Per-layer state for one cloud sphere: a flattened current position and home, the unflattened
 * starting point, a scratch acceleration, a four-float data array and a returning flag, with
 * smoothing derived from size.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public final class CloudLayer {

    public final Vector3 position;
    public final Vector3 home;
    public final Vector3 acceleration;
    public final Vector3 previous;
    /**
     * Slot of the layer; SkyPalette assigns 0, 1 and 2.
     */
    public final int index;
    public final float size;
    public final float smoothing;
    public final float[] data;
    /**
     * Starts false; CloudSystem sets it per layer when its mode changes.
     */
    public boolean returning;

    /**
     * position and home drop center's z; previous keeps it.
     */
    public CloudLayer(int index, Vector3 center, float size) {
        this.acceleration = new Vector3();
        this.returning = false;
        this.index = index;
        this.position = new Vector3(center);
        this.previous = new Vector3(center);
        this.home = new Vector3(center);
        this.home.z = 0.0f;
        this.position.z = 0.0f;
        this.data = new float[4];
        // Density 0 gives 0.75 and size 1 gives 0.95; for example, 0.94 gives 0.938.
        this.smoothing = 0.2f * size + 0.75f;
        this.size = size;
    }
}
