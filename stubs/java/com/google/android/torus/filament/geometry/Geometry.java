// Stand-in for Torus's Geometry (com.google.android.torus, not published): vertex and index
// buffers with their bounding box; Factory builds them from vertices laid out as the attributes say
// (POSITION takes x, y [, 0], UV0 takes u, v).
package com.google.android.torus.filament.geometry;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.VertexBuffer;
import com.google.android.torus.core.geometry.Vertex;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class Geometry {
    private final VertexBuffer vertices;
    private final IndexBuffer indices;
    private final Box boundingBox;

    public Geometry(VertexBuffer vertices, IndexBuffer indices, Box boundingBox) {
        this.vertices = vertices;
        this.indices = indices;
        this.boundingBox = boundingBox;
    }

    public VertexBuffer getVertices() {
        return vertices;
    }

    public IndexBuffer getIndices() {
        return indices;
    }

    public Box getBoundingBox() {
        return boundingBox;
    }

    public static final class Factory {
        private Factory() {
        }

        public static Geometry generateGeometry(Vertex[] vertices, VertexAttributes attributes, short[] indices,
                Box boundingBox, Engine engine) {
            int stride = 0;
            for (VertexAttributeInfo info : attributes.attributes) {
                stride += info.componentCount;
            }
            ByteBuffer data = ByteBuffer.allocateDirect(vertices.length * stride * 4).order(ByteOrder.nativeOrder());
            FloatBuffer floats = data.asFloatBuffer();
            for (Vertex vertex : vertices) {
                for (VertexAttributeInfo info : attributes.attributes) {
                    float[] values = info.attribute == VertexBuffer.VertexAttribute.UV0
                            ? new float[] {vertex.getU(), vertex.getV(), 0f, 0f}
                            : new float[] {vertex.getX(), vertex.getY(), 0f, 1f};
                    floats.put(values, 0, info.componentCount);
                }
            }
            VertexBuffer.Builder builder = new VertexBuffer.Builder().bufferCount(1).vertexCount(vertices.length);
            int offset = 0;
            for (VertexAttributeInfo info : attributes.attributes) {
                builder.attribute(info.attribute, 0, info.type, offset * 4, stride * 4);
                if (info.normalized) {
                    builder.normalized(info.attribute);
                }
                offset += info.componentCount;
            }
            VertexBuffer vertexBuffer = builder.build(engine);
            vertexBuffer.setBufferAt(engine, 0, data);
            ByteBuffer indexData = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder());
            indexData.asShortBuffer().put(indices);
            IndexBuffer indexBuffer = new IndexBuffer.Builder().indexCount(indices.length)
                    .bufferType(IndexBuffer.Builder.IndexType.USHORT).build(engine);
            indexBuffer.setBuffer(engine, indexData);
            return new Geometry(vertexBuffer, indexBuffer, boundingBox);
        }
    }
}
