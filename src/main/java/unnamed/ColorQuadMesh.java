/*
 * A flat square of two triangles on the y = 0 plane, with a position and a texture coordinate per
 * vertex; render sets the world matrix and colour uniforms before drawing.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class ColorQuadMesh extends Mesh {
   public final Color color;
   public float alpha;
   public float rotation;
   public final MotionLayer worldMatrix;
   public String label;

   public final void render(ShaderProgram shader) {
      shader.setUniformMatrix("u_worldMatrix", this.worldMatrix);
      shader.setUniformf("u_color", this.color);
      super.render(shader, GL20.GL_TRIANGLES);
   }

   public ColorQuadMesh() {
      super(true, 4, 6, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"), VertexAttribute.TexCoords(0));
      // -1 packs every RGBA channel at 1, which is opaque white.
      this.color = new Color(-1);
      this.rotation = 0.0F;
      this.worldMatrix = new MotionLayer();
      // Five floats per vertex (x, y, z, u, v); the corners in x,z are (-7,-7), (7,-7), (7,7),
      // (-7,7).
      float[] vertices = new float[]{-7.0F, 0.0F, -7.0F, 0.0F, 1.0F, 7.0F, 0.0F, -7.0F, 1.0F, 1.0F, 7.0F, 0.0F, 7.0F, 1.0F, 0.0F, -7.0F, 0.0F, 7.0F, 0.0F, 0.0F};
      this.setVertices(vertices);
      short[] indices = new short[]{0, 1, 2, 2, 3, 0};
      this.setIndices(indices);
   }
}
