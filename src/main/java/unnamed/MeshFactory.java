/*
 * Builds libGDX meshes with a three-float position and a two-float texture coordinate per vertex.
 * It makes an indexed flat grid centred on a start point, a non-indexed unit quad textured from a
 * shared TextureRegion, and sphere models from BubblesMeshGenerator.
 */
package unnamed;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Model;

import com.google.pixel.livewallpaper.delight.core.BubblesMeshGenerator;

public final class MeshFactory {
    public static final TextureRegion textureRegion = new TextureRegion();

    /**
     * A grid centred on the origin, without V inversion.
     */
    public static Mesh createGrid(float width, float height, int columns, int rows) {
        return buildGrid(width, height, 0, 0, columns, rows, false);
    }

    public static Mesh buildGrid(
            float width, float height, float xStart, float yStart, int columns, int rows, boolean invertV) {

        // A grid of columns × rows cells has (columns+1)(rows+1) vertices and two triangles per
        // cell: 2 × 1 cells give 6 vertices and 12 indices.
        final int pointsPerRow = columns + 1;
        final int indexCount = (columns * rows) * 2 * 3;
        final int vertexCount = (rows + 1) * pointsPerRow;
        final int stride = 3 + 2;
        final float[] currentPoint = new float[vertexCount * stride];
        final short[] indices = new short[indexCount];

        int outputIndex = 0;
        // columns and rows must be at least 1; zero makes the float divisions below give NaN or
        // infinity.
        for (int row = 0; row <= rows; row++) {
            for (int column = 0; column <= columns; column++) {
                final float yOffsetBL = height * row;
                final float yOffsetTL = height / 2;
                // width and height are the size of the whole grid: x runs from xStart − width/2 to
                // xStart + width/2.
                currentPoint[outputIndex++] = xStart - width / 2 + width * column / columns; // vec3.x
                // Row 0 sits at yStart + height/2 and later rows step downward; invertV mirrors
                // this so row 0 is at the bottom, while v stays 1 at row 0 either way.
                currentPoint[outputIndex++] = invertV ? yStart - yOffsetTL + yOffsetBL / rows : yStart + yOffsetTL - yOffsetBL / rows; // vec3.y
                currentPoint[outputIndex++] = 0;
                currentPoint[outputIndex++] = (float) column / (float) columns; // u texture.x
                currentPoint[outputIndex++] = 1 - ((float) row / (float) rows); // v texture.y
            }
        }

        int currentIndex = 0;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Each cell is split into the triangles (TL, BL, TR) and (BL, BR, TR), which share
                // one winding.
                final int topLeft = row * pointsPerRow + column;
                final int bottomLeft = (row + 1) * pointsPerRow + column;

                // Indices are cast to short, so the vertex count must fit within the range of a
                // short index.
                indices[currentIndex++] = (short) topLeft;
                indices[currentIndex++] = (short) bottomLeft;
                indices[currentIndex++] = (short) (topLeft + 1);

                indices[currentIndex++] = (short) bottomLeft;
                indices[currentIndex++] = (short) (bottomLeft + 1);
                indices[currentIndex++] = (short) (topLeft + 1);
            }
        }

        final Mesh terrain = new Mesh(
                true, vertexCount * stride, indexCount,
                new VertexAttribute(
                        1, 3, "a_position"),
                VertexAttribute.TexCoords(0));
        terrain.setVertices(currentPoint);
        terrain.setIndices(indices);

        return terrain;
    }

    public static Mesh createQuad() {
        // x1 and y1 hold the region's u and u2; x2 and y2 hold its v and v2.
        final float x1 = MeshFactory.textureRegion.getU();
        final float x2 = MeshFactory.textureRegion.getV();
        final float y1 = MeshFactory.textureRegion.getU2();
        final float y2 = MeshFactory.textureRegion.getV2();

        // Two triangles covering the unit square at z = 0, written as six vertices with none
        // shared.
        final float quad[] = {
                0f, 0f, 0.0f,
                x1, x2,
                1f, 0f, 0.0f,
                y1, x2,
                1f, 1f, 0f,
                y1, y2,
                1f, 1f, 0f,
                y1, y2,
                0f, 1f, 0f,
                x1, y2,
                0f, 0f, 0f,
                x1, x2,
        };
        final int stride = 3 + 2;
        // The mesh has zero indices, so it is drawn from its six vertices in order.
        final Mesh model = new Mesh(
                true, 6, 0, new VertexAttribute(
                1, 3, "a_position"),
                VertexAttribute.TexCoords(0));
        model.setVertices(quad, 0, quad.length);

        return model;
    }

    static {
        MeshFactory.class.toString();
    }

    /**
     * Each call builds a new sphere model.
     */
    public static Model createMesh(int segments, int buffer) {
        return BubblesMeshGenerator.getBubble(segments, buffer);
    }
}
