package unnamed;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.math.Vector3;

import com.google.pixel.livewallpaper.delight.core.BubblesMeshGenerator;

public final class CloudSystem {

    public Vector3 bounds;
    public float radius;
    public Vector3 force;
    public Vector3 goal;
    public Vector3 work;
    public Vector3 diff;
    public CloudLayer[] layers;
    public Model[] models;
    public int mode = 0;
    /** 0 pushes the spheres out of the touch, any other value pulls them in. */
    public int touchMode = 0;
    public int activeIndex = 0;
    public int lastIndex = 0;
    public float speed = 0.012f;

    /**
     * Always three layers, taken from the palette. Each has its own 32×32 sphere mesh scaled
     * uniformly by radius × size: radius 10 and size 0.65 give 6.5.
     */
    public CloudSystem(SkyPalette sky, Vector3 bounds, float radius) {
        this.bounds = new Vector3(bounds);
        this.radius = radius;
        this.force = new Vector3();
        this.goal = new Vector3();
        this.work = new Vector3();
        this.diff = new Vector3();
        this.layers = new CloudLayer[3];
        this.models = new Model[3];
        this.layers[0] = sky.lowLayer;
        this.layers[1] = sky.midLayer;
        this.layers[2] = sky.highLayer;
        for (int i = 0; i < 3; i++) {
            this.models[i] = BubblesMeshGenerator.getBubble(32, 32);
            // The first node of each mesh must be a MeshNode.
            Node n = this.models[i].nodes.get(0);
            n.scale.set(this.radius * this.layers[i].size, this.radius * this.layers[i].size, this.radius * this.layers[i].size);
        }
    }

    /**
     * Out-of-range indexes return null instead of throwing.
     */
    public final CloudLayer layerAt(int index) {
        if (index < 0 || index >= 3) return null;
        return this.layers[index];
    }

    public final void settle() {
        for (int i = 0; i < 3; i++) {
            this.layers[i].returning = true;
        }
    }

    public final void setLayer(int layer) {
        transitionTo(layer, true);
    }

    /**
     * Layer 0 is the resting state, and any non-zero value other than 2 takes the greatest-z path.
     * When immediate is false, activeIndex keeps its last value.
     */
    public final void transitionTo(int layer, boolean immediate) {
        int previous = this.mode;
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
                        this.goal.set(Vector3.Zero);
                        // goal is scratch; its length is the layer's distance from the origin.
                        this.goal.sub(this.layers[i].position);
                        float dist = this.goal.len();
                        if (dist < best) {
                            best = dist;
                            index = i;
                        }
                    }
                    this.activeIndex = index;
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
                    this.activeIndex = index;
                }
            }
            int i = 0;
            do {
                boolean dirty = true;
                // With layer 2, every layer except activeIndex is marked dirty; any other layer
                // clears all flags.
                if (layer != 2 || i == this.activeIndex) dirty = false;
                this.layers[(i)].returning = dirty;
                i++;
            } while (i < 3);
            this.mode = layer;
        } else if (previous != 0) {
            this.mode = 0;
            // Leaving layer 2 marks every layer dirty; leaving another layer changes no flags.
            if (previous == 2) {
                settle();
            }
        }
    }
}
