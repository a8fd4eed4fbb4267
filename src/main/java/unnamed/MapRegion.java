package unnamed;

import com.badlogic.gdx.math.Vector2;

/**
 * The texture range MeshFactory.createQuad puts on its corners: origin holds u at the left and
 * right edges, corner holds v at the bottom and top edges. The default covers the whole texture.
 */
public final class MapRegion {
    public final Vector2 origin = new Vector2(0f, 1f);
    public final Vector2 corner = new Vector2(0f, 1f);
}
