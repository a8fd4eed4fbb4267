// Stand-in for Filament's VertexBuffer (com.google.android.filament, not served): keeps the vertex
// count and the data size it was given.
package com.google.android.filament;

import java.nio.Buffer;

public class VertexBuffer {
    private final int vertexCount;

    public enum VertexAttribute { POSITION, TANGENTS, COLOR, UV0, UV1 }

    public enum AttributeType { BYTE, BYTE2, BYTE3, BYTE4, FLOAT, FLOAT2, FLOAT3, FLOAT4 }

    VertexBuffer(int vertexCount) {
        this.vertexCount = vertexCount;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    /**
     * An empty body: nothing is kept, whereas Filament uploads the buffer.
     */
    public void setBufferAt(Engine engine, int bufferIndex, Buffer buffer) {
    }

    public static class Builder {
        private int vertexCount;

        public Builder bufferCount(int count) {
            return this;
        }

        public Builder vertexCount(int count) {
            vertexCount = count;
            return this;
        }

        /**
         * Layout arguments are ignored; Filament's builder records them.
         */
        public Builder attribute(VertexAttribute attribute, int bufferIndex, AttributeType type, int byteOffset,
                int byteStride) {
            return this;
        }

        public Builder normalized(VertexAttribute attribute) {
            return this;
        }

        public VertexBuffer build(Engine engine) {
            return new VertexBuffer(vertexCount);
        }
    }
}
