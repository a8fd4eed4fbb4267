package unnamed;

public final class CloudLayer {

    public final Vector3 position;
    public final Vector3 basePosition;
    public final Vector3 displacement;
    public final Vector3 lastPosition;
    public final int layerIndex;
    public final float density;
    public final float sizeScale;
    public final float[] samples;
    public boolean needsUpdate;

    /**
     * position and basePosition drop center's z; lastPosition keeps it.
     */
    public CloudLayer(int layerIndex, Vector3 center, float density) {
        this.displacement = new Vector3(0);
        this.needsUpdate = false;
        this.layerIndex = layerIndex;
        this.position = new Vector3(center);
        this.lastPosition = new Vector3(center);
        this.basePosition = new Vector3(center);
        this.basePosition.z = 0.0f;
        this.position.z = 0.0f;
        this.samples = new float[4];
        // Density 0 gives 0.75 and density 1 gives 0.95; for example, 0.94 gives 0.938.
        this.sizeScale = 0.2f * density + 0.75f;
        this.density = density;
    }
}
