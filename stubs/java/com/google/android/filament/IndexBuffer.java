// Stand-in for Filament's IndexBuffer (com.google.android.filament, not served): keeps its index
// count.
package com.google.android.filament;

import java.nio.Buffer;

public class IndexBuffer {
    private final int indexCount;

    IndexBuffer(int indexCount) {
        this.indexCount = indexCount;
    }

    public int getIndexCount() {
        return indexCount;
    }

    /**
     * The data is dropped here, unlike Filament, which uploads it into the index buffer.
     */
    public void setBuffer(Engine engine, Buffer buffer) {
    }

    public static class Builder {
        private int indexCount;

        public enum IndexType { USHORT, UINT }

        public Builder indexCount(int count) {
            indexCount = count;
            return this;
        }

        public Builder bufferType(IndexType type) {
            return this;
        }

        public IndexBuffer build(Engine engine) {
            return new IndexBuffer(indexCount);
        }
    }
}
