package unnamed;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

/**
 * A layer's world matrix: base holds the layer turned to its imprint, target the same layer laid
 * flat; the renderer blends the two into blended, and recompute makes that the matrix.
 */
public final class LayerTransform extends Matrix4 {
    public final Vector3 position = new Vector3();
    public final Quaternion rotation = new Quaternion();
    public final Vector3 scale = new Vector3(1.0f, 1.0f, 1.0f);
    public final Matrix4 base = new Matrix4();
    public final Matrix4 target = new Matrix4();
    public final Matrix4 blended = new Matrix4();
    private final Quaternion flat = new Quaternion();

    public void update() {
        this.base.set(this.position, this.rotation, this.scale);
        this.target.set(this.position, this.flat, this.scale);
    }

    public void recompute() {
        set(this.blended);
    }
}
