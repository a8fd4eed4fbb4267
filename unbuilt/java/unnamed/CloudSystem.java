package unnamed;

public final class CloudSystem {

    public Vector3 center;
    public float radius;
    public Vector3 velocity;
    public Vector3 target;
    public Vector3 scratchA;
    public Vector3 scratchB;
    public CloudLayer[] layers;
    public Mesh2[] meshes;
    public int activeLayer = 0;
    public int targetLayer = 0;
    public int lastIndex = 0;
    public float stepSize = 0.012f;

    /**
     * Always three layers, taken from the palette. Each has its own 32×32 sphere mesh scaled
     * uniformly by radius × density: radius 10 and density 0.65 give 6.5.
     */
    public CloudSystem(SkyPalette sky, Vector3 center, float radius) {
        this.center = new Vector3(center);
        this.radius = radius;
        this.velocity = new Vector3(0);
        this.target = new Vector3(0);
        this.scratchA = new Vector3(0);
        this.scratchB = new Vector3(0);
        this.layers = new CloudLayer[3];
        this.meshes = new Mesh2[3];
        this.layers[0] = sky.lowLayer;
        this.layers[1] = sky.midLayer;
        this.layers[2] = sky.highLayer;
        for (int i = 0; i < 3; i++) {
            this.meshes[i] = MeshFactory.createMesh(32, 32);
            // The first node of each mesh must be a MeshNode.
            MeshNode n = (MeshNode) this.meshes[i].nodes.get(0);
            n.scale.set(this.radius * this.layers[i].density, this.radius * this.layers[i].density, this.radius * this.layers[i].density);
        }
    }

    /**
     * Out-of-range indexes return null instead of throwing.
     */
    public final CloudLayer getLayer(int i) {
        if (i < 0 || i >= 3) return null;
        return this.layers[i];
    }

    public final void markAllDirty() {
        for (int i = 0; i < 3; i++) {
            this.layers[i].needsUpdate = true;
        }
    }

    public final void setLayer(int layer) {
        transitionTo(layer, true);
    }

    /**
     * Layer 0 is the resting state, and any non-zero value other than 2 takes the greatest-z path.
     * When immediate is false, targetLayer keeps its last value.
     */
    public final void transitionTo(int layer, boolean immediate) {
        int previous = this.activeLayer;
        if (layer == previous) {
            return;
        }
        if (layer != 0) {
            if (immediate) {
                int index = -1;
                if (layer == 2) {
                    // Pick the layer nearest to the origin.
                    float best = 100000000.0f;
                    for (int i = 0; i < 3; i++) {
                        this.target.setFrom(Vector3.ZERO);
                        // target is scratch; its length is the layer's distance from the origin.
                        this.target.sub(this.layers[i].position);
                        float dist = this.target.length();
                        if (dist < best) {
                            best = dist;
                            index = i;
                        }
                    }
                    this.targetLayer = index;
                } else {
                    // Pick the layer with the greatest z.
                    float best = -100000000.0f;
                    for (int i = 0; i < 3; i++) {
                        float altitude = this.layers[i].position.z;
                        // The comparison is strict, so ties keep the lowest index. CloudLayer
                        // zeroes z, so unless positions change later, this picks layer 0.
                        if (altitude > best) {
                            best = altitude;
                            index = i;
                        }
                    }
                    this.targetLayer = index;
                }
            }
            int i = 0;
            do {
                boolean dirty = true;
                // With layer 2, every layer except targetLayer is marked dirty; any other layer
                // clears all flags.
                if (layer != 2 || i == this.targetLayer) dirty = false;
                this.layers[(i)].needsUpdate = dirty;
                i++;
            } while (i < 3);
            this.activeLayer = layer;
        } else if (previous != 0) {
            this.activeLayer = 0;
            // Leaving layer 2 marks every layer dirty; leaving another layer changes no flags.
            if (previous == 2) {
                markAllDirty();
            }
        }
    }
}
