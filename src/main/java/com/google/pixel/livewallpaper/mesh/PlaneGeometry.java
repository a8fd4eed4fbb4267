/*
 * Builds a static indexed mesh of a width by height plane centered on the origin at z = 0, split
 * into nx by ny cells. Vertices are stored row by row as five floats (x, y, z, u, v), matching the
 * Position and TexCoords(0) attributes. Each cell becomes two triangles, so nx = ny = 1 gives 4
 * vertices and 6 indices.
 */
package com.google.pixel.livewallpaper.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;

// Helper method to create a plane mesh
public class PlaneGeometry {

    public static Mesh createPlane( float width , float height , int nx , int ny )
    {
        float widthHalf  = width / 2;
        float heightHalf = height / 2;

        int gridX = nx;
        int gridY = ny;

        int gridX1 = gridX + 1;
        int gridY1 = gridY + 1;

        float segmentWidth = width / gridX;
        float segmentHeight = height / gridY;

        short[] indices  = new short[  gridX * gridY * 6 ];
        float[] vertices = new float[ (gridX + 1) * (gridY + 1) * 5 ];

        int indexVerts = 0;

        for ( int iy = 0; iy < gridY1; iy++ ) {

            float y = iy * segmentHeight - heightHalf;

            for ( int ix = 0; ix < gridX1; ix++ ) {

                float x = ix * segmentWidth - widthHalf;

                vertices[indexVerts]     = x;         // x
                // Negating y puts row 0 at the top: with height 2 and ny = 2, iy = 0 stores y = 1
                // and iy = 2 stores y = -1.
                vertices[indexVerts + 1] = -y;        // y
                vertices[indexVerts + 2] = 0;         // z

                vertices[indexVerts + 3] = (float)ix / (float)gridX ;  // u
                // v falls from 1 on the top row to 0 on the bottom, so v grows upward with y.
                vertices[indexVerts + 4] = 1.0f - ( (float)iy / (float)gridY ) ; // v

                indexVerts += 5;
            }
        }

        int indexInd = 0;

        for ( int iy = 0; iy < gridY; iy++ ) {

            for ( int ix = 0; ix < gridX; ix++ ) {

                // a is the cell's top-left vertex, b the one below it, c the one below-right and d
                // the one to its right; the row stride is gridX1 because each row has one more
                // vertex than cells.
                short a = (short)( gridX1 * iy + ix );
                short b = (short)( gridX1 * ( iy + 1 ) + ix );
                short c = (short)( gridX1 * ( iy + 1 ) + ix + 1 );
                short d = (short)( gridX1 * iy + ix + 1 );

                // Triangles a-b-d and b-c-d both wind counter-clockwise seen from +z, which is
                // GL's default front face.
                indices[indexInd]     = a;
                indices[indexInd + 1] = b;
                indices[indexInd + 2] = d;
                indices[indexInd + 3] = b;
                indices[indexInd + 4] = c;
                indices[indexInd + 5] = d;

                indexInd += 6;
            }

        }

        Mesh mesh = new Mesh(true, vertices.length, indices.length,
                VertexAttribute.Position(),
                VertexAttribute.TexCoords(0) );

        mesh.setVertices(vertices);
        mesh.setIndices(indices);

        return mesh;
    }

}
