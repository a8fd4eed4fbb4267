/*
 * Creates a Filament entity carrying a single quad with UV coordinates, drawn with the given
 * material instance. The constructor packs four vertices into one interleaved vertex buffer and
 * six 16-bit indices into an index buffer, keeps both with a bounding box in geometry, and then
 * attaches a renderable component to the new entity.
 */
package unnamed;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.VertexBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class RenderableGeometry {

  public final Engine engine;

  public final MaterialInstance materialInstance;

  public final int entity;

  public final DyeParams geometry;

  public RenderableGeometry(Engine engine, MaterialInstance materialInstance) {
    this.engine = engine;
    this.materialInstance = materialInstance;
    this.entity = EntityManager.get().create();
    MultiTypeHolder[] vertices = new MultiTypeHolder[]{
      new MultiTypeHolder(-1.0F, 1.0F, 0.0F, 1.0F),
      new MultiTypeHolder(1.0F, 1.0F, 1.0F, 1.0F),
      new MultiTypeHolder(1.0F, -1.0F, 1.0F, 0.0F),
      new MultiTypeHolder(-1.0F, -1.0F, 0.0F, 0.0F)
    };
    // Filament's Box takes a center and half extents, so this spans -1 to 1 in x and y and -0.1 to
    // 0.1 in z, enclosing the quad.
    Box boundingBox = new Box(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.1F);
    // Two triangles, 0-2-1 and 0-3-2, share the diagonal from vertex 0 to vertex 2.
    short[] indices = new short[]{
      0, 2, 1, 0, 3, 2
    };
    VertexAttributeInfo[] attributes = new VertexAttributeInfo[]{
      new VertexAttributeInfo(VertexBuffer.VertexAttribute.POSITION,
          VertexBuffer.AttributeType.FLOAT2, false),
      new VertexAttributeInfo(VertexBuffer.VertexAttribute.UV0, VertexBuffer.AttributeType.FLOAT2,
          true)
    };
    // Each attribute's offset is the sum of the byte sizes before it, and bytesPerVertex ends as
    // the full stride, so attributes interleave within each vertex.
    List<Integer> offsets = new ArrayList<>();
    int bytesPerVertex = 0;
    for (VertexAttributeInfo info : attributes) {
      offsets.add(bytesPerVertex);
      bytesPerVertex += info.byteSize;
    }
    List attributeOffsets = fxg.o(offsets);
    List attributeInfos = fxg.w(attributes);
    ByteBuffer vertexBuffer = ByteBuffer.allocate(bytesPerVertex * vertices.length);
    vertexBuffer.order(ByteOrder.nativeOrder());
    for (MultiTypeHolder vertex : vertices) {
      vertexBuffer.getClass();
      // Values are written in list order as their own type; anything other than Float, Integer or
      // Short is skipped and writes no bytes.
      for (Object element : (ArrayList) vertex.values) {
        Number value = (Number) element;
        if (value instanceof Float) {
          vertexBuffer.putFloat(value.floatValue());
          continue;
        } else if (value instanceof Integer) {
          vertexBuffer.putInt(value.intValue());
          continue;
        } else if (value instanceof Short) {
          vertexBuffer.putShort(value.shortValue());
          continue;
        } else {
          continue;
        }
      }
    }
    ((Buffer) vertexBuffer).flip();
    VertexBuffer.Builder builder = new VertexBuffer.Builder();
    builder.bufferCount(1);
    // The fixed 4 matches the vertices array, so changing the vertex count needs both updated.
    builder.vertexCount(4);
    for (int i = 0, size = attributeInfos.size(); i < size; i++) {
      builder.attribute(((VertexAttributeInfo) attributeInfos.get(i)).attribute, 0,
          ((VertexAttributeInfo) attributeInfos.get(i)).type,
          ((Number) attributeOffsets.get(i)).intValue(), bytesPerVertex);
      if (((VertexAttributeInfo) attributeInfos.get(i)).normalized) {
        builder.normalized(((VertexAttributeInfo) attributeInfos.get(i)).attribute);
      }
    }
    VertexBuffer vb = builder.build(engine);
    // The flip above set the limit to the bytes written and the position to 0, so the upload reads
    // from the start.
    vb.setBufferAt(engine, 0, vertexBuffer);
    // Two bytes per index: six indices need 12 bytes, matching the USHORT index type set below.
    ByteBuffer indexBuffer = ByteBuffer.allocate(indices.length * 2)
        .order(ByteOrder.nativeOrder());
    for (short index : indices) {
      indexBuffer.putShort(index);
    }
    ((Buffer) indexBuffer).flip();
    IndexBuffer.Builder builder1 = new IndexBuffer.Builder();
    builder1.indexCount(indices.length);
    builder1.bufferType(IndexBuffer.Builder.IndexType.USHORT);
    IndexBuffer ib = builder1.build(engine);
    ib.setBuffer(engine, indexBuffer);
    this.geometry = new DyeParams(vb, ib, boundingBox);
    // One primitive at slot 0 draws every index as triangles from offset 0 with the material
    // instance in slot 0, and build attaches it to entity.
    RenderableManager.Builder builder2 = new RenderableManager.Builder(1);
    builder2.boundingBox((Box) this.geometry.third);
    RenderableManager.PrimitiveType primitiveType = RenderableManager.PrimitiveType.TRIANGLES;
    Object vb2 = this.geometry.first;
    int indexCount = ((IndexBuffer) this.geometry.second).getIndexCount();
    IndexBuffer originalIb = (IndexBuffer) this.geometry.second;
    builder2.geometry(0, primitiveType, (VertexBuffer) vb2, originalIb, 0, indexCount);
    builder2.material(0, this.materialInstance);
    builder2.build(this.engine, this.entity);
  }
}
