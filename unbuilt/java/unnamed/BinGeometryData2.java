package unnamed;

import com.google.android.filament.Box;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.VertexBuffer;

import java.nio.ByteBuffer;

public final class BinGeometryData2 {

  public final VertexBuffer.Builder vertexBufferBuilder;

  public final ByteBuffer vertexData;

  public final IndexBuffer.Builder indexBufferBuilder;

  public final ByteBuffer indexData;

  public final Box boundingBox;

  public final String textureName;

  /**
   * Stores each reference as given with no null checks; hashCode later dereferences every field,
   * so a null argument makes it throw NullPointerException.
   */
  public BinGeometryData2(
    VertexBuffer.Builder vertexBufferBuilder,
    ByteBuffer vertexData,
    IndexBuffer.Builder indexBufferBuilder,
    ByteBuffer indexData,
    Box boundingBox,
    String textureName
  ) {
    this.vertexBufferBuilder = vertexBufferBuilder;
    this.vertexData = vertexData;
    this.indexBufferBuilder = indexBufferBuilder;
    this.indexData = indexData;
    this.boundingBox = boundingBox;
    this.textureName = textureName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BinGeometryData2)) {
      return false;
    }
    BinGeometryData2 that = (BinGeometryData2) other;
    if (!gfh.b(this.vertexBufferBuilder, that.vertexBufferBuilder)) {
      return false;
    }
    if (!gfh.b(this.vertexData, that.vertexData)) {
      return false;
    }
    if (!gfh.b(this.indexBufferBuilder, that.indexBufferBuilder)) {
      return false;
    }
    if (!gfh.b(this.indexData, that.indexData)) {
      return false;
    }
    if (!gfh.b(this.boundingBox, that.boundingBox)) {
      return false;
    }
    if (!gfh.b(this.textureName, that.textureName)) {
      return false;
    }
    return true;
  }

  /**
   * ByteBuffer.hashCode depends on the bytes between position and limit, so reading from
   * vertexData or indexData changes this hash after the object is stored in a hash-based
   * collection.
   */
  @Override
  public final int hashCode() {
    int hash;
    hash = this.vertexBufferBuilder.hashCode();
    hash = 31 * hash + this.vertexData.hashCode();
    hash = 31 * hash + this.indexBufferBuilder.hashCode();
    hash = 31 * hash + this.indexData.hashCode();
    hash = 31 * hash + this.boundingBox.hashCode();
    hash = 31 * hash + this.textureName.hashCode();
    return hash;
  }

  /**
   * The label reads BinGeometryData, without the trailing 2 of the class name.
   */
  @Override
  public final String toString() {
    return "BinGeometryData(" +
      "vertexBufferBuilder=" + this.vertexBufferBuilder +
      ", vertexData=" + this.vertexData +
      ", indexBufferBuilder=" + this.indexBufferBuilder +
      ", indexData=" + this.indexData +
      ", boundingBox=" + this.boundingBox +
      ", textureName=" + this.textureName +
      ')';
  }
}
