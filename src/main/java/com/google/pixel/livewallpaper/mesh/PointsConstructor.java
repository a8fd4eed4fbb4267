/*
 * Packs each point's x, y and z into one flat float array, three floats per point in list order,
 * and uploads it to a static vertex buffer whose only attribute is position; an empty list yields
 * an empty buffer.
 */
package com.google.pixel.livewallpaper.mesh;

import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.Vector3;

import java.util.List;

/**
 * Builds a position-only vertex buffer from a list of points.
 */
public class PointsConstructor {

  public static VertexBufferObject generateIndices(List<Vector3> pointsList) {
    float[] indicesTmp = new float[pointsList.size() * 3];
    for (int i = 0; i < indicesTmp.length; i += 3) {
      // Each triple starting at index i belongs to point i / 3, so i = 6 reads the third point.
      Vector3 p = pointsList.get(i / 3);
      indicesTmp[i] = p.x;
      indicesTmp[i + 1] = p.y;
      indicesTmp[i + 2] = p.z;
    }

    VertexBufferObject vertexTmp = new VertexBufferObject(true, indicesTmp.length,
            VertexAttribute.Position());
    vertexTmp.setVertices(indicesTmp, 0, indicesTmp.length);

    return vertexTmp;
  }

}
