package com.google.pixel.livewallpaper.delight.core;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;

/**
 * Helper class for generating a mesh with N bubbles in it. Each
 * bubble is a UV sphere. We add a part index indicating to what bubble does each vertex belong
 * to, as we will be interpolating information (such as a color) between them.
 */
public class BubblesMeshGenerator {

  private final static String TAG = BubblesMeshGenerator.class.toString();

  /**
   * Returns a model containing a singular UV sphere centered at 0, 0, 0.
   * 
   * @param divisionsU Number of divisions in the U axis
   * @param divisionsV Number of divisions in the V axis
   */
  public static Model getBubble(int divisionsU, int divisionsV) {
    ModelBuilder modelBuilder = new ModelBuilder();
    // A size of 2 gives a unit radius, so a node scale equals the bubble radius in world units.
    Model model = modelBuilder.createSphere(2.0f, 2.0f, 2.0f, divisionsU, divisionsV, null,
        Usage.Position | Usage.TextureCoordinates | Usage.Normal);
    return model;
  }

  /**
   * Creates a mesh containing numBubbles many unconnected UV spheres.
   * 
   * @param numBubbles how many disconnected spheres we should put in the mesh
   */

  public static Mesh createBubbles(int numBubbles) {
    // Indices are 16-bit, so numBubbles times this sphere's vertex count must fit in 16 bits.
    Model model = getBubble(48, 48);
    Mesh mesh = model.meshes.get(0);

    int nv = mesh.getNumVertices();

    short[] gind = new short[mesh.getNumIndices()];
    mesh.getIndices(gind);

    // This assumes 8 floats per vertex: position 3, normal 3, texcoord 2, matching the usages
    // requested in getBubble.
    float[] gvert = new float[nv * 8];
    mesh.getVertices(gvert);

    // Each output vertex holds the 8 source floats plus one particleIndex.
    float[] vertices = new float[numBubbles * nv * 9];
    short[] indices = new short[mesh.getNumIndices() * numBubbles];

    for (int i = 0; i < numBubbles; ++i) {
      // Translate indices
      for (int j = 0; j < mesh.getNumIndices(); ++j) {
        // Each copy is offset by i * nv, so it indexes only its own vertices. With nv = 100,
        // bubble 2 starts at index 200.
        indices[mesh.getNumIndices() * i + j] =
            (short) (gind[j] + ((short) i * nv));
      }
      
      for(int k = 0; k < nv; ++k) {
        int bI = (i * nv + k) * 9;
        // Copy positions and normals
        vertices[bI] = gvert[k * 8];
        vertices[bI + 1] = gvert[k * 8 + 1];
        vertices[bI + 2] = gvert[k * 8 + 2];

        vertices[bI + 3] = gvert[k * 8 + 3];
        vertices[bI + 4] = gvert[k * 8 + 4];
        vertices[bI + 5] = gvert[k * 8 + 5];

        vertices[bI + 6] = gvert[k * 8 + 6];
        vertices[bI + 7] = gvert[k * 8 + 7];

        // This tags every vertex with its bubble number, stored as a float for the generic
        // attribute.
        vertices[bI + 8] = (float) i;
      }
    }

    // The attribute order must match the 9-float layout written above.
    Mesh bubbles =
        new Mesh(true, vertices.length, indices.length, VertexAttribute.Position(),
            VertexAttribute.Normal(), VertexAttribute.TexCoords(0),
            new VertexAttribute(Usage.Generic, 1, "particleIndex"));

    bubbles.setVertices(vertices);
    bubbles.setIndices(indices);
    // The returned mesh holds its own copy of the data, so the source model can be freed, and the
    // caller must dispose the mesh.
    model.dispose();

    return bubbles;
  }
}
