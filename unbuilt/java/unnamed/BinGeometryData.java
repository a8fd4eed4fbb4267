/*
 * Immutable holder for the pieces of one Filament mesh: the vertex and index buffer builders, the
 * raw byte data for each buffer, a bounding box, and the name of the texture to bind. Equality and
 * hashing cover all six fields in one fixed order.
 */
package unnamed;

import com.google.android.filament.Box;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.VertexBuffer;

import java.nio.ByteBuffer;

public final class BinGeometryData {
    public final Box boundingBox;
    public final IndexBuffer.Builder indexBufferBuilder;
    public final ByteBuffer indexData;
    public final String textureName;
    public final VertexBuffer.Builder vertexBufferBuilder;
    public final ByteBuffer vertexData;

    /**
     * Stores each argument by reference and does no null checks, although hashCode dereferences
     * every field.
     */
    public BinGeometryData(VertexBuffer.Builder vertexBufferBuilder, ByteBuffer vertexData, IndexBuffer.Builder indexBufferBuilder, ByteBuffer indexData, Box boundingBox, String textureName) {
        this.vertexBufferBuilder = vertexBufferBuilder;
        this.vertexData = vertexData;
        this.indexBufferBuilder = indexBufferBuilder;
        this.indexData = indexData;
        this.boundingBox = boundingBox;
        this.textureName = textureName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinGeometryData)) {
            return false;
        }
        BinGeometryData binGeometryData = (BinGeometryData) obj;
        // The fields are compared pairwise through gfh.b in constructor order, and the first
        // mismatch returns false.
        if (!gfh.b(this.vertexBufferBuilder, binGeometryData.vertexBufferBuilder) || !gfh.b(this.vertexData, binGeometryData.vertexData) || !gfh.b(this.indexBufferBuilder, binGeometryData.indexBufferBuilder) || !gfh.b(this.indexData, binGeometryData.indexData) || !gfh.b(this.boundingBox, binGeometryData.boundingBox) || !gfh.b(this.textureName, binGeometryData.textureName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual fold with multiplier 31, in the same field order as equals. A ByteBuffer
        // hash depends on its remaining bytes, so the result changes if a buffer's position or
        // contents change.
        return (((((((((this.vertexBufferBuilder.hashCode() * 31) + this.vertexData.hashCode()) * 31) + this.indexBufferBuilder.hashCode()) * 31) + this.indexData.hashCode()) * 31) + this.boundingBox.hashCode()) * 31) + this.textureName.hashCode();
    }

    public String toString() {
        return "BinGeometryData(vertexBufferBuilder=" + this.vertexBufferBuilder + ", vertexData=" + this.vertexData + ", indexBufferBuilder=" + this.indexBufferBuilder + ", indexData=" + this.indexData + ", boundingBox=" + this.boundingBox + ", textureName=" + this.textureName + ')';
    }
}
