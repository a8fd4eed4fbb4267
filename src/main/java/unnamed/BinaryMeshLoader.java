/*
 * Reads a mesh for libGDX's AssetManager from a little-endian binary file, doing all its work in
 * loadSync while getDependencies and loadAsync do nothing with their arguments. The file holds a
 * vertex count and an index count as 4-byte ints, then the vertex floats, then indices stored as
 * 4-byte ints. MeshLoadOptions chooses which per-vertex attributes those floats carry, and that
 * choice sets both how many floats are read and the attribute list given to the Mesh.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.utils.Array;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class BinaryMeshLoader extends AsynchronousAssetLoader<Mesh, MeshLoadOptions>
{
  // Touches the class literal when the class is initialized
  static
  {
    BinaryMeshLoader.class.toString();
  }//static

  public BinaryMeshLoader(FileHandleResolver resolver) {
    super(resolver);
  }//BinaryMeshLoader

  @Override
  public final Array<AssetDescriptor> getDependencies(String path, FileHandle resolved, MeshLoadOptions parameter) 
  {
    MeshLoadOptions load_parameters = parameter;
    // Returning null reports no dependent assets to load first.
    return null;
  }//getDependencies

  @Override
  public final void loadAsync(AssetManager manager, String fn, FileHandle file, MeshLoadOptions parameter)
  {
    MeshLoadOptions load_parameters = parameter;
  }//loadAsync

  @Override
  public final Mesh loadSync(AssetManager manager, String path, FileHandle resolved, MeshLoadOptions parameter)
  {
    MeshLoadOptions load_parameters = parameter;
    long total_length = resolved.length();
    // With null options only texture coordinates are assumed, while a fresh MeshLoadOptions also
    // turns normals on, so null and default options read different layouts.
    boolean hasTexCoords = true;
    boolean hasNormals = false;
    boolean hasMeshIds = false;
    if(load_parameters != null)
    {
      hasTexCoords = load_parameters.hasTexCoords;
      hasNormals = load_parameters.hasNormals;
      hasMeshIds = load_parameters.hasMeshIds;
    }//if
    byte[] data = new byte[(int)resolved.length()];
    resolved.readBytes(data, 0, (int)resolved.length());
    ByteBuffer buffer = ByteBuffer.wrap(data);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The two header ints are read at fixed positions 0 and 4, and offset is advanced past them so
    // the vertex data starts at byte 8.
    int offset = 0;
    // read number of vertices
    int vertexCount = buffer.getInt(0);
    offset += 4;
    // read number of indices
    int indexCount = buffer.getInt(4);
    offset += 4;
    // init data arrays
    int vertexFloats = 0;
    // Floats per vertex: 3 for position, plus 2 for texture coordinates, plus 3 for normals, so
    // both options give 8.
    int vertexSize = 3;
    if (hasTexCoords)
    {
      vertexSize += 2;
    }//if
    if(hasNormals){
      vertexSize += 3;
    }//fi
    if(hasMeshIds)
    {
      // A mesh id adds one float per vertex: 100 vertices with texture coordinates and ids give
      // 100 * 6 = 600 floats, read from bytes 8 to 2407.
      vertexFloats = vertexCount * (vertexSize+1);
    }//if
    else
    {
      vertexFloats = vertexCount * vertexSize;
    }//if
    float[] vertices = new float[vertexFloats];
    short[] indices = new short[indexCount];
    for(int i = 0; i < vertexFloats; i++) 
    {
      vertices[i] = buffer.getFloat(offset);
      offset += 4;
    }//fi
    for(int i = 0; i < indexCount; i++)
    { 
      // Indices start right after the vertex floats, and each 4-byte int keeps only its low 16
      // bits.
      indices[i] = (short)buffer.getInt(offset); 
      offset += 4;
    }//for
    List<VertexAttribute> attributes = new ArrayList<VertexAttribute>();
    // add vertex attributes (first argument is the usage flag)
    attributes.add(new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"));
    // setVertices copies the floats as they are, so each vertex in the file must follow this
    // attribute order: position, normal, texture coordinates, mesh id.
    if (hasNormals) { 
      attributes.add(new VertexAttribute(VertexAttributes.Usage.Normal, 3, "a_normal")); 
    }//if
    if (hasTexCoords) {
      attributes.add(VertexAttribute.TexCoords(0));
    }//fi
    if(hasMeshIds) {
      attributes.add(new VertexAttribute(17, 1, "a_meshId"));
    }//if
    Mesh mesh = new Mesh(true, vertexFloats, indexCount,
     attributes.toArray(new VertexAttribute[attributes.size()]));
    mesh.setVertices(vertices);
    mesh.setIndices(indices);
    return(mesh);
  }//loadSync
}/* BinaryMeshLoader */
