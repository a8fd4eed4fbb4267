package unnamed;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;

/**
 * A width by height quad centred on the origin in the xy plane, as two triangles with positions
 * (a_position) and texture coordinates (a_texCoord0) from 0 to 1.
 */
public final class QuadMesh extends Mesh {
    public QuadMesh(float width, float height) {
        super(true, 4, 6, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                VertexAttribute.TexCoords(0));
        float x = width / 2.0f;
        float y = height / 2.0f;
        setVertices(new float[] {
                -x, -y, 0.0f, 0.0f, 0.0f,
                x, -y, 0.0f, 1.0f, 0.0f,
                x, y, 0.0f, 1.0f, 1.0f,
                -x, y, 0.0f, 0.0f, 1.0f});
        setIndices(new short[] {0, 1, 2, 2, 3, 0});
    }
}
