/*
 * Builds LibGDX meshes for a sound-visualizer wave as a strip of quads: generateCircle bends the
 * strip into a closed ring between two radii, and generatePlane lays it flat as a width-by-height
 * rectangle centred on the origin. Both write two vertices per sample point, one on each edge of
 * the strip, packed as five floats (x, y, z, u, v) through indexOf. Two triangles per quad index
 * into that buffer, and the result is uploaded into a static Mesh with position and
 * texture-coordinate attributes.
 */
package com.google.pixel.livewallpaper.soundviz.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Matrix4;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;

public class WavesConstructor {
  /**
   * Only the v range is read: v.start goes on corner 0 (inner ring or bottom edge) and v.end on
   * corner 1 (outer ring or top edge).
   */
  private static final PlaneConstructor.UVCoords UV = new PlaneConstructor.UVCoords();
  private static final double TWO_PI = 2 * Math.PI;

  public static Mesh generateCircle(int points, float inRadius, float outRadius) {
    // Each point has 2 vertices of 5 floats, so points = 4 gives 40 floats.
    float[] vertices = new float[points * 2 * 5];
    // Indices are shorts, so the largest vertex index, 2 * points - 1, must fit in a short.
    short[] indices = new short[points * 2 * 3];
    float x;
    float y;
    float u;
    for (int i = 0; i < points; i++) {
      // u runs from 0 up to (points - 1) / points and never reaches 1, because the seam is closed
      // by indexing rather than by a duplicated vertex.
      u = (float) i / (float) points;
      x = (float) (Math.cos(u * TWO_PI) * inRadius);
      y = (float) (Math.sin(u * TWO_PI) * inRadius);
      vertices[indexOf(i, 0, 0)] = x;
      vertices[indexOf(i, 0, 1)] = y;
      vertices[indexOf(i, 0, 2)] = 0;
      vertices[indexOf(i, 0, 3)] = u;
      vertices[indexOf(i, 0, 4)] = UV.v.start;
      x = (float) (Math.cos(u * TWO_PI) * outRadius);
      y = (float) (Math.sin(u * TWO_PI) * outRadius);
      vertices[indexOf(i, 1, 0)] = x;
      vertices[indexOf(i, 1, 1)] = y;
      vertices[indexOf(i, 1, 2)] = 0;
      vertices[indexOf(i, 1, 3)] = u;
      vertices[indexOf(i, 1, 4)] = UV.v.end;
      int index = i * 2 * 3;
      // The last point joins back to point 0. With points = 4 and i = 3, next is 0 and the quad
      // uses indices 6, 7, 1, 1, 0, 6.
      int next = (i + 1 >= points) ? 0 : (i + 1) * 2;
      // The first triangle is inner i, outer i, outer next; the second is outer next, inner next,
      // inner i.
      indices[index++] = (short) (i * 2);
      indices[index++] = (short) (i * 2 + 1);
      indices[index++] = (short) (next + 1);
      indices[index++] = (short) (next + 1);
      indices[index++] = (short) next;
      indices[index] = (short) (i * 2);
    }

    Mesh result =
        new Mesh(
            true,
            vertices.length,
            indices.length,
            VertexAttribute.Position(),
            VertexAttribute.TexCoords(0));

    result.setVertices(vertices);
    result.setIndices(indices);
    return result;
  }

  public static Mesh generatePlane(int points, float width, float height) {
    float[] vertices = new float[points * 2 * 5];
    // An open strip of N points has N - 1 quads, so its index buffer is six entries shorter than
    // the circle's.
    short[] indices = new short[(points - 1) * 2 * 3];
    float x;
    float y;
    float u;
    for (int i = 0; i < points; i++) {
      // Dividing by points - 1 makes u reach exactly 1 on the last column. points must be at least
      // 2, since points = 1 gives 0/0 = NaN.
      u = (float) i / (float) (points - 1);

      x = u * width;
      y = 0;
      vertices[indexOf(i, 0, 0)] = x;
      vertices[indexOf(i, 0, 1)] = y;
      vertices[indexOf(i, 0, 2)] = 0;
      vertices[indexOf(i, 0, 3)] = u;
      vertices[indexOf(i, 0, 4)] = UV.v.start;

      x = u * width;
      y = height;
      vertices[indexOf(i, 1, 0)] = x;
      vertices[indexOf(i, 1, 1)] = y;
      vertices[indexOf(i, 1, 2)] = 0;
      vertices[indexOf(i, 1, 3)] = u;
      vertices[indexOf(i, 1, 4)] = UV.v.end;
      int index = i * 2 * 3;
      // The last column starts no quad, which keeps index from running past the shortened buffer.
      if (i + 1 < points) {
        int next = (i + 1) * 2;
        indices[index++] = (short) (i * 2);
        indices[index++] = (short) (next + 1);
        indices[index++] = (short) (i * 2 + 1);
        indices[index++] = (short) (next + 1);
        indices[index++] = (short) (i * 2);
        indices[index] = (short) next;
      }
    }

    Mesh result =
        new Mesh(
            true,
            vertices.length,
            indices.length,
            VertexAttribute.Position(),
            VertexAttribute.TexCoords(0));

    result.setVertices(vertices);
    result.setIndices(indices);
    Matrix4 m = new Matrix4();
    // Centres the strip on the origin after upload. With width = 2 and points = 3, x goes from 0,
    // 1, 2 to -1, 0, 1, and y goes from 0 and height to -height/2 and +height/2.
    m.translate(-width / 2, -height / 2, 0);
    result.transform(m);
    return result;
  }

  // Each vertex holds 5 floats: x, y, z, u, v.
  private static int indexOf(int point, int corner, int attr) {
    // For example, point 3, corner 1, attribute 4 gives (3 * 2 + 1) * 5 + 4 = 39.
    return (point * 2 + corner) * 5 + attr;
  }
}
