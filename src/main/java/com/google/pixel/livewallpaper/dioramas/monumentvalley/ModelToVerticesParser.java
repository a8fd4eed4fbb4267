package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;

public class ModelToVerticesParser {
  /**
   * Flattens the first mesh of the model into a non-indexed, position-only vertex buffer.
   *
   * @param model The given model
   * @return A VertexBufferObject holding one position per index
   */
  public static VertexBufferObject getModelVertices(Model model) {
    Mesh mesh = model.meshes.get(0);
    short[] indices = new short[mesh.getNumIndices()];
    mesh.getIndices(indices);

    // Assumes 8 floats per vertex with the position in the first three. For example, vertex 5's
    // position starts at float 40.
    float[] vertices = new float[mesh.getNumVertices() * 8];
    mesh.getVertices(vertices);
    // Writes 3 floats per index, so 36 indices give 108 floats, or 36 unindexed vertices. Only the
    // first mesh of the model is read.
    float[] finalVert = new float[indices.length * 3];

    for (int i = 0; i < indices.length; i++) {
      finalVert[i * 3] = vertices[indices[i] * 8];
      finalVert[i * 3 + 1] = vertices[indices[i] * 8 + 1];
      finalVert[i * 3 + 2] = vertices[indices[i] * 8 + 2];
    }
    return getModel(finalVert);
  }

  /**
   * Given a set of vertices creates a VertexBufferObject object
   *
   * @param vertices The vertices buffer
   * @return A new VertexBufferObject object
   */
  private static VertexBufferObject getModel(float[] vertices) {
    VertexBufferObject vertexBuffer =
        new VertexBufferObject(true, vertices.length, VertexAttribute.Position());
    vertexBuffer.setVertices(vertices, 0, vertices.length);
    return vertexBuffer;
  }
}
